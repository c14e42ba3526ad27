/*
 * Binds the item_aftersales_view layout, a LinearLayout row with a cover image and twelve text
 * views, to an object with one public final field per view plus the root. Both inflate methods
 * funnel into bind. bind casts the root first, then looks up each child id in a fixed order, and
 * builds the object only when every lookup has found its view. A missing id stops the lookups at
 * once and raises an exception carrying that id's resource name, so a built instance has no null
 * fields.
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

public final class ItemAftersalesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself for it rather than doing a child
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivShopcover;

  @NonNull
  public final TextView tvAsReason;

  @NonNull
  public final TextView tvAsStatus;

  @NonNull
  public final TextView tvAsStatusTime;

  @NonNull
  public final TextView tvAsType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvSkuname;

  @NonNull
  public final TextView txAsAmount;

  /**
   * Private, and bind is the only caller. Its argument order must match this parameter list one
   * for one: most parameters share the TextView type, so a swap would still compile.
   */
  private ItemAftersalesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivShopcover,
      @NonNull TextView tvAsReason, @NonNull TextView tvAsStatus, @NonNull TextView tvAsStatusTime,
      @NonNull TextView tvAsType, @NonNull TextView tvDetail, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnum, @NonNull TextView tvGoodsprice, @NonNull TextView tvNo,
      @NonNull TextView tvShopState, @NonNull TextView tvSkuname, @NonNull TextView txAsAmount) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivShopcover = ivShopcover;
    this.tvAsReason = tvAsReason;
    this.tvAsStatus = tvAsStatus;
    this.tvAsStatusTime = tvAsStatusTime;
    this.tvAsType = tvAsType;
    this.tvDetail = tvDetail;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvNo = tvNo;
    this.tvShopState = tvShopState;
    this.tvSkuname = tvSkuname;
    this.txAsAmount = txAsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftersalesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersalesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. The root is added to the parent
    // afterwards when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_aftersales_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersalesViewBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root of the wrong type fails with
    // ClassCastException rather than with the missing-view error.
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only the earliest missing id is
      // reported even if several are absent.
      id = R.id.iv_shopcover;
      ImageView ivShopcover = (ImageView) rootView.findViewById(id);
      if (ivShopcover == null) {
        break missingId;
      }

      id = R.id.tv_as_reason;
      TextView tvAsReason = (TextView) rootView.findViewById(id);
      if (tvAsReason == null) {
        break missingId;
      }

      id = R.id.tv_as_status;
      TextView tvAsStatus = (TextView) rootView.findViewById(id);
      if (tvAsStatus == null) {
        break missingId;
      }

      id = R.id.tv_as_status_time;
      TextView tvAsStatusTime = (TextView) rootView.findViewById(id);
      if (tvAsStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_as_type;
      TextView tvAsType = (TextView) rootView.findViewById(id);
      if (tvAsType == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = (TextView) rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsnum;
      TextView tvGoodsnum = (TextView) rootView.findViewById(id);
      if (tvGoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_goodsprice;
      TextView tvGoodsprice = (TextView) rootView.findViewById(id);
      if (tvGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_shop_state;
      TextView tvShopState = (TextView) rootView.findViewById(id);
      if (tvShopState == null) {
        break missingId;
      }

      id = R.id.tv_skuname;
      TextView tvSkuname = (TextView) rootView.findViewById(id);
      if (tvSkuname == null) {
        break missingId;
      }

      id = R.id.tx_as_amount;
      TextView txAsAmount = (TextView) rootView.findViewById(id);
      if (txAsAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned views.
      return new ItemAftersalesViewBinding((LinearLayout) rootView, itemLayout, ivShopcover,
          tvAsReason, tvAsStatus, tvAsStatusTime, tvAsType, tvDetail, tvGoodsname, tvGoodsnum,
          tvGoodsprice, tvNo, tvShopState, tvSkuname, txAsAmount);
    }
    // For example, if tv_goodsprice is absent, the break leaves id equal to R.id.tv_goodsprice,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller handling a missing view has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
