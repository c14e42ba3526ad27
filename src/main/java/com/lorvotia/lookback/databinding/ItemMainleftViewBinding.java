/*
 * Binds the item_mainleft_view layout to typed fields, including a LottieAnimationView from the
 * Lottie library. inflate builds the tree and passes its root to bind, which resolves each
 * required child by ID and throws with the resource name of the first one missing. itemLayout is
 * not looked up; it is the RelativeLayout root itself, so it and rootView are one object.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemMainleftViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LottieAnimationView ivLeftOnline;

  @NonNull
  public final TextView tvImgBg;

  @NonNull
  public final TextView tvLeftOnlineNum;

  @NonNull
  public final TextView tvName;

  private ItemMainleftViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView ivImg, @NonNull LottieAnimationView ivLeftOnline,
      @NonNull TextView tvImgBg, @NonNull TextView tvLeftOnlineNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.itemLayout = itemLayout;
    this.ivImg = ivImg;
    this.ivLeftOnline = ivLeftOnline;
    this.tvImgBg = tvImgBg;
    this.tvLeftOnlineNum = tvLeftOnlineNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainleftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainleftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mainleft_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainleftViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_content is the first lookup, so if it and any later view are both missing, the message
      // names fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is never null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The field is typed LottieAnimationView, so a view of another class under this ID throws
      // ClassCastException instead of reaching the break.
      id = R.id.iv_left_online;
      LottieAnimationView ivLeftOnline = rootView.findViewById(id);
      if (ivLeftOnline == null) {
        break missingId;
      }

      id = R.id.tv_img_bg;
      TextView tvImgBg = rootView.findViewById(id);
      if (tvImgBg == null) {
        break missingId;
      }

      id = R.id.tv_left_online_num;
      TextView tvLeftOnlineNum = rootView.findViewById(id);
      if (tvLeftOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemLayout, so those two fields refer to the
      // same view.
      return new ItemMainleftViewBinding((RelativeLayout) rootView, flContent, itemLayout, ivImg,
          ivLeftOnline, tvImgBg, tvLeftOnlineNum, tvName);
    }
    // Only reached through a break, so id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
