/*
 * Binds layout_tr_content, whose only exposed view is its NestedScrollView root; no child ids are
 * looked up, so bind succeeds for any NestedScrollView.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class LayoutTrContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutTrContentBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tr_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrContentBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root is rejected with the
    // plain message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than NestedScrollView fails this cast with ClassCastException.
    return new LayoutTrContentBinding((NestedScrollView) rootView);
  }
}
