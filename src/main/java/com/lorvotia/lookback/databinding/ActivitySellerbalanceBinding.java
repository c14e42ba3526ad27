/*
 * Wraps the activity_sellerbalance layout's view tree in an object with final references to its
 * seven named views, found once by bind. Both inflate overloads inflate the layout and pass its
 * root to bind. bind either returns a fully populated binding or throws, naming the first id it
 * could not find; getRoot returns the LinearLayout root.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySellerbalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvSettlementRules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks. The argument order in bind must
   * match this list, since the two RelativeLayout and two TextView parameters would still compile
   * if swapped.
   */
  private ActivitySellerbalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relTop, @NonNull TextView tvSettlementRules,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relTop = relTop;
    this.tvSettlementRules = tvSettlementRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, while parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_sellerbalance, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. The add happens before
    // bind, so a failing bind leaves the tree attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerbalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the
    // failing id. For example, a missing rel_top stops the search before tv_settlement_rules and
    // tv_title are looked up.
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = (RelativeLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = (RelativeLayout) rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_settlement_rules;
      TextView tvSettlementRules = (TextView) rootView.findViewById(id);
      if (tvSettlementRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivitySellerbalanceBinding((LinearLayout) rootView, emptyLayout, ivBack,
          recyclerView, refreshLayout, relTop, tvSettlementRules, tvTitle);
    }
    // Gives a name like "com.lorvotia.lookback:id/iv_back" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
