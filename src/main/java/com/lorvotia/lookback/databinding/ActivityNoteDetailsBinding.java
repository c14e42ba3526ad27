/*
 * Gives typed access to the views of the layout activity_note_details, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each of the thirty-one
 * child views by id and throws a NullPointerException naming the first one it cannot find. An
 * instance therefore exists only once every field has been found, so callers can use the public
 * fields without null checks. getRoot returns the top RelativeLayout for the caller to show or
 * attach.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per looked-up child plus the root. All are final and set only by the private
 * constructor, so a binding never changes which views it points at after bind returns.
 */
public final class ActivityNoteDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers get the concrete layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCommentBack;

  @NonNull
  public final ImageView ivCommentFocusTag;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final ImageView ivNoteHead;

  @NonNull
  public final ImageView ivNoteImage;

  @NonNull
  public final ImageView ivNoteMessage;

  @NonNull
  public final ImageView ivNoteUserLike;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final SmartRefreshLayout refreshNoteComment;

  @NonNull
  public final RelativeLayout rlNoteImage;

  @NonNull
  public final RelativeLayout rlNoteMessage;

  @NonNull
  public final RelativeLayout rlNoteTop;

  @NonNull
  public final RelativeLayout rlNoteUserInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentEnterNumber;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvLeaveMessage;

  @NonNull
  public final TextView tvNoteNotThrough;

  @NonNull
  public final TextView tvNoteThumbNum;

  @NonNull
  public final TextView tvNoteUserName;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Typed as plain View, so bind accepts any view class the layout puts under this id, and callers
   * must cast for anything more specific.
   */
  @NonNull
  public final View viewNoteTextBg;

  private ActivityNoteDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardView, @NonNull ImageView ivCommentBack,
      @NonNull ImageView ivCommentFocusTag, @NonNull ImageView ivCommentMore,
      @NonNull ImageView ivNoteHead, @NonNull ImageView ivNoteImage,
      @NonNull ImageView ivNoteMessage, @NonNull ImageView ivNoteUserLike,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull LinearLayout llCommentContent, @NonNull SmartRefreshLayout refreshNoteComment,
      @NonNull RelativeLayout rlNoteImage, @NonNull RelativeLayout rlNoteMessage,
      @NonNull RelativeLayout rlNoteTop, @NonNull RelativeLayout rlNoteUserInfo,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentEnterNumber,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvGoodsTag,
      @NonNull TextView tvLeaveMessage, @NonNull TextView tvNoteNotThrough,
      @NonNull TextView tvNoteThumbNum, @NonNull TextView tvNoteUserName,
      @NonNull TextView tvUserLevel, @NonNull View viewNoteTextBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.ivCommentBack = ivCommentBack;
    this.ivCommentFocusTag = ivCommentFocusTag;
    this.ivCommentMore = ivCommentMore;
    this.ivNoteHead = ivNoteHead;
    this.ivNoteImage = ivNoteImage;
    this.ivNoteMessage = ivNoteMessage;
    this.ivNoteUserLike = ivNoteUserLike;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llCommentContent = llCommentContent;
    this.refreshNoteComment = refreshNoteComment;
    this.rlNoteImage = rlNoteImage;
    this.rlNoteMessage = rlNoteMessage;
    this.rlNoteTop = rlNoteTop;
    this.rlNoteUserInfo = rlNoteUserInfo;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentEnterNumber = tvCommentEnterNumber;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvGoodsTag = tvGoodsTag;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvNoteNotThrough = tvNoteNotThrough;
    this.tvNoteThumbNum = tvNoteThumbNum;
    this.tvNoteUserName = tvNoteUserName;
    this.tvUserLevel = tvUserLevel;
    this.viewNoteTextBg = viewNoteTextBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to apply to and
   * the root is left detached; the caller attaches it.
   */
  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // attaching, when wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_note_details, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves every child by id under rootView, which must be a RelativeLayout containing all
   * thirty-one ids. findViewById checks rootView itself and then its descendants, so a duplicate
   * id in the tree resolves to whichever match the search reaches first.
   */
  @NonNull
  public static ActivityNoteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order that matches the field declarations, and the first failure
      // ends the block. If both card_view and toolbar were absent, only card_view would be named
      // in the exception.
      id = R.id.app_bar;
      // findViewById is generic, so assigning its result to a typed local casts it implicitly. A
      // view with the right id but the wrong class throws ClassCastException here instead of being
      // reported as missing.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_comment_back;
      ImageView ivCommentBack = rootView.findViewById(id);
      if (ivCommentBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_focus_tag;
      ImageView ivCommentFocusTag = rootView.findViewById(id);
      if (ivCommentFocusTag == null) {
        break missingId;
      }

      id = R.id.iv_comment_more;
      ImageView ivCommentMore = rootView.findViewById(id);
      if (ivCommentMore == null) {
        break missingId;
      }

      id = R.id.iv_note_head;
      ImageView ivNoteHead = rootView.findViewById(id);
      if (ivNoteHead == null) {
        break missingId;
      }

      id = R.id.iv_note_image;
      ImageView ivNoteImage = rootView.findViewById(id);
      if (ivNoteImage == null) {
        break missingId;
      }

      id = R.id.iv_note_message;
      ImageView ivNoteMessage = rootView.findViewById(id);
      if (ivNoteMessage == null) {
        break missingId;
      }

      id = R.id.iv_note_user_like;
      ImageView ivNoteUserLike = rootView.findViewById(id);
      if (ivNoteUserLike == null) {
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

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = rootView.findViewById(id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.refresh_note_comment;
      SmartRefreshLayout refreshNoteComment = rootView.findViewById(id);
      if (refreshNoteComment == null) {
        break missingId;
      }

      id = R.id.rl_note_image;
      RelativeLayout rlNoteImage = rootView.findViewById(id);
      if (rlNoteImage == null) {
        break missingId;
      }

      id = R.id.rl_note_message;
      RelativeLayout rlNoteMessage = rootView.findViewById(id);
      if (rlNoteMessage == null) {
        break missingId;
      }

      id = R.id.rl_note_top;
      RelativeLayout rlNoteTop = rootView.findViewById(id);
      if (rlNoteTop == null) {
        break missingId;
      }

      id = R.id.rl_note_user_info;
      RelativeLayout rlNoteUserInfo = rootView.findViewById(id);
      if (rlNoteUserInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentEnterNumber;
      TextView tvCommentEnterNumber = rootView.findViewById(id);
      if (tvCommentEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = rootView.findViewById(id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      TextView tvLeaveMessage = rootView.findViewById(id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_note_not_through;
      TextView tvNoteNotThrough = rootView.findViewById(id);
      if (tvNoteNotThrough == null) {
        break missingId;
      }

      id = R.id.tv_note_thumb_num;
      TextView tvNoteThumbNum = rootView.findViewById(id);
      if (tvNoteThumbNum == null) {
        break missingId;
      }

      id = R.id.tv_note_user_name;
      TextView tvNoteUserName = rootView.findViewById(id);
      if (tvNoteUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.view_note_text_bg;
      View viewNoteTextBg = rootView.findViewById(id);
      if (viewNoteTextBg == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivityNoteDetailsBinding((RelativeLayout) rootView, appBar, cardView,
          ivCommentBack, ivCommentFocusTag, ivCommentMore, ivNoteHead, ivNoteImage, ivNoteMessage,
          ivNoteUserLike, ivUserRealTag, ivUserRoleTag, llCommentContent, refreshNoteComment,
          rlNoteImage, rlNoteMessage, rlNoteTop, rlNoteUserInfo, toolbar, toolbarLayout,
          tvCommentContent, tvCommentEnterNumber, tvCommentNum, tvCommentTime, tvCommentTitle,
          tvGoodsTag, tvLeaveMessage, tvNoteNotThrough, tvNoteThumbNum, tvNoteUserName, tvUserLevel,
          viewNoteTextBg);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName gives the
    // package:type/entry form, e.g. com.lorvotia.lookback:id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with the @NonNull contract on
    // the fields, instead of returning null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
