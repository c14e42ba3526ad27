/*
 * Gives typed access to the item_order_pay_type layout, whose RelativeLayout root holds two images
 * and one text view. The inflate methods create the layout and pass its root to bind. bind looks
 * up each view by id and throws if any is absent; otherwise it builds the binding around the root.
 * The fields are final, so each binding belongs to exactly one inflated tree.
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

public final class ItemOrderPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final ImageView ivPayTypeSelected;

  @NonNull
  public final TextView tvPayType;

  private ItemOrderPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayTypeIcon,
      @NonNull ImageView ivPayTypeSelected, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.ivPayTypeSelected = ivPayTypeSelected;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_pay_type, parent, false);
    // Inflation itself never attaches; attaching here needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = rootView.findViewById(id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_selected;
      ImageView ivPayTypeSelected = rootView.findViewById(id);
      if (ivPayTypeSelected == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemOrderPayTypeBinding((RelativeLayout) rootView, ivPayTypeIcon,
          ivPayTypeSelected, tvPayType);
    }
    // Example: if only tv_pay_type is absent, the first two lookups pass and id is left at
    // R.id.tv_pay_type, so its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
