/*
 * Binds the views of layout activity_shoprunningwater, whose root is a LinearLayout. The layout
 * holds a RecyclerView inside a SmartRefreshLayout-typed field, plus an empty-state layout and a
 * top bar. inflate builds the layout and passes it to bind, which checks each required ID in turn.
 * bind either returns a new holder or throws naming the first ID it could not find.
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

/**
 * The constructor is private, so instances come only from bind, with every field non-null.
 */
public final class ActivityShoprunningwaterBinding implements ViewBinding {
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
  public final TextView tvTitle;

  private ActivityShoprunningwaterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relTop = relTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoprunningwaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoprunningwaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. Attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_shoprunningwater, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoprunningwaterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with several views absent only
      // the earliest, starting at empty_layout, is reported.
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // recyclerView and refreshLayout are camel-case IDs, so the error message keeps that casing,
      // e.g. "com.lorvotia.lookback:id/refreshLayout".
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout. Otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityShoprunningwaterBinding((LinearLayout) rootView, emptyLayout, ivBack,
          recyclerView, refreshLayout, relTop, tvTitle);
    }
    // Control gets here only by a break, so id is the lookup that just failed. For example, a
    // missing rel_top yields "com.lorvotia.lookback:id/rel_top" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
