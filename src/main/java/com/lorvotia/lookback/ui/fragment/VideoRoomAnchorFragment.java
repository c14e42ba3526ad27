/*
 * Host-side screen of a voice room, built on VideoRoomBaseFragment. initData marks the user as
 * owner and, unless the shared helper is already in a room, creates one. The creation callback
 * records this user as main user at seat 0 and loads user info. initView reveals the host-only
 * controls, and onClick opens seat management, Q&A management or the end-live confirmation.
 * onNewMessage adds handling for message types 18 and 19 on top of the base handling. It raises
 * badges for new seat requests and questions, and those badges are hidden when the matching dialog
 * opens.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VideoRoomHelper;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomHandStatusElem;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.ui.dialog.SeatManagerDialog;
import com.lorvotia.lookback.ui.dialog.VoiceQaDialog;
import com.lorvotia.lookback.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音房主播界面
 */
public class VideoRoomAnchorFragment extends VideoRoomBaseFragment {

    /**
     * Latest apply count from type-18 messages, clamped to at least zero.
     */
    private int mApplySeatNum;

    public static VideoRoomAnchorFragment getInstance(String spaceId) {
        VideoRoomAnchorFragment fragment = new VideoRoomAnchorFragment();
        Bundle args = new Bundle();
        args.putString("space_id", spaceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Marks this screen as the room owner before room creation starts.
        mIsOwner = true;
        // A room is created only when the shared helper reports that none has been entered.
        if (!mVideoRoomHelper.isEnterRoom()) {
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
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_voice_room_apply_num:// 申请上麦数量和上麦管理
                // Opening the seat dialog clears the new-request badge; the dialog gets the room
                // id and the list of users who have entered.
                vApplyNew.setVisibility(View.GONE);
                SeatManagerDialog dialog = new SeatManagerDialog(mContext, true, mVideoRoomId, mEnteredUserList);
                dialog.show();
                break;
            case R.id.tv_voice_question:// 问答管理
                vQuestionNew.setVisibility(View.GONE);
                VoiceQaDialog voiceQaDialog = new VoiceQaDialog(mContext, true, mSpaceId, mVideoRoomId);
                voiceQaDialog.show();
                break;
            case R.id.iv_voice_room_end:// 结束直播
                showVoiceFinishDialog();
                break;
        }
    }

    /**
     * 收到聊天消息
     */
    @Override
    public void onNewMessage(MessageInfo info) {
        super.onNewMessage(info);
        int msgType = info.getMsgType();
        switch (msgType) {
            case 18:// 上麦申请
                // Assumes type-18 messages carry a VoiceRoomHandStatusElem.
                VoiceRoomHandStatusElem voiceRoomElems = ((VoiceRoomHandStatusElem) info.getElemInfo().getMsg());
                // Requests for other rooms are ignored. Example: a count of -1 is stored as 0, and
                // the badge is shown either way.
                if (TextUtils.equals(voiceRoomElems.getTalkId(), mVideoRoomId)) {
                    mApplySeatNum = voiceRoomElems.getCount();
                    mApplySeatNum = Math.max(mApplySeatNum, 0);
                    vApplyNew.setVisibility(View.VISIBLE);
                }
                break;
            case 19:// 发起问答
                vQuestionNew.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 结束语音直播
     */
    private void showVoiceFinishDialog() {
        DialogUtils.generalDialog(mContext, getString(R.string.voice_finish_content),
                getString(R.string.voice_finish_title), R.mipmap.live_end_alert_img,
                getString(R.string.voice_confirm), () -> {
                    finishLivePlay();
                    EventBus.getDefault().post(new VideoEvent(-11));
                });
    }

    /**
     * 显示进入房间成功试图
     */
    @Override
    public void showEnterSeatView() {
        // The super method is not called; mute and Q&A appear only once the helper reports the
        // room as entered.
        if (mVideoRoomHelper.isEnterRoom()) {
            tvVideoMute.setVisibility(View.VISIBLE);
            ivVoiceQuestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        if (mVideoRoomHelper != null) {
            // Room name is the app name string followed by the room id.
            String roomName = getString(R.string.app_name) + mVideoRoomId;
            mVideoRoomHelper.createRoom(mVideoRoomId, roomName, (code, message) -> {
                // A nonzero code only shows a toast; the steps below run whatever the code is.
                if (code != 0) {
                    showToast(getString(R.string.voice_room_create_failed));
                }

                // 自己是主播，房主信息取自己
                String userId = String.valueOf(mUserInfo.getUid());
                // 主播是自己
                VideoRoomHelper.getInstance().setMainUserId(userId);
                // The host takes seat index 0; the audience screen treats any index above 0 as
                // sitting on a seat.
                VideoRoomHelper.getInstance().setCurrentSeatIndex(0);
                // The host's id is added before loadVoiceUserInfo runs.
                mAnchorEnterList.add(userId);
                loadVoiceUserInfo();

                mVideoRoomHelper.enableAudioVolume(mContext);
            });
        }
    }

}
