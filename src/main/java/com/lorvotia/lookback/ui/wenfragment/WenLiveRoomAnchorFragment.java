/*
 * Anchor-side variant of the live room built on WenLiveBaseFragment. On first init it joins an
 * existing room by id, and it shows the mute and camera preview controls instead of reward and
 * apply. The first anchor that enters takes the main-user slot, and room teardown is forwarded as
 * VideoEvent -11 on the EventBus.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.entity.event.VideoEvent;

import org.greenrobot.eventbus.EventBus;

public class WenLiveRoomAnchorFragment extends WenLiveBaseFragment {

    public static WenLiveRoomAnchorFragment getInstance() {
        WenLiveRoomAnchorFragment fragment = new WenLiveRoomAnchorFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // isEnterRoom keeps the fragment from joining twice when initData runs again on a helper
        // that has already joined.
        if (!mWenVideoRoomHelper.isEnterRoom()) {
            // 进入房间
            enterRoom();
        }
    }


    @Override
    public void initView() {
        super.initView();
        lin_video_bottom_reward.setVisibility(View.GONE);
        lin_video_apply.setVisibility(View.GONE);
        lin_video_mute.setVisibility(View.VISIBLE);
        lin_video_camera_preview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public void onRoomDestroy(String roomId) {
        super.onRoomDestroy(roomId);
        EventBus.getDefault().post(new VideoEvent(-11));
    }

    @Override
    public void onAnchorEnter(String userId) {
        super.onAnchorEnter(userId);
        // Only the first anchor seen becomes the main user: with an empty main id, anchor 42
        // entering sets it to 42, and a later anchor 57 leaves it unchanged.
        if (TextUtils.isEmpty(WenVideoRoomHelper.getInstance().getMainUserId())) {
            WenVideoRoomHelper.getInstance().setMainUserId(userId);
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        if (mWenVideoRoomHelper != null) {
            if (TextUtils.isEmpty(mVideoRoomId)) {
                showToast(R.string.voice_room_info_error);
                return;
            }
            //进入房间
            mWenVideoRoomHelper.enterRoom("", mVideoRoomId, (code, msg) -> {
                if (code != 0) {
                    showToast(getString(R.string.voice_room_enter_failed));
                    getActivity().finish();
                }
                //进入房间成功后，默认已开麦
                if (mWenVideoRoomHelper.getmCurrentRole() ==20){
                    String ownUserId = String.valueOf(mUserInfo.getUid());
                    mAnchorEnterList.add(ownUserId);
                    loadVoiceUserInfo();
                }
                //开启音量提示
                mWenVideoRoomHelper.enableAudioVolume(mContext);
            });
        }

    }
}
