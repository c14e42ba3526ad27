/*
 * Binds the item_tik_tok layout, a FrameLayout root with nineteen required children, to public
 * final fields. Both inflate overloads end in bind, which checks the children in a fixed order and
 * stops at the first absent one. The binding is built only when every lookup succeeds, so callers
 * never get a partly filled instance. container and the private rootView are the same FrameLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.widget.TikTokView;

/**
 * Holds one reference per required view. Each field is set once in the private constructor, which
 * is reached only through bind.
 */
public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAuthTag;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final ImageView ivVideoNoteMore;

  @NonNull
  public final LinearLayout llItemEnd;

  @NonNull
  public final LinearLayout llNoteTitle;

  @NonNull
  public final RelativeLayout relCon;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvVideoComment;

  /**
   * Argument order matches both the field order and the order bind passes views in. Adding a view
   * means adding it in all three places.
   */
  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivAuthTag, @NonNull ImageView ivComment, @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivPraise, @NonNull ImageView ivUserRoleTag,
      @NonNull ImageView ivVideoNoteMore, @NonNull LinearLayout llItemEnd,
      @NonNull LinearLayout llNoteTitle, @NonNull RelativeLayout relCon,
      @NonNull TikTokView tiktokView, @NonNull TextView tvCommentNum, @NonNull TextView tvGoodsTag,
      @NonNull TextView tvNoteName, @NonNull TextView tvNoteTime, @NonNull TextView tvNum,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvTitle, @NonNull TextView tvUserLevel,
      @NonNull TextView tvVideoComment) {
    this.rootView = rootView;
    this.container = container;
    this.ivAuthTag = ivAuthTag;
    this.ivComment = ivComment;
    this.ivHeadIcon = ivHeadIcon;
    this.ivPraise = ivPraise;
    this.ivUserRoleTag = ivUserRoleTag;
    this.ivVideoNoteMore = ivVideoNoteMore;
    this.llItemEnd = llItemEnd;
    this.llNoteTitle = llNoteTitle;
    this.relCon = relCon;
    this.tiktokView = tiktokView;
    this.tvCommentNum = tvCommentNum;
    this.tvGoodsTag = tvGoodsTag;
    this.tvNoteName = tvNoteName;
    this.tvNoteTime = tvNoteTime;
    this.tvNum = tvNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitle = tvTitle;
    this.tvUserLevel = tvUserLevel;
    this.tvVideoComment = tvVideoComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a required view may sit at any
   * depth under the root.
   */
  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a FrameLayout. This cast runs first, so another root type throws
      // ClassCastException instead of the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      // Checks run in field order, so only the first missing view is reported. For example, with
      // iv_comment and tv_num both absent, the message names iv_comment.
      id = R.id.iv_auth_tag;
      ImageView ivAuthTag = rootView.findViewById(id);
      if (ivAuthTag == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_user_role_tag;
      ImageView ivUserRoleTag = rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      id = R.id.iv_video_note_more;
      ImageView ivVideoNoteMore = rootView.findViewById(id);
      if (ivVideoNoteMore == null) {
        break missingId;
      }

      id = R.id.ll_item_end;
      LinearLayout llItemEnd = rootView.findViewById(id);
      if (llItemEnd == null) {
        break missingId;
      }

      id = R.id.ll_note_title;
      LinearLayout llNoteTitle = rootView.findViewById(id);
      if (llNoteTitle == null) {
        break missingId;
      }

      id = R.id.rel_con;
      RelativeLayout relCon = rootView.findViewById(id);
      if (relCon == null) {
        break missingId;
      }

      // The id name keeps its capital V; a rename in the layout has to be matched here.
      id = R.id.tiktok_View;
      TikTokView tiktokView = rootView.findViewById(id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = rootView.findViewById(id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = rootView.findViewById(id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_video_comment;
      TextView tvVideoComment = rootView.findViewById(id);
      if (tvVideoComment == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ItemTikTokBinding((FrameLayout) rootView, container, ivAuthTag, ivComment,
          ivHeadIcon, ivPraise, ivUserRoleTag, ivVideoNoteMore, llItemEnd, llNoteTitle, relCon,
          tiktokView, tvCommentNum, tvGoodsTag, tvNoteName, tvNoteTime, tvNum, tvPraiseNum, tvTitle,
          tvUserLevel, tvVideoComment);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns that
    // number back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than storing null, makes a layout that lost a required view fail at
    // bind time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
