/*
 * Holds typed references to the twenty-four named child views of the activity_user_details layout,
 * plus its RelativeLayout root, so callers need no repeated lookups. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind fetches each child by
 * resource id in a fixed order and constructs the binding only once all are found. A missing view
 * stops the lookups at once and surfaces as a NullPointerException naming that id, so no binding
 * exists with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animLikeUserDetails;

  @NonNull
  public final ImageView ivUserDetailsClose;

  @NonNull
  public final ImageView ivUserDetailsEmpty;

  @NonNull
  public final ImageView ivUserDetailsHead;

  @NonNull
  public final ImageView ivUserDetailsLike;

  @NonNull
  public final ImageView ivUserFocusTag;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout llUserDetailsTitle;

  @NonNull
  public final LinearLayout llUserNote;

  @NonNull
  public final LinearLayout llUserSpace;

  @NonNull
  public final LinearLayout llUserThumb;

  @NonNull
  public final SmartRefreshLayout refreshNoteLayout;

  @NonNull
  public final SmartRefreshHorizontal refreshSpaceLayout;

  @NonNull
  public final RelativeLayout rlEditUserName;

  @NonNull
  public final RecyclerView rvUserDetailsNote;

  @NonNull
  public final RecyclerView rvUserDetailsSpace;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancelRole;

  @NonNull
  public final TextView tvSetRole;

  @NonNull
  public final TextView tvUserDetailsTitle;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserThumbNum;

  private ActivityUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animLikeUserDetails, @NonNull ImageView ivUserDetailsClose,
      @NonNull ImageView ivUserDetailsEmpty, @NonNull ImageView ivUserDetailsHead,
      @NonNull ImageView ivUserDetailsLike, @NonNull ImageView ivUserFocusTag,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull LinearLayout llUserDetailsTitle, @NonNull LinearLayout llUserNote,
      @NonNull LinearLayout llUserSpace, @NonNull LinearLayout llUserThumb,
      @NonNull SmartRefreshLayout refreshNoteLayout,
      @NonNull SmartRefreshHorizontal refreshSpaceLayout,
      @NonNull RelativeLayout rlEditUserName, @NonNull RecyclerView rvUserDetailsNote,
      @NonNull RecyclerView rvUserDetailsSpace, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancelRole, @NonNull TextView tvSetRole,
      @NonNull TextView tvUserDetailsTitle, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull TextView tvUserThumbNum) {
    this.rootView = rootView;
    this.animLikeUserDetails = animLikeUserDetails;
    this.ivUserDetailsClose = ivUserDetailsClose;
    this.ivUserDetailsEmpty = ivUserDetailsEmpty;
    this.ivUserDetailsHead = ivUserDetailsHead;
    this.ivUserDetailsLike = ivUserDetailsLike;
    this.ivUserFocusTag = ivUserFocusTag;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llUserDetailsTitle = llUserDetailsTitle;
    this.llUserNote = llUserNote;
    this.llUserSpace = llUserSpace;
    this.llUserThumb = llUserThumb;
    this.refreshNoteLayout = refreshNoteLayout;
    this.refreshSpaceLayout = refreshSpaceLayout;
    this.rlEditUserName = rlEditUserName;
    this.rvUserDetailsNote = rvUserDetailsNote;
    this.rvUserDetailsSpace = rvUserDetailsSpace;
    this.scrollView = scrollView;
    this.tvCancelRole = tvCancelRole;
    this.tvSetRole = tvSetRole;
    this.tvUserDetailsTitle = tvUserDetailsTitle;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserThumbNum = tvUserThumbNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the tree exactly as bind received it, not a copy, so changes made through
    // it show in the live views.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout parameters from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below so that bind always receives the layout's own root rather than the parent, which
    // inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it came from inflate or from an
   * existing tree. The root itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names only the
      // first one reached. The labelled block lets each check jump straight to the error path
      // without nesting.
      id = R.id.anim_like_user_details;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared type. A view that exists under this id but has another class fails with
      // ClassCastException rather than the missing-view error.
      LottieAnimationView animLikeUserDetails = rootView.findViewById(id);
      if (animLikeUserDetails == null) {
        break missingId;
      }

      // Example: if anim_like_user_details is found but iv_user_details_close is not, id holds
      // R.id.iv_user_details_close when the break below leaves the block, and none of the
      // remaining twenty-two lookups run.
      id = R.id.iv_user_details_close;
      ImageView ivUserDetailsClose = rootView.findViewById(id);
      if (ivUserDetailsClose == null) {
        break missingId;
      }

      id = R.id.iv_user_details_empty;
      ImageView ivUserDetailsEmpty = rootView.findViewById(id);
      if (ivUserDetailsEmpty == null) {
        break missingId;
      }

      id = R.id.iv_user_details_head;
      ImageView ivUserDetailsHead = rootView.findViewById(id);
      if (ivUserDetailsHead == null) {
        break missingId;
      }

      id = R.id.iv_user_details_like;
      ImageView ivUserDetailsLike = rootView.findViewById(id);
      if (ivUserDetailsLike == null) {
        break missingId;
      }

      id = R.id.iv_user_focus_tag;
      ImageView ivUserFocusTag = rootView.findViewById(id);
      if (ivUserFocusTag == null) {
        break missingId;
      }

      id = R.id.iv_user_real_tag;
      ImageView ivUserRealTag = rootView.findViewById(id);
      if (ivUserRealTag == null) {
        break missingId;
      }

      id = R.id.iv_user_role_tag;
      ImageView ivUserRoleTag = rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      id = R.id.ll_user_details_title;
      LinearLayout llUserDetailsTitle = rootView.findViewById(id);
      if (llUserDetailsTitle == null) {
        break missingId;
      }

      id = R.id.ll_user_note;
      LinearLayout llUserNote = rootView.findViewById(id);
      if (llUserNote == null) {
        break missingId;
      }

      id = R.id.ll_user_space;
      LinearLayout llUserSpace = rootView.findViewById(id);
      if (llUserSpace == null) {
        break missingId;
      }

      id = R.id.ll_user_thumb;
      LinearLayout llUserThumb = rootView.findViewById(id);
      if (llUserThumb == null) {
        break missingId;
      }

      id = R.id.refresh_note_layout;
      SmartRefreshLayout refreshNoteLayout = rootView.findViewById(id);
      if (refreshNoteLayout == null) {
        break missingId;
      }

      id = R.id.refresh_space_layout;
      SmartRefreshHorizontal refreshSpaceLayout = rootView.findViewById(id);
      if (refreshSpaceLayout == null) {
        break missingId;
      }

      id = R.id.rl_edit_user_name;
      RelativeLayout rlEditUserName = rootView.findViewById(id);
      if (rlEditUserName == null) {
        break missingId;
      }

      id = R.id.rv_user_details_note;
      RecyclerView rvUserDetailsNote = rootView.findViewById(id);
      if (rvUserDetailsNote == null) {
        break missingId;
      }

      id = R.id.rv_user_details_space;
      RecyclerView rvUserDetailsSpace = rootView.findViewById(id);
      if (rvUserDetailsSpace == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_role;
      TextView tvCancelRole = rootView.findViewById(id);
      if (tvCancelRole == null) {
        break missingId;
      }

      id = R.id.tv_set_role;
      TextView tvSetRole = rootView.findViewById(id);
      if (tvSetRole == null) {
        break missingId;
      }

      id = R.id.tv_user_details_title;
      TextView tvUserDetailsTitle = rootView.findViewById(id);
      if (tvUserDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_thumb_num;
      TextView tvUserThumbNum = rootView.findViewById(id);
      if (tvUserThumbNum == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityUserDetailsBinding((RelativeLayout) rootView, animLikeUserDetails,
          ivUserDetailsClose, ivUserDetailsEmpty, ivUserDetailsHead, ivUserDetailsLike,
          ivUserFocusTag, ivUserRealTag, ivUserRoleTag, llUserDetailsTitle, llUserNote, llUserSpace,
          llUserThumb, refreshNoteLayout, refreshSpaceLayout, rlEditUserName, rvUserDetailsNote,
          rvUserDetailsSpace, scrollView, tvCancelRole, tvSetRole, tvUserDetailsTitle, tvUserLevel,
          tvUserName, tvUserThumbNum);
    }
    // Runs only after a break, so id is the resource id of the first absent view. getResourceName
    // turns it into the package:type/entry form, such as
    // com.lorvotia.lookback:id/iv_user_details_close in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
