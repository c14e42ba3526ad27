/*
 * Gives typed access to the item_user_header layout: a LinearLayout root with a tag row, a
 * RadarView, a TagFlowLayout and two text views. Both inflate overloads lead into bind, which
 * resolves the five children by id in a fixed order and builds the binding only once all of them
 * are found. If any is missing, bind ends in a NullPointerException that names it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.radarview.RadarView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemUserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvTotalVal;

  private ItemUserHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTag,
      @NonNull RadarView radarView, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvDynamicCount, @NonNull TextView tvTotalVal) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.radarView = radarView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvDynamicCount = tvDynamicCount;
    this.tvTotalVal = tvTotalVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no layout
    // params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null stops the block, so only the earliest
    // missing id is reported; for example, if both radarView and tv_totalVal are absent, the
    // message names radarView.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.radarView;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than the NullPointerException below.
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_count;
      TextView tvDynamicCount = rootView.findViewById(id);
      if (tvDynamicCount == null) {
        break missingId;
      }

      id = R.id.tv_totalVal;
      TextView tvTotalVal = rootView.findViewById(id);
      if (tvTotalVal == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after every child was found.
      return new ItemUserHeaderBinding((LinearLayout) rootView, llTag, radarView, tagFlowLayout,
          tvDynamicCount, tvTotalVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
