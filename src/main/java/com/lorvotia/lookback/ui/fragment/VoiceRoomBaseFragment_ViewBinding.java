/*
 * Connects a VoiceRoomBaseFragment's view fields to views found by id under one root view, and
 * later disconnects them. The constructor resolves all twenty-nine fields at once, so it must run
 * after the layout holding these ids has been inflated into source. The binding keeps the fragment
 * until unbind. unbind sets each of those fields back to null and forgets the fragment, and
 * calling it a second time on the same binding throws.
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
import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceRoomBaseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private VoiceRoomBaseFragment target;

  /**
   * Each lookup searches source for the id and casts the match to the field's type. A missing id,
   * or a view of another class, throws IllegalStateException naming the quoted field. Lookups run
   * top to bottom, so a failure leaves earlier fields set and later ones untouched.
   */
  public VoiceRoomBaseFragment_ViewBinding(VoiceRoomBaseFragment target, View source) {
    this.target = target;

    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_space_more, "field 'ivMore'", ImageView.class);
    target.ivVoiceRoomEnd = Utils.findRequiredViewAsType(source, R.id.iv_voice_room_end, "field 'ivVoiceRoomEnd'", ImageView.class);
    // This id must name a LottieAnimationView in the layout, not a plain ImageView, or the cast
    // fails.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.iv_space_favorite, "field 'animationView'", LottieAnimationView.class);
    // Bound as LinearLayout despite the rl_ prefix; the cast follows the field type, so the layout
    // element must be a LinearLayout.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_voice_room_root, "field 'rlRoot'", LinearLayout.class);
    target.rlSpaceInfo = Utils.findRequiredViewAsType(source, R.id.rl_space_info, "field 'rlSpaceInfo'", RelativeLayout.class);
    // Bound as a plain View with no cast, so a view of any class with this id satisfies it; the
    // same holds for vQuestionNew and vApplyNew.
    target.vNewUnRead = Utils.findRequiredView(source, R.id.v_space_station_new, "field 'vNewUnRead'");
    target.tvVoiceRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_voice_title, "field 'tvVoiceRoomTitle'", TextView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    target.tvOnlinePeople = Utils.findRequiredViewAsType(source, R.id.tv_voice_online_people, "field 'tvOnlinePeople'", TextView.class);
    // Whatever the tv_ id prefix suggests, this view and the one for ivVoiceQuestion must be
    // ImageView instances in the layout, since the cast uses the field type.
    target.ivVisitorApplySeat = Utils.findRequiredViewAsType(source, R.id.tv_voice_visitor_apply_seat, "field 'ivVisitorApplySeat'", ImageView.class);
    target.tvVoiceMute = Utils.findRequiredViewAsType(source, R.id.tv_voice_mute, "field 'tvVoiceMute'", TextView.class);
    target.ivVisitorSeatDown = Utils.findRequiredViewAsType(source, R.id.iv_voice_visitor_seat_down, "field 'ivVisitorSeatDown'", ImageView.class);
    target.ivVoiceQuestion = Utils.findRequiredViewAsType(source, R.id.tv_voice_question, "field 'ivVoiceQuestion'", ImageView.class);
    target.vQuestionNew = Utils.findRequiredView(source, R.id.v_space_question_new, "field 'vQuestionNew'");
    target.rlApplySeatNum = Utils.findRequiredViewAsType(source, R.id.rl_voice_room_apply_num, "field 'rlApplySeatNum'", RelativeLayout.class);
    target.vApplyNew = Utils.findRequiredView(source, R.id.v_voice_room_apply_new, "field 'vApplyNew'");
    target.rvNormalSeat = Utils.findRequiredViewAsType(source, R.id.rv_normal_voice_seat, "field 'rvNormalSeat'", RecyclerView.class);
    target.rvSmallSeat = Utils.findRequiredViewAsType(source, R.id.rv_small_voice_seat, "field 'rvSmallSeat'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'danmuView'", DanmuContainerView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_space_user_head, "field 'ivUserHead'", ImageView.class);
    target.etSpaceDanmu = Utils.findRequiredViewAsType(source, R.id.et_space_danmu, "field 'etSpaceDanmu'", EditText.class);
    target.cbSpaceChain = Utils.findRequiredViewAsType(source, R.id.cb_space_chain, "field 'cbSpaceChain'", CheckBox.class);
    target.llDanmuRight = Utils.findRequiredViewAsType(source, R.id.ll_space_danmu_right, "field 'llDanmuRight'", LinearLayout.class);
    target.llDanmuSend = Utils.findRequiredViewAsType(source, R.id.ll_space_danmu_send, "field 'llDanmuSend'", LinearLayout.class);
    target.ivDanmuSend = Utils.findRequiredViewAsType(source, R.id.iv_space_danmu_send, "field 'ivDanmuSend'", ImageView.class);
    target.rvSpaceOnline = Utils.findRequiredViewAsType(source, R.id.rv_space_online, "field 'rvSpaceOnline'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_space_online, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are; a second
    // call then finds null and throws instead of running again.
    VoiceRoomBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so afterwards the fragment holds no
    // reference to these views and any code reading them gets null.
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
    target.tvVoiceMute = null;
    target.ivVisitorSeatDown = null;
    target.ivVoiceQuestion = null;
    target.vQuestionNew = null;
    target.rlApplySeatNum = null;
    target.vApplyNew = null;
    target.rvNormalSeat = null;
    target.rvSmallSeat = null;
    target.appBarLayout = null;
    target.danmuView = null;
    target.ivUserHead = null;
    target.etSpaceDanmu = null;
    target.cbSpaceChain = null;
    target.llDanmuRight = null;
    target.llDanmuSend = null;
    target.ivDanmuSend = null;
    target.rvSpaceOnline = null;
    target.refreshLayout = null;
  }
}
