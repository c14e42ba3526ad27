/*
 * Binds the user info editing layout, a LinearLayout root, to fifteen typed views. Among them are
 * a SmartRefreshHorizontal, a MaterialHeader, a RecyclerView and a nested LinearLayout. The
 * inflate overloads build the view tree and pass its root to bind. bind checks the ids one at a
 * time in field order and constructs the binding only when none is absent. No state is shared
 * between instances; each binding just holds references into the one tree it was built from.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditCreateSpace;

  @NonNull
  public final ImageView ivUserEditClose;

  @NonNull
  public final ImageView ivUserEditHead;

  @NonNull
  public final ImageView ivUserEditPhoto;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout llEditUserSpaceEmpty;

  /**
   * Declared as MaterialHeader and read from R.id.mh_footer; the layout must hold that class, or a
   * subclass, under that id or the cast in bind fails.
   */
  @NonNull
  public final MaterialHeader mhFooter;

  /**
   * Bound from R.id.refresh_layout with an underscore, while ActivityEarningsListBinding reads
   * R.id.refreshLayout. These are two distinct ids, so each layout must use the spelling its own
   * binding looks up.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final RelativeLayout rlEditUserName;

  @NonNull
  public final RelativeLayout rlEditUserSpace;

  @NonNull
  public final RecyclerView rvUserSpace;

  @NonNull
  public final TextView tvEditEmpty;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the fifteen views as given; only bind calls it, so none of them can be null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditCreateSpace, @NonNull ImageView ivUserEditClose,
      @NonNull ImageView ivUserEditHead, @NonNull ImageView ivUserEditPhoto,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull LinearLayout llEditUserSpaceEmpty, @NonNull MaterialHeader mhFooter,
      @NonNull SmartRefreshHorizontal refreshLayout, @NonNull RelativeLayout rlEditUserName,
      @NonNull RelativeLayout rlEditUserSpace, @NonNull RecyclerView rvUserSpace,
      @NonNull TextView tvEditEmpty, @NonNull TextView tvUserLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivEditCreateSpace = ivEditCreateSpace;
    this.ivUserEditClose = ivUserEditClose;
    this.ivUserEditHead = ivUserEditHead;
    this.ivUserEditPhoto = ivUserEditPhoto;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llEditUserSpaceEmpty = llEditUserSpaceEmpty;
    this.mhFooter = mhFooter;
    this.refreshLayout = refreshLayout;
    this.rlEditUserName = rlEditUserName;
    this.rlEditUserSpace = rlEditUserSpace;
    this.rvUserSpace = rvUserSpace;
    this.tvEditEmpty = tvEditEmpty;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params are generated
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately so the
    // return value is the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With several ids absent, only the earliest in this order is reported; e.g. if mh_footer and
    // tv_user_name are both missing, the exception names mh_footer.
    missingId: {
      id = R.id.iv_edit_create_space;
      ImageView ivEditCreateSpace = (ImageView) rootView.findViewById(id);
      if (ivEditCreateSpace == null) {
        break missingId;
      }

      id = R.id.iv_user_edit_close;
      ImageView ivUserEditClose = (ImageView) rootView.findViewById(id);
      if (ivUserEditClose == null) {
        break missingId;
      }

      id = R.id.iv_user_edit_head;
      ImageView ivUserEditHead = (ImageView) rootView.findViewById(id);
      if (ivUserEditHead == null) {
        break missingId;
      }

      id = R.id.iv_user_edit_photo;
      ImageView ivUserEditPhoto = (ImageView) rootView.findViewById(id);
      if (ivUserEditPhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_real_tag;
      ImageView ivUserRealTag = (ImageView) rootView.findViewById(id);
      if (ivUserRealTag == null) {
        break missingId;
      }

      id = R.id.iv_user_role_tag;
      ImageView ivUserRoleTag = (ImageView) rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_space_empty;
      LinearLayout llEditUserSpaceEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEditUserSpaceEmpty == null) {
        break missingId;
      }

      id = R.id.mh_footer;
      // A null result passes the cast, but a view of another class under mh_footer throws
      // ClassCastException here instead of reaching the missing-view exception.
      MaterialHeader mhFooter = (MaterialHeader) rootView.findViewById(id);
      if (mhFooter == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshHorizontal refreshLayout = (SmartRefreshHorizontal) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_edit_user_name;
      RelativeLayout rlEditUserName = (RelativeLayout) rootView.findViewById(id);
      if (rlEditUserName == null) {
        break missingId;
      }

      id = R.id.rl_edit_user_space;
      RelativeLayout rlEditUserSpace = (RelativeLayout) rootView.findViewById(id);
      if (rlEditUserSpace == null) {
        break missingId;
      }

      id = R.id.rv_user_space;
      RecyclerView rvUserSpace = (RecyclerView) rootView.findViewById(id);
      if (rvUserSpace == null) {
        break missingId;
      }

      id = R.id.tv_edit_empty;
      TextView tvEditEmpty = (TextView) rootView.findViewById(id);
      if (tvEditEmpty == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = (TextView) rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups; a different root
      // class throws ClassCastException.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, ivEditCreateSpace,
          ivUserEditClose, ivUserEditHead, ivUserEditPhoto, ivUserRealTag, ivUserRoleTag,
          llEditUserSpaceEmpty, mhFooter, refreshLayout, rlEditUserName, rlEditUserSpace,
          rvUserSpace, tvEditEmpty, tvUserLevel, tvUserName);
    }
    // getResourceName turns the int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
