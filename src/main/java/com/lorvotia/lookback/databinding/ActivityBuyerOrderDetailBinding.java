/*
 * Binds layout activity_buyer_order_detail, mixing plain child views with bindings for six
 * included sub-layouts, so a caller reaches an included layout's views through its sub-binding
 * field. bind looks up eleven ids in a fixed order. For each include, it finds the include's root
 * view and hands it to that sub-binding's own bind before continuing. A missing id aborts with an
 * exception naming the first one not found, and the instance is built only after all lookups
 * succeed. The inflate overloads create the view tree and delegate to bind.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ActivityBuyerOrderDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the concrete LinearLayout type, so callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The six include fields hold sub-bindings rather than raw views. Each one was produced by its
   * own bind from the view found under the include's id.
   */
  @NonNull
  public final ViewBuyerOrderdetailFooterBinding orderdetailFooter;

  @NonNull
  public final ViewBuyerOrderdetailGoodsBinding orderdetailGoods;

  @NonNull
  public final ViewBuyerOrderdetailInfoBinding orderdetailInfo;

  @NonNull
  public final ViewBuyerOrderdetailLogisticsBinding orderdetailLogistics;

  /**
   * This is a plain RecyclerView rather than an include, so it is stored directly with no nested
   * binding.
   */
  @NonNull
  public final RecyclerView orderdetailPaytype;

  @NonNull
  public final ViewBuyerOrderdetailReceivingBinding orderdetailReceiving;

  @NonNull
  public final ViewBuyerOrderdetailStatusBinding orderdetailStatus;

  @NonNull
  public final BLTextView refund;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private, so only bind creates instances, after every view and sub-binding has been resolved.
   */
  private ActivityBuyerOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ViewBuyerOrderdetailFooterBinding orderdetailFooter,
      @NonNull ViewBuyerOrderdetailGoodsBinding orderdetailGoods,
      @NonNull ViewBuyerOrderdetailInfoBinding orderdetailInfo,
      @NonNull ViewBuyerOrderdetailLogisticsBinding orderdetailLogistics,
      @NonNull RecyclerView orderdetailPaytype,
      @NonNull ViewBuyerOrderdetailReceivingBinding orderdetailReceiving,
      @NonNull ViewBuyerOrderdetailStatusBinding orderdetailStatus, @NonNull BLTextView refund,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orderdetailFooter = orderdetailFooter;
    this.orderdetailGoods = orderdetailGoods;
    this.orderdetailInfo = orderdetailInfo;
    this.orderdetailLogistics = orderdetailLogistics;
    this.orderdetailPaytype = orderdetailPaytype;
    this.orderdetailReceiving = orderdetailReceiving;
    this.orderdetailStatus = orderdetailStatus;
    this.refund = refund;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_buyer_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to the view just searched. For example, if
    // iv_back and orderdetail_footer resolve but orderdetail_goods does not, the message names
    // orderdetail_goods and later ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.orderdetail_footer;
      // Include roots are fetched as plain View, because only the nested binding needs their
      // concrete type.
      View orderdetailFooter = rootView.findViewById(id);
      if (orderdetailFooter == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind raises propagates before
      // refund, scrollView or titleBar are checked.
      ViewBuyerOrderdetailFooterBinding binding_orderdetailFooter = ViewBuyerOrderdetailFooterBinding.bind(orderdetailFooter);

      id = R.id.orderdetail_goods;
      View orderdetailGoods = rootView.findViewById(id);
      if (orderdetailGoods == null) {
        break missingId;
      }
      ViewBuyerOrderdetailGoodsBinding binding_orderdetailGoods = ViewBuyerOrderdetailGoodsBinding.bind(orderdetailGoods);

      id = R.id.orderdetail_info;
      View orderdetailInfo = rootView.findViewById(id);
      if (orderdetailInfo == null) {
        break missingId;
      }
      ViewBuyerOrderdetailInfoBinding binding_orderdetailInfo = ViewBuyerOrderdetailInfoBinding.bind(orderdetailInfo);

      id = R.id.orderdetail_logistics;
      View orderdetailLogistics = rootView.findViewById(id);
      if (orderdetailLogistics == null) {
        break missingId;
      }
      ViewBuyerOrderdetailLogisticsBinding binding_orderdetailLogistics = ViewBuyerOrderdetailLogisticsBinding.bind(orderdetailLogistics);

      id = R.id.orderdetail_paytype;
      RecyclerView orderdetailPaytype = rootView.findViewById(id);
      if (orderdetailPaytype == null) {
        break missingId;
      }

      id = R.id.orderdetail_receiving;
      View orderdetailReceiving = rootView.findViewById(id);
      if (orderdetailReceiving == null) {
        break missingId;
      }
      ViewBuyerOrderdetailReceivingBinding binding_orderdetailReceiving = ViewBuyerOrderdetailReceivingBinding.bind(orderdetailReceiving);

      id = R.id.orderdetail_status;
      View orderdetailStatus = rootView.findViewById(id);
      if (orderdetailStatus == null) {
        break missingId;
      }
      ViewBuyerOrderdetailStatusBinding binding_orderdetailStatus = ViewBuyerOrderdetailStatusBinding.bind(orderdetailStatus);

      id = R.id.refund;
      BLTextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type throws ClassCastException even
      // after every lookup succeeds.
      return new ActivityBuyerOrderDetailBinding((LinearLayout) rootView, ivBack,
          binding_orderdetailFooter, binding_orderdetailGoods, binding_orderdetailInfo,
          binding_orderdetailLogistics, orderdetailPaytype, binding_orderdetailReceiving,
          binding_orderdetailStatus, refund, scrollView, titleBar);
    }
    // Reached only via a break. It converts the last id tried into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
