/*
 * Binds the four child views of the item_space_tab layout, an ImageView, a RelativeLayout and two
 * TextViews, to final fields behind a LinearLayout root. inflate produces a detached root, adds it
 * to parent only when asked, and always ends in bind, which resolves every ID before constructing,
 * so no field is ever null.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSpaceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabSelected;

  /**
   * Typed RelativeLayout, so the view under rel_num must be that class or a subclass of it, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relNum;

  @NonNull
  public final TextView tvSpaceTabNum;

  @NonNull
  public final TextView tvSpaceTabTitle;

  private ItemSpaceTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabSelected,
      @NonNull RelativeLayout relNum, @NonNull TextView tvSpaceTabNum,
      @NonNull TextView tvSpaceTabTitle) {
    this.rootView = rootView;
    this.ivTabSelected = ivTabSelected;
    this.relNum = relNum;
    this.tvSpaceTabNum = tvSpaceTabNum;
    this.tvSpaceTabTitle = tvSpaceTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent; any attaching
    // is done by addView on the next lines.
    View root = inflater.inflate(R.layout.item_space_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs use underscore names such as iv_tab_selected while the fields use camel case;
      // renaming an ID in the layout changes the R.id constant that this lookup reads.
      id = R.id.iv_tab_selected;
      ImageView ivTabSelected = rootView.findViewById(id);
      if (ivTabSelected == null) {
        break missingId;
      }

      id = R.id.rel_num;
      RelativeLayout relNum = rootView.findViewById(id);
      if (relNum == null) {
        break missingId;
      }

      id = R.id.tv_space_tab_num;
      TextView tvSpaceTabNum = rootView.findViewById(id);
      if (tvSpaceTabNum == null) {
        break missingId;
      }

      id = R.id.tv_space_tab_title;
      TextView tvSpaceTabTitle = rootView.findViewById(id);
      if (tvSpaceTabTitle == null) {
        break missingId;
      }

      // Arguments follow constructor order; tvSpaceTabNum and tvSpaceTabTitle share a type, so
      // swapping them would compile and bind each field to the other text view.
      return new ItemSpaceTabBinding((LinearLayout) rootView, ivTabSelected, relNum, tvSpaceTabNum,
          tvSpaceTabTitle);
    }
    // Reached only through a break, with id holding the first ID that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
