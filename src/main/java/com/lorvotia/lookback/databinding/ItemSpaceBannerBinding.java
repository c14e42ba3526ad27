/*
 * Binds the space banner item layout, whose root is a RelativeLayout, to seven typed child views,
 * including a CountdownView. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each child by id in field order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.lorvotia.lookback.R;
import com.ixrotec.common.view.countdownview.CountdownView;

public final class ItemSpaceBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CountdownView, so bind casts to it and the view under that id must be that class or a
   * subclass.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final FrameLayout flCount;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvBdata;

  @NonNull
  public final TextView tvBtime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemSpaceBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countdownView, @NonNull FrameLayout flCount,
      @NonNull ImageView ivStart, @NonNull TextView tvBdata, @NonNull TextView tvBtime,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.flCount = flCount;
    this.ivStart = ivStart;
    this.tvBdata = tvBdata;
    this.tvBtime = tvBtime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the banner root. When attaching, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_space_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the first check. If the countdown view is absent, the message names countdownView
      // and no other lookup happens.
      id = R.id.countdownView;
      CountdownView countdownView = (CountdownView) rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.fl_count;
      FrameLayout flCount = (FrameLayout) rootView.findViewById(id);
      if (flCount == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_bdata;
      TextView tvBdata = (TextView) rootView.findViewById(id);
      if (tvBdata == null) {
        break missingId;
      }

      id = R.id.tv_btime;
      TextView tvBtime = (TextView) rootView.findViewById(id);
      if (tvBtime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemSpaceBannerBinding((RelativeLayout) rootView, countdownView, flCount, ivStart,
          tvBdata, tvBtime, tvName, tvTitle);
    }
    // For example, a layout lacking tv_btime passes the first four checks and breaks at the fifth,
    // so the message ends with id/tv_btime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
