/*
 * Gives typed access to twelve child views of the layout activity_order_preview under a
 * LinearLayout root: two RelativeLayouts, two RecyclerViews, a NestedScrollView and seven
 * TextViews. Either inflate method inflates the layout and passes its root to bind. bind looks
 * each id up in declaration order, stops at the first missing one and throws a
 * NullPointerException naming it. A returned binding therefore has all twelve fields non-null, and
 * the fields never change afterwards.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityOrderPreviewBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOrderAddressInfo;

  @NonNull
  public final RelativeLayout rlOrderBottom;

  @NonNull
  public final RecyclerView rvOrderPreGoodsInfo;

  @NonNull
  public final RecyclerView rvOrderPrePayInfo;

  /**
   * Held as NestedScrollView, so the view with id sv_order_main must be that class or a subclass.
   * A plain ScrollView there would fail the implicit cast in bind.
   */
  @NonNull
  public final NestedScrollView svOrderMain;

  @NonNull
  public final TextView tvOrderAddressDetails;

  @NonNull
  public final TextView tvOrderAddressEmpty;

  @NonNull
  public final TextView tvOrderAddresserName;

  @NonNull
  public final TextView tvOrderAddresserPhone;

  @NonNull
  public final TextView tvOrderPrePay;

  @NonNull
  public final TextView tvOrderTotalNumber;

  @NonNull
  public final TextView tvOrderTotalPrice;

  private ActivityOrderPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOrderAddressInfo, @NonNull RelativeLayout rlOrderBottom,
      @NonNull RecyclerView rvOrderPreGoodsInfo, @NonNull RecyclerView rvOrderPrePayInfo,
      @NonNull NestedScrollView svOrderMain, @NonNull TextView tvOrderAddressDetails,
      @NonNull TextView tvOrderAddressEmpty, @NonNull TextView tvOrderAddresserName,
      @NonNull TextView tvOrderAddresserPhone, @NonNull TextView tvOrderPrePay,
      @NonNull TextView tvOrderTotalNumber, @NonNull TextView tvOrderTotalPrice) {
    this.rootView = rootView;
    this.rlOrderAddressInfo = rlOrderAddressInfo;
    this.rlOrderBottom = rlOrderBottom;
    this.rvOrderPreGoodsInfo = rvOrderPreGoodsInfo;
    this.rvOrderPrePayInfo = rvOrderPrePayInfo;
    this.svOrderMain = svOrderMain;
    this.tvOrderAddressDetails = tvOrderAddressDetails;
    this.tvOrderAddressEmpty = tvOrderAddressEmpty;
    this.tvOrderAddresserName = tvOrderAddresserName;
    this.tvOrderAddresserPhone = tvOrderAddresserPhone;
    this.tvOrderPrePay = tvOrderPrePay;
    this.tvOrderTotalNumber = tvOrderTotalNumber;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and takes no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when there is a parent, so inflate returns the layout root
    // rather than the parent. addView below does the attaching, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rl_order_address_info;
      // The assignment casts implicitly, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      RelativeLayout rlOrderAddressInfo = rootView.findViewById(id);
      if (rlOrderAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_order_bottom;
      RelativeLayout rlOrderBottom = rootView.findViewById(id);
      if (rlOrderBottom == null) {
        break missingId;
      }

      id = R.id.rv_order_pre_goods_info;
      RecyclerView rvOrderPreGoodsInfo = rootView.findViewById(id);
      if (rvOrderPreGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rv_order_pre_pay_info;
      RecyclerView rvOrderPrePayInfo = rootView.findViewById(id);
      if (rvOrderPrePayInfo == null) {
        break missingId;
      }

      id = R.id.sv_order_main;
      NestedScrollView svOrderMain = rootView.findViewById(id);
      if (svOrderMain == null) {
        break missingId;
      }

      id = R.id.tv_order_address_details;
      TextView tvOrderAddressDetails = rootView.findViewById(id);
      if (tvOrderAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_address_empty;
      TextView tvOrderAddressEmpty = rootView.findViewById(id);
      if (tvOrderAddressEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order_addresser_name;
      TextView tvOrderAddresserName = rootView.findViewById(id);
      if (tvOrderAddresserName == null) {
        break missingId;
      }

      id = R.id.tv_order_addresser_phone;
      TextView tvOrderAddresserPhone = rootView.findViewById(id);
      if (tvOrderAddresserPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_pay;
      TextView tvOrderPrePay = rootView.findViewById(id);
      if (tvOrderPrePay == null) {
        break missingId;
      }

      id = R.id.tv_order_total_number;
      TextView tvOrderTotalNumber = rootView.findViewById(id);
      if (tvOrderTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = rootView.findViewById(id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      // The root cast comes only after all twelve lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException, not the missing-view error.
      return new ActivityOrderPreviewBinding((LinearLayout) rootView, rlOrderAddressInfo,
          rlOrderBottom, rvOrderPreGoodsInfo, rvOrderPrePayInfo, svOrderMain, tvOrderAddressDetails,
          tvOrderAddressEmpty, tvOrderAddresserName, tvOrderAddresserPhone, tvOrderPrePay,
          tvOrderTotalNumber, tvOrderTotalPrice);
    }
    // Reached only through a break, and id names the first failing lookup. With tv_order_pre_pay
    // and tv_order_total_price both absent, only tv_order_pre_pay is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
