/*
 * Builds the host (anchor) side of the live room on top of TalkVideoRoomBaseFragment. On first
 * entry it creates the room. Only after createRoom reports success does toRoom make this user the
 * main user, unmute the microphone, register them as an entered anchor and sync the bottom bar.
 * Anchor enter and exit callbacks keep the seat-manage count and the lead-position button in step
 * with anchorNum. Type 18 hand-status messages for this room update mApplySeatNum, a badge and the
 * seat-manage apply state.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomHandStatusElem;
import com.lorvotia.lookback.ui.view.SalonLeadPositionDialog;

/**
 * 功能描述:主播身份进入房间视图
 */
public class SalonLiveRoomMasterFragment extends TalkVideoRoomBaseFragment {

    public static SalonLiveRoomMasterFragment getInstance() {
        SalonLiveRoomMasterFragment fragment = new SalonLiveRoomMasterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the latest pending apply count from a hand-status message, never below 0.
     */
    private int mApplySeatNum;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // createRoom is skipped when the helper already reports being in a room, so a recreated
        // fragment does not create it twice.
        if (!salonVideoRoomHelper.isEnterRoom()) { //创建房间
            enterRoom(); //主播，创建房间
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the apply layout that the audience view shows, and leaves the reward layout as the
        // base sets it.
        bottomStatusView.switchShowApplyLayout(false);
        tvMyseatdown.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_set_leadposition:
                // Without a loaded talk there is no owner uid to pass to the dialog, so the click
                // does nothing.
                if (talkBean == null || talkBean.talk == null) {
                    return;
                }
                SalonLeadPositionDialog setDialog = new SalonLeadPositionDialog(getActivity(), mVideoRoomId, uid -> {
                    //更新头像位置-只要在座位上的用户可供选择
                    if (getItemUserBean(uid) != null) {
                        // Only the local talkBean copy is changed here, and initCorePosition then
                        // redraws using the new coreUid.
                        talkBean.talk.coreUid = uid;
                        initCorePosition();
                    }
                });
                // The dialog gets the current seat list and the talk owner's uid to build its
                // choices.
                setDialog.bindTagLayout(mSeatAdapter.getData(), talkBean.talk.uid);
                setDialog.show();
                break;
            default:
                break;
        }
    }



    /**
     * 主播进入，需更新领导位设置
     */
    @Override
    public void onAnchorEnter(String userId) {
        super.onAnchorEnter(userId);

        // Passes the seat adapter's item count minus one as the entered count.
        updateSeatManageEnteredState(mSeatAdapter.getData().size() - 1);
        // The button appears only with more than two anchors. For example, anchorNum 3 shows it
        // and 2 hides it.
        if (anchorNum > 2) {
            tvSetLeadposition.setVisibility(View.VISIBLE);
        } else {
            tvSetLeadposition.setVisibility(View.GONE);
        }
    }

    /**
     * 主播退出，需更新领导位设置
     */
    @Override
    public void onAnchorExit(String userId) {
        super.onAnchorExit(userId);

        updateSeatManageEnteredState(mSeatAdapter.getData().size() - 1);
        // Exit only ever hides the button. If anchorNum is still above 2, its visibility is left
        // as it was.
        if (anchorNum <= 2) {
            tvSetLeadposition.setVisibility(View.GONE);
        }
    }

    /**
     * 接收到新消息
     */
    @Override
    public void onNewMessage(MessageInfo msg) {
        super.onNewMessage(msg);
        if (msg.getMsgType() == 18) {
            VoiceRoomHandStatusElem handStatusElem = (VoiceRoomHandStatusElem) msg.getElemInfo().getMsg();
            if (TextUtils.equals(handStatusElem.getTalkId(), mVideoRoomId)){
                // The badge is shown unless the view pager is already on page index 2.
                if (seatBadgeView!=null && mViewPager.getCurrentItem()!= 2){
                    seatBadgeView.setVisibility(View.VISIBLE);
                }
                mApplySeatNum = Math.max(handStatusElem.getCount(), 0);

                refreshSeatManageData();
                updateSeatManageApplyState(mApplySeatNum);
            }
        }
    }


    /**
     * 主播进房间方式是：
     * 先 createRoom ，回调后再 toRoom
     * <p>
     * 主播、观众进房间的方式不一样
     */
    private void enterRoom() {
        if (salonVideoRoomHelper == null) {
            return;
        }
        // 创建房间的默认是主播
        salonVideoRoomHelper.createRoom(mVideoRoomId, getString(R.string.app_name) + mVideoRoomId, (code, msg) -> {
            LogUtils.eTag("WenLiveBaseFragment", "createRoom--code" + code + "----msg" + msg);
            if (code != 0) {
                showToast(getString(R.string.voice_room_enter_failed));
                getActivity().finish();
                // The return keeps toRoom from running on a failed create while the activity is
                // finishing.
                return;
            }
            toRoom();
        });
    }

    /**
     * Called only from the createRoom success callback, so the room exists before the anchor state
     * is set up.
     */
    private void toRoom() {
        String yourUserId = String.valueOf(mUserInfo.getUid());

        //主播一进来，直接显示预览
        salonVideoRoomHelper.setMainUserId(yourUserId);
        salonVideoRoomHelper.setMuteAudio(false);  //打开麦克风；
        // The anchor's own uid is added to mAnchorEnterList before loadVoiceUserInfo runs.
        mAnchorEnterList.add(yourUserId);
        loadVoiceUserInfo();


        // The bottom bar copies the helper's mute and preview flags, while the video-open state is
        // always forced to true.
        bottomStatusView.setIsMute(salonVideoRoomHelper.isIsMute());
        bottomStatusView.setCameraPreview(salonVideoRoomHelper.isVideoPreview());
        bottomStatusView.setisVideoOpen(true);
        salonVideoRoomHelper.enableAudioVolume(mContext);

    }


}
