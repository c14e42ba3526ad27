/*
 * Builds the audience-side live room screen on top of TalkVideoRoomBaseFragment and only adjusts
 * the base behaviour. initData enters the room through salonVideoRoomHelper when it is not already
 * in one, and the enter callback unlocks audio volume reporting. Room callbacks (room destroyed,
 * anchor entered, new message) first run the base handling and then add audience-specific steps.
 * Examples are broadcasting an EventBus event, choosing a main user, and refreshing the seat-apply
 * state.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomHandStatusElem;
import com.lorvotia.lookback.entity.event.VideoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:观众身份进入房间视图
 */
public class SalonLiveRoomAudienceFragment extends TalkVideoRoomBaseFragment {

    /**
     * The arguments bundle is left empty, so this fragment gets its room data through the base
     * class rather than through arguments.
     */
    public static SalonLiveRoomAudienceFragment getInstance() {
        SalonLiveRoomAudienceFragment fragment = new SalonLiveRoomAudienceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Entering only when the helper reports no current room keeps a recreated fragment from
        // entering a room it is already in.
        if (!salonVideoRoomHelper.isEnterRoom()) {
            enterRoom(); //观众，进房间
        }
    }

    @Override
    public void initView() {
        super.initView();
        bottomStatusView.switchShowApplyLayout(true);
        // INVISIBLE hides the seat-down text but keeps its layout space, unlike GONE.
        tvMyseatdown.setVisibility(View.INVISIBLE);
        bottomStatusView.switchShowRewardLayout(false); //关闭打赏功能
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // There are no own cases, so every click is handled only by the base class.
        switch (view.getId()) {

            default:
                break;
        }
    }


    /**
     * 房间销毁回调
     *
     * @param errorMsg  房间退出信息
     */
    @Override
    public void onRoomDestroy(String errorMsg) {
        super.onRoomDestroy(errorMsg);

        // Runs after the base handling and broadcasts VideoEvent(-11) on the default EventBus for
        // any subscriber.
        EventBus.getDefault().post(new VideoEvent(-11));
    }

    /**
     * 主播进入房间
     */
    @Override
    public void onAnchorEnter(String userId) {
        super.onAnchorEnter(userId);

        String mainuserId = WenVideoRoomHelper.getInstance().getMainUserId();
        // Only the first reported anchor becomes main user. Once one is set, later anchors do not
        // replace it.
        if (TextUtils.isEmpty(mainuserId)) {  //此时，若有明确人，不用userId
            WenVideoRoomHelper.getInstance().setMainUserId(userId);
        }
    }


    /**
     * 接收到新消息
     */
    @Override
    public void onNewMessage(MessageInfo msg) {
        super.onNewMessage(msg);
        // Type 18 messages carry a VoiceRoomHandStatusElem, which the cast relies on. Messages for
        // another talk id are ignored.
        if (msg.getMsgType() == 18) {
            VoiceRoomHandStatusElem handStatusElem = (VoiceRoomHandStatusElem) msg.getElemInfo().getMsg();
            if (TextUtils.equals(handStatusElem.getTalkId(), mVideoRoomId)){
                // A negative count is clamped, e.g. -3 becomes 0 before the apply state is
                // updated.
                int count = Math.max(handStatusElem.getCount(), 0);
                refreshSeatManageData();
                updateSeatManageApplyState(count);
            }
        }
    }


    /**
     * 观众进房间的方式：
     * 直接 enterRoom  。
     */
    private void enterRoom() {
        // With no helper the method returns without any message. An empty room id shows an error
        // toast instead of calling enterRoom.
        if (salonVideoRoomHelper == null) {
            return;
        }
        if (TextUtils.isEmpty(mVideoRoomId)) {
            showToast(R.string.voice_room_info_error);
            return;
        }
        salonVideoRoomHelper.enterRoom("", mVideoRoomId, (code, msg) -> {
            // A non-zero code shows a failure toast and closes the hosting activity.
            if (code != 0) {
                showToast(getString(R.string.voice_room_enter_failed));
                getActivity().finish();
            }
            // When the helper reports role 20, the user's own uid is added to mAnchorEnterList
            // before loadVoiceUserInfo runs.
            if (salonVideoRoomHelper.getmCurrentRole() == 20) { //主播角色
                String yourUserId = String.valueOf(mUserInfo.getUid());
                mAnchorEnterList.add(yourUserId);
                loadVoiceUserInfo();
            }
            salonVideoRoomHelper.enableAudioVolume(mContext);
        });
    }


}
