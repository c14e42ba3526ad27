/*
 * Inflates the item_voice_room_danmu layout, or wraps an existing view from it, and exposes its
 * head image, its title text and the root LinearLayout. Both inflate overloads end in bind. bind
 * looks up the two children by id and either builds the binding or throws naming the first missing
 * id. llDanmuItem and getRoot return the same object.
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

public final class ItemVoiceRoomDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDanmuHead;

  @NonNull
  public final LinearLayout llDanmuItem;

  @NonNull
  public final TextView tvDanmuTitle;

  private ItemVoiceRoomDanmuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDanmuHead,
      @NonNull LinearLayout llDanmuItem, @NonNull TextView tvDanmuTitle) {
    this.rootView = rootView;
    this.ivDanmuHead = ivDanmuHead;
    this.llDanmuItem = llDanmuItem;
    this.tvDanmuTitle = tvDanmuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always gets
    // the layout's root, not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_voice_room_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomDanmuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_danmu_head;
      ImageView ivDanmuHead = rootView.findViewById(id);
      if (ivDanmuHead == null) {
        break missingId;
      }

      // llDanmuItem is the root view itself, not a found child, so it has no lookup and can never
      // be the id reported as missing.
      LinearLayout llDanmuItem = (LinearLayout) rootView;

      // This lookup runs after the head image. If both views are absent, only iv_danmu_head is
      // reported.
      id = R.id.tv_danmu_title;
      TextView tvDanmuTitle = rootView.findViewById(id);
      if (tvDanmuTitle == null) {
        break missingId;
      }

      // Both the root argument and llDanmuItem come from the same cast of rootView, so a root that
      // is not a LinearLayout already failed at the assignment above.
      return new ItemVoiceRoomDanmuBinding((LinearLayout) rootView, ivDanmuHead, llDanmuItem,
          tvDanmuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
