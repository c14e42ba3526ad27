/*
 * Holds typed references to the activity_mywallet layout: its root LinearLayout, a back image, a
 * header LinearLayout, two TextViews and three BLTextViews. Either inflate overload builds the
 * tree from R.layout.activity_mywallet and hands its root to bind, which finds the seven children
 * by id in a fixed order and passes them to the private constructor. A missing view stops the
 * lookups at once and raises an exception naming it, so no partly filled binding is ever returned.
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
import com.noober.background.view.BLTextView;

public final class ActivityMywalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final BLTextView tvIncomeList;

  @NonNull
  public final BLTextView tvWithdraw;

  @NonNull
  public final BLTextView tvWithdrawList;

  private ActivityMywalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHead, @NonNull TextView tvAgreement, @NonNull TextView tvCashMoney,
      @NonNull BLTextView tvIncomeList, @NonNull BLTextView tvWithdraw,
      @NonNull BLTextView tvWithdrawList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHead = llHead;
    this.tvAgreement = tvAgreement;
    this.tvCashMoney = tvCashMoney;
    this.tvIncomeList = tvIncomeList;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawList = tvWithdrawList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the layout's root rather than parent; the
    // manual addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMywalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup either yields the view or breaks out with its id kept, so the first missing view
    // in this order is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_income_list;
      // The view found at this id is cast to BLTextView on assignment; a plain TextView at the
      // same id would throw ClassCastException here rather than the missing-view error, and the
      // same holds for the next two lookups.
      BLTextView tvIncomeList = rootView.findViewById(id);
      if (tvIncomeList == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      BLTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_list;
      BLTextView tvWithdrawList = rootView.findViewById(id);
      if (tvWithdrawList == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; any other view type
      // fails here with ClassCastException.
      return new ActivityMywalletBinding((LinearLayout) rootView, ivBack, llHead, tvAgreement,
          tvCashMoney, tvIncomeList, tvWithdraw, tvWithdrawList);
    }
    // getResourceName maps the remaining id to a readable name, so a missing withdraw button is
    // reported with a name ending in :id/tv_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
