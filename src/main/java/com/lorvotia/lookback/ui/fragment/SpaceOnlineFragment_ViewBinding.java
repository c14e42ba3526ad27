/*
 * Connects a SpaceOnlineFragment to the views of its inflated layout, and later disconnects it.
 * The constructor takes the fragment and the root view, looks up each layout id under that root
 * and writes the result straight into the fragment's package-visible fields, so those fields can
 * be used only once construction has finished. Every lookup is required: a missing id or a view of
 * the wrong class throws at once instead of leaving a null field. unbind is the counterpart and
 * may run only once; it nulls every field set here so the fragment no longer holds the view tree.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.LiveProcessView;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.view.banner.ConvenientBanner;

/**
 * Binds no click or other listeners, only field references, so unbinding needs nothing beyond
 * clearing those references.
 */
public class SpaceOnlineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; it becomes null once unbind has run, which
   * is how a second unbind is detected.
   */
  private SpaceOnlineFragment target;

  /**
   * Must run after the layout is inflated, with source as its root, because ids are searched only
   * beneath source. When a lookup fails, the quoted field names appear in the exception message
   * and point to the field that needs fixing.
   */
  public SpaceOnlineFragment_ViewBinding(SpaceOnlineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class, so changing a field's type
    // in the fragment also requires the matching layout element to be of that class.
    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_space_more, "field 'ivMore'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.iv_space_favorite, "field 'animationView'", LottieAnimationView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_space_online, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_space_online, "field 'rvUserList'", RecyclerView.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'danmuView'", DanmuContainerView.class);
    target.rlSpaceInfo = Utils.findRequiredViewAsType(source, R.id.rl_space_info, "field 'rlSpaceInfo'", RelativeLayout.class);
    // Looked up without a class check because the field holds a plain View; any element type in
    // the layout is accepted.
    target.vNewUnRead = Utils.findRequiredView(source, R.id.v_space_station_new, "field 'vNewUnRead'");
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_space_user_head, "field 'ivUserHead'", ImageView.class);
    target.rvLiveUser = Utils.findRequiredViewAsType(source, R.id.rv_live_user, "field 'rvLiveUser'", RecyclerView.class);
    target.ivSpaceCamera = Utils.findRequiredViewAsType(source, R.id.iv_space_camera, "field 'ivSpaceCamera'", ImageView.class);
    target.llSpaceDanmu = Utils.findRequiredViewAsType(source, R.id.ll_space_danmu, "field 'llSpaceDanmu'", LinearLayout.class);
    target.cbSpaceChain = Utils.findRequiredViewAsType(source, R.id.cb_space_chain, "field 'cbSpaceChain'", CheckBox.class);
    target.etSpaceDanmu = Utils.findRequiredViewAsType(source, R.id.et_space_danmu, "field 'etSpaceDanmu'", EditText.class);
    target.llDanmuSend = Utils.findRequiredViewAsType(source, R.id.ll_space_danmu_send, "field 'llDanmuSend'", LinearLayout.class);
    target.ivDanmuSend = Utils.findRequiredViewAsType(source, R.id.iv_space_danmu_send, "field 'ivDanmuSend'", ImageView.class);
    target.llTrtcContent = Utils.findRequiredViewAsType(source, R.id.ll_trtc_content, "field 'llTrtcContent'", LinearLayout.class);
    target.liveProcessView = Utils.findRequiredViewAsType(source, R.id.live_process_view, "field 'liveProcessView'", LiveProcessView.class);
    target.tvLiveVideo = Utils.findRequiredViewAsType(source, R.id.tv_live_video, "field 'tvLiveVideo'", TextView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    target.viewMaskNormal = Utils.findRequiredView(source, R.id.view_mask_normal, "field 'viewMaskNormal'");
    target.viewMaskLive = Utils.findRequiredView(source, R.id.view_mask_live, "field 'viewMaskLive'");
    target.rlVideoControl = Utils.findRequiredViewAsType(source, R.id.rl_space_video_control, "field 'rlVideoControl'", RelativeLayout.class);
    target.ivVideoControl = Utils.findRequiredViewAsType(source, R.id.iv_space_video_control, "field 'ivVideoControl'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_video_title, "field 'tvVideoTitle'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.space_level_view, "field 'levelView'", SpaceLevelView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    // Binding only stores the banner reference; it does not configure the banner or give it pages.
    target.bannerNote = Utils.findRequiredViewAsType(source, R.id.banner_space_top_note, "field 'bannerNote'", ConvenientBanner.class);
    target.ivVideoMore = Utils.findRequiredViewAsType(source, R.id.iv_space_video_more, "field 'ivVideoMore'", ImageView.class);
    target.ivSpaceCover = Utils.findRequiredViewAsType(source, R.id.iv_space_cover, "field 'ivSpaceCover'", ImageView.class);
    target.tvSpaceLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_space_live_time, "field 'tvSpaceLiveTime'", TextView.class);
    target.ivScreenEdit = Utils.findRequiredViewAsType(source, R.id.iv_space_screen_edit, "field 'ivScreenEdit'", ImageView.class);
    target.tvScreenIndicator = Utils.findRequiredViewAsType(source, R.id.tv_space_screen_indicator, "field 'tvScreenIndicator'", TextView.class);
    // These voice-room ids are short and generic. The first descendant of source with each id is
    // the one taken, so another view with the same id earlier in the tree would be bound instead.
    target.tvVoiceName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVoiceName'", TextView.class);
    target.ivVoiceInvitation = Utils.findRequiredViewAsType(source, R.id.iv_invitation, "field 'ivVoiceInvitation'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvVoiceTime'", TextView.class);
    target.ivVoiceStartVoice = Utils.findRequiredViewAsType(source, R.id.iv_startvoice, "field 'ivVoiceStartVoice'", ImageView.class);
    target.rlVoiceRoom = Utils.findRequiredViewAsType(source, R.id.rl_voice_room_info, "field 'rlVoiceRoom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the nulling below still
    // reaches the fragment.
    SpaceOnlineFragment target = this.target;
    // A second unbind fails here because the first call already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. A field added to the constructor must
    // also be cleared here, or the fragment keeps that view alive after its view tree is
    // discarded.
    target.ivSpaceBack = null;
    target.ivMore = null;
    target.animationView = null;
    target.refreshLayout = null;
    target.rvUserList = null;
    target.danmuView = null;
    target.rlSpaceInfo = null;
    target.vNewUnRead = null;
    target.ivUserHead = null;
    target.rvLiveUser = null;
    target.ivSpaceCamera = null;
    target.llSpaceDanmu = null;
    target.cbSpaceChain = null;
    target.etSpaceDanmu = null;
    target.llDanmuSend = null;
    target.ivDanmuSend = null;
    target.llTrtcContent = null;
    target.liveProcessView = null;
    target.tvLiveVideo = null;
    target.llLive = null;
    target.viewMaskNormal = null;
    target.viewMaskLive = null;
    target.rlVideoControl = null;
    target.ivVideoControl = null;
    target.tvVideoTitle = null;
    target.levelView = null;
    target.rlVideoView = null;
    target.bannerNote = null;
    target.ivVideoMore = null;
    target.ivSpaceCover = null;
    target.tvSpaceLiveTime = null;
    target.ivScreenEdit = null;
    target.tvScreenIndicator = null;
    target.tvVoiceName = null;
    target.ivVoiceInvitation = null;
    target.tvVoiceTime = null;
    target.ivVoiceStartVoice = null;
    target.rlVoiceRoom = null;
  }
}
