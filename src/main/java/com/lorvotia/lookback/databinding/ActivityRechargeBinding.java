/*
 * Turns the recharge layout into a set of typed view references. The two inflate methods build the
 * view tree from R.layout.activity_recharge and can attach it to a parent. They then pass the root
 * to bind. bind looks up each of the eight required children by id in a fixed order. It returns a
 * binding that holds all of them, or throws with the name of the first id it could not find. The
 * object keeps no state beyond the final fields it receives when it is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final BLTextView tvRecharge;

  @NonNull
  public final TextView tvRechargeAgreement;

  @NonNull
  public final TextView tvTitle;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceDetail,
      @NonNull BLTextView tvRecharge, @NonNull TextView tvRechargeAgreement,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvBalance = tvBalance;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvRecharge = tvRecharge;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent that is given only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id still holds the
    // id just tried. For example, if iv_back and recyclerView are found but rl_header is not, id
    // equals R.id.rl_header at the break. A full pass returns from inside the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_detail;
      TextView tvBalanceDetail = rootView.findViewById(id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      BLTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreement;
      TextView tvRechargeAgreement = rootView.findViewById(id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore passes
      // all the null checks and then fails here with ClassCastException.
      return new ActivityRechargeBinding((LinearLayout) rootView, ivBack, recyclerView, rlHeader,
          tvBalance, tvBalanceDetail, tvRecharge, tvRechargeAgreement, tvTitle);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
