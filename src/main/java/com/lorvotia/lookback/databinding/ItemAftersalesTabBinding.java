/*
 * Binds the item_aftersales_tab layout, a RelativeLayout root with a selection image and two text
 * views, to an object with one final field per child. Both inflate methods end in bind, which
 * checks the three ids in field order and throws, naming the first absent one.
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

public final class ItemAftersalesTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabSelected;

  @NonNull
  public final TextView tvSpaceTabNum;

  @NonNull
  public final TextView tvSpaceTabTitle;

  /**
   * Reachable only through bind, which ensures all three arguments are non-null.
   */
  private ItemAftersalesTabBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAftersalesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersalesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its LayoutParams. Attaching waits for attachToParent,
    // and a true value then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aftersales_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the LinearLayout item bindings, no field here aliases the root. The root is cast to
   * RelativeLayout only in the final constructor call, after all lookups succeed.
   */
  @NonNull
  public static ItemAftersalesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tab_selected;
      ImageView ivTabSelected = (ImageView) rootView.findViewById(id);
      if (ivTabSelected == null) {
        break missingId;
      }

      id = R.id.tv_space_tab_num;
      TextView tvSpaceTabNum = (TextView) rootView.findViewById(id);
      if (tvSpaceTabNum == null) {
        break missingId;
      }

      id = R.id.tv_space_tab_title;
      TextView tvSpaceTabTitle = (TextView) rootView.findViewById(id);
      if (tvSpaceTabTitle == null) {
        break missingId;
      }

      return new ItemAftersalesTabBinding((RelativeLayout) rootView, ivTabSelected, tvSpaceTabNum,
          tvSpaceTabTitle);
    }
    // If iv_tab_selected is present but tv_space_tab_num is not, id holds R.id.tv_space_tab_num
    // here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
