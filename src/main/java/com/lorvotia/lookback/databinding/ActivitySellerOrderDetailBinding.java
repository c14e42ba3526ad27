/*
 * Binds the activity_seller_order_detail layout, which combines a back icon and title bar with
 * eight sections that have binding classes of their own. bind finds each section's root by ID and
 * hands it to that section's bind, so the result holds each section as a nested binding rather
 * than a raw view. The first missing ID ends the call with a NullPointerException naming it. Any
 * exception from a nested bind passes straight out, because nothing here catches it. On success,
 * all ten public fields are non-null.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivitySellerOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the nested binding built from the view found under orderdetail_chat; the other section
   * fields below follow the same pattern.
   */
  @NonNull
  public final ViewOrderdetailChatBinding orderdetailChat;

  @NonNull
  public final ViewOrderdetailFooterBinding orderdetailFooter;

  @NonNull
  public final ViewOrderdetailGoodsBinding orderdetailGoods;

  @NonNull
  public final ViewOrderdetailInfoBinding orderdetailInfo;

  @NonNull
  public final ViewOrderdetailLogisticsBinding orderdetailLogistics;

  @NonNull
  public final ViewOrderdetailReceivingBinding orderdetailReceiving;

  @NonNull
  public final ViewOrderdetailRefundBinding orderdetailRefund;

  @NonNull
  public final ViewOrderdetailStatusBinding orderdetailStatus;

  @NonNull
  public final LinearLayout titleBar;

  private ActivitySellerOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ViewOrderdetailChatBinding orderdetailChat,
      @NonNull ViewOrderdetailFooterBinding orderdetailFooter,
      @NonNull ViewOrderdetailGoodsBinding orderdetailGoods,
      @NonNull ViewOrderdetailInfoBinding orderdetailInfo,
      @NonNull ViewOrderdetailLogisticsBinding orderdetailLogistics,
      @NonNull ViewOrderdetailReceivingBinding orderdetailReceiving,
      @NonNull ViewOrderdetailRefundBinding orderdetailRefund,
      @NonNull ViewOrderdetailStatusBinding orderdetailStatus, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orderdetailChat = orderdetailChat;
    this.orderdetailFooter = orderdetailFooter;
    this.orderdetailGoods = orderdetailGoods;
    this.orderdetailInfo = orderdetailInfo;
    this.orderdetailLogistics = orderdetailLogistics;
    this.orderdetailReceiving = orderdetailReceiving;
    this.orderdetailRefund = orderdetailRefund;
    this.orderdetailStatus = orderdetailStatus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are taken from parent when one is given; adding happens separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seller_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.orderdetail_chat;
      // Looked up as a plain View and checked for null before being passed on, so the nested bind
      // is called only with a view that was found.
      View orderdetailChat = rootView.findViewById(id);
      if (orderdetailChat == null) {
        break missingId;
      }
      // Hands the section's own lookups to its binding class. id is not updated inside that call,
      // so a failure there is not reported through the message at the end of this method.
      ViewOrderdetailChatBinding binding_orderdetailChat = ViewOrderdetailChatBinding.bind(orderdetailChat);

      id = R.id.orderdetail_footer;
      View orderdetailFooter = rootView.findViewById(id);
      if (orderdetailFooter == null) {
        break missingId;
      }
      ViewOrderdetailFooterBinding binding_orderdetailFooter = ViewOrderdetailFooterBinding.bind(orderdetailFooter);

      id = R.id.orderdetail_goods;
      View orderdetailGoods = rootView.findViewById(id);
      if (orderdetailGoods == null) {
        break missingId;
      }
      ViewOrderdetailGoodsBinding binding_orderdetailGoods = ViewOrderdetailGoodsBinding.bind(orderdetailGoods);

      id = R.id.orderdetail_info;
      View orderdetailInfo = rootView.findViewById(id);
      if (orderdetailInfo == null) {
        break missingId;
      }
      // Each section is bound as soon as it is found, so an exception from one nested bind stops
      // the remaining lookups, including title_bar.
      ViewOrderdetailInfoBinding binding_orderdetailInfo = ViewOrderdetailInfoBinding.bind(orderdetailInfo);

      id = R.id.orderdetail_logistics;
      View orderdetailLogistics = rootView.findViewById(id);
      if (orderdetailLogistics == null) {
        break missingId;
      }
      ViewOrderdetailLogisticsBinding binding_orderdetailLogistics = ViewOrderdetailLogisticsBinding.bind(orderdetailLogistics);

      id = R.id.orderdetail_receiving;
      View orderdetailReceiving = rootView.findViewById(id);
      if (orderdetailReceiving == null) {
        break missingId;
      }
      ViewOrderdetailReceivingBinding binding_orderdetailReceiving = ViewOrderdetailReceivingBinding.bind(orderdetailReceiving);

      id = R.id.orderdetail_refund;
      View orderdetailRefund = rootView.findViewById(id);
      if (orderdetailRefund == null) {
        break missingId;
      }
      ViewOrderdetailRefundBinding binding_orderdetailRefund = ViewOrderdetailRefundBinding.bind(orderdetailRefund);

      id = R.id.orderdetail_status;
      View orderdetailStatus = rootView.findViewById(id);
      if (orderdetailStatus == null) {
        break missingId;
      }
      ViewOrderdetailStatusBinding binding_orderdetailStatus = ViewOrderdetailStatusBinding.bind(orderdetailStatus);

      // Last lookup; all eight sections have been bound by the time it runs.
      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested bindings are passed in the order the
      // constructor declares them, which matches the field list.
      return new ActivitySellerOrderDetailBinding((LinearLayout) rootView, ivBack,
          binding_orderdetailChat, binding_orderdetailFooter, binding_orderdetailGoods,
          binding_orderdetailInfo, binding_orderdetailLogistics, binding_orderdetailReceiving,
          binding_orderdetailRefund, binding_orderdetailStatus, titleBar);
    }
    // Only top-level lookups lead here, so the reported name is one of this layout's IDs, for
    // example one ending in id/orderdetail_refund when that section is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
