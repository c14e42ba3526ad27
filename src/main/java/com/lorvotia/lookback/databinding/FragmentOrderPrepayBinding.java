/*
 * Binds the views of the fragment_order_prepay layout to typed fields. inflate builds the tree
 * from a LayoutInflater and hands its root to bind. bind finds seven required child views by id
 * and stores them, with the RelativeLayout root, in final fields set once by the private
 * constructor. Both entry routes end in bind, so a layout missing any of those ids fails the same
 * way, and each binding stays tied to the one view tree it was made from.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class FragmentOrderPrepayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView handlePay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout relTop1;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMoney;

  private FragmentOrderPrepayBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView handlePay, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relTop, @NonNull RelativeLayout relTop1, @NonNull TextView tvCoins,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.handlePay = handlePay;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.relTop = relTop;
    this.relTop1 = relTop1;
    this.tvCoins = tvCoins;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. The inflater
    // never attaches the root here; addView below does, so the root is already in place when bind
    // reads it.
    View root = inflater.inflate(R.layout.fragment_order_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPrepayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so at a break it still holds the absent view's id. For
    // example, if handle_pay is found but iv_close is not, the message names iv_close and no later
    // id is searched.
    missingId: {
      id = R.id.handle_pay;
      BLTextView handlePay = rootView.findViewById(id);
      if (handlePay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rel_top1;
      RelativeLayout relTop1 = rootView.findViewById(id);
      if (relTop1 == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentOrderPrepayBinding((RelativeLayout) rootView, handlePay, ivClose,
          recyclerView, relTop, relTop1, tvCoins, tvMoney);
    }
    // getResourceName turns the int id into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
