package com.lorvotia.lookback.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.BrandUtil;
import com.lorvotia.lookback.chat.ReloginManager;
import com.lorvotia.lookback.chat.UnReadManager;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.conversation.ConversationInfo;
import com.lorvotia.lookback.chat.tim.conversation.ConversationManagerKit;
import com.lorvotia.lookback.chat.tim.conversation.ConversationProvider;
import com.lorvotia.lookback.chat.tim.moduls.OfflineMessageBean;
import com.lorvotia.lookback.chat.tim.push.OfflineMessageDispatcher;
import com.lorvotia.lookback.chat.ui.fragment.ConversationFragment;
import com.lorvotia.lookback.contract.MainContract;
import com.lorvotia.lookback.entity.event.HomeRefreshEvent;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.entity.event.NewFriendEvent;
import com.lorvotia.lookback.manager.LoginHelper;
import com.lorvotia.lookback.manager.NewFriendManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.presenter.MainPresenter;
import com.lorvotia.lookback.ui.fragment.HomeFragment;
import com.lorvotia.lookback.ui.fragment.MineFragment;
import com.lorvotia.lookback.ui.fragment.PalFragment;
import com.lorvotia.lookback.upgrade.UpgradeDialog;
import com.lorvotia.lookback.upgrade.UpgradeManager;
import com.lorvotia.lookback.upgrade.UpgradeOutputParams;
import com.lorvotia.lookback.utils.ToSpaceManager;
import com.ixrotec.common.ActivityManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * The main shell: four tabs (spaces, talks, messages, mine) over one fragment container.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.title_img1)
    ImageView title_img1;
    @BindView(R.id.title_img2)
    ImageView title_img2;
    @BindView(R.id.title_img3)
    ImageView title_img3;
    @BindView(R.id.title_img4)
    ImageView title_img4;
    @BindView(R.id.title_text1)
    TextView title_text1;
    @BindView(R.id.title_text2)
    TextView title_text2;
    @BindView(R.id.title_text3)
    TextView title_text3;
    @BindView(R.id.title_text4)
    TextView title_text4;
    @BindView(R.id.lin_tab1)
    LinearLayout lin_tab1;
    @BindView(R.id.lin_tab2)
    LinearLayout lin_tab2;
    @BindView(R.id.lin_tab3)
    LinearLayout lin_tab3;
    @BindView(R.id.lin_tab4)
    LinearLayout lin_tab4;
    @BindView(R.id.rl_tab_1)
    RelativeLayout rl_tab_1;
    @BindView(R.id.rl_tab_2)
    RelativeLayout rl_tab_2;
    @BindView(R.id.rl_tab_3)
    RelativeLayout rl_tab_3;
    @BindView(R.id.rl_tab_4)
    RelativeLayout rl_tab_4;
    @BindView(R.id.unread_num_c2)
    TextView unread_num_c2;
    @BindView(R.id.unread_num3)
    TextView unread_num3;

    private final Fragment[] fragments = new Fragment[4];
    private int currentTab = -1;
    private ReloginManager reloginManager;

    private final TIMEventListener imEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage msg) {
            setUnreadNum();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        unread_num_c2.setVisibility(View.GONE);
        unread_num3.setVisibility(View.GONE);
        selectTab(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        TIMKit.addIMEventListener(imEventListener);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null && V2TIMManager.getInstance().getLoginUser() == null) {
            // started with the stored login: the login screens did not sign in to IM and the rooms
            LoginHelper.getInstance().login(userInfo.getUid() + "", userInfo.getImToken());
        }
        if (BrandUtil.isBrandXiaoMi()) {
            // the push service answers XiaomiMsgReceiver with the device's regId, which goes on to IM
            MiPushClient.registerPush(this, "YOUR_XM_PUSH_APP_ID", "YOUR_XM_PUSH_APP_KEY");
        }
        getPresenter().userGet();
        getPresenter().getConfigGlobal();
        getPresenter().talkAbotingCheck();
        ToSpaceManager.with(this).onCheckInvitation();
        UpgradeManager.getInstance().setUpgradeCallback(new UpgradeManager.UpgradeCallback() {
            @Override
            public void onNoUpgrade(UpgradeOutputParams params) {
            }

            @Override
            public void onUpgrade(UpgradeOutputParams params) {
                if (!isFinishing() && !UpgradeManager.getInstance().isIgnore(params)) {
                    new UpgradeDialog(MainActivity.this, params).show();
                }
            }
        });
        UpgradeManager.getInstance().checkUpdateAuto();
        OfflineMessageBean offlineMessage = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
        if (offlineMessage != null) {
            OfflineMessageDispatcher.startPage(offlineMessage, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUnreadNum();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        TIMKit.removeIMEventListener(imEventListener);
        super.onDestroy();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lin_tab1 || id == R.id.rl_tab_1) {
            if (currentTab == 0) {
                // a tap on the tab in front refreshes the home feed
                EventBus.getDefault().post(HomeRefreshEvent.HOMEREFRESH_START);
            }
            selectTab(0);
        } else if (id == R.id.lin_tab2 || id == R.id.rl_tab_2) {
            selectTab(1);
        } else if (id == R.id.lin_tab3 || id == R.id.rl_tab_3) {
            selectTab(2);
        } else if (id == R.id.lin_tab4 || id == R.id.rl_tab_4) {
            selectTab(3);
        }
    }

    private void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
        ImageView[] images = {title_img1, title_img2, title_img3, title_img4};
        TextView[] texts = {title_text1, title_text2, title_text3, title_text4};
        for (int i = 0; i < images.length; i++) {
            images[i].setSelected(i == index);
            texts[i].setSelected(i == index);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return PalFragment.newInstance();
            case 2:
                return new ConversationFragment();
            default:
                return MineFragment.newInstance();
        }
    }

    /**
     * The messages tab's badge: what that tab shows unread, the conversations' messages and the
     * comments.
     */
    private void setUnreadNum() {
        ConversationManagerKit.getInstance().loadConversation(new TIMKitCallBack<ConversationProvider>() {
            @Override
            public void onSuccess(ConversationProvider data) {
                long unread = UnReadManager.getInstance().getCommentUnRead();
                for (ConversationInfo info : data.getDataSource()) {
                    unread += info.getUnRead();
                }
                unread_num3.setText(unread > 999 ? "999+" : String.valueOf(unread));
                unread_num3.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * The token ran out or the account signed in elsewhere: offer to log in again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event == LoginEvent.TOKENISM || event == LoginEvent.KICKED) {
            if (reloginManager != null) {
                reloginManager.dimiss();
            }
            // over the screen in front, whichever screen's request was refused
            reloginManager = new ReloginManager(ActivityManager.getInstance().getForwardActivity());
            reloginManager.builder().show();
        }
    }

    /**
     * FilterManager posts a pairing notice as it comes in: the new friends pop up together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendEvent(NewFriendEvent event) {
        NewFriendManager.getInstance().haveNewFriend(event.getMatchingResultNotifyElem());
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }
}
