/*
 * Binds the item_aftersales_image_view layout, a LinearLayout root holding one cover image, to an
 * object with direct fields for both. The inflate methods end in bind, which looks up the single
 * image id and throws, naming that id, if it is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemAftersalesImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself, cast to LinearLayout, before
   * any lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivShopcover;

  private ItemAftersalesImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivShopcover) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivShopcover = ivShopcover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftersalesImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersalesImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aftersales_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersalesImageViewBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before the image lookup runs.
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_shopcover;
      ImageView ivShopcover = (ImageView) rootView.findViewById(id);
      if (ivShopcover == null) {
        break missingId;
      }

      return new ItemAftersalesImageViewBinding((LinearLayout) rootView, itemLayout, ivShopcover);
    }
    // Only iv_shopcover can lead here, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
