/*
 * Drives the listener side of a voice room: it joins an existing room instead of creating one, and
 * joins again after an IM reconnect. The hand-up button toggles between applying for a seat and
 * cancelling, based on mIsApplySeat, which only the presenter's success callbacks update. Seat
 * callbacks from the room are filtered to the current user's uid to switch between seated and
 * listening controls. isSeatDownSelf carries whether the user left the seat on their own from the
 * confirm dialog to the leave-seat callback, which decides whether a removal toast appears.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCVoiceRoomDef;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.impl.trtc.VoiceRoomTRTCService;
import com.lorvotia.lookback.ui.dialog.VoiceQaDialog;
import com.lorvotia.lookback.utils.DialogUtils;
import com.ixrotec.common.statistics.StatisticsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * VoiceRoom Audience（观众端）
 */
public class VoiceRoomAudienceFragment extends VoiceRoomBaseFragment {

    /**
     * True from the confirmed self seat-down request until its leave-seat callback arrives or the
     * request fails; false at that callback means someone else removed the user.
     */
    private boolean isSeatDownSelf;

    public static VoiceRoomAudienceFragment getInstance(String spaceId) {
        VoiceRoomAudienceFragment fragment = new VoiceRoomAudienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("space_id", spaceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (!mVoiceRoomHelper.isEnterRoom()) {
            enterRoom();
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivVisitorApplySeat.setOnClickListener(this);
        ivVisitorSeatDown.setOnClickListener(this);
        ivVoiceQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_voice_visitor_apply_seat://申请上麦
                // The click does not flip the state itself; updateViewApplySeatState runs only
                // when the server confirms the apply or the cancel.
                if (mIsApplySeat) {
                    getPresenter().voiceCancleApplySeat(mVoiceRoomId);
                } else {
                    getPresenter().voiceApplySeat(mVoiceRoomId, mSpaceId);
                    // The hand-up statistic is recorded when the request is sent, whether or not
                    // the apply later succeeds.
                    StatisticsUtil.liveHandup(mContext, mSpaceId, mUserInfo.getUid());
                }
                break;
            case R.id.iv_voice_visitor_seat_down:
                DialogUtils.generalDialog(mContext, mContext.getString(R.string.voice_kick_content), mContext.getString(R.string.voice_kick_title), R.mipmap.boss_manager_ic_microphone_down_touch_alert_img, mContext.getString(R.string.voice_confirm), () -> {
                    // Set before the request so the later leave-seat callback for this user knows
                    // the user asked to leave.
                    isSeatDownSelf = true;
                    mVoiceRoomHelper.leaveSeat((code, message) -> {
                        Log.e("voiceroom", "audience - leaveSeat:" + code + ", " + message);
                        // Resetting on failure makes a later removal by someone else show the
                        // not-by-self toast again.
                        if (code != 0) {//如果下麦失败
                            isSeatDownSelf = false;
                        }
                    });
                });
                break;
            case R.id.tv_voice_question://问答
                new VoiceQaDialog(mContext, false, mSpaceId, mVoiceRoomId).show();
                break;
        }
    }

    /**
     * 直播结束 Callback
     */
    @Override
    public void onRoomDestroy(String roomId) {
        super.onRoomDestroy(roomId);
        // A destroyed room ends the session the same way as the anchor's end dialog, through
        // VoiceEvent(-1).
        EventBus.getDefault().post(new VoiceEvent(-1));
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        super.onRoomInfoChange(roomInfo);
        // Every room info update makes the shared helper singleton call guestEnterSeat with 1, not
        // only the first one.
        VoiceRoomHelper.getInstance().guestEnterSeat(1);
    }

    /**
     * 上麦 Callback
     *
     * @param index    麦位
     * @param userInfo 麦位用户信息
     */
    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAnchorEnterSeat(index, userInfo);
        // The seat user id is a string, so the uid is converted before comparing, e.g. uid 1024
        // matches "1024"; seats taken by others are ignored.
        if (userInfo.userId.equals(String.valueOf(mUserInfo.getUid()))) {
            showToast(getString(R.string.voice_apply_seat_success));
            //如果用户ID和加入麦序的用户ID相同就表示连麦成功
            mVoiceRoomHelper.setCurrentSeatIndex(index);
            updateEditWidth(true);
            showEnterSeatView();
        }
    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAnchorLeaveSeat(index, userInfo);
        if (userInfo.userId.equals(String.valueOf(mUserInfo.getUid()))) {
            // With isSeatDownSelf false the user was removed from the seat, so they are told;
            // otherwise the flag is just reset for next time.
            if (!isSeatDownSelf) {
                showToast(getString(R.string.voice_seat_down_not_self));
            } else {
                isSeatDownSelf = false;
            }
            // Seat data is cleared before the controls are rebuilt, and the listening layout is
            // restored: hand-up visible, mute and seat-down hidden.
            mVoiceRoomHelper.cleanSeatData();
            ivVisitorApplySeat.setVisibility(View.VISIBLE);
            tvVoiceMute.setVisibility(View.GONE);
            ivVisitorSeatDown.setVisibility(View.GONE);
            updateEditWidth(false);
            updateViewMuteState();
            updateEditViewMargin(false);
        }
    }

    /**
     * TIM重连成功 重新进房
     */
    @Override
    public void onImReConnected() {
        super.onImReConnected();
        //观众角色 需要主动进房
        enterRoom();
    }

    /**
     * 申请连麦 Callback
     */
    @Override
    public void voiceApplySeatSuccess() {
        super.voiceApplySeatSuccess();
        showToast(getString(R.string.voice_hand_up_success));
        updateViewApplySeatState(true);
    }

    /**
     * 取消连麦 Callback
     */
    @Override
    public void voiceCancelApplySuccess() {
        super.voiceCancelApplySuccess();
        updateViewApplySeatState(false);
    }


    /**
     * Keeps the flag that onClick reads in step with the button's selected look, so the next tap
     * chooses cancel or apply correctly.
     */
    private void updateViewApplySeatState(boolean isApply) {
        mIsApplySeat = isApply;
        ivVisitorApplySeat.setSelected(isApply);
        if (isApply) {
            ivVisitorApplySeat.setSelected(true);
        } else {
            ivVisitorApplySeat.setSelected(false);
        }
    }

    @Override
    public void showEnterSeatView() {
        // Index 0 is the anchor's seat, so only indices above 0 count as the listener being
        // seated; otherwise just the hand-up button is shown.
        if (mVoiceRoomHelper.isEnterRoom() && mVoiceRoomHelper.getCurrentSeatIndex() > 0) {
            // Taking a seat ends the pending application, so the hand-up state is reset along with
            // hiding the button.
            updateViewApplySeatState(false);
            ivVisitorApplySeat.setVisibility(View.GONE);
            tvVoiceMute.setVisibility(View.VISIBLE);
            ivVisitorSeatDown.setVisibility(View.VISIBLE);
            updateEditViewMargin(true);
        } else {
            ivVisitorApplySeat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        if (mVoiceRoomHelper != null) {
            // Without a room id there is nothing to join, so the user gets an error toast and no
            // enter call is made.
            if (TextUtils.isEmpty(mVoiceRoomId)) {
                showToast(R.string.voice_room_info_error);
                return;
            }
            mVoiceRoomHelper.enterRoom(mSpaceId, mVoiceRoomId, (code, message) -> {
                // A failed entry only shows a toast; audio evaluation, the mute button state and
                // the enter statistic below still run.
                if (code != 0) {
                    showToast(getString(R.string.voice_room_enter_failed));
                }

                //设置声音波动监听
                VoiceRoomTRTCService.getInstance().enableAudioEvaluation(true);
                // The mute button starts selected when the helper reports the user as a guest.
                tvVoiceMute.setSelected(mVoiceRoomHelper.checkIsGuest());
                StatisticsUtil.enterLive(mContext, mSpaceId, mUserInfo.getUid());
            });
        }
    }

}
