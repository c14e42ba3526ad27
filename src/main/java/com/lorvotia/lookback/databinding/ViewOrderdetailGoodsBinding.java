/*
 * Binds the view_orderdetail_goods layout, rooted at OrderDetailGoodsView, to eleven final fields:
 * one ImageView, one LinearLayout and nine TextViews. inflate creates the layout detached, adds it
 * to parent when asked, and passes the root to bind. bind resolves the children in the same fixed
 * order as the field declarations and stops at the first one missing. A binding therefore holds
 * all eleven views or is never created.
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
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailGoodsView;

public final class ViewOrderdetailGoodsBinding implements ViewBinding {
  @NonNull
  private final OrderDetailGoodsView rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView aftersaleStatus;

  @NonNull
  public final TextView freightPrice;

  /**
   * findViewById casts each result to the declared type on assignment, so a layout view of another
   * class throws ClassCastException in bind rather than a missing-id error.
   */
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

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView totalNumber;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ViewOrderdetailGoodsBinding(@NonNull OrderDetailGoodsView rootView,
      @NonNull TextView actualPrice, @NonNull TextView aftersaleStatus,
      @NonNull TextView freightPrice, @NonNull ImageView goodsImg,
      @NonNull LinearLayout goodsInfoLayout, @NonNull TextView goodsName,
      @NonNull TextView goodsNumber, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSpecification, @NonNull TextView goodsTotalPrice,
      @NonNull TextView totalNumber) {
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
    this.goodsTotalPrice = goodsTotalPrice;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public OrderDetailGoodsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout params its own XML defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets one code path serve both attachment
    // choices; passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_orderdetail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from actual_price to total_number, so when several ids are missing the error
    // names the earliest one in that order. For example, with both goods_img and goods_name absent
    // it reports goods_img.
    missingId: {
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

      id = R.id.goods_total_price;
      TextView goodsTotalPrice = rootView.findViewById(id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // The root must be an OrderDetailGoodsView, or this cast throws ClassCastException after all
      // eleven lookups have succeeded.
      return new ViewOrderdetailGoodsBinding((OrderDetailGoodsView) rootView, actualPrice,
          aftersaleStatus, freightPrice, goodsImg, goodsInfoLayout, goodsName, goodsNumber,
          goodsPrice, goodsSpecification, goodsTotalPrice, totalNumber);
    }
    // Names the first id that was not found, e.g. "com.lorvotia.lookback:id/goods_total_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
