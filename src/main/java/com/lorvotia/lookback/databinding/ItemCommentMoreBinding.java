/*
 * Binds the item_comment_more layout, a LinearLayout root with two text views, to final fields.
 * inflate always ends in bind, which throws a NullPointerException naming the first of the two ids
 * it cannot find.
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

public final class ItemCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommentMore;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentUp;

  private ItemCommentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommentMore, @NonNull TextView tvCommentMore,
      @NonNull TextView tvCommentUp) {
    this.rootView = rootView;
    this.llCommentMore = llCommentMore;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentUp = tvCommentUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching, when requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMoreBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException even when both text views exist. llCommentMore and getRoot() return the
    // same object.
    LinearLayout llCommentMore = (LinearLayout) rootView;

    int id;
    // id is assigned just before each lookup, so a break leaves the failing id for the message
    // built after the block.
    missingId: {
      id = R.id.tv_comment_more;
      TextView tvCommentMore = rootView.findViewById(id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_up;
      TextView tvCommentUp = rootView.findViewById(id);
      if (tvCommentUp == null) {
        break missingId;
      }

      return new ItemCommentMoreBinding((LinearLayout) rootView, llCommentMore, tvCommentMore,
          tvCommentUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
