/*
 * Opens a live talk room by id, in this order: read the "roomId" extra, get the live permissions,
 * leave any room the shared WenVideoRoomHelper is already in, then ask the presenter to enter. On
 * success, an ended talk (status "-1") sends the user to WenEndLiveActivity. Otherwise the helper
 * singleton gets the room, the owner, the current user, the role and the mic state, and one of
 * three room fragments is shown. Back presses are posted as FragmentBackEvent instead of closing
 * the screen, and a WenEndEvent of type 1 closes it and opens the end screen. The last enter
 * result stays readable through the static wenTalkEnterBean.
 */
package com.lorvotia.lookback.ui.wactivity;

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
import com.lorvotia.lookback.ui.mvp.contract.WenLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.WenLivePresenter;
import com.lorvotia.lookback.ui.wenfragment.WenLiveBaseFragment;
import com.lorvotia.lookback.ui.wenfragment.WenLiveRoomAnchorFragment;
import com.lorvotia.lookback.ui.wenfragment.WenLiveRoomAudienceFragment;
import com.lorvotia.lookback.ui.wenfragment.WenLiveRoomMasterFragment;
import com.lorvotia.lookback.utils.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 闻房间
 */
public class WenLiveActivity extends BaseActivity<WenLivePresenter> implements View.OnClickListener, WenLiveContract.View {

    /**
     * 闻Activity
     *
     * @param context
     * @param roomId
     */
    public static void actionStart(Context context, String roomId) {
        // The id travels as the "roomId" extra, which initData reads back, so the key must match
        // on both sides.
        Intent intent = new Intent(context, WenLiveActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);

    }
    /**
     * ButterKnife binds this field; its id is also the container that showVideoRoomFragment adds
     * the room fragment into.
     */
    @BindView(R.id.ll_live_room)
    LinearLayout llLiveRoom;

    /**
     * Used for the enter request and as both id and roomId of the single VoiceBean handed to the
     * helper.
     */
    private String roomId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_live;
    }

    /**
     * Created lazily on the first showVideoRoomFragment call; which subclass it is depends on the
     * helper's role at that moment.
     */
    WenLiveBaseFragment videoRoomFragment;

    @Override
    public WenLivePresenter createPresenter() {
        return new WenLivePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom; finish() plays the matching anim_bottom_out.
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
        // 注册EventBus监听
        EventBus.getDefault().register(this);
        ShareLoginHelper.getInstance();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged to talkEnter.
        roomId = getIntent().getStringExtra("roomId");
        requestPremissions();
    }

    /**
     * 申请直播权限
     */
    private void requestPremissions() {
        // Asks only for missing permissions. A denial closes the screen, so the room is entered only
        // after everything in PREMISSIONS_LIVE is granted.
        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_LIVE)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(XConf.PREMISSIONS_LIVE)
                    .onGranted(permissions -> {
                        jumpToLive();
                    })
                    .onDenied(permissions -> {
                        finish();
                    })
                    .start();
        } else {
            jumpToLive();
        }
    }

    private void jumpToLive() {
        // If the helper says it is already in a room, withOutFinishVoiceRoom runs before the enter
        // request for this room is sent.
        WenVideoRoomHelper mInstance = WenVideoRoomHelper.getInstance();
        if (mInstance != null && mInstance.isEnterRoom()) {
            mInstance.withOutFinishVoiceRoom();
        }
        // The presenter answers through talkEnterSuccess or talkEnterError.
        getPresenter().talkEnter(roomId);
    }

    /**
     * Static, so other classes can read the latest enter result without a reference to this
     * screen; it keeps that value after the screen finishes.
     */
    public static PalTalkListResultBean.RecordsBean wenTalkEnterBean;

    @Override
    public void talkEnterSuccess(PalTalkListResultBean.RecordsBean recordsBean) {
        // Assigned before the null check, so a null result clears the field and leaves the screen
        // open with no fragment shown.
        wenTalkEnterBean = recordsBean;
        if (recordsBean != null) {
            // A talk whose status equals "-1", compared ignoring case, has ended: open the end
            // screen with the talk id and close this one.
            if (StringUtils.equalsIgnoreCase(recordsBean.talk.status, "-1")) {
                WenEndLiveActivity.actionStart(this, String.valueOf(recordsBean.talk.id));
                finish();
            } else {
                /**
                 * 加入房间
                 */
                final WenVideoRoomHelper mInstance = WenVideoRoomHelper.getInstance();
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                // A one-item list describing this room: owner uid from recordsBean.user, talkType
                // 1, status 1.
                List<VoiceBean> list = new ArrayList<>();
                VoiceBean bean = new VoiceBean();
                bean.id = roomId;
                bean.roomId = roomId;
                bean.talkType = 1;
                bean.uid = recordsBean.user.uid;
                bean.status = 1;
                list.add(bean);
                mInstance.setVoiceRoomList(list);
                mInstance.setMainUserId(String.valueOf(recordsBean.user.uid));
                mInstance.setUserId(userInfo.getUid());
                mInstance.setAudioQuality(3);
                // Role 21 with mic muted is the default; a non-"0" my.userRole switches to 20 and
                // unmutes. Example: my == null gives 21 and muted, userRole "2" gives 20 and
                // unmuted.
                int currentRole = 21;
                mInstance.setMuteAudio(true);
                // 如果当前是闻聊主持人就进入直播模式, 默认闭麦
                if (recordsBean.my != null && !StringUtils.equalsIgnoreCase("0", recordsBean.my.userRole)) {
                    currentRole = 20;
                    mInstance.setMuteAudio(false);
                }
                mInstance.setCurrentRole(currentRole);
                // The role must be set before this call, because fragment selection reads
                // getmCurrentRole.
                showVideoRoomFragment();
                // 显示打赏弹窗
                if (WenVideoRoomHelper.getInstance().isAnchor() && recordsBean.talk.ptMoney > 0) {
                    DialogUtils.dialogWenAward(this, String.valueOf(recordsBean.talk.ptMoney));
                }
            }
        }

    }

    @Override
    public void talkEnterError(String msg) {
        // Any enter failure closes the screen; msg is not shown here.
        finish();
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void showVideoRoomFragment() {
        // Picks the fragment only once: isAnchor gives Master, otherwise role 20 gives Anchor,
        // otherwise Audience. Later calls reuse it even if the role has changed.
        if (videoRoomFragment == null) {
            if (WenVideoRoomHelper.getInstance().isAnchor()) {
                videoRoomFragment = WenLiveRoomMasterFragment.getInstance();
            } else {
                WenVideoRoomHelper mInstance = WenVideoRoomHelper.getInstance();
                if (mInstance.getmCurrentRole() == 20) {
                    videoRoomFragment = WenLiveRoomAnchorFragment.getInstance();
                } else {
                    videoRoomFragment = WenLiveRoomAudienceFragment.getInstance();
                }
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Shows the fragment if it is already attached, so a repeat call does not add it a second
        // time.
        if (videoRoomFragment.isAdded()) {
            ft.show(videoRoomFragment);
        } else {
            ft.add(R.id.ll_live_room, videoRoomFragment);
        }
        // Allowing state loss lets a commit from a late network callback run after the state is
        // saved without throwing, but the transaction may then be missing after restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // WenEndEvent to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including permission denial and enter errors, so each exit slides
        // out the same way.
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back alone does not close the screen; it only posts
        // FragmentBackEvent with type 1.
        EventBus.getDefault().post(new FragmentBackEvent(1));
    }

    /**
     * 监听闻结束
     *
     * @param event
     */
    @Subscribe
    public void handleWenEnd(WenEndEvent event) {
        // Only type 1 ends this screen. finish comes before starting the end screen, and both
        // transitions still run.
        if (1 == event.getType()) {
            finish();
            WenEndLiveActivity.actionStart(this, event.getRoomId());
        }
    }

}
