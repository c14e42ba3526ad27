/*
 * Binds the item_citypop_space_tab layout, a RelativeLayout root holding an ImageView and two
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the three children in a
 * fixed order and constructs the binding only when all exist, otherwise throwing with the name of
 * the first missing id.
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

public final class ItemCitypopSpaceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelected;

  @NonNull
  public final TextView tvSpaceTabNum;

  @NonNull
  public final TextView tvSpaceTabTitle;

  /**
   * Called only from bind; the two TextView parameters must keep bind's order, or tvSpaceTabNum
   * and tvSpaceTabTitle would be swapped without any error.
   */
  private ItemCitypopSpaceTabBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCitypopSpaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitypopSpaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because false is passed; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_citypop_space_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitypopSpaceTabBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_tab_selected is missing, id is R.id.iv_tab_selected at the first break,
    // and neither TextView is searched.
    missingId: {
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

      // The RelativeLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException only here.
      return new ItemCitypopSpaceTabBinding((RelativeLayout) rootView, ivTabSelected, tvSpaceTabNum,
          tvSpaceTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
