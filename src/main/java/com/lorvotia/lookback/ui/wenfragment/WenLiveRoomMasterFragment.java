/*
 * Owner-side variant of the live room built on WenLiveBaseFragment. It marks the user as owner and
 * creates the room rather than joining one. After creation it registers itself as the main user
 * with the microphone muted. It also tracks hand-raise messages for this room to reveal the
 * seat-apply badge, and it opens a seat manager that lists every seated user except the main user.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomHandStatusElem;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.ui.dialog.WenSeatManagerDialog;
import com.lorvotia.lookback.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Module:   ，主播
 *
 */

public class WenLiveRoomMasterFragment extends WenLiveBaseFragment {

    /**
     * Latest hand-raise count reported for this room, clamped to zero or more.
     */
    private int mApplySeatNum;

    public static WenLiveRoomMasterFragment getInstance() {
        WenLiveRoomMasterFragment fragment = new WenLiveRoomMasterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Set before enterRoom runs, so owner status is in place before the room is created.
        mIsOwner = true;

        if (!mWenVideoRoomHelper.isEnterRoom()) {
            // 创建并进入房间
            enterRoom();
        }
    }


    @Override
    public void initView() {
        super.initView();
        iv_more.setVisibility(View.GONE);
        lin_video_apply.setVisibility(View.GONE);
        lin_video_mute.setVisibility(View.VISIBLE);
        lin_video_camera_preview.setVisibility(View.VISIBLE);
        iv_close.setImageResource(R.drawable.ic_end_live);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_voice_room_apply_num:
                vApplyNew.setVisibility(View.GONE);
                // The main user is filtered out by comparing uid strings while ignoring case: with
                // seats for uids 7 and 9 and main user 7, the dialog gets only 9.
                List<SeatUserBean> seatUserBeans = mSeatAdapter.getData();
                List<SeatUserBean> data = new ArrayList<>();
                for (int i = 0; i < seatUserBeans.size(); i++) {
                    SeatUserBean seatUserBean = seatUserBeans.get(i);
                    if (!StringUtils.equalsIgnoreCase(String.valueOf(seatUserBean.uid), mWenVideoRoomHelper.getMainUserId()))
                        data.add(seatUserBean);
                }
                new WenSeatManagerDialog(mContext, true, mVideoRoomId, data).show();
                break;
        }
    }

    @Override
    public void onNewMessage(MessageInfo message) {
        super.onNewMessage(message);
        switch (message.getMsgType()) {
            // 举手申请上麦状态消息
            case 18:
                VoiceRoomHandStatusElem msg = (VoiceRoomHandStatusElem) message.getElemInfo().getMsg();
                String vLiveId = msg.getTalkId();
                // Counts that carry any other talk id are ignored.
                if (!TextUtils.equals(vLiveId, mVideoRoomId)) {
                    return;
                }
                mApplySeatNum = msg.getCount();
                // A negative count becomes 0. A count of 0 leaves the badge and apply panel as
                // they were, while a count of 3 makes both visible.
                mApplySeatNum = mApplySeatNum < 0 ? 0 : mApplySeatNum;
                if (mApplySeatNum > 0) {
                    vApplyNew.setVisibility(View.VISIBLE);
                    rl_voice_room_apply_num.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * 语音结束弹框
     */
    private void showVoiceFinishDialog() {
        // Confirming posts VideoEvent -11, the same event that is sent when the room is destroyed.
        DialogUtils.generalDialog(mContext, getString(R.string.voice_finish_content),
                getString(R.string.voice_finish_title), R.mipmap.live_end_alert_img, getString(R.string.voice_confirm),
                () -> EventBus.getDefault().post(new VideoEvent(-11)));
    }


    /**
     * 进入房间
     */
    private void enterRoom() {
        if (mWenVideoRoomHelper != null) {
            //创建房间
            mWenVideoRoomHelper.createRoom(mVideoRoomId, getString(R.string.app_name) + mVideoRoomId, (code, msg) -> {
                LogUtils.eTag("WenLiveBaseFragment", "createRoom--code" + code + "----msg" + msg);
                if (code != 0) {
                    showToast(getString(R.string.voice_room_enter_failed));
                    getActivity().finish();
                    return;
                }
                toRoom();
            });
        }

    }

    private void toRoom() {
        String ownUserId = String.valueOf(mUserInfo.getUid());
        //设置主播id
        mWenVideoRoomHelper.setMainUserId(ownUserId);
        //默认关闭麦克风
        mWenVideoRoomHelper.setMuteAudio(true);
        mAnchorEnterList.add(ownUserId);
        loadVoiceUserInfo();
        //开启音量提示
        mWenVideoRoomHelper.enableAudioVolume(mContext);
        updateViewMuteState();
    }

}
