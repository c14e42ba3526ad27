/*
 * Binds the view_talk_invite_card layout, whose BLLinearLayout root doubles as cardRoot and
 * contains an avatar, status icons, a remove button, a RecyclerView and several text views.
 * Inflation hands the root to bind, which fetches eleven children by ID in a fixed order. bind
 * builds the binding only when each child is present; otherwise it throws with the resource name
 * of the first missing ID. Callers reach views through public final fields that do not change
 * after construction.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLLinearLayout;

public final class ViewTalkInviteCardBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both, so callers can also reach the card
   * container through a named field.
   */
  @NonNull
  public final BLLinearLayout cardRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertstatus;

  @NonNull
  public final ImageView ivCreditLevel;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTalkType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalkStatus;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvTalkTitle;

  @NonNull
  public final TextView tvTips;

  private ViewTalkInviteCardBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout cardRoot, @NonNull ImageView ivAvatar, @NonNull ImageView ivCertstatus,
      @NonNull ImageView ivCreditLevel, @NonNull ImageView ivRemove, @NonNull ImageView ivTalkType,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvTalkStatus,
      @NonNull TextView tvTalkTime, @NonNull TextView tvTalkTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivAvatar = ivAvatar;
    this.ivCertstatus = ivCertstatus;
    this.ivCreditLevel = ivCreditLevel;
    this.ivRemove = ivRemove;
    this.ivTalkType = ivTalkType;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvTalkStatus = tvTalkStatus;
    this.tvTalkTime = tvTalkTime;
    this.tvTalkTitle = tvTalkTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ViewTalkInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater is always called with attach
   * false, so parent only supplies layout params, and addView performs the actual attach before
   * binding.
   */
  @NonNull
  public static ViewTalkInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_talk_invite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkInviteCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value, the ID whose lookup
    // returned null, is still available after a break.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it needs no null check; the cast fails with
      // ClassCastException if the root is not a BLLinearLayout.
      BLLinearLayout cardRoot = (BLLinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certstatus;
      ImageView ivCertstatus = (ImageView) rootView.findViewById(id);
      if (ivCertstatus == null) {
        break missingId;
      }

      id = R.id.iv_creditLevel;
      ImageView ivCreditLevel = (ImageView) rootView.findViewById(id);
      if (ivCreditLevel == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_talk_type;
      ImageView ivTalkType = (ImageView) rootView.findViewById(id);
      if (ivTalkType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view with this ID must be an androidx RecyclerView or the cast throws; binding only
      // stores the reference and sets no adapter or layout manager on it.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_talk_status;
      TextView tvTalkStatus = (TextView) rootView.findViewById(id);
      if (tvTalkStatus == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      TextView tvTalkTime = (TextView) rootView.findViewById(id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tv_talk_title;
      TextView tvTalkTitle = (TextView) rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewTalkInviteCardBinding((BLLinearLayout) rootView, cardRoot, ivAvatar,
          ivCertstatus, ivCreditLevel, ivRemove, ivTalkType, recyclerView, tvName, tvTalkStatus,
          tvTalkTime, tvTalkTitle, tvTips);
    }
    // Converts the failed integer ID into its package-qualified name, so the message names an
    // entry such as iv_remove instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
