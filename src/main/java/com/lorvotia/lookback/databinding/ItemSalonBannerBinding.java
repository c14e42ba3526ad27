/*
 * Binds the item_salon_banner layout: a RelativeLayout root containing an ImageView, two
 * TextViews, two BLTextViews and a BLLinearLayout whose ID is rootView. bind finds each child by
 * ID in order and stops at the first absent one, throwing with its resource name. Both inflate
 * overloads end in bind. Because the layout already uses rootView as a child ID, the actual root
 * is kept in rootView_, and getRoot returns that field.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemSalonBannerBinding implements ViewBinding {
  /**
   * The real layout root, distinct from the public rootView field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivCover;

  /**
   * The child found by R.id.rootView, not the object returned by getRoot.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final BLTextView tvHandle;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSalonBannerBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivCover,
      @NonNull BLLinearLayout rootView, @NonNull BLTextView tvHandle, @NonNull BLTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivCover = ivCover;
    this.rootView = rootView;
    this.tvHandle = tvHandle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSalonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_salon_banner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Inside bind the names are swapped relative to the fields: the parameter rootView is the
      // layout root, and the local rootView_ is the child whose ID is rootView.
      id = R.id.rootView;
      BLLinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root becomes the constructor's first argument and lands in rootView_, while the
      // looked-up child is the third argument and lands in the public rootView field.
      return new ItemSalonBannerBinding((RelativeLayout) rootView, ivCover, rootView_, tvHandle,
          tvStatus, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
