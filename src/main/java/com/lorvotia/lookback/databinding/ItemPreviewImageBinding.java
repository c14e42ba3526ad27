/*
 * Holds references to the views of the item_preview_image layout: a RelativeLayout root, an
 * ImageView and a TextView. inflate creates the layout and delegates to bind, which checks the two
 * children by ID. The root itself is also exposed as rlPreviewItem, so that field and getRoot
 * return the same object.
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

/**
 * A view binding class for the layout "item_preview_image.xml".
 */
public final class ItemPreviewImageBinding implements ViewBinding {
  /**
   * The root view of the layout "item_preview_image.xml".
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImage;

  /**
   * Not looked up by ID; bind assigns the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPreviewItem;

  @NonNull
  public final TextView tvImageNumber;

  private ItemPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImage, @NonNull RelativeLayout rlPreviewItem,
      @NonNull TextView tvImageNumber) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.rlPreviewItem = rlPreviewItem;
    this.tvImageNumber = tvImageNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root itself while still taking
    // LayoutParams from parent. Attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both children are missing, only
      // preview_image is named.
      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after preview_image has been found, and before tv_image_number is
      // checked.
      RelativeLayout rlPreviewItem = (RelativeLayout) rootView;

      id = R.id.tv_image_number;
      TextView tvImageNumber = rootView.findViewById(id);
      if (tvImageNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, the same object as rlPreviewItem.
      return new ItemPreviewImageBinding((RelativeLayout) rootView, previewImage, rlPreviewItem,
          tvImageNumber);
    }
    // Uses the id left by the last assignment before the break to build a message such as "Missing
    // required view with ID: " plus package:id/tv_image_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
