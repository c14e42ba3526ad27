/*
 * Gives typed access to the item_user_salon layout: a RelativeLayout root with image views, a
 * content LinearLayout, a RecyclerView and several plain and BLTextView text views. Both inflate
 * overloads lead into bind, which resolves the eleven children by id in declaration order. bind
 * builds the binding only when all eleven are found, and otherwise throws naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ItemUserSalonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTalkCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BLTextView tvHandle;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final TextView tvTalkDate;

  @NonNull
  public final TextView tvTalkTitle;

  @NonNull
  public final TextView tvTalkType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and reached only from bind after every view was checked for null.
   */
  private ItemUserSalonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivTalkCover, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull BLTextView tvHandle, @NonNull BLTextView tvStatus, @NonNull TextView tvTalkDate,
      @NonNull TextView tvTalkTitle, @NonNull TextView tvTalkType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivTalkCover = ivTalkCover;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvHandle = tvHandle;
    this.tvStatus = tvStatus;
    this.tvTalkDate = tvTalkDate;
    this.tvTalkTitle = tvTalkTitle;
    this.tvTalkType = tvTalkType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens in one place below, where a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_user_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSalonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step records its id before searching, so any break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_talk_cover;
      ImageView ivTalkCover = rootView.findViewById(id);
      if (ivTalkCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so a view with this id that is not a RecyclerView throws
      // ClassCastException at this assignment rather than reaching the null check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      BLTextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_talk_date;
      TextView tvTalkDate = rootView.findViewById(id);
      if (tvTalkDate == null) {
        break missingId;
      }

      id = R.id.tv_talk_title;
      TextView tvTalkTitle = rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      id = R.id.tv_talk_type;
      TextView tvTalkType = rootView.findViewById(id);
      if (tvTalkType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root is cast, not looked up, and
      // must be a RelativeLayout.
      return new ItemUserSalonBinding((RelativeLayout) rootView, ivMore, ivTalkCover, llContent,
          recyclerView, tvCancel, tvHandle, tvStatus, tvTalkDate, tvTalkTitle, tvTalkType, tvTime);
    }
    // Only the earliest failure in lookup order is reported; for example, if both iv_more and
    // tv_time are absent, the message names iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
