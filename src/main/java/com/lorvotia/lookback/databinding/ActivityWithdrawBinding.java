/*
 * Binds the ten child views of the activity_withdraw layout to typed fields, among them one
 * EditText and three BLTextViews. inflate builds the tree and passes its root to bind, which finds
 * each view by id in a fixed order. bind throws at the first absent view or builds the binding
 * around the root cast to LinearLayout, so every field of a returned binding refers to a view
 * inside that root.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable text field; bind checks only that a view with this id exists, not what text it
   * holds.
   */
  @NonNull
  public final EditText etDrawmoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final BLTextView tvBindaccount;

  @NonNull
  public final BLTextView tvBinding;

  @NonNull
  public final TextView tvDrawall;

  @NonNull
  public final TextView tvDrawmoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvWithdraw;

  /**
   * Only bind calls this, after all ten lookups return non-null views; the fields then share
   * identity with views in the tree.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etDrawmoney,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull RelativeLayout rlHeader,
      @NonNull BLTextView tvBindaccount, @NonNull BLTextView tvBinding, @NonNull TextView tvDrawall,
      @NonNull TextView tvDrawmoney, @NonNull TextView tvTitle, @NonNull BLTextView tvWithdraw) {
    this.rootView = rootView;
    this.etDrawmoney = etDrawmoney;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlHeader = rlHeader;
    this.tvBindaccount = tvBindaccount;
    this.tvBinding = tvBinding;
    this.tvDrawall = tvDrawall;
    this.tvDrawmoney = tvDrawmoney;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the layout root is returned rather than parent; the root still
    // receives layout params built from parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Example: if et_drawmoney, iv_back and iv_clear are found but rl_header is not, the break
    // leaves id as R.id.rl_header, and the six later lookups never run.
    missingId: {
      id = R.id.et_drawmoney;
      EditText etDrawmoney = rootView.findViewById(id);
      if (etDrawmoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // This is one of three lookups typed as BLTextView; a view with the id but of a different
      // class throws ClassCastException here instead of the missing-view error.
      id = R.id.tv_bindaccount;
      BLTextView tvBindaccount = rootView.findViewById(id);
      if (tvBindaccount == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      BLTextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_drawall;
      TextView tvDrawall = rootView.findViewById(id);
      if (tvDrawall == null) {
        break missingId;
      }

      id = R.id.tv_drawmoney;
      TextView tvDrawmoney = rootView.findViewById(id);
      if (tvDrawmoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      BLTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etDrawmoney, ivBack, ivClear,
          rlHeader, tvBindaccount, tvBinding, tvDrawall, tvDrawmoney, tvTitle, tvWithdraw);
    }
    // The message names only the first missing view, using the resource name of the id saved when
    // the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
