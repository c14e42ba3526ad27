/*
 * Binds the views of a video room fragment's layout to that fragment's fields and later clears
 * them. The constructor looks up each view by resource id under the given source view and assigns
 * it to the matching field of the target. Typed lookups also cast the view to the field's class.
 * If an id is missing or the view has the wrong type, the lookup throws an IllegalStateException
 * naming the field from the description string. unbind() releases the target and nulls every field
 * set by the constructor, and it may run only once per binding.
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
import com.lorvotia.lookback.impl.video.TCVideoView;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * VideoRoomBaseFragment 的视图绑定
 */
public class VideoRoomBaseFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); it becomes null after unbind so a second call can
   * be detected.
   */
  private VideoRoomBaseFragment target;

  /**
   * Every lookup is required, so the constructor fails on the first absent view and leaves later
   * fields unset. The third argument is only the label used in that error.
   */
  public VideoRoomBaseFragment_ViewBinding(VideoRoomBaseFragment target, View source) {
    this.target = target;

    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_space_more, "field 'ivMore'", ImageView.class);
    target.ivVoiceRoomEnd = Utils.findRequiredViewAsType(source, R.id.iv_voice_room_end, "field 'ivVoiceRoomEnd'", ImageView.class);
    // Bound as a LottieAnimationView, so the layout element with this id must be, or extend, that
    // class or the cast check throws.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.iv_space_favorite, "field 'animationView'", LottieAnimationView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_voice_room_root, "field 'rlRoot'", LinearLayout.class);
    target.rlSpaceInfo = Utils.findRequiredViewAsType(source, R.id.rl_space_info, "field 'rlSpaceInfo'", RelativeLayout.class);
    // The untyped lookup leaves the field a plain View, so any view type in the layout is accepted
    // for this unread marker.
    target.vNewUnRead = Utils.findRequiredView(source, R.id.v_space_station_new, "field 'vNewUnRead'");
    target.tvVoiceRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_voice_title, "field 'tvVoiceRoomTitle'", TextView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    target.tvOnlinePeople = Utils.findRequiredViewAsType(source, R.id.tv_voice_online_people, "field 'tvOnlinePeople'", TextView.class);
    // The field type, not the id prefix, decides the cast: whatever carries this id must be an
    // ImageView.
    target.ivVisitorApplySeat = Utils.findRequiredViewAsType(source, R.id.tv_voice_visitor_apply_seat, "field 'ivVisitorApplySeat'", ImageView.class);
    target.ivVisitorSeatDown = Utils.findRequiredViewAsType(source, R.id.iv_voice_visitor_seat_down, "field 'ivVisitorSeatDown'", ImageView.class);
    // The same rule applies here: the question element is cast to ImageView regardless of its id's
    // prefix.
    target.ivVoiceQuestion = Utils.findRequiredViewAsType(source, R.id.tv_voice_question, "field 'ivVoiceQuestion'", ImageView.class);
    target.vQuestionNew = Utils.findRequiredView(source, R.id.v_space_question_new, "field 'vQuestionNew'");
    target.rlApplySeatNum = Utils.findRequiredViewAsType(source, R.id.rl_voice_room_apply_num, "field 'rlApplySeatNum'", RelativeLayout.class);
    target.vApplyNew = Utils.findRequiredView(source, R.id.v_voice_room_apply_new, "field 'vApplyNew'");
    target.rvNormalSeat = Utils.findRequiredViewAsType(source, R.id.rv_normal_voice_seat, "field 'rvNormalSeat'", RecyclerView.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'danmuView'", DanmuContainerView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_space_user_head, "field 'ivUserHead'", ImageView.class);
    target.etSpaceDanmu = Utils.findRequiredViewAsType(source, R.id.et_space_danmu, "field 'etSpaceDanmu'", EditText.class);
    target.cbSpaceChain = Utils.findRequiredViewAsType(source, R.id.cb_space_chain, "field 'cbSpaceChain'", CheckBox.class);
    target.llDanmuRight = Utils.findRequiredViewAsType(source, R.id.ll_space_danmu_right, "field 'llDanmuRight'", LinearLayout.class);
    target.llDanmuSend = Utils.findRequiredViewAsType(source, R.id.ll_space_danmu_send, "field 'llDanmuSend'", LinearLayout.class);
    target.ivDanmuSend = Utils.findRequiredViewAsType(source, R.id.iv_space_danmu_send, "field 'ivDanmuSend'", ImageView.class);
    target.rvSpaceOnline = Utils.findRequiredViewAsType(source, R.id.rv_space_online, "field 'rvSpaceOnline'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_space_online, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llVideoOpt = Utils.findRequiredViewAsType(source, R.id.ll_video_opt, "field 'llVideoOpt'", LinearLayout.class);
    target.tvCameraPreview = Utils.findRequiredViewAsType(source, R.id.tv_video_camera_preview, "field 'tvCameraPreview'", TextView.class);
    target.tvCameraSwitch = Utils.findRequiredViewAsType(source, R.id.tv_video_camera_switch, "field 'tvCameraSwitch'", TextView.class);
    target.tvVideoMute = Utils.findRequiredViewAsType(source, R.id.tv_video_mute, "field 'tvVideoMute'", TextView.class);
    target.ivVideoOpt = Utils.findRequiredViewAsType(source, R.id.iv_video_opt, "field 'ivVideoOpt'", ImageView.class);
    target.rlVideoPlay = Utils.findRequiredViewAsType(source, R.id.rl_video_play, "field 'rlVideoPlay'", RelativeLayout.class);
    // The push view and the owner play view are distinct classes, each checked against its own
    // layout element.
    target.pushVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'pushVideoView'", TXCloudVideoView.class);
    target.videoViewplayOwner = Utils.findRequiredViewAsType(source, R.id.video_view_play_owner, "field 'videoViewplayOwner'", TCVideoView.class);
  }

  /**
   * Nulls the fields so the fragment no longer holds views from a layout it has torn down.
   */
  @Override
  public void unbind() {
    // Reads the target into a local and clears the member before nulling fields, so the instance
    // is marked unbound even while the clearing runs.
    VideoRoomBaseFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The set of fields cleared here mirrors the set assigned in the constructor; a field added to
    // one must be added to the other.
    target.ivSpaceBack = null;
    target.ivMore = null;
    target.ivVoiceRoomEnd = null;
    target.animationView = null;
    target.rlRoot = null;
    target.rlSpaceInfo = null;
    target.vNewUnRead = null;
    target.tvVoiceRoomTitle = null;
    target.tvSpaceTitle = null;
    target.tvOnlinePeople = null;
    target.ivVisitorApplySeat = null;
    target.ivVisitorSeatDown = null;
    target.ivVoiceQuestion = null;
    target.vQuestionNew = null;
    target.rlApplySeatNum = null;
    target.vApplyNew = null;
    target.rvNormalSeat = null;
    target.danmuView = null;
    target.ivUserHead = null;
    target.etSpaceDanmu = null;
    target.cbSpaceChain = null;
    target.llDanmuRight = null;
    target.llDanmuSend = null;
    target.ivDanmuSend = null;
    target.rvSpaceOnline = null;
    target.refreshLayout = null;
    target.llVideoOpt = null;
    target.tvCameraPreview = null;
    target.tvCameraSwitch = null;
    target.tvVideoMute = null;
    target.ivVideoOpt = null;
    target.rlVideoPlay = null;
    target.pushVideoView = null;
    target.videoViewplayOwner = null;
  }
}
