/*
 * Holds typed references to the views of the item_interactlist_view layout, so callers reach each
 * child without their own findViewById calls. Either inflate overload builds the tree from that
 * layout and hands its root to bind; a caller that already has a root, such as a recycled item
 * view, can call bind directly. bind looks up each required child by ID in a fixed order, stops at
 * the first one that is absent, and throws with that ID's resource name. Otherwise it fills every
 * public final field once, and those references never change afterwards.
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

public final class ItemInteractlistViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in itemLayout as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView noteImg;

  @NonNull
  public final RelativeLayout noteImgLayout;

  @NonNull
  public final View noteImgRead;

  @NonNull
  public final TextView noteImgText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout noteTextLayout;

  @NonNull
  public final View noteTextRead;

  @NonNull
  public final ImageView noteVideoImg;

  @NonNull
  public final RelativeLayout noteVideoLayout;

  @NonNull
  public final View noteVideoRead;

  @NonNull
  public final TextView noteVideoText;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnionNo;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned a non-null view.
   */
  private ItemInteractlistViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivHead, @NonNull ImageView ivHint, @NonNull ImageView noteImg,
      @NonNull RelativeLayout noteImgLayout, @NonNull View noteImgRead,
      @NonNull TextView noteImgText, @NonNull TextView noteText,
      @NonNull RelativeLayout noteTextLayout, @NonNull View noteTextRead,
      @NonNull ImageView noteVideoImg, @NonNull RelativeLayout noteVideoLayout,
      @NonNull View noteVideoRead, @NonNull TextView noteVideoText, @NonNull TextView remarkName,
      @NonNull TextView tvName, @NonNull TextView tvOnionNo, @NonNull TextView tvSignature,
      @NonNull TextView tvTime, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAuthentication = ivAuthentication;
    this.ivHead = ivHead;
    this.ivHint = ivHint;
    this.noteImg = noteImg;
    this.noteImgLayout = noteImgLayout;
    this.noteImgRead = noteImgRead;
    this.noteImgText = noteImgText;
    this.noteText = noteText;
    this.noteTextLayout = noteTextLayout;
    this.noteTextRead = noteTextRead;
    this.noteVideoImg = noteVideoImg;
    this.noteVideoLayout = noteVideoLayout;
    this.noteVideoRead = noteVideoRead;
    this.noteVideoText = noteVideoText;
    this.remarkName = remarkName;
    this.tvName = tvName;
    this.tvOnionNo = tvOnionNo;
    this.tvSignature = tvSignature;
    this.tvTime = tvTime;
    this.tvUserLevel = tvUserLevel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until a caller adds
   * it to one.
   */
  @NonNull
  public static ItemInteractlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root while leaving attachment to the boolean below. A caller that passes true must also
    // pass a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_interactlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the casts in this method throw ClassCastException
   * before any lookup result is used.
   */
  @NonNull
  public static ItemInteractlistViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all twenty lookups found a view.
    missingId: {
      // itemLayout is the root itself rather than a looked-up child, so it can't be null and needs
      // no check.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // findViewById searches the root and all its descendants. Lookups run in this order, so when
      // several views are missing the error names the earliest: with both iv_head and tv_time
      // absent, id is left at iv_head and the message names that one.
      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.note_img;
      ImageView noteImg = rootView.findViewById(id);
      if (noteImg == null) {
        break missingId;
      }

      id = R.id.note_img_layout;
      RelativeLayout noteImgLayout = rootView.findViewById(id);
      if (noteImgLayout == null) {
        break missingId;
      }

      id = R.id.note_img_read;
      // Typed as plain View, so any kind of view carrying this ID satisfies the lookup and no cast
      // can fail.
      View noteImgRead = rootView.findViewById(id);
      if (noteImgRead == null) {
        break missingId;
      }

      id = R.id.note_img_text;
      TextView noteImgText = rootView.findViewById(id);
      if (noteImgText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_text_layout;
      RelativeLayout noteTextLayout = rootView.findViewById(id);
      if (noteTextLayout == null) {
        break missingId;
      }

      id = R.id.note_text_read;
      View noteTextRead = rootView.findViewById(id);
      if (noteTextRead == null) {
        break missingId;
      }

      id = R.id.note_video_img;
      ImageView noteVideoImg = rootView.findViewById(id);
      if (noteVideoImg == null) {
        break missingId;
      }

      id = R.id.note_video_layout;
      RelativeLayout noteVideoLayout = rootView.findViewById(id);
      if (noteVideoLayout == null) {
        break missingId;
      }

      id = R.id.note_video_read;
      View noteVideoRead = rootView.findViewById(id);
      if (noteVideoRead == null) {
        break missingId;
      }

      id = R.id.note_video_text;
      TextView noteVideoText = rootView.findViewById(id);
      if (noteVideoText == null) {
        break missingId;
      }

      id = R.id.remarkName;
      TextView remarkName = rootView.findViewById(id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onionNo;
      TextView tvOnionNo = rootView.findViewById(id);
      if (tvOnionNo == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemLayout, so getRoot and itemLayout return
      // the same object.
      return new ItemInteractlistViewBinding((RelativeLayout) rootView, itemLayout,
          ivAuthentication, ivHead, ivHint, noteImg, noteImgLayout, noteImgRead, noteImgText,
          noteText, noteTextLayout, noteTextRead, noteVideoImg, noteVideoLayout, noteVideoRead,
          noteVideoText, remarkName, tvName, tvOnionNo, tvSignature, tvTime, tvUserLevel);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message; it
    // throws Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
