/*
 * Holds typed references to the views of the seller order list item layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds fifteen child views by id in a fixed order and passes them, with the root, to
 * the private constructor. A missing child stops the lookups at once and becomes a
 * NullPointerException naming that id. All fields are final and set only in the constructor, so a
 * binding's references never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the same
 * LinearLayout that bind received.
 */
public final class ItemSellerOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecification;

  /**
   * handleDetail, handlePlaceholder and handleSendout are typed as BLTextView, so bind casts to
   * that class and the views under those ids must be of that type or a subclass.
   */
  @NonNull
  public final BLTextView handleDetail;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final BLTextView handlePlaceholder;

  @NonNull
  public final BLTextView handleSendout;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final TextView orderPaytime;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView totalNumber;

  private ItemSellerOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPrice,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsNumber,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSpecification,
      @NonNull BLTextView handleDetail, @NonNull LinearLayout handleLayout,
      @NonNull BLTextView handlePlaceholder, @NonNull BLTextView handleSendout,
      @NonNull LinearLayout orderInfoLayout, @NonNull TextView orderPaytime,
      @NonNull TextView orderSn, @NonNull TextView orderStatus, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsSpecification = goodsSpecification;
    this.handleDetail = handleDetail;
    this.handleLayout = handleLayout;
    this.handlePlaceholder = handlePlaceholder;
    this.handleSendout = handleSendout;
    this.orderInfoLayout = orderInfoLayout;
    this.orderPaytime = orderPaytime;
    this.orderSn = orderSn;
    this.orderStatus = orderStatus;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout attributes have no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned View is
    // the item root rather than the parent. Passing parent still lets the root's layout params be
    // read.
    View root = inflater.inflate(R.layout.item_seller_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerOrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception with id still set to the failed lookup.
    missingId: {
      id = R.id.actual_price;
      // findViewById searches the root and its descendants. Lookups run in this order, so when
      // several views are absent, only the first in the sequence is reported.
      TextView actualPrice = (TextView) rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = (ImageView) rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = (TextView) rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_specification;
      TextView goodsSpecification = (TextView) rootView.findViewById(id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.handle_detail;
      BLTextView handleDetail = (BLTextView) rootView.findViewById(id);
      if (handleDetail == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      LinearLayout handleLayout = (LinearLayout) rootView.findViewById(id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.handle_placeholder;
      BLTextView handlePlaceholder = (BLTextView) rootView.findViewById(id);
      if (handlePlaceholder == null) {
        break missingId;
      }

      id = R.id.handle_sendout;
      BLTextView handleSendout = (BLTextView) rootView.findViewById(id);
      if (handleSendout == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      LinearLayout orderInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_paytime;
      TextView orderPaytime = (TextView) rootView.findViewById(id);
      if (orderPaytime == null) {
        break missingId;
      }

      id = R.id.order_sn;
      TextView orderSn = (TextView) rootView.findViewById(id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = (TextView) rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new ItemSellerOrderListBinding((LinearLayout) rootView, actualPrice, goodsImg,
          goodsName, goodsNumber, goodsPrice, goodsSpecification, handleDetail, handleLayout,
          handlePlaceholder, handleSendout, orderInfoLayout, orderPaytime, orderSn, orderStatus,
          totalNumber);
    }
    // getResourceName gives the full name, such as package:id/goods_img, so the message points at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
