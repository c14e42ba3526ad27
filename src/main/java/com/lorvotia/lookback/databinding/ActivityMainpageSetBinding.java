/*
 * Binds R.layout.activity_mainpage_set, a LinearLayout root holding image views, radio buttons, a
 * radio group, a top RelativeLayout and two text views. The inflate methods build the tree and
 * pass its root to bind, which looks up all nine children in a fixed order and only then calls the
 * private constructor. No field aliases the root; it is reached through getRoot. Fields are final,
 * so they keep pointing at the views found at bind time.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityMainpageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RadioGroup rgSet;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainpageSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull RelativeLayout relTop, @NonNull RadioGroup rgSet,
      @NonNull TextView tvBalanceDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.relTop = relTop;
    this.rgSet = rgSet;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no layout params from a container.
   */
  @NonNull
  public static ActivityMainpageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainpageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches below, so a given parent only supplies layout params
    // here; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mainpage_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order iv_back, iv_one, iv_two, rb_one, rb_two, rel_top, rg_set,
   * tv_balance_detail, tv_title. The first absent one stops the checks and is the one named in the
   * exception, whatever later views are also missing.
   */
  @NonNull
  public static ActivityMainpageSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = (ImageView) rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = (RadioButton) rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = (RadioButton) rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = (RelativeLayout) rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      // Each cast assumes the layout's view type; a view under rg_set that is not a RadioGroup
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.rg_set;
      RadioGroup rgSet = (RadioGroup) rootView.findViewById(id);
      if (rgSet == null) {
        break missingId;
      }

      id = R.id.tv_balance_detail;
      TextView tvBalanceDetail = (TextView) rootView.findViewById(id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all nine
      // lookups have passed.
      return new ActivityMainpageSetBinding((LinearLayout) rootView, ivBack, ivOne, ivTwo, rbOne,
          rbTwo, relTop, rgSet, tvBalanceDetail, tvTitle);
    }
    // id holds the failing lookup's value at the break; its resource name makes the message point
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
