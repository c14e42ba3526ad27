/*
 * Binds the activity_user_show_space layout, a RelativeLayout root holding a back icon, two
 * MaterialHeader views, a SmartRefreshLayout, a RecyclerView and a save TextView. inflate creates
 * the tree and passes its root to bind. bind looks up the six children in order and only then
 * builds the binding through the private constructor. Any absent child ends the lookups and throws
 * a NullPointerException carrying that view's resource name.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserShowSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowSpaceBack;

  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShowSpace;

  @NonNull
  public final TextView tvShowSpaceSave;

  private ActivityUserShowSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShowSpaceBack, @NonNull MaterialHeader mhFooter,
      @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvShowSpace, @NonNull TextView tvShowSpaceSave) {
    this.rootView = rootView;
    this.ivShowSpaceBack = ivShowSpaceBack;
    this.mhFooter = mhFooter;
    this.mhHead = mhHead;
    this.refreshLayout = refreshLayout;
    this.rvShowSpace = rvShowSpace;
    this.tvShowSpaceSave = tvShowSpaceSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned on its own, with no layout parameters
    // supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_show_space, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowSpaceBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_show_space_back;
      ImageView ivShowSpaceBack = rootView.findViewById(id);
      if (ivShowSpaceBack == null) {
        break missingId;
      }

      // mh_footer and mh_head are separate ids checked one after the other. Both must resolve to
      // MaterialHeader, or the assignment throws ClassCastException.
      id = R.id.mh_footer;
      MaterialHeader mhFooter = rootView.findViewById(id);
      if (mhFooter == null) {
        break missingId;
      }

      id = R.id.mh_head;
      MaterialHeader mhHead = rootView.findViewById(id);
      if (mhHead == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_show_space;
      RecyclerView rvShowSpace = rootView.findViewById(id);
      if (rvShowSpace == null) {
        break missingId;
      }

      id = R.id.tv_show_space_save;
      TextView tvShowSpaceSave = rootView.findViewById(id);
      if (tvShowSpaceSave == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a RelativeLayout for
      // this cast to succeed.
      return new ActivityUserShowSpaceBinding((RelativeLayout) rootView, ivShowSpaceBack, mhFooter,
          mhHead, refreshLayout, rvShowSpace, tvShowSpaceSave);
    }
    // Example: if iv_show_space_back and mh_footer are found but mh_head is not, id equals
    // R.id.mh_head here and the message ends in com.lorvotia.lookback:id/mh_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
