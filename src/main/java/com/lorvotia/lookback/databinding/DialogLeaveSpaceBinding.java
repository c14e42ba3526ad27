/*
 * Wraps the dialog_leave_space layout, whose root is a LinearLayout and whose single required
 * child is the TextView tv_space_leave_close. inflate builds the tree and delegates to bind, which
 * looks up that one id and either returns the binding or throws a NullPointerException naming the
 * id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogLeaveSpaceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout here, so bind's cast fails if the layout root is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpaceLeaveClose;

  private DialogLeaveSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpaceLeaveClose) {
    this.rootView = rootView;
    this.tvSpaceLeaveClose = tvSpaceLeaveClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_leave_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from bind names this id.
      id = R.id.tv_space_leave_close;
      TextView tvSpaceLeaveClose = (TextView) rootView.findViewById(id);
      if (tvSpaceLeaveClose == null) {
        break missingId;
      }

      return new DialogLeaveSpaceBinding((LinearLayout) rootView, tvSpaceLeaveClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
