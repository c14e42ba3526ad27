/*
 * Holds typed references to the item_express_detail layout, whose root is a LinearLayout: two
 * ImageViews ivNew and ivOld, three TextViews for date, info and time, and a plain View vLongLine.
 * inflate builds the tree and passes it to bind, which looks the six children up by ID in that
 * order and constructs the holder only if every one is found. The first missing view stops the
 * lookups and is reported by resource name in a NullPointerException.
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

public final class ItemExpressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any view class with the ID v_long_line satisfies the lookup.
   */
  @NonNull
  public final View vLongLine;

  private ItemExpressDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivOld, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvTime, @NonNull View vLongLine) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.vLongLine = vLongLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so bind always gets the inflated root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // If tv_info is absent, ivNew, ivOld and tvDate are found, id becomes R.id.tv_info, and the
    // break skips the remaining lookups.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = rootView.findViewById(id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = rootView.findViewById(id);
      if (vLongLine == null) {
        break missingId;
      }

      return new ItemExpressDetailBinding((LinearLayout) rootView, ivNew, ivOld, tvDate, tvInfo,
          tvTime, vLongLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
