/*
 * Binds the item_location_one layout, whose root is a LinearLayout, to three typed child views,
 * one of them a SquareRelativeLayout. inflate builds the tree and passes its root to bind; bind
 * finds each child by ID in order and throws with the name of the first ID it can't find,
 * otherwise it builds the binding. Every field is final and set once, in the private constructor.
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
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemLocationOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The field is typed SquareRelativeLayout, so the view under rl_goods_image must be of that
   * class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SquareRelativeLayout rlGoodsImage;

  @NonNull
  public final TextView tvName;

  private ItemLocationOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull SquareRelativeLayout rlGoodsImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlGoodsImage = rlGoodsImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and every descendant. Lookups run avatar, goods image,
      // name, so with both iv_avatar and tv_name absent the message names iv_avatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_goods_image;
      SquareRelativeLayout rlGoodsImage = rootView.findViewById(id);
      if (rlGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all three lookups succeed; a root
      // of another class then throws ClassCastException.
      return new ItemLocationOneBinding((LinearLayout) rootView, ivAvatar, rlGoodsImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
