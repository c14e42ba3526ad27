/*
 * Holds typed references to the views of the item_coversquare_view layout. Either inflate overload
 * builds the view tree and passes it to bind, which finds seven child views by ID and stores them
 * with the root in final fields. itemLayout is the root cast to ConstraintLayout, so it and
 * rootView are one object. Lookups run in a fixed order and stop at the first ID not found, which
 * is reported by its resource name in a NullPointerException.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemCoversquareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate nested child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIsboss;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroupIngThrough;

  @NonNull
  public final TextView tvGroupNotThrough;

  private ItemCoversquareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivIsboss,
      @NonNull TextView tvCount, @NonNull TextView tvGroupIngThrough,
      @NonNull TextView tvGroupNotThrough) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAuthentication = ivAuthentication;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivIsboss = ivIsboss;
    this.tvCount = tvCount;
    this.tvGroupIngThrough = tvGroupIngThrough;
    this.tvGroupNotThrough = tvGroupNotThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoversquareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoversquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // below so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_coversquare_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoversquareViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view message; id is set just before each lookup,
    // so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_isboss;
      ImageView ivIsboss = rootView.findViewById(id);
      if (ivIsboss == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_group_ing_through;
      TextView tvGroupIngThrough = rootView.findViewById(id);
      if (tvGroupIngThrough == null) {
        break missingId;
      }

      id = R.id.tv_group_not_through;
      TextView tvGroupNotThrough = rootView.findViewById(id);
      if (tvGroupNotThrough == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; if iv_img is absent, control breaks out
      // with id equal to R.id.iv_img and skips this.
      return new ItemCoversquareViewBinding((ConstraintLayout) rootView, itemLayout,
          ivAuthentication, ivHead, ivImg, ivIsboss, tvCount, tvGroupIngThrough,
          tvGroupNotThrough);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so in the example
    // above the message ends with id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
