/*
 * Binds the cover list layout. inflate reads R.layout.activity_cover, and bind finds eight views
 * by id under a RelativeLayout root, in the same order as the fields are declared. A list inside a
 * SmartRefreshLayout is bound alongside an empty-state layout and its message text, and the caller
 * decides which of them shows. The first view not found stops binding with a NullPointerException
 * naming its id.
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

public final class ActivityCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerViewMine;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMine;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvNodatamsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind with all eight views found, so no field is null.
   */
  private ActivityCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivMineBack,
      @NonNull ImageView ivSetting, @NonNull RecyclerView recyclerViewMine,
      @NonNull SmartRefreshLayout refreshLayoutMine, @NonNull RelativeLayout relTop,
      @NonNull TextView tvNodatamsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivMineBack = ivMineBack;
    this.ivSetting = ivSetting;
    this.recyclerViewMine = recyclerViewMine;
    this.refreshLayoutMine = refreshLayoutMine;
    this.relTop = relTop;
    this.tvNodatamsg = tvNodatamsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than parent. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerViewMine;
      // Found by id like the others; bind does not check where it sits relative to
      // refreshLayoutMine.
      RecyclerView recyclerViewMine = rootView.findViewById(id);
      if (recyclerViewMine == null) {
        break missingId;
      }

      id = R.id.refreshLayout_mine;
      // The assignment throws ClassCastException if the view with this id is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayoutMine = rootView.findViewById(id);
      if (refreshLayoutMine == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_nodatamsg;
      TextView tvNodatamsg = rootView.findViewById(id);
      if (tvNodatamsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so ClassCastException results if it is not a
      // RelativeLayout, even after every child was found.
      return new ActivityCoverBinding((RelativeLayout) rootView, emptyLayout, ivMineBack, ivSetting,
          recyclerViewMine, refreshLayoutMine, relTop, tvNodatamsg, tvTitle);
    }
    // The message ends in a name like "com.lorvotia.lookback:id/tv_nodatamsg" for the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
