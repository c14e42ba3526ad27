/*
 * Builds typed access to the views of layout activity_buyer_aftersales_selectservice, so callers
 * use fields instead of repeated lookups. Both inflate overloads create the view tree and pass it
 * to bind. bind resolves eleven child ids in a fixed order and calls the private constructor only
 * after every lookup succeeds. A missing view stops the search at the first gap and raises an
 * exception that names that id. The root view must be a LinearLayout, because bind casts it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityBuyerAftersalesSelectserviceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInformation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodscover;

  @NonNull
  public final ImageView ivLogisticsIcon0;

  @NonNull
  public final ImageView ivLogisticsIcon1;

  @NonNull
  public final RelativeLayout rlRefund0;

  @NonNull
  public final RelativeLayout rlRefund1;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvSkuname;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private ActivityBuyerAftersalesSelectserviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsInformation, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodscover, @NonNull ImageView ivLogisticsIcon0,
      @NonNull ImageView ivLogisticsIcon1, @NonNull RelativeLayout rlRefund0,
      @NonNull RelativeLayout rlRefund1, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnum, @NonNull TextView tvGoodsprice, @NonNull TextView tvSkuname) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.ivBack = ivBack;
    this.ivGoodscover = ivGoodscover;
    this.ivLogisticsIcon0 = ivLogisticsIcon0;
    this.ivLogisticsIcon1 = ivLogisticsIcon1;
    this.rlRefund0 = rlRefund0;
    this.rlRefund1 = rlRefund1;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvSkuname = tvSkuname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerAftersalesSelectserviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerAftersalesSelectserviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the add happens explicitly below. When
    // attachToParent is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.activity_buyer_aftersales_selectservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerAftersalesSelectserviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null lookup, the break jumps past the return to the error path, with id still holding
    // the failing id. For example, if cl_goods_information is found but iv_back is not, id equals
    // R.id.iv_back at the break, and the message names iv_back.
    missingId: {
      id = R.id.cl_goods_information;
      ConstraintLayout clGoodsInformation = rootView.findViewById(id);
      if (clGoodsInformation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goodscover;
      ImageView ivGoodscover = rootView.findViewById(id);
      if (ivGoodscover == null) {
        break missingId;
      }

      id = R.id.iv_logistics_icon0;
      ImageView ivLogisticsIcon0 = rootView.findViewById(id);
      if (ivLogisticsIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_logistics_icon1;
      ImageView ivLogisticsIcon1 = rootView.findViewById(id);
      if (ivLogisticsIcon1 == null) {
        break missingId;
      }

      id = R.id.rl_refund_0;
      RelativeLayout rlRefund0 = rootView.findViewById(id);
      if (rlRefund0 == null) {
        break missingId;
      }

      id = R.id.rl_refund_1;
      RelativeLayout rlRefund1 = rootView.findViewById(id);
      if (rlRefund1 == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsnum;
      TextView tvGoodsnum = rootView.findViewById(id);
      if (tvGoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_goodsprice;
      TextView tvGoodsprice = rootView.findViewById(id);
      if (tvGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_skuname;
      TextView tvSkuname = rootView.findViewById(id);
      if (tvSkuname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding any other view throws
      // ClassCastException even when all eleven ids resolve.
      return new ActivityBuyerAftersalesSelectserviceBinding((LinearLayout) rootView,
          clGoodsInformation, ivBack, ivGoodscover, ivLogisticsIcon0, ivLogisticsIcon1, rlRefund0,
          rlRefund1, tvGoodsname, tvGoodsnum, tvGoodsprice, tvSkuname);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
