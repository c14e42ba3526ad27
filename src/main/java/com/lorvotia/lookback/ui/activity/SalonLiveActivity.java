/*
 * Opens a salon live room. Once the live permissions are granted, it calls withOutFinishVoiceRoom
 * on the other room helpers and asks the presenter to enter roomId. On success it either hands off
 * to the end screen when the talk status is -1, or configures the SalonVideoRoomHelper singleton
 * and shows the host or audience fragment. The activity is registered on EventBus from onCreate to
 * onDestroy: Back is forwarded as a FragmentBackEvent instead of closing it, and a WenEndEvent of
 * type 3 or 4 closes it.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.SalonVideoRoomHelper;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.FragmentBackEvent;
import com.lorvotia.lookback.entity.event.WenEndEvent;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.fragment.SalonLiveRoomAudienceFragment;
import com.lorvotia.lookback.ui.fragment.SalonLiveRoomMasterFragment;
import com.lorvotia.lookback.ui.fragment.TalkVideoRoomBaseFragment;
import com.lorvotia.lookback.ui.mvp.contract.WenLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.WenLivePresenter;
import com.lorvotia.lookback.ui.wactivity.WenEndLiveActivity;
import com.lorvotia.lookback.utils.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SalonLiveActivity extends BaseActivity<WenLivePresenter> implements View.OnClickListener, WenLiveContract.View {


    @BindView(R.id.ll_live_room)
    LinearLayout llLiveRoom;

    /**
     * Room to enter, read from the Intent in initData.
     */
    private String roomId;

    /**
     * Puts the room id under the roomId key that initData reads.
     */
    public static void actionStart(Context context, String roomId) {
        Intent intent = new Intent(context, SalonLiveActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    /**
     * Static, so it outlives this instance; each entry response overwrites it, including a null
     * one.
     */
    public static PalTalkListResultBean.RecordsBean wenTalkEnterBean;

    @Override
    public WenLivePresenter createPresenter() {
        return new WenLivePresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom; finish plays the matching slide-out.
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
        EventBus.getDefault().register(this);
        ShareLoginHelper.getInstance();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        // A denial asks again straight away, and a permanent denial closes the activity, so the room
        // is only entered once every permission in XConf.PREMISSIONS_LIVE is granted.
        requestPremissions();

    }

    private void requestPremissions() {
        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_LIVE)) {
            AndPermission.with(this).runtime()
                    .permission(XConf.PREMISSIONS_LIVE)
                    .onGranted(data -> {
                        jumpToLive();
                    })
                    .onDenied(data -> {
                        // 权限被拒
                        if (AndPermission.hasAlwaysDeniedPermission(this, data)) {
                            finish();
                        } else {
                            requestPremissions();
                        }
                    })
                    .start();
        } else {
            jumpToLive();
        }
    }

    /**
     * WenVideoRoomHelper is always called, while SalonVideoRoomHelper is called only when it
     * already has a room entered; both happen before entry to roomId is requested.
     */
    private void jumpToLive() {
        SalonVideoRoomHelper roomHelper = SalonVideoRoomHelper.getInstance();
        WenVideoRoomHelper.getInstance().withOutFinishVoiceRoom();
        if (roomHelper != null) {
            if (roomHelper.isEnterRoom()) {
                roomHelper.withOutFinishVoiceRoom();
            }
        }
        getPresenter().talkEnter(roomId);
    }

    @Override
    public void talkEnterSuccess(PalTalkListResultBean.RecordsBean talkEnterBean) {
        wenTalkEnterBean = talkEnterBean;
        // A null response leaves the activity open with nothing shown.
        if (talkEnterBean != null) {
            if (StringUtils.equalsIgnoreCase(talkEnterBean.talk.status, "-1")) {  //-1:已结束
                WenEndLiveActivity.actionStart(this, String.valueOf(talkEnterBean.talk.id));
                finish();
            } else {
                SalonVideoRoomHelper roomHelper = SalonVideoRoomHelper.getInstance();
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                // The helper gets a one-item voice list for the host: roomId as both id and
                // roomId, talk type 1, status 1 and the host's uid from the response.
                List<VoiceBean> mAnchorVoiceBean = new ArrayList<>();
                VoiceBean voiceBean = new VoiceBean();
                voiceBean.id = roomId;
                voiceBean.roomId = roomId;
                voiceBean.talkType = 1;
                voiceBean.uid = talkEnterBean.user.uid;
                voiceBean.status = 1;
                mAnchorVoiceBean.add(voiceBean);
                roomHelper.setVoiceRoomList(mAnchorVoiceBean);
                roomHelper.setMainUserId(String.valueOf(talkEnterBean.user.uid));
                roomHelper.setUserId(userInfo.getUid());
                roomHelper.setAudioQuality(3);
                roomHelper.setMuteAudio(false);
                // Role 20 for the anchor and 21 otherwise; the same isAnchor check also picks the
                // fragment and decides whether the award dialog appears.
                roomHelper.setCurrentRole(SalonVideoRoomHelper.getInstance().isAnchor() ? 20 : 21);
                showVideoRoomFragment();
                // The award dialog shows only to the anchor and only when ptMoney is above 0.
                if (SalonVideoRoomHelper.getInstance().isAnchor() && talkEnterBean.talk.ptMoney > 0) {
                    DialogUtils.dialogWenAward(this, String.valueOf(talkEnterBean.talk.ptMoney));
                }
            }
        }
    }

    @Override
    public void talkEnterError(String msg) {
        // Any entry error simply closes the activity.
        finish();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salon_live;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Created once and reused, so a repeat call shows the same fragment instead of adding a second
     * one.
     */
    TalkVideoRoomBaseFragment videoRoomFragment;

    private void showVideoRoomFragment() {
        if (videoRoomFragment == null) {
            // Host fragment for the anchor, audience fragment otherwise.
            if (SalonVideoRoomHelper.getInstance().isAnchor()) {
                videoRoomFragment = SalonLiveRoomMasterFragment.getInstance();
            } else {
                videoRoomFragment = SalonLiveRoomAudienceFragment.getInstance();
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (videoRoomFragment.isAdded()) {
            transaction.show(videoRoomFragment);
        } else {
            transaction.add(R.id.ll_live_room, videoRoomFragment);
        }
        // commitAllowingStateLoss lets the transaction go through even if entry succeeds after the
        // activity state was saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the event handlers from running after destruction.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity; a FragmentBackEvent with code 2 is posted to
        // subscribers instead.
        EventBus.getDefault().post(new FragmentBackEvent(2));
    }

    @Subscribe
    public void handleWenEnd(WenEndEvent wenEndEvent) {
        // Type 3 closes and opens the end screen for the event's room, type 4 only closes, and
        // other types are ignored.
        if (3 == wenEndEvent.getType()) {
            finish();
            WenEndLiveActivity.actionStart(SalonLiveActivity.this, wenEndEvent.getRoomId());
        } else if (4 == wenEndEvent.getType()) {
            finish();
        }
    }

}
