/*
 * Builds a space's settings screen: a role-dependent management grid, a share grid and poster, and
 * for the space's owner a panel for the next scheduled voice or video session. initData reads the
 * space id and cached user, then initView asks the presenter for the space details. Each
 * loadSpaceSuccess clears both item lists and rebuilds the grids and panel from the returned
 * SpaceDetailsBean, so every handler later reads lspaceDetail as it stood at the last load.
 * EventBus ties the screen to session events: starting a session finishes it, and creating or
 * changing one reloads the details.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.FQQShare;
import com.lorvotia.lookback.FSinaShare;
import com.lorvotia.lookback.FWXShare;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.SpaceSettingBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.VoiceEventBean;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.ShareManager;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.SpaceSettingAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SpaceSettingContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceSettingPresenter;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ShareView;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.ixrotec.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also serves as the presenter's view callback: loadSpaceSuccess and favoriteResult are the two
 * results it reacts to.
 */
public class SpaceSettingActivity extends BaseActivity<SpaceSettingPresenter> implements View.OnClickListener, SpaceSettingContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_manager)
    RecyclerView rv_manager;
    @BindView(R.id.rv_share)
    RecyclerView rv_share;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;
    //空间管理员  admin  移除成员user
    private List<SpaceSettingBean> managerDataList = new ArrayList<>();

    //微信好友wechat  朋友圈circle  QQ好友qq  QQ空间qq_zone  微博weibo
    private List<SpaceSettingBean> shareDataList = new ArrayList<>();

    /**
     * Created once in initView and handed to rv_manager on every rebuild, while the share grid
     * gets a fresh four-column manager each time.
     */
    GridLayoutManager gridLayoutManager;
    /**
     * Replaced by a new adapter on each loadSpaceSuccess; favoriteResult edits the items of
     * whichever adapter is current.
     */
    private SpaceSettingAdapter managerAdapter;
    private SpaceSettingAdapter shareAdapter;

    /**
     * Read from the "space_id" extra that startAction writes; every presenter call and every
     * launched screen is keyed by it.
     */
    private String mSpaceId;
    /**
     * Null until the first successful load; click handlers that read it without a check assume a
     * load has already arrived.
     */
    private SpaceDetailsBean lspaceDetail;


    private UserInfo mUserInfo;

    /**
     * True only when the cached user's uid equals the space's boss uid; stays false when no user
     * is cached.
     */
    private boolean mIsBoss;
    /**
     * Set from the detail's user role; a role of 5 is what puts the user in the admin branch of
     * the management grid.
     */
    private boolean mIsAdmin;
    private boolean isSpaceChain;

    //voice
    @BindView(R.id.rl_space_boss_voice_order)
    RelativeLayout rvBossVoiceOrder;

    @BindView(R.id.rl_start_yy_voice)
    RelativeLayout rlStartYyVoice;
    @BindView(R.id.tv_voice_yy)
    TextView tvVoiceYy;
    @BindView(R.id.tv_voice_yy_smal)
    ImageView tvVoiceYySmal;
    @BindView(R.id.ll_one_voice)
    LinearLayout llOneVoice;
    @BindView(R.id.tv_name)
    TextView tvVoiceName;
    @BindView(R.id.tv_data)
    TextView tvVoiceData;
    @BindView(R.id.tv_time)
    TextView tvVoiceTime;
    @BindView(R.id.iv_voicelist)
    ImageView ivVoiceList;
    @BindView(R.id.iv_startvoice)
    ImageView ivVoiceStartVoice;
    @BindView(R.id.iv_invitation)
    ImageView ivVoiceInvitation;

    /**
     * The extra key must match the one initData reads, or mSpaceId ends up null.
     */
    public static void startAction(Context context, String spaceId) {
        Intent intent = new Intent(context, SpaceSettingActivity.class);
        intent.putExtra("space_id", spaceId);
        context.startActivity(intent);
    }

    @Override
    public SpaceSettingPresenter createPresenter() {
        return new SpaceSettingPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView calls loadSpaceDetails with this id, so it must be read before initView runs.
        mSpaceId = getIntent().getStringExtra("space_id");
        mUserInfo = UserInfoDbManager.getUserInfo();
    }

    @Override
    public void initView() {
        super.initView();
        iv_back.setOnClickListener(this);
        tvVoiceYy.setOnClickListener(this);
        tvVoiceYySmal.setOnClickListener(this);
        ivVoiceList.setOnClickListener(this);
        ivVoiceStartVoice.setOnClickListener(this);
        ivVoiceInvitation.setOnClickListener(this);
        // Four columns, so the boss menu of up to six items wraps onto a second row.
        gridLayoutManager = new GridLayoutManager(mActivity, 4);

        // Nothing else is built here; both grids and the poster wait for loadSpaceSuccess.
        loadSpaceDetails();
    }

    /**
     * Picks the management items by role and wires their clicks. The caller must have cleared
     * managerDataList first, because items are appended, not replaced. Example: an ordinary member
     * of a space with room type 0 and boss status 2 gets collect, report and claim, in that order.
     */
    private void initManagerView() {
        SpaceSettingBean admin = new SpaceSettingBean("manager_admin", R.mipmap.space_boss_ic_set_manager, "管理员");
        SpaceSettingBean user = new SpaceSettingBean("manager_user", R.mipmap.space_boss_ic_delete_member, "移除成员");
        SpaceSettingBean window = new SpaceSettingBean("manager_window", R.mipmap.space_boss_ic_window_set, "空间屏幕");
        SpaceSettingBean barrage = new SpaceSettingBean("manager_barrage", R.mipmap.space_boss_ic_ad_barrage, "循环弹幕");
        SpaceSettingBean shop = new SpaceSettingBean("manager_my_store", R.mipmap.space_boss_ic_store, "我的小店");
        SpaceSettingBean openShop = new SpaceSettingBean("manager_open_store", R.mipmap.space_boss_ic_store,
                "我要开店");

        SpaceSettingBean chainSpace = new SpaceSettingBean("manager_chain", R.mipmap.space_boss_ic_chain,
                "连锁空间");

        SpaceSettingBean report = new SpaceSettingBean("manager_report", R.mipmap.space_ic_report, "举报");

        SpaceSettingBean claimStore = new SpaceSettingBean("manager_claim", R.mipmap.space_boss_ic_store_entity,
                "认领店铺");

        SpaceSettingBean collect = new SpaceSettingBean("manager_collect", R.mipmap.space_ic_collect, "收藏空间");
        // The collect item starts with the icon and label that match the current favorite flag;
        // favoriteResult later swaps them in place.
        if (lspaceDetail.isFavorite()) {
            collect = new SpaceSettingBean("manager_collect", R.mipmap.space_ic_collect_pressed, "已收藏");
        }

        // The boss branch wins over admin, so an owner who also has role 5 still sees the full
        // owner menu.
        if (mIsBoss) {
            managerDataList.add(admin);
            managerDataList.add(user);
            managerDataList.add(window);
            managerDataList.add(barrage);
            // Owners whose store is shown or whose boss status is 1 get the store list; any other
            // owner gets the open-store entry, which leads to the certification flow below.
            if (lspaceDetail.isShowStore() || lspaceDetail.getBossStatus() == 1) {
                managerDataList.add(shop);
            } else {
                managerDataList.add(openShop);
            }
            if (lspaceDetail.isChainStore()) {
                managerDataList.add(chainSpace);
            }
        } else if (mIsAdmin) {
            managerDataList.add(collect);
            managerDataList.add(user);
        } else {
            managerDataList.add(collect);
            managerDataList.add(report);
            // The claim entry appears only for room type 0 with boss status 0 or 2, which are the
            // two states the claim click handler acts on.
            if (lspaceDetail.getRoomType() == 0 && (lspaceDetail.getBossStatus() == 0 || 2 == lspaceDetail.getBossStatus())) {
                managerDataList.add(claimStore);
            }
        }

        managerAdapter = new SpaceSettingAdapter();
        rv_manager.setLayoutManager(gridLayoutManager);
        rv_manager.setAdapter(managerAdapter);
        managerAdapter.setNewData(managerDataList);

        rv_manager.setAdapter(managerAdapter);
        // Items are told apart by their key string, not by position, so the same handler works
        // whatever subset the role produced.
        managerAdapter.setOnItemClickListener((adapter, view, position) -> {
            String key = managerAdapter.getItem(position).getKey();

            switch (key) {
                //管理员
                case "manager_admin":
                    SettingAdminActivity.actionStart(mActivity, mSpaceId);
                    break;

                //移除成员
                case "manager_user":
                    RemoveUserActivity.actionStart(mActivity, mSpaceId, lspaceDetail.getUserRole());
                    break;
                case "manager_report":
                    UserReportActivity.actionStartLive(mActivity, mSpaceId);
                    break;

                case "manager_window":
                    SpaceWindowSettingActivity.startAction(mActivity, mSpaceId);
                    break;
                //我的小店
                case "manager_my_store":
                    SellerStoreListActivity.actionStart(mActivity, mSpaceId);
                    break;

                //循环弹幕
                case "manager_barrage":
                    DanmuListActivity.actionStart(mActivity, mSpaceId);
                    break;

                //收藏
                case "manager_collect":
                    // Passes the current flag so the presenter can flip it; the new state comes
                    // back through favoriteResult.
                    getPresenter().favorite(mSpaceId, lspaceDetail.isFavorite());
                    break;
                case "manager_open_store"://我要开店
                case "manager_claim"://认领店铺
                    // Open-store and claim share one path. With boss status 0, room type 6 starts
                    // certification in openshop mode and room type 0 in bossgive mode; types 1 to
                    // 5, any other type, and any status besides 0 or 2 do nothing.
                    if (lspaceDetail.getBossStatus() == 0) {
                        switch (lspaceDetail.getRoomType()) {
                            case 6:
                                BossSpaceCertActivity.actionStart(mActivity, mSpaceId, lspaceDetail.getName(),
                                        BossSpaceCertActivity.openshop);
                                break;
                            case 0:
                                BossSpaceCertActivity.actionStart(mActivity, mSpaceId, lspaceDetail.getName(),
                                        BossSpaceCertActivity.bossgive);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                break;
                        }
                    } else if (lspaceDetail.getBossStatus() == 2) {
                        //空间认证待审核
                        DialogUtils.bossAuthStatusDialog(mActivity, R.drawable.boss_store_alert_img,
                                getString(R.string.boss_auth_status_verifying_content),
                                getString(R.string.boss_auth_status_verifying_content_tips),
                                getString(R.string.boss_auth_status_verifying_ok), null);
                    }

                    break;
                //连锁店
                case "manager_chain":
                    SpaceChainListActivity.actionStart(mActivity, mSpaceId, lspaceDetail.getName());
                    break;

            }

        });

    }

    /**
     * Fills the six fixed share targets, sets up the poster from the loaded details, and builds
     * the in-app share bundle. The caller must have cleared shareDataList first.
     */
    private void initShareView() {
        SpaceSettingBean shareFriendView = new SpaceSettingBean("share_friend", R.mipmap.space_share_ic_friends,
                "发送给好友");

        SpaceSettingBean wechat = new SpaceSettingBean("share_wechat", R.mipmap.space_share_ic_wechat,
                "微信");

        SpaceSettingBean circle = new SpaceSettingBean("share_circle", R.mipmap.space_share_ic_circle,
                "朋友圈");

        SpaceSettingBean qq = new SpaceSettingBean("share_qq", R.mipmap.space_share_ic_qq, "QQ");

        SpaceSettingBean qq_zone = new SpaceSettingBean("share_qq_zone", R.mipmap.space_share_ic_qq_space,
                "QQ空间");

        SpaceSettingBean weibo = new SpaceSettingBean("share_weibo", R.mipmap.space_share_ic_weibo, "微博");

        shareDataList.add(shareFriendView);
        shareDataList.add(wechat);
        shareDataList.add(circle);
        shareDataList.add(qq);
        shareDataList.add(qq_zone);
        shareDataList.add(weibo);

        shareAdapter = new SpaceSettingAdapter();
        rv_share.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv_share.setAdapter(shareAdapter);
        shareAdapter.setNewData(shareDataList);

        shareAdapter.bindToRecyclerView(rv_share);

        // The first image is the poster background; an empty or null image list leaves an empty
        // string.
        String bgImage = "";
        if (CollectionUtils.isNotEmpty(lspaceDetail.getImages())) {
            bgImage = lspaceDetail.getImages().get(0);
        }

        // The counts come straight from getCounter, unlike the voice handlers in onClick, which
        // fall back to 0 when the counter is null.
        spacePosterView.setSpaceName(lspaceDetail.getName())
                .setSpaceImage(bgImage)
                .setSigninCount(lspaceDetail.getCounter().signinCount)
                .setNoteCount((lspaceDetail.getCounter().noteCount))
                .setQRCode(lspaceDetail.getInviteUrl());
        // Posted to the view's message queue so makePoster runs 500 ms after the setters above;
        // the share handlers read the result through getPosterImage.
        spacePosterView.postDelayed(new Runnable() {
            @Override
            public void run() {
                spacePosterView.makePoster();
            }
        }, 500);

        ShareLoginHelper.getInstance();
        String imgUrl = "";
        if (CollectionUtils.isNotEmpty(lspaceDetail.getImages())) {
            imgUrl = lspaceDetail.getImages().get(0);
        }

        // Built once per load and captured by the click lambda, so its favorite and chain flags
        // stay as they were at load time even after a favorite toggle, until the next reload.
        ShareBundle bundle = new ShareBundle(lspaceDetail.getBossUid(), mSpaceId, lspaceDetail.getName(), imgUrl,
                lspaceDetail.isFavorite(), lspaceDetail.isChainStore());
        bundle.setMsgType(14);
        bundle.setUserRole(lspaceDetail.getUserRole());
        // Only the friend entry uses the bundle; the other five share the poster image through a
        // platform SDK.
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {

            String key = shareAdapter.getItem(position).getKey();
            switch (key) {
                //发送给好友
                case "share_friend":
                    ConversationActivity.actionStart(mActivity, 1, bundle);
                    break;
                case "share_wechat": //微信
                    share2Wechat();
                    break;
                case "share_circle": //朋友圈
                    share2Circle();
                    break;
                case "share_qq":  //QQ好友
                    share2QQ();
                    break;
                case "share_qq_zone":  //QQ空间
                    share2QQZone();
                    break;
                case "share_weibo": //微博
                    share2Weibo();
                    break;

            }

        });

    }

    /**
     * Synchronized on the activity; called from initView and from the VoiceEventBean subscriber.
     */
    private synchronized void loadSpaceDetails() {
        getPresenter().loadSpaceDetails(mSpaceId, 1, XConf.MAX_PAGESIZE, 0);

    }

    /**
     * Recomputes the role flags and rebuilds every grid from scratch. Each rebuild creates new
     * adapters and a new delayed poster task.
     */
    @Override
    public void loadSpaceSuccess(SpaceDetailsBean spaceDetail) {
        // A null result keeps lspaceDetail and the menus already on screen as they were.
        if (spaceDetail != null) {
            this.lspaceDetail = spaceDetail;
            if (mUserInfo != null) {
                // Without a cached user, mIsBoss keeps its previous value, which is false unless
                // an earlier load set it.
                mIsBoss = mUserInfo.getUid() == spaceDetail.getBossUid();
            }
            mIsAdmin = spaceDetail.getUserRole() == 5;
            isSpaceChain = spaceDetail.isChainStore();
            if (mIsBoss) {
                rvBossVoiceOrder.setVisibility(View.VISIBLE);
            } else {
                rvBossVoiceOrder.setVisibility(View.GONE);
            }
            int size = 0;
            if (lspaceDetail.getTalkList() != null) {
                size = lspaceDetail.getTalkList().size();
            }
            // Clearing both lists first keeps a reload from doubling every item, since the init
            // methods append.
            managerDataList.clear();
            shareDataList.clear();
            // Runs before the grids are built; only the owner panel depends on it, and for
            // non-owners it does nothing because the panel was just hidden.
            updateBossLivelistUi(mIsBoss);
            initManagerView();
            initShareView();
        }
    }

    /**
     * Stores the new flag and updates only the collect item in place. Owners have no collect item,
     * so for them the loop finds nothing and only the flag changes.
     */
    @Override
    public void favoriteResult(boolean result) {
        lspaceDetail.setFavorite(result);
        for (int icount = 0; icount < managerAdapter.getData().size(); icount++) {
            SpaceSettingBean spaceSettingBean = managerAdapter.getItem(icount);
            if (TextUtils.equals(spaceSettingBean.getKey(), "manager_collect")) {
                if (result) {
                    spaceSettingBean.setResId(R.mipmap.space_ic_collect_pressed);
                    spaceSettingBean.setText("已收藏");
                } else {
                    spaceSettingBean.setResId(R.mipmap.space_ic_collect);
                    spaceSettingBean.setText("收藏空间");
                }

                // Redraws just that cell; the loop stops at the first match since the list holds
                // at most one collect item.
                managerAdapter.notifyItemChanged(icount);
                break;
            }
        }
    }

    /**
     * 更新主题沙龙内容
     */
    private void updateBossLivelistUi(boolean isBoss) {
        // Shows the first entry of the talk list, or the create-session prompt when the list is
        // null or empty. Example: a session at 19:05 today shows the today label and "19   :
        // 05"; one on 3 March at 08:00 shows "03-03" and "08   :   00".
        if (isBoss) {
            if (lspaceDetail.getTalkList() != null && lspaceDetail.getTalkList().size() > 0) {
                rlStartYyVoice.setVisibility(View.GONE);
                llOneVoice.setVisibility(View.VISIBLE);
                VoiceBean voice = lspaceDetail.getTalkList().get(0);

                tvVoiceName.setText(voice.content + "");
                String ddd = TimeUtils.millis2String(voice.mayStartTime, "MM-dd");
                tvVoiceData.setText(TimeUtils.isToday(voice.mayStartTime) ? "今天" : "" + ddd);
                tvVoiceTime.setText(TimeUtils.millis2String(voice.mayStartTime, "HH   :   mm"));
                // talkType 1 selects the video start icon; any other value gets the voice icon.
                if (voice.talkType == 1) {//video
                    ivVoiceStartVoice.setImageResource(R.mipmap.boss_live_video_ic_start_live_video);
                } else {
                    ivVoiceStartVoice.setImageResource(R.mipmap.boss_live_ic_start_live);
                }
            } else {
                rlStartYyVoice.setVisibility(View.VISIBLE);
                llOneVoice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_voice_yy:
            case R.id.tv_voice_yy_smal:

                // Both create-session views open the same dialog; onSuccess runs only after a
                // session was created.
                DialogUtils.createVoiceRoomDialog(mActivity, mSpaceId, new DialogUtils.OnLiveCreateSuccessListener() {
                    @Override
                    public void onSuccess(VoiceBean voice) {
                        // Fills the panel right away only when there was no list yet; an existing
                        // list is left for the reload that follows.
                        if (lspaceDetail.getTalkList() == null) {
                            ArrayList<VoiceBean> voiceBeans = new ArrayList<>();
                            voiceBeans.add(voice);
                            lspaceDetail.setTalkList(voiceBeans);
                            boolean isBoss = false;
                            if (null != mUserInfo) {
                                isBoss = mUserInfo.getUid() == lspaceDetail.getBossUid();
                            }
                            updateBossLivelistUi(isBoss);
                        }
                        // This activity also subscribes to VoiceEventBean, so with EventBus's
                        // default delivery this post reloads the space details at once and
                        // rebuilds every grid.
                        EventBus.getDefault().post(new VoiceEventBean(1, voice));

                    }
                });

                break;

            case R.id.iv_voicelist:
                // A null counter yields zero counts and an empty image list yields an empty image
                // URL before the session list opens.
                if (lspaceDetail != null) {
                    SigninData.CounterBean counterBean = lspaceDetail.getCounter();
                    int signinCount = counterBean == null ? 0 : counterBean.signinCount;
                    int noteCount = counterBean == null ? 0 : counterBean.noteCount;

                    VoiceListActivity.actionStart(mActivity, mSpaceId,
                            CollectionUtils.isNotEmpty(lspaceDetail.getImages()) ? lspaceDetail.getImages().get(0) : "",
                            lspaceDetail.getName(), signinCount, noteCount);
                }
                break;
            case R.id.iv_startvoice:

                // Acts only when a session exists; with an empty or null list the tap does
                // nothing.
                if (lspaceDetail.getTalkList() != null && !lspaceDetail.getTalkList().isEmpty()) {
                    VoiceBean voice = lspaceDetail.getTalkList().get(0);
                    // Minutes from now to the scheduled start, positive while the start is still
                    // ahead. Example: a start 30 minutes away gives 30, above 20, so the toast
                    // shows; one 3 minutes past gives -3, which is allowed; 6 minutes past gives
                    // -6 and is refused.
                    long time = TimeUtils.getTimeSpanByNow(voice.mayStartTime,
                            60000);//当前时间小于开始时间  为大于0
                    if (time > 20) {
                        showToast("还未到主题沙龙开启时间哦～");
                        return;
                    } else if (time < -5) {
                        showToast("主题沙龙开始时间已过，快去准备下一场吧～");
                        return;
                    }
                    // This activity subscribes to both event types and finishes on event types 11
                    // and 1, so the post already closes it; the explicit finish below covers the
                    // case either way.
                    if (voice.talkType == 1) {
                        EventBus.getDefault().post(new VideoEvent(11, voice.id, voice.roomId));
                    } else {
                        EventBus.getDefault().post(new VoiceEvent(1, voice.id, voice.roomId));
                    }

                    finish();
                }
                break;
            case R.id.iv_invitation:
                if (lspaceDetail == null) {
                    return;
                }
                // Uses the first scheduled session, the same one the panel shows.
                VoiceBean voice = lspaceDetail.getTalkList().get(0);
                SigninData.CounterBean counterBean = lspaceDetail.getCounter();
                int signinCount = counterBean == null ? 0 : counterBean.signinCount;
                int noteCount = counterBean == null ? 0 : counterBean.noteCount;

                // This month-day-hour-minute text is placed into both the bundle's image
                // description and the dialog description.
                String time = TimeUtils.millis2String(voice.mayStartTime, "MM月dd日 HH:mm");

                ShareLoginHelper.getInstance();
                String imgUrl = "";
                if (CollectionUtils.isNotEmpty(lspaceDetail.getImages())) {
                    imgUrl = lspaceDetail.getImages().get(0);
                }
                // Unlike the space share bundle, this one carries -1 as the boss uid, false for
                // both flags, and message type 1002, plus the session's name, time, id and counts.
                ShareBundle bundle = new ShareBundle(-1, this.mSpaceId, lspaceDetail.getName(), imgUrl,
                        false, false);
                bundle.setMsgType(1002);
                bundle.setLiveName(voice.content);
                bundle.setLiveTime(voice.mayStartTime);
                bundle.setLiveId(voice.id);
                bundle.setSigninCount(signinCount);
                bundle.setNoteCount(noteCount);
                bundle.setVoiceBean(voice);
                bundle.setImageDescribtion(
                        "Hi:" + time + "，我在「" + lspaceDetail.getName() + "」空间有一个主题为“" + voice.content + "”的主题沙龙，现邀请您参加！");

                // Opens the shared share dialog; both success callbacks are left empty, so nothing
                // here reacts to the outcome.
                ShareManager.with(mActivity)
                        .shareTitle("" + voice.content)
                        .setDescribtion(
                                "亲爱的特邀嘉宾：邀约您于" + time + "来参加我主办的主题沙龙，期待您的到来!")
                        .shareBundle(bundle)
                        .setShareSuccessListener(new ShareView.ShareSuccessListener() {
                            @Override
                            public void shareSuccess(int bundleMsgType) {

                            }
                            @Override
                            public void collection(boolean isBossStatus) {

                            }
                        })//设置是否分享成功后页面返回true 分享成功页面返回  false 页面不返回
                        .setIsBack(true)
                        .startDialogShareLayout();
                break;

        }

    }

    /**
     * 分享到微信
     */
    private void share2Wechat() {
        // The install check comes first; without the app installed only the toast shows and
        // nothing is registered.
        if (!Utils.isWeixinAvilible()) {
            ToastUtils.showToast(FApplication.getInstance(), "微信未安装");
            return;
        }
        final FWXShare wxShare = new FWXShare(mActivity);
        // Registered before the listener and share call; every callback below unregisters, so each
        // tap uses a fresh instance that is released once a result arrives.
        wxShare.register();

        wxShare.setListener(new ShareView.OnShareResponseListener() {
            @Override
            public void onSuccess() {
                wxShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "微信分享成功");
            }

            @Override
            public void onCancel() {
                wxShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "微信分享取消");
            }

            @Override
            public void onFail(String message) {
                wxShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "微信分享失败");
            }
        });

        // 0: WeChat session (friend chat)
        wxShare.shareImage(0, spacePosterView.getPosterImage());
    }

    /**
     * 分享到微信朋友圈
     */
    private void share2Circle() {
        // Same flow as share2Wechat, differing only in the target passed to shareImage and the
        // toast texts.
        if (!Utils.isWeixinAvilible()) {
            ToastUtils.showToast(FApplication.getInstance(), "微信朋友圈未安装");
            return;
        }
        final FWXShare wxShare = new FWXShare(mActivity);
        wxShare.register();

        wxShare.setListener(new ShareView.OnShareResponseListener() {
            @Override
            public void onSuccess() {
                wxShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享成功");
            }

            @Override
            public void onCancel() {
                wxShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享取消");
            }

            @Override
            public void onFail(String message) {
                wxShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享失败");
            }
        });

        // 1: WeChat timeline (moments)
        wxShare.shareImage(1, spacePosterView.getPosterImage());
    }

    /**
     * 分享到QQ
     */
    private void share2QQ() {
        // Same register, listen, unregister flow as the WeChat handlers, with the QQ client check
        // and a QQ image share.
        if (!Utils.isQQClientAvailable()) {
            ToastUtils.showToast(FApplication.getInstance(), "QQ未安装");
            return;
        }

        final FQQShare qqShare = new FQQShare(mActivity);
        qqShare.register();

        qqShare.setListener(new ShareView.OnShareResponseListener() {
            @Override
            public void onSuccess() {
                qqShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "QQ分享成功");
            }

            @Override
            public void onCancel() {
                qqShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "QQ分享取消");
            }

            @Override
            public void onFail(String message) {
                qqShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "QQ分享失败");
            }
        });

        qqShare.shareQQImage(spacePosterView.getPosterImage());

    }

    /**
     * 分享到QQ空间
     */
    private void share2QQZone() {
        // Uses the same QQ client check as share2QQ, since the zone share goes through the same
        // client.
        if (!Utils.isQQClientAvailable()) {
            ToastUtils.showToast(FApplication.getInstance(), "QQ未安装");
            return;
        }

        final FQQShare qqShare = new FQQShare(mActivity);
        qqShare.register();

        qqShare.setListener(new ShareView.OnShareResponseListener() {
            @Override
            public void onSuccess() {
                qqShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "QQZone分享成功");
            }

            @Override
            public void onCancel() {
                qqShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "QQZone分享取消");
            }

            @Override
            public void onFail(String message) {
                qqShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "QQZone分享失败");
            }
        });

        qqShare.shareQQZoneImage(spacePosterView.getPosterImage());

    }

    /**
     * 分享到微博
     */
    private void share2Weibo() {
        // Same flow again with the Weibo install check; the empty strings and 2 are passed to
        // shareSina as they stand, with the poster as the image.
        if (!Utils.isWeiboInstalled()) {
            ToastUtils.showToast(FApplication.getInstance(), "微博未安装");
            return;
        }
        final FSinaShare sinaShare = new FSinaShare(mActivity);
        sinaShare.register();

        sinaShare.setListener(new ShareView.OnShareResponseListener() {
            @Override
            public void onSuccess() {
                sinaShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "微博分享成功");
            }

            @Override
            public void onCancel() {
                sinaShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "微博分享取消");
            }

            @Override
            public void onFail(String message) {
                sinaShare.unregister();
                ToastUtils.showToast(FApplication.getInstance(), "微博分享失败");
            }
        });

        sinaShare.shareSina(2, "", "", "", spacePosterView.getPosterImage());


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers here and unregisters in onDestroy, so the subscribers below receive events
        // only while the activity exists and EventBus holds no reference to it afterwards.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Three overloads share the name; EventBus picks each by its parameter type, not by the name.
     */
    @Subscribe
    public void headEvent(VoiceEvent voice) {
        // Finishes on voice event type 1, the type iv_startvoice posts for a voice session.
        if (voice != null && voice.eventType == 1) {
            finish();
        }
    }

    @Subscribe
    public void headEvent(VideoEvent video) {
        // Finishes on video event type 11, the type iv_startvoice posts for a video session.
        if (video != null && video.eventType == 11) {
            finish();
        }
    }

    @Subscribe
    public void headEvent(VoiceEventBean bean) {
        // Types 1 and 2 each trigger one reload; any other type is ignored. Type 1 is also what
        // this screen's own create dialog posts.
        if (bean != null && bean.getType() == 2) {
            loadSpaceDetails();
        }
        if (bean != null && bean.getType() == 1) {
            loadSpaceDetails();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
