/*
 * Binds the view_user_creditlevel_single layout and exposes its RelativeLayout root and the
 * BLTextView tv_creditLevel. Callers go through inflate, which ends in bind, or call bind directly
 * on an existing tree. Bind checks that the child is present and otherwise throws with the child's
 * resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ViewUserCreditlevelSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvCreditLevel;

  private ViewUserCreditlevelSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView tvCreditLevel) {
    this.rootView = rootView;
    this.tvCreditLevel = tvCreditLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCreditlevelSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are dropped and the caller must add
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCreditlevelSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent.addView attaches the view and
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_user_creditlevel_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCreditlevelSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so id can hold no other value at the throw below.
      id = R.id.tv_creditLevel;
      BLTextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewUserCreditlevelSingleBinding((RelativeLayout) rootView, tvCreditLevel);
    }
    // Maps the failed id to a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
