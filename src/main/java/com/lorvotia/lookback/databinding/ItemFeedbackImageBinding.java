/*
 * Holds direct references to the views of the item_feedback_image layout: a RelativeLayout root
 * with two ImageViews and a TextView inside it. inflate builds the tree from the layout resource
 * and hands it to bind, and bind can also take a tree inflated elsewhere. bind looks each child up
 * by id and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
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

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemRemove;

  @NonNull
  public final TextView tvImageNum;

  /**
   * Private, so instances come only from bind and only after every lookup has succeeded.
   */
  private ItemFeedbackImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage, @NonNull ImageView itemRemove, @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemRemove = itemRemove;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false and attaching is done separately by addView. Passing the parent
    // still gives the root layout params from it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ImageView itemRemove = rootView.findViewById(id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when all three
      // children were found.
      return new ItemFeedbackImageBinding((RelativeLayout) rootView, itemImage, itemRemove,
          tvImageNum);
    }
    // getResourceName gives the package:type/entry form, so a missing item_remove produces a
    // message ending in "id/item_remove".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
