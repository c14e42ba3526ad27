/*
 * Binds the activity_seller_address_list layout, exposing an add button, back icon, recycler view,
 * refresh layout and title bar. The inflate overloads produce the view tree, and bind resolves the
 * five IDs in a fixed order. bind returns a binding only when none of them is null; otherwise it
 * reports the first missing ID in a NullPointerException. The fields are final and are set only by
 * the private constructor.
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

public final class ActivitySellerAddressListBinding implements ViewBinding {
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

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * each argument.
   */
  private ActivitySellerAddressListBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySellerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given, but attaching waits for the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seller_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerAddressListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; its last value is the one reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.address_add;
      TextView addressAdd = rootView.findViewById(id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySellerAddressListBinding((LinearLayout) rootView, addressAdd, back,
          recyclerView, refreshLayout, titleBar);
    }
    // If several views were missing, only the first in the written order is reported, because the
    // block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
