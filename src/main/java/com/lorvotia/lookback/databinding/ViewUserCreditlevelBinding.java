/*
 * Binds the view_user_creditlevel layout: a RelativeLayout root holding one BLTextView,
 * tv_creditLevel, which becomes a field. The inflate overloads build the tree and pass it to bind.
 * Bind checks that the child exists before creating the instance, and the two references are the
 * only state.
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

/**
 * 层级
 */
public final class ViewUserCreditlevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvCreditLevel;

  private ViewUserCreditlevelBinding(@NonNull RelativeLayout rootView,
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
  public static ViewUserCreditlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCreditlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the addView below is the only attach path. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_user_creditlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCreditlevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // With only one required child, a missing tv_creditLevel is the only case that reaches the
      // throw below. A root that is not a RelativeLayout fails at the cast instead.
      id = R.id.tv_creditLevel;
      BLTextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      return new ViewUserCreditlevelBinding((RelativeLayout) rootView, tvCreditLevel);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
