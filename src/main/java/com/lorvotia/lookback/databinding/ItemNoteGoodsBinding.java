/*
 * Gives typed access to the item_note_goods layout: a RelativeLayout root with a choice image, a
 * cover image inside its own RelativeLayout, and name and price text views. inflate builds the
 * tree and calls bind, which finds each child by id in order and throws with the resource name of
 * the first missing one. The root is cast only when the binding is built, after every lookup has
 * succeeded.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemNoteGoodsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsChoice;

  @NonNull
  public final ImageView ivGoodsCover;

  /**
   * Looked up by its own id, so it is a child layout and not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlGoodsCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemNoteGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoodsChoice,
      @NonNull ImageView ivGoodsCover, @NonNull RelativeLayout rlGoodsCover,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsChoice = ivGoodsChoice;
    this.ivGoodsCover = ivGoodsCover;
    this.rlGoodsCover = rlGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and false, so no attach is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the caller's flag alone decides attaching; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_note_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break carries the current id out of the block; for
    // example, if the choice and cover images are present but rl_goods_cover is absent, the
    // exception names rl_goods_cover and the text views are never searched.
    missingId: {
      id = R.id.iv_goods_choice;
      ImageView ivGoodsChoice = rootView.findViewById(id);
      if (ivGoodsChoice == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.rl_goods_cover;
      RelativeLayout rlGoodsCover = rootView.findViewById(id);
      if (rlGoodsCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Only here is the root cast, so a root that is not a RelativeLayout throws
      // ClassCastException only after all five children were found.
      return new ItemNoteGoodsBinding((RelativeLayout) rootView, ivGoodsChoice, ivGoodsCover,
          rlGoodsCover, tvGoodsName, tvGoodsPrice);
    }
    // getResourceName converts the recorded numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
