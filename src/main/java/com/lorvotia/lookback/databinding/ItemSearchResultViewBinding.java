/*
 * Binds the item_search_result_view layout: a RelativeLayout root plus an image and four
 * TextViews, with the root also exposed as itemLayout. bind casts the root, then looks up the five
 * children in a fixed order and stops at the first one that is absent, throwing with its resource
 * name. inflate builds the tree and delegates to bind. Callers read the public fields directly,
 * and every field is non-null once a holder exists.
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

public final class ItemSearchResultViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnionNo;

  @NonNull
  public final TextView tvSignature;

  private ItemSearchResultViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivHead, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvOnionNo, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOnionNo = tvOnionNo;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as itemLayout, so it is cast rather than looked up and has no missing
      // case.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Each id is assigned before its lookup, so the break needs no extra assignment; the id left
      // in place is the one that failed.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_name, then iv_head and tv_distance resolve, the break
      // fires here, and tv_onionNo and tv_signature are never searched.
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

      return new ItemSearchResultViewBinding((RelativeLayout) rootView, itemLayout, ivHead,
          tvDistance, tvName, tvOnionNo, tvSignature);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
