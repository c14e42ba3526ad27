/*
 * Holds references to the views of the item_recharge_wen layout: a BLLinearLayout root and three
 * TextViews. inflate creates the layout and delegates to bind. bind uses the root as itemLayout,
 * looks up the three text views in a fixed order, and throws naming the first ID it cannot find.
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
 * A view binding class for the layout "item_recharge_wen.xml".
 */
public final class ItemRechargeWenBinding implements ViewBinding {
  /**
   * The root view of the layout "item_recharge_wen.xml".
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The same object as the root, assigned from rootView in bind rather than found by ID.
   */
  @NonNull
  public final BLLinearLayout itemLayout;

  @NonNull
  public final TextView tvAmount;

  /**
   * Declared as a plain TextView, so any TextView subclass with R.id.tv_custom in this layout
   * passes the lookup.
   */
  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvMoney;

  private ItemRechargeWenBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout itemLayout, @NonNull TextView tvAmount, @NonNull TextView tvCustom,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvAmount = tvAmount;
    this.tvCustom = tvCustom;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned with LayoutParams from parent.
    // addView attaches it afterwards when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_recharge_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeWenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first; a root that is not a BLLinearLayout throws ClassCastException before
      // any ID is checked.
      BLLinearLayout itemLayout = (BLLinearLayout) rootView;

      // Checks run in the order tv_amount, tv_custom, tv_money. If tv_custom and tv_money are both
      // absent, only tv_custom is reported.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. rootView and itemLayout receive the same
      // object.
      return new ItemRechargeWenBinding((BLLinearLayout) rootView, itemLayout, tvAmount, tvCustom,
          tvMoney);
    }
    // Uses the id left by the failed lookup to build the message, and Resources.NotFoundException
    // is thrown if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
