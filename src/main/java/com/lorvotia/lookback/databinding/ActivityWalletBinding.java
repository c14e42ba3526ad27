/*
 * Binds the six child views of the activity_wallet layout to typed fields. inflate builds the tree
 * and calls bind, which finds each view by id in order. bind throws on the first absent view and
 * otherwise builds the binding around the root cast to LinearLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Only bind calls this, once each view is known to be non-null; it stores the references without
   * copying.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView money, @NonNull RelativeLayout relTop, @NonNull TextView tvBalanceDetail,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.money = money;
    this.relTop = relTop;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens next through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Example: if iv_back and money exist but rel_top does not, the block breaks with id equal to
    // R.id.rel_top, and the three later views are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_balance_detail;
      TextView tvBalanceDetail = rootView.findViewById(id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // All six lookups passed; the cast requires the layout's root to be a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, ivBack, money, relTop,
          tvBalanceDetail, tvTitle, tvWithdrawal);
    }
    // Names only the first absent id, in the package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
