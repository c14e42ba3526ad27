/*
 * Binds the item_mine_space_tab layout, a RelativeLayout with a selection image and two text
 * views, to typed fields. inflate builds the tree from that layout and passes its root to bind.
 * bind finds the three children in a fixed order and throws with the resource name of the first ID
 * it can't find; otherwise it builds the binding once, with every field final.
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

public final class ItemMineSpaceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelected;

  @NonNull
  public final TextView tvSpaceTabNum;

  @NonNull
  public final TextView tvSpaceTabTitle;

  private ItemMineSpaceTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabSelected, @NonNull TextView tvSpaceTabNum,
      @NonNull TextView tvSpaceTabTitle) {
    this.rootView = rootView;
    this.ivTabSelected = ivTabSelected;
    this.tvSpaceTabNum = tvSpaceTabNum;
    this.tvSpaceTabTitle = tvSpaceTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSpaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSpaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_space_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSpaceTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is selection image, count text, title text; with several views missing,
      // the message names the earliest in that order.
      id = R.id.iv_tab_selected;
      ImageView ivTabSelected = rootView.findViewById(id);
      if (ivTabSelected == null) {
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

      // The root is cast to RelativeLayout only here, after all three children are found; a root
      // of another class then throws ClassCastException.
      return new ItemMineSpaceTabBinding((RelativeLayout) rootView, ivTabSelected, tvSpaceTabNum,
          tvSpaceTabTitle);
    }
    // getResourceName gives the package:type/name form of the failing ID and throws
    // Resources.NotFoundException if these resources don't have it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
