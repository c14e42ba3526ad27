/*
 * Wraps the dialog_live_time layout: a RelativeLayout root with one required TextView,
 * tv_live_time. Both inflate overloads end in bind, which finds that TextView, casts the root and
 * returns the binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogLiveTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child the binding exposes; any other views in the layout are reached through getRoot.
   */
  @NonNull
  public final TextView tvLiveTime;

  private DialogLiveTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it later, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_live_time;
      TextView tvLiveTime = (TextView) rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      return new DialogLiveTimeBinding((RelativeLayout) rootView, tvLiveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
