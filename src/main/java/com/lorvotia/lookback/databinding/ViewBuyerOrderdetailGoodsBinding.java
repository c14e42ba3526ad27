/*
 * Connects the views of the view_buyer_orderdetail_goods layout to typed public fields, so callers
 * reach its sixteen child views without their own lookups. Either inflate overload builds the tree
 * from that layout and hands its root to bind, while bind can also be called on a tree built
 * elsewhere. bind looks the children up in a fixed order and throws on the first id it cannot
 * find. Only after all are found does it cast the root and build the binding. The fields hold the
 * very views found in the tree, so changes made through them show in that tree.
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
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailGoodsView;
import com.noober.background.view.BLTextView;

/**
 * The private constructor means instances come only from bind, and each field is final, set once
 * from bind's lookups.
 */
public final class ViewBuyerOrderdetailGoodsBinding implements ViewBinding {
  /**
   * Typed as OrderDetailGoodsView so getRoot can hand back the custom view with no cast at the
   * call site.
   */
  @NonNull
  private final OrderDetailGoodsView rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView aftersaleStatus;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final LinearLayout goodsInfoLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecification;

  /**
   * This and the next two fields are BLTextView, so a plain TextView under their ids would fail
   * bind's assignment with a ClassCastException.
   */
  @NonNull
  public final BLTextView handleAftersale;

  @NonNull
  public final BLTextView handleCancel;

  @NonNull
  public final BLTextView handleChat;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  /**
   * Parameters must stay in the order bind passes them; many neighbours share the TextView type,
   * so a swap would still compile yet bind views to the wrong fields.
   */
  private ViewBuyerOrderdetailGoodsBinding(@NonNull OrderDetailGoodsView rootView,
      @NonNull TextView actualPrice, @NonNull TextView aftersaleStatus,
      @NonNull TextView freightPrice, @NonNull ImageView goodsImg,
      @NonNull LinearLayout goodsInfoLayout, @NonNull TextView goodsName,
      @NonNull TextView goodsNumber, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSpecification, @NonNull BLTextView handleAftersale,
      @NonNull BLTextView handleCancel, @NonNull BLTextView handleChat,
      @NonNull LinearLayout handleLayout, @NonNull TextView orderStatus, @NonNull ImageView storeImg,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.aftersaleStatus = aftersaleStatus;
    this.freightPrice = freightPrice;
    this.goodsImg = goodsImg;
    this.goodsInfoLayout = goodsInfoLayout;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsSpecification = goodsSpecification;
    this.handleAftersale = handleAftersale;
    this.handleCancel = handleCancel;
    this.handleChat = handleChat;
    this.handleLayout = handleLayout;
    this.orderStatus = orderStatus;
    this.storeImg = storeImg;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public OrderDetailGoodsView getRoot() {
    // Returns the view that bind received, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout
    // attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching by hand below
    // keeps root as the inflated view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so id names the view that failed; if actual_price and
      // store_name were both absent, the error would name actual_price.
      id = R.id.actual_price;
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.aftersale_status;
      TextView aftersaleStatus = rootView.findViewById(id);
      if (aftersaleStatus == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_info_layout;
      LinearLayout goodsInfoLayout = rootView.findViewById(id);
      if (goodsInfoLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_specification;
      TextView goodsSpecification = rootView.findViewById(id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.handle_aftersale;
      BLTextView handleAftersale = rootView.findViewById(id);
      if (handleAftersale == null) {
        break missingId;
      }

      id = R.id.handle_cancel;
      BLTextView handleCancel = rootView.findViewById(id);
      if (handleCancel == null) {
        break missingId;
      }

      id = R.id.handle_chat;
      BLTextView handleChat = rootView.findViewById(id);
      if (handleChat == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      LinearLayout handleLayout = rootView.findViewById(id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ViewBuyerOrderdetailGoodsBinding((OrderDetailGoodsView) rootView, actualPrice,
          aftersaleStatus, freightPrice, goodsImg, goodsInfoLayout, goodsName, goodsNumber,
          goodsPrice, goodsSpecification, handleAftersale, handleCancel, handleChat, handleLayout,
          orderStatus, storeImg, storeName);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
