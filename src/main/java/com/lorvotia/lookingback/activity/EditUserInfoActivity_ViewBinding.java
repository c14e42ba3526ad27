/*
 * ButterKnife binding for EditUserInfoActivity: it looks up each view by resource id in the given
 * root, casts it to the field's type, and stores it in the activity's package-visible fields.
 * unbind clears those same fields and the target so they can't be used again. The constructors
 * must run before the activity touches any bound view, and unbind may run once.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private EditUserInfoActivity target;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws when the id is missing from source or the view has a different type,
   * so a layout change surfaces at bind time.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_edit_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.ivUserRealTag = Utils.findRequiredViewAsType(source, R.id.iv_user_real_tag, "field 'ivUserRealTag'", ImageView.class);
    target.ivUserRoleTag = Utils.findRequiredViewAsType(source, R.id.iv_user_role_tag, "field 'ivUserRoleTag'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_user_edit_close, "field 'ivClose'", ImageView.class);
    target.ivUserEditPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_edit_photo, "field 'ivUserEditPhoto'", ImageView.class);
    target.tvEditEmpty = Utils.findRequiredViewAsType(source, R.id.tv_edit_empty, "field 'tvEditEmpty'", TextView.class);
    target.ivEditCreateSpace = Utils.findRequiredViewAsType(source, R.id.iv_edit_create_space, "field 'ivEditCreateSpace'", ImageView.class);
    target.llEditUserSpaceEmpty = Utils.findRequiredViewAsType(source, R.id.ll_edit_user_space_empty, "field 'llEditUserSpaceEmpty'", LinearLayout.class);
    target.rlEditUserSpace = Utils.findRequiredViewAsType(source, R.id.rl_edit_user_space, "field 'rlEditUserSpace'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshHorizontal.class);
    target.rvUserSpace = Utils.findRequiredViewAsType(source, R.id.rv_user_space, "field 'rvUserSpace'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlEditUserName = Utils.findRequiredViewAsType(source, R.id.rl_edit_user_name, "field 'rlEditUserName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree; any use of them after
    // unbind hits null.
    target.ivUserHead = null;
    target.tvUserLevel = null;
    target.ivUserRealTag = null;
    target.ivUserRoleTag = null;
    target.ivClose = null;
    target.ivUserEditPhoto = null;
    target.tvEditEmpty = null;
    target.ivEditCreateSpace = null;
    target.llEditUserSpaceEmpty = null;
    target.rlEditUserSpace = null;
    target.refreshLayout = null;
    target.rvUserSpace = null;
    target.tvUserName = null;
    target.rlEditUserName = null;
  }
}
