/*
 * Binds the item_logistics_company layout to a row with a name label and a selection image.
 * inflate builds the tree from that layout and hands its root to bind. bind resolves three
 * children by ID, throwing with the resource name of the first one missing. Unlike several sibling
 * bindings, itemLayout here is a child found by the item_layout ID, not the root, so it is not the
 * same object as rootView unless the root itself carries that ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selected;

  private ItemLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView name, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up rather than cast from the root. findViewById also checks the root's own ID, so a
      // root with the item_layout ID would be returned here.
      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every lookup has returned a
      // non-null view.
      return new ItemLogisticsCompanyBinding((LinearLayout) rootView, itemLayout, name, selected);
    }
    // Names the ID left in id by the failed lookup; getResourceName throws
    // Resources.NotFoundException for an ID these resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
