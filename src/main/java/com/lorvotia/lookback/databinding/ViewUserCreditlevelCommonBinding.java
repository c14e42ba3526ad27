/*
 * Binds the view_user_creditlevel_common layout, whose RelativeLayout root holds a BLTextView with
 * the id tv_creditLevel. It follows the same inflate-then-bind path as the other credit level
 * bindings; only the layout resource differs. The root and that text view are kept as final
 * references.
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

public final class ViewUserCreditlevelCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvCreditLevel;

  private ViewUserCreditlevelCommonBinding(@NonNull RelativeLayout rootView,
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
  public static ViewUserCreditlevelCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCreditlevelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there. A true
    // attachToParent is handled by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_user_creditlevel_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCreditlevelCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The same id is looked up in each credit level layout, so callers reach the text through
      // the tvCreditLevel field whichever layout was used.
      id = R.id.tv_creditLevel;
      BLTextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException before
      // an instance exists.
      return new ViewUserCreditlevelCommonBinding((RelativeLayout) rootView, tvCreditLevel);
    }
    // The message ends with the entry name, for example id/tv_creditLevel, when that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
