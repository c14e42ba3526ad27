/*
 * Connects a UserHomeHeaderView to the child views of its layout and routes clicks back to it. The
 * constructor looks up each view by id under source and stores it, cast, in the matching field of
 * target. It puts debouncing click listeners on five views, and every one of them forwards to
 * target.onClick, which must tell the views apart by the one it receives. The views carrying
 * listeners are also kept in private fields, so unbind can detach the listeners after clearing the
 * target's fields. Unbinding works once; a second call throws.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.radarview.RadarView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserHomeHeaderView_ViewBinding implements Unbinder {
  private UserHomeHeaderView target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.tv_follow.
   */
  private View tvFollowView;

  private View tvChatView;

  /**
   * The follow, fans and userinfo containers have no field on the target, so these references are
   * the only handle unbind has on them.
   */
  private View llFollowView;

  private View llFansView;

  private View llUserinfoView;

  /**
   * Uses the target as the root to search, for when the target itself holds the bound children.
   */
  public UserHomeHeaderView_ViewBinding(UserHomeHeaderView target) {
    this(target, target);
  }

  public UserHomeHeaderView_ViewBinding(final UserHomeHeaderView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_avatar_auth = Utils.findRequiredViewAsType(source, R.id.tv_avatar_auth, "field 'tv_avatar_auth'", TextView.class);
    target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelView.class);
    target.iv_editor = Utils.findRequiredViewAsType(source, R.id.iv_editor, "field 'iv_editor'", ImageView.class);
    // Looked up and cast in two steps because the same view also gets a click listener; the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    tvFollowView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the one
    // just delivered, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'onClick'");
    target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
    target.tv_follow_count = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_totalVal = Utils.findRequiredViewAsType(source, R.id.tv_totalVal, "field 'tv_totalVal'", TextView.class);
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // ll_tag is bound as a plain View, so no type check is made.
    target.ll_tag = Utils.findRequiredView(source, R.id.ll_tag, "field 'll_tag'");
    target.tv_dynamic_count = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'tv_dynamic_count'", TextView.class);
    // Bound only for its click; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "method 'onClick'");
    llUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes a repeated unbind fail at once instead of
    // nulling the fields twice.
    UserHomeHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_avatar_auth = null;
    target.user_creditlevel = null;
    target.iv_editor = null;
    target.tv_follow = null;
    target.tv_chat = null;
    target.tv_brief = null;
    target.tv_follow_count = null;
    target.tv_fans_count = null;
    target.tv_totalVal = null;
    target.radarView = null;
    target.tagFlowLayout = null;
    target.ll_tag = null;
    target.tv_dynamic_count = null;

    // Listeners are removed so these views stop holding the anonymous listeners, which capture
    // target.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
  }
}
