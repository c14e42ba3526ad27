/*
 * Holds typed references to the item_earnings_msg layout. bind takes the inflated root, which
 * serves both as rootView and as itemLayout, then looks up one ImageView and five TextViews
 * (detail, money, money type, time, title) by ID in that order. The first lookup returning null
 * aborts with a NullPointerException carrying that view's resource name; otherwise the constructor
 * stores all references in final fields.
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

public final class ItemEarningsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not to a nested child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemEarningsMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivWen, @NonNull TextView tvDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivWen = ivWen;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own view for bind; the optional attach follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_earnings_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    LinearLayout itemLayout = (LinearLayout) rootView;
    // The root cast above runs first, so a root of another type fails with ClassCastException
    // before any ID is checked.
    int id;
    missingId: {
      id = R.id.iv_wen;
      ImageView ivWen = rootView.findViewById(id);
      if (ivWen == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a layout lacking tv_money_type passes three
      // checks and breaks at the fourth with id set to R.id.tv_money_type.
      return new ItemEarningsMsgBinding((LinearLayout) rootView, itemLayout, ivWen, tvDetail,
          tvMoney, tvMoneyType, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
