/*
 * Binds the views of one current-user row to the fields of its holder, and later releases them.
 * The constructor finds each child view by its resource id, casts it to the declared widget type
 * and stores it on the holder. unbind then clears every one of those fields and drops the holder.
 * The calls must come in that order, and each binding can be unbound only once.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.LightView;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public class CurrentUserAdapter$CurrentUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private CurrentUserAdapter.CurrentUserViewHolder target;

  public CurrentUserAdapter$CurrentUserViewHolder_ViewBinding( CurrentUserAdapter.CurrentUserViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // the row layout or the view has another type. A layout change therefore fails here at bind
    // time instead of leaving a null field.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_user_head, "field 'rlHead'", SquareRelativeLayout.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivHead'", ImageView.class);
    target.ivUserRoleTag = Utils.findRequiredViewAsType(source, R.id.iv_user_role_tag, "field 'ivUserRoleTag'", ImageView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_user_guide, "field 'llGuide'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.anim_like_user, "field 'animationView'", LottieAnimationView.class);
    target.tvEnterNum = Utils.findRequiredViewAsType(source, R.id.tv_user_enter_number, "field 'tvEnterNum'", TextView.class);
    target.ivFocusTag = Utils.findRequiredViewAsType(source, R.id.iv_user_focus_tag, "field 'ivFocusTag'", ImageView.class);
    target.llUserRole = Utils.findRequiredViewAsType(source, R.id.ll_user_role, "field 'llUserRole'", LinearLayout.class);
    target.ivRealTag = Utils.findRequiredViewAsType(source, R.id.iv_user_real_tag, "field 'ivRealTag'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.llLight = Utils.findRequiredViewAsType(source, R.id.ll_user_light, "field 'llLight'", LinearLayout.class);
    target.lightView = Utils.findRequiredViewAsType(source, R.id.light_view, "field 'lightView'", LightView.class);
    target.tvLightTime = Utils.findRequiredViewAsType(source, R.id.tv_user_light_time, "field 'tvLightTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentUserAdapter.CurrentUserViewHolder target = this.target;
    // A repeated unbind ends here, because the first call already cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the assignments in the constructor, so that the holder keeps no row
    // view after unbinding.
    target.rlHead = null;
    target.tvUserNickName = null;
    target.ivHead = null;
    target.ivUserRoleTag = null;
    target.llGuide = null;
    target.animationView = null;
    target.tvEnterNum = null;
    target.ivFocusTag = null;
    target.llUserRole = null;
    target.ivRealTag = null;
    target.tvUserLevel = null;
    target.llLight = null;
    target.lightView = null;
    target.tvLightTime = null;
  }
}
