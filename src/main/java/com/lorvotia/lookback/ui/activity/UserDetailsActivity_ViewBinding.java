/*
 * Looks up each view the details screen needs in a source view tree and assigns it to a field of
 * the UserDetailsActivity, then clears those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view, so it must run after the activity's content view is
 * set. Every lookup is required: a missing id or a view of the wrong class throws during
 * construction, and the quoted field name appears in the message. The target reference doubles as
 * the "still bound" flag, so unbind can succeed only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, which makes a second unbind
   * call throw.
   */
  private UserDetailsActivity target;

  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Delegates with the whole window hierarchy as the search root, so ids anywhere in the
    // inflated content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailsActivity_ViewBinding(UserDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view by id and casts it to the given class. The quoted
    // string is used only to build the error message when the view is absent or has another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llDetailsTitle = Utils.findRequiredViewAsType(source, R.id.ll_user_details_title, "field 'llDetailsTitle'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_user_details_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_details_title, "field 'tvTitle'", TextView.class);
    target.animView = Utils.findRequiredViewAsType(source, R.id.anim_like_user_details, "field 'animView'", LottieAnimationView.class);

    // The header, role and tag views follow. Their order has no effect, since each lookup is
    // independent of the others.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_details_head, "field 'ivHead'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_user_details_like, "field 'ivLike'", ImageView.class);
    target.tvCancelRole = Utils.findRequiredViewAsType(source, R.id.tv_cancel_role, "field 'tvCancelRole'", TextView.class);
    target.tvSetRole = Utils.findRequiredViewAsType(source, R.id.tv_set_role, "field 'tvSetRole'", TextView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.ivFocusTag = Utils.findRequiredViewAsType(source, R.id.iv_user_focus_tag, "field 'ivFocusTag'", ImageView.class);
    target.ivRealTag = Utils.findRequiredViewAsType(source, R.id.iv_user_real_tag, "field 'ivRealTag'", ImageView.class);
    target.ivUserRoleTag = Utils.findRequiredViewAsType(source, R.id.iv_user_role_tag, "field 'ivUserRoleTag'", ImageView.class);
    target.ivDetailsEmpty = Utils.findRequiredViewAsType(source, R.id.iv_user_details_empty, "field 'ivDetailsEmpty'", ImageView.class);
    target.llUserSpace = Utils.findRequiredViewAsType(source, R.id.ll_user_space, "field 'llUserSpace'", LinearLayout.class);
    target.llUserNote = Utils.findRequiredViewAsType(source, R.id.ll_user_note, "field 'llUserNote'", LinearLayout.class);
    // The space list sits in the horizontal refresh container and the note list in the vertical
    // one. The two fields therefore have different classes, and swapping their ids would fail the
    // type check.
    target.refreshSpaceLayout = Utils.findRequiredViewAsType(source, R.id.refresh_space_layout, "field 'refreshSpaceLayout'", SmartRefreshHorizontal.class);
    target.rvDetailsSpace = Utils.findRequiredViewAsType(source, R.id.rv_user_details_space, "field 'rvDetailsSpace'", RecyclerView.class);
    target.refreshNoteLayout = Utils.findRequiredViewAsType(source, R.id.refresh_note_layout, "field 'refreshNoteLayout'", SmartRefreshLayout.class);
    target.rvDetailsNote = Utils.findRequiredViewAsType(source, R.id.rv_user_details_note, "field 'rvDetailsNote'", RecyclerView.class);
    target.llUserThumb = Utils.findRequiredViewAsType(source, R.id.ll_user_thumb, "field 'llUserThumb'", LinearLayout.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_user_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDetailsActivity target = this.target;
    // Guards against unbinding twice, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops its own reference to the activity. The local copy is
    // then used to null the fields.
    this.target = null;

    // Nulling every bound field lets the views be collected while the activity object itself stays
    // alive. No listeners were attached in this binding, so there is nothing else to detach.
    target.scrollView = null;
    target.llDetailsTitle = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.animView = null;

    target.ivHead = null;
    target.ivLike = null;
    target.tvCancelRole = null;
    target.tvSetRole = null;
    target.tvUserLevel = null;
    target.ivFocusTag = null;
    target.ivRealTag = null;
    target.ivUserRoleTag = null;
    target.ivDetailsEmpty = null;
    target.llUserSpace = null;
    target.llUserNote = null;
    target.refreshSpaceLayout = null;
    target.rvDetailsSpace = null;
    target.refreshNoteLayout = null;
    target.rvDetailsNote = null;
    target.llUserThumb = null;
    target.tvThumbNum = null;
    target.tvUserName = null;
  }
}
