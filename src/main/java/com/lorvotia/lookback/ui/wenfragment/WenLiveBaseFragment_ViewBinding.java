/*
 * Connects a WenLiveBaseFragment to the views of an already inflated layout and to its click
 * handler, using ButterKnife's helpers. The constructor looks up each view by resource ID under
 * the given source view and stores it in the matching field of the fragment. For 27 of those views
 * it also installs a debounced listener that forwards the click to the fragment's single
 * onClick(View), and keeps its own reference to each such view. Calls must come in order:
 * construct once, then unbind at most once. Unbind nulls every bound field and detaches every
 * listener so the views no longer hold the fragment.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.EmptyDataView;
import com.lorvotia.lookback.ui.view.GiftRootLayout;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.ui.view.VideoHeadView;
import com.lorvotia.lookback.weights.UserAvatarView;

/**
 * Holds the fragment being bound plus one View per clickable control; the fragment reference is
 * the only state that tells unbind whether the binding is still live.
 */
public class WenLiveBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here is what makes any later
   * unbind throw.
   */
  private WenLiveBaseFragment target;

  /**
   * This field and the 26 below it each keep the view whose listener the constructor set. Unbind
   * clears the fragment's fields first, so without these it could no longer reach the views to
   * remove their listeners. Each is written once in the constructor and nulled once in unbind.
   */
  private View linVideoMuteClick;
  private View linVideoCameraPreviewClick;
  private View ivCloseClick;
  private View tvFoucsClick;
  private View tvTalkTypeClick;
  private View tvDescribeClick;
  private View linCameraMenuStateClick;
  private View linCameraMenuDirectionClick;
  private View linCameraMenuShareClick;
  private View linVideoBottomLikeClick;
  private View linVideoBottomRewardClick;
  private View linVideoBottomRedpackrtClick;
  private View tvLookAllClick;
  private View tvLookPackupClick;
  private View relUsercontentClick;
  private View linBottomShareClick;
  private View openNotificationTvClick;
  private View ivMoreClick;
  private View ivToSmallClick;
  private View ivToFull1Click;
  private View ivToFull21Click;
  private View ivToFull22Click;
  private View flContentDissClick;
  private View rlVoiceRoomApplyNumClick;
  private View linVideoApplyClick;
  private View tvUserNumClick;
  /**
   * Holds the view found under R.id.userAvatarView, the same object stored in
   * target.userAvatarView; unlike its neighbours, its name does not follow the ID.
   */
  private View userAvatarLayerClick;

  /**
   * Expects source to contain every listed ID with a view of the listed class. findRequiredView
   * throws IllegalStateException, with the description string in the message, when an ID is
   * missing. castView and findRequiredViewAsType throw when the view is of another class. So a
   * layout edit that drops or retypes any of these views stops binding at that line. The target is
   * final because every anonymous listener below captures it.
   */
  public WenLiveBaseFragment_ViewBinding(final WenLiveBaseFragment target, View source) {
    this.target = target;

    // Reused for each clickable control: it carries the found view into castView, the binding's
    // Click field and setOnClickListener before the next lookup overwrites it.
    View view;
    // Plain typed lookups like this one only fill a fragment field and attach no listener, so
    // unbind has nothing to detach for them.
    target.rvNormalSeat = Utils.findRequiredViewAsType(source, R.id.rvNormalSeat, "field 'rvNormalSeat'", RecyclerView.class);
    target.lin_only_master = Utils.findRequiredViewAsType(source, R.id.lin_only_master, "field 'lin_only_master'", LinearLayout.class);
    // For clickable controls the untyped lookup comes first so one View object can be both cast
    // into the typed fragment field and kept in the binding's own field. The description mentions
    // the method too, so a missing-ID error names both uses.
    view = Utils.findRequiredView(source, R.id.lin_video_mute, "field 'lin_video_mute' and method 'onClick'");
    target.lin_video_mute = Utils.castView(view, R.id.lin_video_mute, "field 'lin_video_mute'", LinearLayout.class);
    linVideoMuteClick = view;
    // DebouncingOnClickListener ignores clicks while a reset it posts to the main thread is
    // pending. Its flag is shared by all instances, so taps on lin_video_mute and iv_close in the
    // same frame give one onClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view the listener was set on, here the lin_video_mute layout itself. Every
        // listener in this constructor calls this same method, so onClick has to tell controls
        // apart from v.
        target.onClick(v);
      }
    });
    // Second clickable control; from here on each clickable view repeats the same four steps:
    // find, cast into the fragment, keep in a Click field, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.lin_video_camera_preview, "field 'lin_video_camera_preview' and method 'onClick'");
    target.lin_video_camera_preview = Utils.castView(view, R.id.lin_video_camera_preview, "field 'lin_video_camera_preview'", LinearLayout.class);
    linVideoCameraPreviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image views in this run get no listener here, so the Click fields hold nothing for them
    // and unbind only nulls their fragment fields.
    target.iv_camera_preview = Utils.findRequiredViewAsType(source, R.id.iv_camera_preview, "field 'iv_camera_preview'", ImageView.class);
    target.iv_small_like = Utils.findRequiredViewAsType(source, R.id.iv_small_like, "field 'iv_small_like'", ImageView.class);
    target.iv_small_cj = Utils.findRequiredViewAsType(source, R.id.iv_small_cj, "field 'iv_small_cj'", ImageView.class);
    target.iv_small_hb = Utils.findRequiredViewAsType(source, R.id.iv_small_hb, "field 'iv_small_hb'", ImageView.class);
    target.iv_video_mute = Utils.findRequiredViewAsType(source, R.id.iv_video_mute, "field 'iv_video_mute'", ImageView.class);
    // A tap on iv_close reaches the fragment through the same onClick as every other control; any
    // close handling lives there, not in this binding.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The typed lookup returns the view already cast to the declared class, so the fragment field
    // can be used without a further cast.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelCommonView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The ID, the description and the fragment field all use the spelling tv_foucs; a rename must
    // change all three together with the layout.
    view = Utils.findRequiredView(source, R.id.tv_foucs, "field 'tv_foucs' and method 'onClick'");
    target.tv_foucs = Utils.castView(view, R.id.tv_foucs, "field 'tv_foucs'", TextView.class);
    tvFoucsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_talk_type and tv_describe each get their own listener, but both forward to the shared
    // onClick like the rest.
    view = Utils.findRequiredView(source, R.id.tv_talk_type, "field 'tv_talk_type' and method 'onClick'");
    target.tv_talk_type = Utils.castView(view, R.id.tv_talk_type, "field 'tv_talk_type'", TextView.class);
    tvTalkTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_describe, "field 'tv_describe' and method 'onClick'");
    target.tv_describe = Utils.castView(view, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    tvDescribeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    // The field name and the ID differ here: the Chronometer with ID timer lands in
    // onlyMasterTimer, so renaming the layout ID means editing this lookup, not the field.
    target.onlyMasterTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'onlyMasterTimer'", Chronometer.class);
    target.tv_master_name = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'tv_master_name'", TextView.class);
    // Another name mismatch: the view with ID space_poster fills spacePosterView and must be a
    // SpacePosterView or the cast fails.
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    target.rel_camera_menu = Utils.findRequiredViewAsType(source, R.id.rel_camera_menu, "field 'rel_camera_menu'", RelativeLayout.class);
    // The three camera menu layouts below are clickable, while the image and text views between
    // them are bound without listeners.
    view = Utils.findRequiredView(source, R.id.lin_camera_menu_state, "field 'lin_camera_menu_state' and method 'onClick'");
    target.lin_camera_menu_state = Utils.castView(view, R.id.lin_camera_menu_state, "field 'lin_camera_menu_state'", LinearLayout.class);
    linCameraMenuStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_camera_menu_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera_menu_camera, "field 'iv_camera_menu_camera'", ImageView.class);
    target.tv_camera_menu_camera = Utils.findRequiredViewAsType(source, R.id.tv_camera_menu_camera, "field 'tv_camera_menu_camera'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_camera_menu_direction, "field 'lin_camera_menu_direction' and method 'onClick'");
    target.lin_camera_menu_direction = Utils.castView(view, R.id.lin_camera_menu_direction, "field 'lin_camera_menu_direction'", LinearLayout.class);
    linCameraMenuDirectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_camera_menu_share, "field 'lin_camera_menu_share' and method 'onClick'");
    target.lin_camera_menu_share = Utils.castView(view, R.id.lin_camera_menu_share, "field 'lin_camera_menu_share'", LinearLayout.class);
    linCameraMenuShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three bottom bar layouts, lin_video_bottom_like, lin_video_bottom_reward and
    // lin_video_bottom_redpackrt, each forward clicks to the shared onClick.
    view = Utils.findRequiredView(source, R.id.lin_video_bottom_like, "field 'lin_video_bottom_like' and method 'onClick'");
    target.lin_video_bottom_like = Utils.castView(view, R.id.lin_video_bottom_like, "field 'lin_video_bottom_like'", LinearLayout.class);
    linVideoBottomLikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video_bottom_reward, "field 'lin_video_bottom_reward' and method 'onClick'");
    target.lin_video_bottom_reward = Utils.castView(view, R.id.lin_video_bottom_reward, "field 'lin_video_bottom_reward'", LinearLayout.class);
    linVideoBottomRewardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video_bottom_redpackrt, "field 'lin_video_bottom_redpackrt' and method 'onClick'");
    target.lin_video_bottom_redpackrt = Utils.castView(view, R.id.lin_video_bottom_redpackrt, "field 'lin_video_bottom_redpackrt'", LinearLayout.class);
    linVideoBottomRedpackrtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two RecyclerViews and their wrapping LinearLayouts are bound in pairs, rvSelectUser with
    // lin_selectuser and rvSelectUserAll with lin_selectuserall; none of the four is clickable
    // through this binding.
    target.rvSelectUser = Utils.findRequiredViewAsType(source, R.id.rvSelectUser, "field 'rvSelectUser'", RecyclerView.class);
    target.rvSelectUserAll = Utils.findRequiredViewAsType(source, R.id.rvSelectUserAll, "field 'rvSelectUserAll'", RecyclerView.class);
    target.lin_selectuser = Utils.findRequiredViewAsType(source, R.id.lin_selectuser, "field 'lin_selectuser'", LinearLayout.class);
    target.lin_selectuserall = Utils.findRequiredViewAsType(source, R.id.lin_selectuserall, "field 'lin_selectuserall'", LinearLayout.class);
    // tv_look_all and tv_look_packup are separate controls with separate listeners; both go
    // through the shared debounce flag, so tapping both in one frame yields a single onClick.
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tv_look_all' and method 'onClick'");
    target.tv_look_all = Utils.castView(view, R.id.tv_look_all, "field 'tv_look_all'", TextView.class);
    tvLookAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_packup, "field 'tv_look_packup' and method 'onClick'");
    target.tv_look_packup = Utils.castView(view, R.id.tv_look_packup, "field 'tv_look_packup'", TextView.class);
    tvLookPackupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up without a type, so any View class carrying this ID is accepted and no cast can
    // fail; the fragment field is a plain View.
    target.master_view_video_anim = Utils.findRequiredView(source, R.id.master_view_video_anim, "field 'master_view_video_anim'");
    target.giftRoot = Utils.findRequiredViewAsType(source, R.id.giftRoot, "field 'giftRoot'", GiftRootLayout.class);
    // rel_usercontent is a RelativeLayout that is itself clickable, so v in onClick will be the
    // layout rather than a child inside it.
    view = Utils.findRequiredView(source, R.id.rel_usercontent, "field 'rel_usercontent' and method 'onClick'");
    target.rel_usercontent = Utils.castView(view, R.id.rel_usercontent, "field 'rel_usercontent'", RelativeLayout.class);
    relUsercontentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with ID app_bar fills appBarLayout and must be the material AppBarLayout class.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlNoteTop = Utils.findRequiredViewAsType(source, R.id.rl_note_top, "field 'rlNoteTop'", RelativeLayout.class);
    target.rel_content_toproot = Utils.findRequiredViewAsType(source, R.id.rel_content_toproot, "field 'rel_content_toproot'", RelativeLayout.class);
    // The cast is to the androidx.appcompat Toolbar, so the layout must use that class and not the
    // platform android.widget.Toolbar, or castView-style checking throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The camera containers are plain FrameLayouts and RelativeLayouts; this binding only stores
    // them and attaches nothing.
    target.fl_camera1 = Utils.findRequiredViewAsType(source, R.id.fl_camera1, "field 'fl_camera1'", FrameLayout.class);
    target.fl_camera2 = Utils.findRequiredViewAsType(source, R.id.fl_camera2, "field 'fl_camera2'", FrameLayout.class);
    target.fl_camera_only1 = Utils.findRequiredViewAsType(source, R.id.fl_camera_only1, "field 'fl_camera_only1'", FrameLayout.class);
    target.rel_camera_only1 = Utils.findRequiredViewAsType(source, R.id.rel_camera_only1, "field 'rel_camera_only1'", RelativeLayout.class);
    target.lin_camera_2 = Utils.findRequiredViewAsType(source, R.id.lin_camera_2, "field 'lin_camera_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_bottom_share, "field 'lin_bottom_share' and method 'onClick'");
    target.lin_bottom_share = Utils.castView(view, R.id.lin_bottom_share, "field 'lin_bottom_share'", LinearLayout.class);
    linBottomShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolbar_layout must be the material CollapsingToolbarLayout, matching the AppBarLayout bound
    // above.
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    // The three VideoHeadView fields are typed lookups only; vhv_head21 and vhv_head22 pair by
    // name with ivToFull21 and ivToFull22 further down, which are the clickable ones.
    target.vhv_only_one = Utils.findRequiredViewAsType(source, R.id.vhv_only_one, "field 'vhv_only_one'", VideoHeadView.class);
    target.vhv_head21 = Utils.findRequiredViewAsType(source, R.id.vhv_head21, "field 'vhv_head21'", VideoHeadView.class);
    target.vhv_head22 = Utils.findRequiredViewAsType(source, R.id.vhv_head22, "field 'vhv_head22'", VideoHeadView.class);
    view = Utils.findRequiredView(source, R.id.open_notification_tv, "field 'open_notification_tv' and method 'onClick'");
    target.open_notification_tv = Utils.castView(view, R.id.open_notification_tv, "field 'open_notification_tv'", TextView.class);
    openNotificationTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ID edView fills edViewAlluser, another case where the field name does not follow the ID.
    target.edViewAlluser = Utils.findRequiredViewAsType(source, R.id.edView, "field 'edViewAlluser'", EmptyDataView.class);
    target.lin_empty_alluser = Utils.findRequiredViewAsType(source, R.id.lin_empty_alluser, "field 'lin_empty_alluser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rel_root and the two full-screen containers are stored without listeners.
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.fl_video_full_content = Utils.findRequiredViewAsType(source, R.id.fl_video_full_content, "field 'fl_video_full_content'", FrameLayout.class);
    target.fl_video_full = Utils.findRequiredViewAsType(source, R.id.fl_video_full, "field 'fl_video_full'", FrameLayout.class);
    // ivToSmall, ivToFull1, ivToFull21 and ivToFull22 are four separate controls, each with its
    // own kept view and listener, all forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ivToSmall, "field 'ivToSmall' and method 'onClick'");
    target.ivToSmall = Utils.castView(view, R.id.ivToSmall, "field 'ivToSmall'", ImageView.class);
    ivToSmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivToFull1, "field 'ivToFull1' and method 'onClick'");
    target.ivToFull1 = Utils.castView(view, R.id.ivToFull1, "field 'ivToFull1'", ImageView.class);
    ivToFull1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivToFull21, "field 'ivToFull21' and method 'onClick'");
    target.ivToFull21 = Utils.castView(view, R.id.ivToFull21, "field 'ivToFull21'", ImageView.class);
    ivToFull21Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivToFull22, "field 'ivToFull22' and method 'onClick'");
    target.ivToFull22 = Utils.castView(view, R.id.ivToFull22, "field 'ivToFull22'", ImageView.class);
    ivToFull22Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // fl_content_diss is a FrameLayout made clickable by the listener set here.
    view = Utils.findRequiredView(source, R.id.fl_content_diss, "field 'fl_content_diss' and method 'onClick'");
    target.fl_content_diss = Utils.castView(view, R.id.fl_content_diss, "field 'fl_content_diss'", FrameLayout.class);
    flContentDissClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_voice_room_apply_num is clickable, while the vApplyNew view looked up next is stored
    // only.
    view = Utils.findRequiredView(source, R.id.rl_voice_room_apply_num, "field 'rl_voice_room_apply_num' and method 'onClick'");
    target.rl_voice_room_apply_num = Utils.castView(view, R.id.rl_voice_room_apply_num, "field 'rl_voice_room_apply_num'", RelativeLayout.class);
    rlVoiceRoomApplyNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ID v_voice_room_apply_new fills vApplyNew; as an untyped lookup it accepts any View
    // class.
    target.vApplyNew = Utils.findRequiredView(source, R.id.v_voice_room_apply_new, "field 'vApplyNew'");
    view = Utils.findRequiredView(source, R.id.lin_video_apply, "field 'lin_video_apply' and method 'onClick'");
    target.lin_video_apply = Utils.castView(view, R.id.lin_video_apply, "field 'lin_video_apply'", LinearLayout.class);
    linVideoApplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_video_apply = Utils.findRequiredViewAsType(source, R.id.iv_video_apply, "field 'iv_video_apply'", ImageView.class);
    target.tv_video_apply = Utils.findRequiredViewAsType(source, R.id.tv_video_apply, "field 'tv_video_apply'", TextView.class);
    // tv_user_num is a TextView that is clickable; the two tv_select_type views bound after it are
    // not.
    view = Utils.findRequiredView(source, R.id.tv_user_num, "field 'tv_user_num' and method 'onClick'");
    target.tv_user_num = Utils.castView(view, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
    tvUserNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select_type = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    target.tv_select_type_all = Utils.findRequiredViewAsType(source, R.id.tv_select_type_all, "field 'tv_select_type_all'", TextView.class);
    // The clickable UserAvatarView with ID userAvatarView is kept in userAvatarLayerClick, the one
    // Click field whose name does not match its ID.
    view = Utils.findRequiredView(source, R.id.userAvatarView, "field 'userAvatarView' and method 'onClick'");
    target.userAvatarView = Utils.castView(view, R.id.userAvatarView, "field 'userAvatarView'", UserAvatarView.class);
    userAvatarLayerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup of the constructor; once it returns, every fragment field that unbind clears has
    // been set.
    target.userAvatarViewMaster = Utils.findRequiredViewAsType(source, R.id.userAvatarViewMaster, "field 'userAvatarViewMaster'", UserAvatarView.class);
  }

  /**
   * Must be called at most once, after the constructor returned; it leaves the fragment's bound
   * fields null and the views without listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    WenLiveBaseFragment target = this.target;
    // A second unbind fails here before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding drops its hold on the fragment even though the
    // rest of the method works through the local copy.
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so fragment code that runs
    // after unbind sees null here and must check for it. These 74 assignments follow the
    // constructor's assignments in the same order.
    target.rvNormalSeat = null;
    target.lin_only_master = null;
    target.lin_video_mute = null;
    target.lin_video_camera_preview = null;
    target.iv_camera_preview = null;
    target.iv_small_like = null;
    target.iv_small_cj = null;
    target.iv_small_hb = null;
    target.iv_video_mute = null;
    target.iv_close = null;
    target.tv_nickname = null;
    target.user_creditlevel = null;
    target.tv_address = null;
    target.tv_foucs = null;
    target.tv_talk_type = null;
    target.tv_describe = null;
    target.tv_reward = null;
    target.onlyMasterTimer = null;
    target.tv_master_name = null;
    target.spacePosterView = null;
    target.rel_camera_menu = null;
    target.lin_camera_menu_state = null;
    target.iv_camera_menu_camera = null;
    target.tv_camera_menu_camera = null;
    target.lin_camera_menu_direction = null;
    target.lin_camera_menu_share = null;
    target.lin_video_bottom_like = null;
    target.lin_video_bottom_reward = null;
    target.lin_video_bottom_redpackrt = null;
    target.rvSelectUser = null;
    target.rvSelectUserAll = null;
    target.lin_selectuser = null;
    target.lin_selectuserall = null;
    target.tv_look_all = null;
    target.tv_look_packup = null;
    // master_view_video_anim and vApplyNew are nulled like the typed fields even though they were
    // bound as plain Views.
    target.master_view_video_anim = null;
    target.giftRoot = null;
    target.rel_usercontent = null;
    target.appBarLayout = null;
    target.rlNoteTop = null;
    target.rel_content_toproot = null;
    target.toolbar = null;
    target.fl_camera1 = null;
    target.fl_camera2 = null;
    target.fl_camera_only1 = null;
    target.rel_camera_only1 = null;
    target.lin_camera_2 = null;
    target.lin_bottom_share = null;
    target.toolbar_layout = null;
    target.vhv_only_one = null;
    target.vhv_head21 = null;
    target.vhv_head22 = null;
    target.open_notification_tv = null;
    target.edViewAlluser = null;
    target.lin_empty_alluser = null;
    target.iv_more = null;
    target.rel_root = null;
    target.fl_video_full_content = null;
    target.fl_video_full = null;
    target.ivToSmall = null;
    target.ivToFull1 = null;
    target.ivToFull21 = null;
    target.ivToFull22 = null;
    target.fl_content_diss = null;
    target.rl_voice_room_apply_num = null;
    target.vApplyNew = null;
    target.lin_video_apply = null;
    target.iv_video_apply = null;
    target.tv_video_apply = null;
    target.tv_user_num = null;
    target.tv_select_type = null;
    target.tv_select_type_all = null;
    target.userAvatarView = null;
    target.userAvatarViewMaster = null;

    // Listeners are removed through the binding's own view references because the fragment fields
    // were already nulled above. Clearing them drops each anonymous listener and the fragment it
    // captured, so a view that outlives the fragment no longer keeps it reachable.
    linVideoMuteClick.setOnClickListener(null);
    // Nulling the kept view after clearing its listener means the binding holds no views once
    // unbind returns.
    linVideoMuteClick = null;
    linVideoCameraPreviewClick.setOnClickListener(null);
    linVideoCameraPreviewClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
    tvFoucsClick.setOnClickListener(null);
    tvFoucsClick = null;
    tvTalkTypeClick.setOnClickListener(null);
    tvTalkTypeClick = null;
    tvDescribeClick.setOnClickListener(null);
    tvDescribeClick = null;
    linCameraMenuStateClick.setOnClickListener(null);
    linCameraMenuStateClick = null;
    linCameraMenuDirectionClick.setOnClickListener(null);
    linCameraMenuDirectionClick = null;
    linCameraMenuShareClick.setOnClickListener(null);
    linCameraMenuShareClick = null;
    linVideoBottomLikeClick.setOnClickListener(null);
    linVideoBottomLikeClick = null;
    linVideoBottomRewardClick.setOnClickListener(null);
    linVideoBottomRewardClick = null;
    linVideoBottomRedpackrtClick.setOnClickListener(null);
    linVideoBottomRedpackrtClick = null;
    tvLookAllClick.setOnClickListener(null);
    tvLookAllClick = null;
    tvLookPackupClick.setOnClickListener(null);
    tvLookPackupClick = null;
    relUsercontentClick.setOnClickListener(null);
    relUsercontentClick = null;
    linBottomShareClick.setOnClickListener(null);
    linBottomShareClick = null;
    openNotificationTvClick.setOnClickListener(null);
    openNotificationTvClick = null;
    ivMoreClick.setOnClickListener(null);
    ivMoreClick = null;
    ivToSmallClick.setOnClickListener(null);
    ivToSmallClick = null;
    ivToFull1Click.setOnClickListener(null);
    ivToFull1Click = null;
    ivToFull21Click.setOnClickListener(null);
    ivToFull21Click = null;
    ivToFull22Click.setOnClickListener(null);
    ivToFull22Click = null;
    flContentDissClick.setOnClickListener(null);
    flContentDissClick = null;
    rlVoiceRoomApplyNumClick.setOnClickListener(null);
    rlVoiceRoomApplyNumClick = null;
    linVideoApplyClick.setOnClickListener(null);
    linVideoApplyClick = null;
    tvUserNumClick.setOnClickListener(null);
    tvUserNumClick = null;
    // Last of the 27 pairs; each Click field set in the constructor is cleared once here, and a
    // clickable control added to the constructor without a pair here would keep its listener and
    // the captured fragment.
    userAvatarLayerClick.setOnClickListener(null);
    userAvatarLayerClick = null;
  }
}
