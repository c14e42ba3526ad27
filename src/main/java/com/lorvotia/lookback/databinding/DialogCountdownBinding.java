/*
 * Binds the dialog_countdown layout, which has a RelativeLayout root, a flCountTimerNum
 * FrameLayout, and two TextViews, tvContentT and tvCountTimer. Inflation and manual binding both
 * end in bind, which checks the three ids in order and throws naming the first absent one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCountTimerNum;

  @NonNull
  public final TextView tvContentT;

  @NonNull
  public final TextView tvCountTimer;

  private DialogCountdownBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCountTimerNum, @NonNull TextView tvContentT,
      @NonNull TextView tvCountTimer) {
    this.rootView = rootView;
    this.flCountTimerNum = flCountTimerNum;
    this.tvContentT = tvContentT;
    this.tvCountTimer = tvCountTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here. When attachToParent is true, the root is added to parent separately, so
    // the return value is still the layout root.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a tree where only tv_count_timer is absent, the first two lookups pass, id ends as
    // R.id.tv_count_timer, and that name appears in the exception.
    missingId: {
      id = R.id.fl_count_timer_num;
      FrameLayout flCountTimerNum = (FrameLayout) rootView.findViewById(id);
      if (flCountTimerNum == null) {
        break missingId;
      }

      id = R.id.tv_content_t;
      TextView tvContentT = (TextView) rootView.findViewById(id);
      if (tvContentT == null) {
        break missingId;
      }

      id = R.id.tv_count_timer;
      TextView tvCountTimer = (TextView) rootView.findViewById(id);
      if (tvCountTimer == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root class
      // throws ClassCastException.
      return new DialogCountdownBinding((RelativeLayout) rootView, flCountTimerNum, tvContentT,
          tvCountTimer);
    }
    // getResourceName resolves against the root view's resources, giving a package-qualified name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
