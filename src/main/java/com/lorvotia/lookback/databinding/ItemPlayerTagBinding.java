/*
 * Holds references to the views of the item_player_tag layout, a BLLinearLayout root with one
 * BLTextView and one TextView child. inflate creates the layout and passes the root to bind. bind
 * resolves both children by ID and builds the instance, or throws naming the first missing ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the layout "item_player_tag.xml".
 */
public final class ItemPlayerTagBinding implements ViewBinding {
  /**
   * The root view of the layout "item_player_tag.xml".
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Typed BLTextView, so the view at R.id.tv_content must be that class or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final TextView tvCount;

  private ItemPlayerTagBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView tvContent,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not the parent, is returned. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the FrameLayout-rooted bindings, nothing casts the root before the lookups.
      id = R.id.tv_content;
      BLTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the last ID tried, which
      // is the one that failed.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // BLLinearLayout is therefore reported as ClassCastException only when every child exists.
      return new ItemPlayerTagBinding((BLLinearLayout) rootView, tvContent, tvCount);
    }
    // The failing ID is turned into its resource name for the message, and
    // Resources.NotFoundException is thrown if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
