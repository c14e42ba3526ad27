/*
 * Holds typed references to the views of the item_mine_tab layout, so callers can reach its
 * selection image and two text views without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called on a tree that is already inflated; it
 * resolves each required child by id and throws if any is absent. All references are set once in
 * the private constructor.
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

public final class ItemMineTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelected;

  @NonNull
  public final TextView tvSpaceTabNum;

  @NonNull
  public final TextView tvSpaceTabTitle;

  private ItemMineTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabSelected,
      @NonNull TextView tvSpaceTabNum, @NonNull TextView tvSpaceTabTitle) {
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
  public static ItemMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters, and
    // attaching happens through addView below; attachToParent true therefore needs a non-null
    // parent, while the one-argument overload passes null with false.
    View root = inflater.inflate(R.layout.item_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view; for example, if iv_tab_selected is found but tv_space_tab_num is not, the exception
    // names tv_space_tab_num and tv_space_tab_title is never checked.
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

      return new ItemMineTabBinding((RelativeLayout) rootView, ivTabSelected, tvSpaceTabNum,
          tvSpaceTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
