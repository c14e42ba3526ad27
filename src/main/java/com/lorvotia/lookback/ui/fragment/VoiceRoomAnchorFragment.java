/*
 * Drives the host side of a voice room on top of the shared base fragment. When data is
 * initialised it creates the room unless the helper says it is already inside, and it creates it
 * again after an IM reconnect. The anchor always sits in seat 0. The seat-request counter, the
 * question entry and the end button are shown, and each click opens the matching dialog. Incoming
 * IM messages of types 19 and 18 only switch on the unread dots, which clicks clear again.
 * Confirming the end dialog posts VoiceEvent(-1) on EventBus.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCVoiceRoomDef;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomHandStatusElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomQuestionElem;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.impl.trtc.VoiceRoomTRTCService;
import com.lorvotia.lookback.ui.dialog.SeatManagerDialog;
import com.lorvotia.lookback.ui.dialog.VoiceQaDialog;
import com.lorvotia.lookback.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * VoiceRoom Anchor（主播端、创建TRTC Room）
 */
public class VoiceRoomAnchorFragment extends VoiceRoomBaseFragment {

    /**
     * Pending seat-request count taken from the latest hand-status message for this room, never
     * below zero.
     */
    private int mApplySeatNum;

    /**
     * Stores spaceId under the "space_id" argument key so the fragment can be recreated with it.
     */
    public static VoiceRoomAnchorFragment getInstance(String spaceId) {
        VoiceRoomAnchorFragment fragment = new VoiceRoomAnchorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("space_id", spaceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Avoids creating the room a second time when the helper is already inside it, for example
        // when the view is rebuilt.
        if (!mVoiceRoomHelper.isEnterRoom()) {
            enterRoom();
        }
    }

    @Override
    public void initView() {
        super.initView();
        rlApplySeatNum.setVisibility(View.VISIBLE);
        ivVoiceRoomEnd.setVisibility(View.VISIBLE);
        rlApplySeatNum.setOnClickListener(this);
        ivVoiceQuestion.setOnClickListener(this);
        ivVoiceRoomEnd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its shared clicks first; the switch only adds the anchor's
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_voice_room_apply_num://连麦申请
                // Opening the dialog counts as reading the requests, so the unread dot is hidden
                // before it shows.
                vApplyNew.setVisibility(View.GONE);
                // mEnteredUserList is passed along so the dialog can work with who is currently in
                // the room.
                new SeatManagerDialog(mContext, mVoiceRoomId, mEnteredUserList).show();
                break;
            case R.id.tv_voice_question://问答
                vQuestionNew.setVisibility(View.GONE);
                new VoiceQaDialog(mContext, true, mSpaceId, mVoiceRoomId).show();
                break;
            case R.id.iv_voice_room_end://结束退出直播间
                showVoiceFinishDialog();
                break;
        }
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        super.onAnchorEnterSeat(index, userInfo);
        showEnterSeatView();
    }

    /**
     * TIM重连成功 重新进房
     */
    @Override
    public void onImReConnected() {
        super.onImReConnected();
        enterRoom();
    }

    @Override
    public void onNewMessage(MessageInfo message) {
        super.onNewMessage(message);
        switch (message.getMsgType()) {
            // A new question only switches on the dot; its content is not shown here.
            case 19://问答
                VoiceRoomQuestionElem questionElem = (VoiceRoomQuestionElem) message.getElemInfo().getMsg();
                vQuestionNew.setVisibility(View.VISIBLE);
                break;
            case 18://连麦
                VoiceRoomHandStatusElem handElem = (VoiceRoomHandStatusElem) message.getElemInfo().getMsg();
                // Hand-status messages for another room are ignored; TextUtils.equals also treats
                // two null ids as equal.
                if (TextUtils.equals(handElem.getTalkId(), mVoiceRoomId)) {
                    // A count of -2 becomes 0 and a count of 5 stays 5; the dot lights whenever a
                    // message for this room arrives, even with count 0.
                    mApplySeatNum = Math.max(handElem.getCount(), 0);
                    vApplyNew.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showEnterSeatView() {
        // Nothing changes until the helper confirms entry, so an early callback leaves the seat
        // controls hidden.
        if (mVoiceRoomHelper.isEnterRoom()) {
            // Seat 0 marks the anchor; the audience side treats only indices above 0 as being
            // seated.
            mVoiceRoomHelper.setCurrentSeatIndex(0);//主播默认上麦顺序
            tvVoiceMute.setVisibility(View.VISIBLE);
            ivVoiceQuestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        if (mVoiceRoomHelper != null) {
            // The room name is the app name followed directly by the room id, e.g. app name plus
            // "123".
            mVoiceRoomHelper.createRoom(mSpaceId, mVoiceRoomId, getString(R.string.app_name) + mVoiceRoomId, true, (code, message) -> {
                // A failed creation only shows a toast; audio volume evaluation is still switched
                // on below.
                if (code != 0) {
                    showToast(getString(R.string.voice_room_create_failed));
                }
                //设置声音波动监听
                VoiceRoomTRTCService.getInstance().enableAudioEvaluation(true);
            });
        }
    }

    /**
     * 结束 Dialog
     */
    private void showVoiceFinishDialog() {
        DialogUtils.generalDialog(mContext, getString(R.string.voice_finish_content), getString(R.string.voice_finish_title), R.mipmap.live_end_alert_img, getString(R.string.voice_confirm), () -> {
            // Posts the same end event the audience side sends when the room is destroyed, leaving
            // the actual shutdown to its subscribers.
            EventBus.getDefault().post(new VoiceEvent(-1));
        });
    }
}
