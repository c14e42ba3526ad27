/*
 * Holds references to the views of the item_recharge layout: a BLLinearLayout root and two
 * TextViews. inflate builds the layout and passes the root to bind. bind treats the root as
 * itemLayout, finds both text views by ID, and throws naming the first ID it cannot find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLLinearLayout;

/**
 * A view binding class for the layout "item_recharge.xml".
 */
public final class ItemRechargeBinding implements ViewBinding {
  /**
   * The root view of the layout "item_recharge.xml".
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Refers to the same object as the root; bind assigns it from rootView, not from a lookup.
   */
  @NonNull
  public final BLLinearLayout itemLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoney;

  private ItemRechargeBinding(@NonNull BLLinearLayout rootView, @NonNull BLLinearLayout itemLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvAmount = tvAmount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root is returned with LayoutParams from parent. addView then
    // attaches it when requested, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException rather than
      // the missing-view exception.
      BLLinearLayout itemLayout = (BLLinearLayout) rootView;

      // Setting id first is what lets the error path name tv_amount if this lookup fails.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root is passed twice, as rootView and as
      // itemLayout.
      return new ItemRechargeBinding((BLLinearLayout) rootView, itemLayout, tvAmount, tvMoney);
    }
    // Converts the remembered ID to its resource name, and Resources.NotFoundException is thrown
    // if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
