/*
 * Connects the single TextView tv_time of the view_countdown_font layout, whose root is a
 * RelativeLayout; inflate builds the tree and bind finds tv_time or throws naming it.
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

public final class ViewCountdownFontBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout, so bind's cast fails with ClassCastException for a root of any other
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ViewCountdownFontBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means root is the inflated RelativeLayout, not parent, when passed to
    // bind.
    View root = inflater.inflate(R.layout.view_countdown_font, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownFontBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when tv_time was found, so the cast is the last check before building the
      // binding.
      return new ViewCountdownFontBinding((RelativeLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
