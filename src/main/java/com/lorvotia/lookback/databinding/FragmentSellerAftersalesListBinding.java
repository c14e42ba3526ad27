/*
 * Binds the fragment_seller_aftersales_list layout to typed fields: its root SmartRefreshLayout
 * and the RecyclerView with id recyclerView inside it. inflate creates the hierarchy and hands it
 * to bind, and bind can also be used on its own on an existing view; in both cases a missing child
 * ends in a NullPointerException that names the id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSellerAftersalesListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * refreshLayout is not a separate child: bind supplies the root view for it, so it and rootView
   * are one object.
   */
  private FragmentSellerAftersalesListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerAftersalesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerAftersalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only shapes the layout params; the manual
    // addView below runs when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_seller_aftersales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerAftersalesListBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view sets id and breaks out of this block; only a complete lookup reaches the
    // return.
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSellerAftersalesListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
