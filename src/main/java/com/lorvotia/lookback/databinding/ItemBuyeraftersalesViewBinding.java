/*
 * Binds the item_buyeraftersales_view layout, whose LinearLayout root is exposed twice, through
 * getRoot and through the public itemLayout field, both the same object. The inflate overloads
 * create the tree and defer to bind. bind casts the root first and then looks up twelve children
 * in a fixed order. It builds the binding only when every child is found, and otherwise throws
 * with the name of the first missing id.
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

public final class ItemBuyeraftersalesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivGoodscover;

  @NonNull
  public final ImageView ivSpaceCover;

  @NonNull
  public final TextView tvAsStatus;

  @NonNull
  public final TextView tvAsStatusTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvShopState;

  @NonNull
  public final TextView tvSkuname;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView txAsAmount;

  /**
   * rootView and itemLayout receive the same view from bind. The remaining parameters follow
   * bind's lookup order, which must stay aligned because many of them share the TextView type.
   */
  private ItemBuyeraftersalesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivGoodscover,
      @NonNull ImageView ivSpaceCover, @NonNull TextView tvAsStatus,
      @NonNull TextView tvAsStatusTime, @NonNull TextView tvDetail, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnum, @NonNull TextView tvGoodsprice, @NonNull TextView tvShopState,
      @NonNull TextView tvSkuname, @NonNull TextView tvStoreName, @NonNull TextView txAsAmount) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivGoodscover = ivGoodscover;
    this.ivSpaceCover = ivSpaceCover;
    this.tvAsStatus = tvAsStatus;
    this.tvAsStatusTime = tvAsStatusTime;
    this.tvDetail = tvDetail;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvShopState = tvShopState;
    this.tvSkuname = tvSkuname;
    this.tvStoreName = tvStoreName;
    this.txAsAmount = txAsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyeraftersalesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyeraftersalesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView does the attaching when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buyeraftersales_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyeraftersalesViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all child ids exist; itemLayout is therefore never a separate
    // child view.
    LinearLayout itemLayout = (LinearLayout) rootView;

    // Updated before each lookup so the error path below knows which id failed.
    int id;
    // The lookups go top to bottom and stop at the first null. For example, with tv_detail absent,
    // the four lookups before it succeed, id is left at R.id.tv_detail, and the exception names
    // it; the seven later ids are never searched.
    missingId: {
      id = R.id.iv_goodscover;
      ImageView ivGoodscover = rootView.findViewById(id);
      if (ivGoodscover == null) {
        break missingId;
      }

      id = R.id.iv_space_cover;
      ImageView ivSpaceCover = rootView.findViewById(id);
      if (ivSpaceCover == null) {
        break missingId;
      }

      id = R.id.tv_as_status;
      TextView tvAsStatus = rootView.findViewById(id);
      if (tvAsStatus == null) {
        break missingId;
      }

      id = R.id.tv_as_status_time;
      TextView tvAsStatusTime = rootView.findViewById(id);
      if (tvAsStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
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

      id = R.id.tv_shop_state;
      TextView tvShopState = rootView.findViewById(id);
      if (tvShopState == null) {
        break missingId;
      }

      id = R.id.tv_skuname;
      TextView tvSkuname = rootView.findViewById(id);
      if (tvSkuname == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tx_as_amount;
      TextView txAsAmount = rootView.findViewById(id);
      if (txAsAmount == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail here.
      return new ItemBuyeraftersalesViewBinding((LinearLayout) rootView, itemLayout, ivGoodscover,
          ivSpaceCover, tvAsStatus, tvAsStatusTime, tvDetail, tvGoodsname, tvGoodsnum, tvGoodsprice,
          tvShopState, tvSkuname, tvStoreName, txAsAmount);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message, which is thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
