/*
 * Connects a WenBottomStatusView to the child views in its layout and routes their taps to the
 * view's own onClick. The constructor looks up each child id under a root view, casts it, and
 * stores it in the matching field of the target. For eleven of the children it also attaches a
 * debouncing click listener that forwards to target.onClick. It keeps its own copy of those eleven
 * views so that unbind can remove the listeners later. unbind clears every bound field and
 * listener, and may be called only once per binding.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WenBottomStatusView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private WenBottomStatusView target;

  /**
   * These hold the clickable children separately from the target's fields, so unbind can still
   * reach them to detach listeners after those fields are nulled.
   */
  private View tvLookAllView;
  private View tvLookPackupView;
  private View linVideoMuteView;
  private View linVideoCameraPreviewView;
  private View linVideoBottomLikeView;
  private View linVideoBottomRewardView;
  private View linVideoBottomRedpackrtView;
  private View linCameraMenuDirectionView;
  private View linCameraMenuStateView;
  private View linVideoApplyView;
  private View linBottomShareView;

  /**
   * Uses the view itself as the search root, so every id is resolved inside its own hierarchy.
   */
  public WenBottomStatusView_ViewBinding(WenBottomStatusView target) {
    this(target, target);
  }

  /**
   * source is the root that ids are searched under, and target receives the results. The target
   * parameter is final because each anonymous listener below captures it.
   */
  public WenBottomStatusView_ViewBinding(final WenBottomStatusView target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable child. Each one is fetched untyped first so the
    // same reference can be cast into the target field and also kept for unbind.
    View view;
    // The description string goes into the error raised when the id is not found under source. It
    // names both the field and the onClick handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tv_look_all' and method 'onClick'");
    target.tv_look_all = Utils.castView(view, R.id.tv_look_all, "field 'tv_look_all'", TextView.class);
    tvLookAllView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before its reset runs,
    // so rapid double taps reach onClick once. Every clickable child shares the same
    // target.onClick, which has to tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Children with no click handler are found and cast in one call and are not kept by the
    // binding.
    target.lin_selectuserall = Utils.findRequiredViewAsType(source, R.id.lin_selectuserall, "field 'lin_selectuserall'", LinearLayout.class);
    target.lin_selectuser = Utils.findRequiredViewAsType(source, R.id.lin_selectuser, "field 'lin_selectuser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_packup, "field 'tv_look_packup' and method 'onClick'");
    target.tv_look_packup = Utils.castView(view, R.id.tv_look_packup, "field 'tv_look_packup'", TextView.class);
    tvLookPackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video_mute, "field 'lin_video_mute' and method 'onClick'");
    target.lin_video_mute = Utils.castView(view, R.id.lin_video_mute, "field 'lin_video_mute'", LinearLayout.class);
    linVideoMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video_camera_preview, "field 'lin_video_camera_preview' and method 'onClick'");
    target.lin_video_camera_preview = Utils.castView(view, R.id.lin_video_camera_preview, "field 'lin_video_camera_preview'", LinearLayout.class);
    linVideoCameraPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video_bottom_like, "field 'lin_video_bottom_like' and method 'onClick'");
    target.lin_video_bottom_like = Utils.castView(view, R.id.lin_video_bottom_like, "field 'lin_video_bottom_like'", LinearLayout.class);
    linVideoBottomLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three RelativeLayout containers are bound as plain fields with no listener attached.
    target.rel_camera_menu = Utils.findRequiredViewAsType(source, R.id.rel_camera_menu, "field 'rel_camera_menu'", RelativeLayout.class);
    target.rel_bottom_all = Utils.findRequiredViewAsType(source, R.id.rel_bottom_all, "field 'rel_bottom_all'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_video_bottom_reward, "field 'lin_video_bottom_reward' and method 'onClick'");
    target.lin_video_bottom_reward = Utils.castView(view, R.id.lin_video_bottom_reward, "field 'lin_video_bottom_reward'", LinearLayout.class);
    linVideoBottomRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video_bottom_redpackrt, "field 'lin_video_bottom_redpackrt' and method 'onClick'");
    target.lin_video_bottom_redpackrt = Utils.castView(view, R.id.lin_video_bottom_redpackrt, "field 'lin_video_bottom_redpackrt'", LinearLayout.class);
    linVideoBottomRedpackrtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_video_mute = Utils.findRequiredViewAsType(source, R.id.iv_video_mute, "field 'iv_video_mute'", ImageView.class);
    target.iv_camera_preview = Utils.findRequiredViewAsType(source, R.id.iv_camera_preview, "field 'iv_camera_preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_camera_menu_direction, "field 'lin_camera_menu_direction' and method 'onClick'");
    target.lin_camera_menu_direction = Utils.castView(view, R.id.lin_camera_menu_direction, "field 'lin_camera_menu_direction'", LinearLayout.class);
    linCameraMenuDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_camera_menu_share = Utils.findRequiredViewAsType(source, R.id.lin_camera_menu_share, "field 'lin_camera_menu_share'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_camera_menu_state, "field 'lin_camera_menu_state' and method 'onClick'");
    target.lin_camera_menu_state = Utils.castView(view, R.id.lin_camera_menu_state, "field 'lin_camera_menu_state'", LinearLayout.class);
    linCameraMenuStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_camera_menu_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera_menu_camera, "field 'iv_camera_menu_camera'", ImageView.class);
    target.tv_camera_menu_camera = Utils.findRequiredViewAsType(source, R.id.tv_camera_menu_camera, "field 'tv_camera_menu_camera'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_video_apply, "field 'lin_video_apply' and method 'onClick'");
    target.lin_video_apply = Utils.castView(view, R.id.lin_video_apply, "field 'lin_video_apply'", LinearLayout.class);
    linVideoApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    target.tv_select_type_all = Utils.findRequiredViewAsType(source, R.id.tv_select_type_all, "field 'tv_select_type_all'", TextView.class);
    // Both RecyclerViews are bound here, but nothing in this class sets their adapters or layout
    // managers.
    target.rvSelectUser = Utils.findRequiredViewAsType(source, R.id.rvSelectUser, "field 'rvSelectUser'", RecyclerView.class);
    target.rvSelectUserAll = Utils.findRequiredViewAsType(source, R.id.rvSelectUserAll, "field 'rvSelectUserAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_bottom_share, "field 'lin_bottom_share' and method 'onClick'");
    target.lin_bottom_share = Utils.castView(view, R.id.lin_bottom_share, "field 'lin_bottom_share'", LinearLayout.class);
    linBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_small_like = Utils.findRequiredViewAsType(source, R.id.iv_small_like, "field 'iv_small_like'", ImageView.class);
    target.iv_small_cj = Utils.findRequiredViewAsType(source, R.id.iv_small_cj, "field 'iv_small_cj'", ImageView.class);
    target.iv_small_hb = Utils.findRequiredViewAsType(source, R.id.iv_small_hb, "field 'iv_small_hb'", ImageView.class);
    target.lin_empty_alluser = Utils.findRequiredViewAsType(source, R.id.lin_empty_alluser, "field 'lin_empty_alluser'", LinearLayout.class);
    // The field name edViewAlluser differs from the layout id edView. Renaming either side means
    // this lookup string and id must change together.
    target.edViewAlluser = Utils.findRequiredViewAsType(source, R.id.edView, "field 'edViewAlluser'", EmptyDataView.class);
    target.iv_video_apply = Utils.findRequiredViewAsType(source, R.id.iv_video_apply, "field 'iv_video_apply'", ImageView.class);
    target.tv_video_apply = Utils.findRequiredViewAsType(source, R.id.tv_video_apply, "field 'tv_video_apply'", TextView.class);
  }

  /**
   * Releases the binding: first it clears the target's view fields, then it detaches the
   * listeners.
   */
  @Override
  public void unbind() {
    WenBottomStatusView target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any code in WenBottomStatusView that touches these fields will see null.
    target.tv_look_all = null;
    target.lin_selectuserall = null;
    target.lin_selectuser = null;
    target.tv_look_packup = null;
    target.lin_video_mute = null;
    target.lin_video_camera_preview = null;
    target.lin_video_bottom_like = null;
    target.rel_camera_menu = null;
    target.rel_bottom_all = null;
    target.rel_root = null;
    target.lin_video_bottom_reward = null;
    target.lin_video_bottom_redpackrt = null;
    target.iv_video_mute = null;
    target.iv_camera_preview = null;
    target.lin_camera_menu_direction = null;
    target.lin_camera_menu_share = null;
    target.lin_camera_menu_state = null;
    target.iv_camera_menu_camera = null;
    target.tv_camera_menu_camera = null;
    target.lin_video_apply = null;
    target.tv_select_type = null;
    target.tv_select_type_all = null;
    target.rvSelectUser = null;
    target.rvSelectUserAll = null;
    target.lin_bottom_share = null;
    target.iv_small_like = null;
    target.iv_small_cj = null;
    target.iv_small_hb = null;
    target.lin_empty_alluser = null;
    target.edViewAlluser = null;
    target.iv_video_apply = null;
    target.tv_video_apply = null;

    // Each listener holds the captured target, and each view holds its listener. Setting the
    // listener to null breaks that chain, so the views no longer keep the WenBottomStatusView
    // reachable.
    tvLookAllView.setOnClickListener(null);
    tvLookAllView = null;
    tvLookPackupView.setOnClickListener(null);
    tvLookPackupView = null;
    linVideoMuteView.setOnClickListener(null);
    linVideoMuteView = null;
    linVideoCameraPreviewView.setOnClickListener(null);
    linVideoCameraPreviewView = null;
    linVideoBottomLikeView.setOnClickListener(null);
    linVideoBottomLikeView = null;
    linVideoBottomRewardView.setOnClickListener(null);
    linVideoBottomRewardView = null;
    linVideoBottomRedpackrtView.setOnClickListener(null);
    linVideoBottomRedpackrtView = null;
    linCameraMenuDirectionView.setOnClickListener(null);
    linCameraMenuDirectionView = null;
    linCameraMenuStateView.setOnClickListener(null);
    linCameraMenuStateView = null;
    linVideoApplyView.setOnClickListener(null);
    linVideoApplyView = null;
    linBottomShareView.setOnClickListener(null);
    linBottomShareView = null;
  }
}
