/*
 * Binds the express detail layout, a LinearLayout root, to ten typed views. These include a
 * BLTextView, a DashView and a RecyclerView alongside plain image and text views. Both inflate
 * overloads end in bind, which finds each id once and builds the binding only when all ten are
 * present. Otherwise it throws with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fang.dashview.DashView;
import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ActivityExpressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RecyclerView tracesRecyclerview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as BLTextView, so any view under R.id.tv_ship_info that is not that class or a
   * subclass fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final BLTextView tvShipInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as DashView from R.id.v_long_line; the same cast rule applies, so the layout must keep
   * that class or a subclass there.
   */
  @NonNull
  public final DashView vLongLine;

  /**
   * Argument order matches the lookup order in bind. Several arguments share a type, so a swap
   * would compile and misassign views.
   */
  private ActivityExpressDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNew, @NonNull ImageView ivOld, @NonNull LinearLayout titleBar,
      @NonNull RecyclerView tracesRecyclerview, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull BLTextView tvShipInfo, @NonNull TextView tvTime,
      @NonNull DashView vLongLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.titleBar = titleBar;
    this.tracesRecyclerview = tracesRecyclerview;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvShipInfo = tvShipInfo;
    this.tvTime = tvTime;
    this.vLongLine = vLongLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns a single view, so only one
      // is taken even if several views in the tree share this id.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = (ImageView) rootView.findViewById(id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.traces_recyclerview;
      RecyclerView tracesRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (tracesRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ship_info;
      BLTextView tvShipInfo = (BLTextView) rootView.findViewById(id);
      if (tvShipInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      DashView vLongLine = (DashView) rootView.findViewById(id);
      if (vLongLine == null) {
        break missingId;
      }

      return new ActivityExpressDetailBinding((LinearLayout) rootView, ivBack, ivNew, ivOld,
          titleBar, tracesRecyclerview, tvAddress, tvDate, tvShipInfo, tvTime, vLongLine);
    }
    // Reached only by a break, e.g. when tv_date is absent after the earlier six were found. id
    // then holds R.id.tv_date, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
