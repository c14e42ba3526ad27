/*
 * Binds the view fields of NoteDetailsActivity to views found by id and clears them again,
 * following ButterKnife's Unbinder contract. A constructor looks up each id under a source view
 * and assigns the view to the matching activity field. unbind nulls those same fields, so the
 * activity stops holding the views. Construction must happen after the layout is in place and
 * before any field is used, and unbind may run only once per binding.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NoteDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the required lookups below throw.
   */
  @UiThread
  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another class throws at once, with
   * the quoted field description in the message, instead of leaving the field null.
   */
  @UiThread
  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlNoteTop = Utils.findRequiredViewAsType(source, R.id.rl_note_top, "field 'rlNoteTop'", RelativeLayout.class);
    target.rlNoteMessage = Utils.findRequiredViewAsType(source, R.id.rl_note_message, "field 'rlNoteMessage'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivNoteMessage = Utils.findRequiredViewAsType(source, R.id.iv_note_message, "field 'ivNoteMessage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.rlNoteImage = Utils.findRequiredViewAsType(source, R.id.rl_note_image, "field 'rlNoteImage'", RelativeLayout.class);
    target.ivNoteImage = Utils.findRequiredViewAsType(source, R.id.iv_note_image, "field 'ivNoteImage'", ImageView.class);
    // viewTextBg is fetched as a plain View, so no class check is made for it.
    target.viewTextBg = Utils.findRequiredView(source, R.id.view_note_text_bg, "field 'viewTextBg'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_note_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_note_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserRoleTag = Utils.findRequiredViewAsType(source, R.id.iv_user_role_tag, "field 'ivUserRoleTag'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.ivUserLike = Utils.findRequiredViewAsType(source, R.id.iv_note_user_like, "field 'ivUserLike'", ImageView.class);
    target.ivFocusTag = Utils.findRequiredViewAsType(source, R.id.iv_comment_focus_tag, "field 'ivFocusTag'", ImageView.class);
    target.ivRealTag = Utils.findRequiredViewAsType(source, R.id.iv_user_real_tag, "field 'ivRealTag'", ImageView.class);
    target.tvGoodsTag = Utils.findRequiredViewAsType(source, R.id.tv_goods_tag, "field 'tvGoodsTag'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_note_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_comment_back, "field 'ivBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_comment_more, "field 'ivMore'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvTitle'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
    target.tvNotThrough = Utils.findRequiredViewAsType(source, R.id.tv_note_not_through, "field 'tvNotThrough'", TextView.class);
    target.tvEnterNum = Utils.findRequiredViewAsType(source, R.id.tvCommentEnterNumber, "field 'tvEnterNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_note_comment, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so a field added to one list must
    // also be added to the other.
    target.appBarLayout = null;
    target.rlNoteTop = null;
    target.rlNoteMessage = null;
    target.cardView = null;
    target.ivNoteMessage = null;
    target.tvContent = null;
    target.rlNoteImage = null;
    target.ivNoteImage = null;
    target.viewTextBg = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.ivUserRoleTag = null;
    target.tvUserLevel = null;
    target.ivUserLike = null;
    target.ivFocusTag = null;
    target.ivRealTag = null;
    target.tvGoodsTag = null;
    target.tvThumbNum = null;
    target.tvCommentNum = null;
    target.tvCommentTime = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvTitle = null;
    target.tvLeaveMessage = null;
    target.tvNotThrough = null;
    target.tvEnterNum = null;
    target.refreshLayout = null;
  }
}
