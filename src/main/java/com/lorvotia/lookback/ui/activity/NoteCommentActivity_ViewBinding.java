/*
 * Binds the twenty-four views of the note comment screen into fields of the target activity. These
 * include the comment list, app bar, note card, image, author head and badge tags, counters,
 * toolbar buttons, empty text and the refresh container. The constructor fills every field by view
 * id, and unbind clears them all. Nothing else is held, since this screen gets no click handlers
 * here. Unbind must be called once, after construction.
 */
package com.lorvotia.lookback.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoteCommentActivity_ViewBinding<T extends NoteCommentActivity> implements Unbinder {
  protected T target;

  /**
   * The lookups run in order and stop at the first missing id or wrong type. If that happens, the
   * earlier fields stay assigned and the constructor throws.
   */
  public NoteCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The comment list is bound as a RecyclerView; its adapter and layout manager are not set
    // here.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlNoteTop = Utils.findRequiredViewAsType(source, R.id.rl_note_top, "field 'rlNoteTop'", RelativeLayout.class);
    target.rlNoteMessage = Utils.findRequiredViewAsType(source, R.id.rl_note_message, "field 'rlNoteMessage'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivNoteMessage = Utils.findRequiredViewAsType(source, R.id.iv_note_message, "field 'ivNoteMessage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.rlNoteImage = Utils.findRequiredViewAsType(source, R.id.rl_note_image, "field 'rlNoteImage'", RelativeLayout.class);
    target.ivNoteImage = Utils.findRequiredViewAsType(source, R.id.iv_note_image, "field 'ivNoteImage'", ImageView.class);
    // The text background and the head placeholder are kept as plain View, so they get no cast
    // check.
    target.viewTextBg = Utils.findRequiredView(source, R.id.view_note_text_bg, "field 'viewTextBg'");
    target.viewheadInstead = Utils.findRequiredView(source, R.id.v_note_head_instead, "field 'viewheadInstead'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_note_head, "field 'ivHead'", ImageView.class);
    // The boss, focus and leader tags are three separate ImageViews. Each one can be shown or
    // hidden on its own by the activity.
    target.ivBossTag = Utils.findRequiredViewAsType(source, R.id.iv_boss_tag, "field 'ivBossTag'", ImageView.class);
    target.ivFocusTag = Utils.findRequiredViewAsType(source, R.id.iv_comment_focus_tag, "field 'ivFocusTag'", ImageView.class);
    target.ivLeaderTag = Utils.findRequiredViewAsType(source, R.id.iv_group_leader_tag, "field 'ivLeaderTag'", ImageView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_note_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_comment_back, "field 'ivBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_comment_more, "field 'ivMore'", ImageView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'tvLeaveMessage'", TextView.class);
    target.tvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tvCommentEmpty'", TextView.class);
    target.tvEnterNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_enter_number, "field 'tvEnterNum'", TextView.class);
    // The refresh container comes from the SmartRefreshLayout library, so its class must match
    // that type or binding fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_note_comment, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeating it throws instead of nulling fields on
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field releases the views of the destroyed layout. Any use of them after
    // unbind will find null.
    target.rvComment = null;
    target.appBarLayout = null;
    target.rlNoteTop = null;
    target.rlNoteMessage = null;
    target.cardView = null;
    target.ivNoteMessage = null;
    target.tvContent = null;
    target.rlNoteImage = null;
    target.ivNoteImage = null;
    target.viewTextBg = null;
    target.viewheadInstead = null;
    target.ivHead = null;
    target.ivBossTag = null;
    target.ivFocusTag = null;
    target.ivLeaderTag = null;
    target.tvThumbNum = null;
    target.tvCommentNum = null;
    target.tvCommentTime = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvLeaveMessage = null;
    target.tvCommentEmpty = null;
    target.tvEnterNum = null;
    target.refreshLayout = null;

    // Dropping the activity reference is the last step, and it is what the null check above tests
    // for.
    this.target = null;
  }
}
