/*
 * Holds references to the views of the item_refundreason layout: a LinearLayout root, a
 * LinearLayout found by ID, a TextView and an ImageView. inflate builds the layout and passes the
 * root to bind. bind looks up all three children by ID and throws naming the first one that is
 * absent.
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

/**
 * A view binding class for the layout "item_refundreason.xml".
 */
public final class ItemRefundreasonBinding implements ViewBinding {
  /**
   * The root view of the layout "item_refundreason.xml".
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the item_recharge bindings, this field comes from a lookup of R.id.item_layout rather
   * than from the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /** 名称 */
  @NonNull
  public final TextView name;

  /** 选中 */
  @NonNull
  public final ImageView selected;

  private ItemRefundreasonBinding(@NonNull LinearLayout rootView,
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
  public static ItemRefundreasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not parent, is returned. addView attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_refundreason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundreasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup, so a missing item_layout is reported even if name and selected are
      // absent too.
      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the error path reports the view that failed.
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

      // The root is cast to LinearLayout only here, after all lookups pass, so a root of another
      // type surfaces as ClassCastException at this point.
      return new ItemRefundreasonBinding((LinearLayout) rootView, itemLayout, name, selected);
    }
    // Builds the message from the resource name of the failing ID, for example
    // package:id/selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
