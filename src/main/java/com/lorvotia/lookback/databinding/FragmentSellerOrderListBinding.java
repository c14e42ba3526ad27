/*
 * Ties the fragment_seller_order_list layout to a binding whose root is a SmartRefreshLayout
 * wrapping a RecyclerView. The inflate overloads build the view tree and call bind, and bind may
 * also be called on a tree created elsewhere. It looks up the RecyclerView, reuses the root for
 * refreshLayout, and throws if the RecyclerView is absent.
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

public final class FragmentSellerOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * refreshLayout and rootView end up referring to the same view object.
   */
  private FragmentSellerOrderListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seller_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup stores the id and leaves the block by break, so control falls through to the
    // throw instead of the return.
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSellerOrderListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the missing id, so the failing view can be
    // identified from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
