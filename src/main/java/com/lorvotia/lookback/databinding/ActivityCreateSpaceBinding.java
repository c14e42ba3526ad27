/*
 * Binds the activity_create_space layout: one object holds twelve typed child views plus the
 * RelativeLayout root. inflate builds the tree from the layout resource and optionally adds it to
 * a parent, then delegates to bind. bind looks up every child in a fixed order and stops at the
 * first one missing, so a constructed binding never holds a null view. The fields are final and
 * public, so callers read the views directly after binding, and each call yields an independent
 * instance.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityCreateSpaceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blIssave;

  @NonNull
  public final CheckBox cbXy;

  @NonNull
  public final ImageView ivGroupClose;

  @NonNull
  public final ImageView ivGroupCover;

  @NonNull
  public final LinearLayout llGroupComplete;

  @NonNull
  public final RelativeLayout relSyncindex;

  @NonNull
  public final RelativeLayout rlGroupCover;

  @NonNull
  public final TextView tvCreateSpaceXy;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, and it checks every argument for
   * null first.
   */
  private ActivityCreateSpaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blIssave,
      @NonNull CheckBox cbXy, @NonNull ImageView ivGroupClose, @NonNull ImageView ivGroupCover,
      @NonNull LinearLayout llGroupComplete, @NonNull RelativeLayout relSyncindex,
      @NonNull RelativeLayout rlGroupCover, @NonNull TextView tvCreateSpaceXy,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blIssave = blIssave;
    this.cbXy = cbXy;
    this.ivGroupClose = ivGroupClose;
    this.ivGroupCover = ivGroupCover;
    this.llGroupComplete = llGroupComplete;
    this.relSyncindex = relSyncindex;
    this.rlGroupCover = rlGroupCover;
    this.tvCreateSpaceXy = tvCreateSpaceXy;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no container to apply to
    // and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so that bind always receives the
    // inflated root rather than the parent; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_create_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order from bl_issave to tv_title; findViewById searches
      // rootView and its descendants.
      id = R.id.bl_issave;
      ImageView blIssave = (ImageView) rootView.findViewById(id);
      if (blIssave == null) {
        break missingId;
      }

      id = R.id.cb_xy;
      // The cast assumes cb_xy is a CheckBox in the layout; any other view type raises
      // ClassCastException rather than the missing-view error.
      CheckBox cbXy = (CheckBox) rootView.findViewById(id);
      if (cbXy == null) {
        break missingId;
      }

      id = R.id.iv_group_close;
      ImageView ivGroupClose = (ImageView) rootView.findViewById(id);
      if (ivGroupClose == null) {
        break missingId;
      }

      id = R.id.iv_group_cover;
      ImageView ivGroupCover = (ImageView) rootView.findViewById(id);
      if (ivGroupCover == null) {
        break missingId;
      }

      id = R.id.ll_group_complete;
      LinearLayout llGroupComplete = (LinearLayout) rootView.findViewById(id);
      if (llGroupComplete == null) {
        break missingId;
      }

      id = R.id.rel_syncindex;
      RelativeLayout relSyncindex = (RelativeLayout) rootView.findViewById(id);
      if (relSyncindex == null) {
        break missingId;
      }

      id = R.id.rl_group_cover;
      RelativeLayout rlGroupCover = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupCover == null) {
        break missingId;
      }

      id = R.id.tv_create_space_xy;
      TextView tvCreateSpaceXy = (TextView) rootView.findViewById(id);
      if (tvCreateSpaceXy == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned views, so every field of the new binding is
      // non-null.
      return new ActivityCreateSpaceBinding((RelativeLayout) rootView, blIssave, cbXy, ivGroupClose,
          ivGroupCover, llGroupComplete, relSyncindex, rlGroupCover, tvCreateSpaceXy, tvGroupName,
          tvName, tvTips, tvTitle);
    }
    // The labelled block is exited only by a break, so id names the view that failed, e.g. a
    // missing rel_syncindex after five successful lookups leaves id at rel_syncindex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
