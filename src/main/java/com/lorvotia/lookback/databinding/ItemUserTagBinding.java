/*
 * Binds the item_user_tag layout, whose root is a BLLinearLayout, to its two typed text children.
 * The inflate overloads create the layout and call bind. bind returns a holder only when both
 * children are found; otherwise it throws, naming the first ID that is missing.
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

public final class ItemUserTagBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so each instance comes from bind with both children already checked for null.
   */
  private ItemUserTagBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView tvContent,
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
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_tag, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTagBinding bind(@NonNull View rootView) {
    int id;
    // Either lookup returning null breaks out of this block and falls through to the throw, with
    // id still set to that view's ID.
    missingId: {
      id = R.id.tv_content;
      BLTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Casts the root without checking its type, so a root that is not a BLLinearLayout throws
      // ClassCastException.
      return new ItemUserTagBinding((BLLinearLayout) rootView, tvContent, tvCount);
    }
    // If tv_content is missing, tv_count is never searched and the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
