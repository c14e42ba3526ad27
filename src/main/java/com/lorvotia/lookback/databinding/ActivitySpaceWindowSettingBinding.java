/*
 * Binds the nine views of the activity_space_window_setting layout to typed public fields so
 * callers need no lookups of their own. The inflate overloads build the view tree and pass it to
 * bind, or a caller can pass an existing tree to bind directly. bind creates an instance only
 * after every id is found, so each field is set once and is non-null from then on.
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

public final class ActivitySpaceWindowSettingBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; getRoot returns this same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvEditTips;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind once all nine lookups have
   * succeeded.
   */
  private ActivitySpaceWindowSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relTop, @NonNull TextView tvEditTips, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relTop = relTop;
    this.tvEditTips = tvEditTips;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root gets no layout params from a container; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySpaceWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here with attach set to false, so the inflater can build layout params
    // suited to that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_space_window_setting, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceWindowSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        // Lookups run in this fixed order, so if both iv_back and iv_menu are absent, the error
        // names iv_back.
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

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

      id = R.id.tv_edit_tips;
      TextView tvEditTips = rootView.findViewById(id);
      if (tvEditTips == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout, even when all
      // nine ids were found.
      return new ActivitySpaceWindowSettingBinding((RelativeLayout) rootView, ivBack, ivMenu,
          llMenu, recyclerView, refreshLayout, relTop, tvEditTips, tvRight, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tv_title is reported
    // by its readable name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
