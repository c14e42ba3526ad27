/*
 * Binds the item_seller_balance_detail_child layout: its LinearLayout root plus one ImageView and
 * five TextViews found by ID. inflate creates the view tree and delegates to bind, which builds
 * the binding only after every lookup succeeds. itemLayout is the root itself, cast before any
 * lookup, so it and getRoot() refer to the same view. bind reports the first ID it cannot find by
 * throwing NullPointerException.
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

public final class ItemSellerBalanceDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatustext;

  @NonNull
  public final TextView tvTime;

  private ItemSellerBalanceDetailChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvNo, @NonNull TextView tvStatustext,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvStatustext = tvStatustext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerBalanceDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerBalanceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the inflated root as the return value. When attachToRoot is true, the
    // code adds the root to parent itself, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_seller_balance_detail_child, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerBalanceDetailChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the first lookup, so a root of another type throws ClassCastException before
      // any ID is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if tv_statustext is absent, iv_icon through
      // tv_no are found, the break skips tv_time, and the message names tv_statustext.
      id = R.id.tv_statustext;
      TextView tvStatustext = (TextView) rootView.findViewById(id);
      if (tvStatustext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSellerBalanceDetailChildBinding((LinearLayout) rootView, itemLayout, ivIcon,
          tvDesc, tvMoney, tvNo, tvStatustext, tvTime);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
