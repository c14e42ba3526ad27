/*
 * Listener-side screen of the same voice room. initData enters the existing room unless the shared
 * helper is already in one. onClick sends or cancels a seat request, asks for confirmation before
 * stepping down, or opens Q&A in the listener mode. The apply and cancel success callbacks switch
 * the apply button through updateViewApplySeatState. showEnterSeatView swaps in the step-down
 * button once the user holds a seat above index 0.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VideoRoomHelper;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.ui.dialog.VoiceQaDialog;
import com.lorvotia.lookback.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 观众视频视图
 */
public class VideoRoomAudienceFragment extends VideoRoomBaseFragment {

    /**
     * 定义一个工厂方法用于实例化该Fragment并且携带参数
     */
    public static VideoRoomAudienceFragment getInstance(String spaceId) {
        // Stores the space id under "space_id" for the base fragment.
        VideoRoomAudienceFragment fragment = new VideoRoomAudienceFragment();
        Bundle args = new Bundle();
        args.putString("space_id", spaceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Enters only when the helper reports that no room has been entered.
        if (!mVideoRoomHelper.isEnterRoom()) {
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
            case R.id.tv_voice_visitor_apply_seat:// 申请上麦
                // The same button cancels a pending request or sends a new one; the success
                // callbacks below change the button's state.
                if (mIsApplySeat) {
                    // 取消申请
                    getPresenter().voiceCancleApplySeat(mVideoRoomId);
                } else {
                    // 申请上麦
                    getPresenter().voiceApplySeat(mVideoRoomId, mSpaceId);
                }
                break;
            case R.id.iv_voice_visitor_seat_down:// 主动下麦
                DialogUtils.generalDialog(mContext, mContext.getString(R.string.voice_kick_content),
                        mContext.getString(R.string.voice_kick_title), R.mipmap.boss_manager_ic_microphone_down_touch_alert_img,
                        mContext.getString(R.string.voice_confirm), () -> kickOutStopPush());
                break;
            case R.id.tv_voice_question:// 问答
                // Opened with false, where the host screen passes true.
                VoiceQaDialog voiceQaDialog = new VoiceQaDialog(mContext, false, mSpaceId, mVideoRoomId);
                voiceQaDialog.show();
                break;
        }
    }

    /**
     * 房间解散
     */
    @Override
    public void onRoomDestroy(String roomId) {
        super.onRoomDestroy(roomId);
        // Posts the same VideoEvent(-11) that the host posts after ending the live session.
        EventBus.getDefault().post(new VideoEvent(-11));
    }

    /**
     * 申请上麦成功
     */
    @Override
    public void voiceApplySeatSuccess() {
        super.voiceApplySeatSuccess();
        showToast(getString(R.string.voice_hand_up_success));
        // Shows the toast, then sets the apply-button state to true.
        updateViewApplySeatState(true);
    }

    /**
     * 取消申请上麦成功
     */
    @Override
    public void voiceCancelApplySuccess() {
        super.voiceCancelApplySuccess();
        updateViewApplySeatState(false);
    }

    /**
     * 显示进入房间成功试图
     */
    @Override
    public void showEnterSeatView() {
        super.showEnterSeatView();
        // Index 0 belongs to the host, so an index above 0 means this listener holds a seat; for
        // example, index 2 hides apply and shows step-down. The else branch only shows apply and
        // leaves step-down as it is.
        if (mVideoRoomHelper.isEnterRoom() && mVideoRoomHelper.getCurrentSeatIndex() > 0) {
            // 申请上麦按钮切换
            ivVisitorApplySeat.setVisibility(View.GONE);
            ivVisitorSeatDown.setVisibility(View.VISIBLE);
        } else {
            ivVisitorApplySeat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当主播加入房间
     *
     * @param anchorId anchorId
     */
    @Override
    public void onAnchorEnter(String anchorId) {
        super.onAnchorEnter(anchorId);
        // Only the first anchor id is recorded; a main user id that is already set is kept.
        if (TextUtils.isEmpty(VideoRoomHelper.getInstance().getMainUserId())) {
            VideoRoomHelper.getInstance().setMainUserId(anchorId);
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        if (mVideoRoomHelper != null) {
            // An empty room id stops here with a toast, before the helper is called.
            if (TextUtils.isEmpty(mVideoRoomId)) {
                showToast(R.string.voice_room_info_error);
                return;
            }
            mVideoRoomHelper.enterRoom(mSpaceId, mVideoRoomId, (code, message) -> {
                // A nonzero code only shows a toast; audio volume is enabled whatever the code is.
                if (code != 0) {
                    showToast(getString(R.string.voice_room_enter_failed));
                }
                mVideoRoomHelper.enableAudioVolume(mContext);
            });
        }
    }

}
