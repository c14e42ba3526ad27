/*
 * Gives typed access to five required views of the activity_buyer_address_list layout under its
 * LinearLayout root: a TextView, an ImageView, a RecyclerView, a SmartRefreshLayout and a
 * LinearLayout title bar. bind checks these five ids in sequence and builds the instance only when
 * every one is found. Both inflate overloads end in bind.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBuyerAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAdd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityBuyerAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAdd, @NonNull ImageView back, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.back = back;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, and that root is what
    // bind must receive. With attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buyer_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_add;
      TextView addressAdd = (TextView) rootView.findViewById(id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView or subclass makes the cast throw
      // ClassCastException, not the missing-view error below.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast requires the bound
      // tree's top view to be a LinearLayout.
      return new ActivityBuyerAddressListBinding((LinearLayout) rootView, addressAdd, back,
          recyclerView, refreshLayout, titleBar);
    }
    // Names the first missing id, for example "com.lorvotia.lookback:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
