/*
 * Holds typed references to the views of the item_group_tab layout: a RelativeLayout root with one
 * ImageView and two TextViews. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by id once and hands them to the private constructor. If the layout lacks any of the three
 * ids, bind throws a NullPointerException naming that id, so the public fields are never null.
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

public final class ItemGroupTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelected;

  @NonNull
  public final TextView tvSpaceTabNum;

  @NonNull
  public final TextView tvSpaceTabTitle;

  private ItemGroupTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabSelected,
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
  public static ItemGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when parent is
    // given, and parent only supplies layout params; attaching is done by hand below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_group_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTabBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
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

      return new ItemGroupTabBinding((RelativeLayout) rootView, ivTabSelected, tvSpaceTabNum,
          tvSpaceTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
