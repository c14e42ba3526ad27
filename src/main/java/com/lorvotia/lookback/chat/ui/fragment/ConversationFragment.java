package com.lorvotia.lookback.chat.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseImmersionFragment;
import com.lorvotia.lookback.chat.UnReadManager;
import com.lorvotia.lookback.chat.contract.ChatFragmentContract;
import com.lorvotia.lookback.chat.presenter.ChatFragmentPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.conversation.ConversationInfo;
import com.lorvotia.lookback.chat.tim.conversation.ConversationManagerKit;
import com.lorvotia.lookback.chat.tim.conversation.ConversationProvider;
import com.lorvotia.lookback.chat.ui.activity.InteractListActivity;
import com.lorvotia.lookback.chat.ui.adapter.ConversationAdapter;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.LoginActivity;

import java.util.Observable;
import java.util.Observer;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

/**
 * Conversation list tab. It also shows the comment unread count and a banner when notifications
 * are disabled. Listeners added in initData and initView are removed in onDestroyView.
 */
public class ConversationFragment extends BaseImmersionFragment<ChatFragmentPresenter>
        implements Observer, ConversationAdapter.OnConversationChangeListener, UserManager.UserStatusListener, View.OnClickListener, ChatFragmentContract.View {

    View openNotificationLayout;
    View openNotificationView;
    LinearLayout llChatList;
    RecyclerView recyclerView;
    View contactsView;
    TextView contactsUnreadNumView;
    View emptyLayout;
    TextView tvBack;

    ConversationAdapter adapter;
    boolean isInit;

    /**
     * mode: ConversationActivity.MODE_BROWSE, or MODE_SHARE to send shareBundle to the tapped
     * conversation.
     */
    public static ConversationFragment newInstance(int mode, ShareBundle shareBundle) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putSerializable("shareBundle", shareBundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ChatFragmentPresenter createPresenter() {
        return new ChatFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBarMarginTop(llChatList).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserManager.getInstance().addStatusListener(this);
    }

    @Override
    public void initView() {
        initRecyclerView();
        openNotificationView.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        contactsView.setOnClickListener(this);
        // update reacts only to the "refresh_comment" notification.
        UnReadManager.getInstance().addObserver(this);
    }

    private void setUnreadNum() {
        long unreadNum = UnReadManager.getInstance().getCommentUnRead();
        // The count is always written as text. The badge is hidden when it is zero or below.
        contactsUnreadNumView.setText(unreadNum + "");
        if (unreadNum > 0) {
            contactsUnreadNumView.setVisibility(View.VISIBLE);
        } else {
            contactsUnreadNumView.setVisibility(View.GONE);
        }
    }

    protected void initRecyclerView() {
        adapter = new ConversationAdapter(getActivity());
        adapter.setonConversationChangeListener(this);
        if (getArguments() != null) {
            adapter.setMode(getArguments().getInt("mode"));
            adapter.setShareBundle((ShareBundle) getArguments().getSerializable("shareBundle"));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        AnimationAdapter adapterAlphaIn = new AlphaInAnimationAdapter(adapter, 0.5f);
        AnimationAdapter adapterBottomIn = new SlideInRightAnimationAdapter(adapter);
        // Only the scale-in wrapper is attached. Each item animates from half size over 300 ms,
        // and only on its first appearance.
        AnimationAdapter adapterScaleIn = new ScaleInAnimationAdapter(adapter, 0.5f);
        ((ScaleInAnimationAdapter) adapterScaleIn).setDuration(300);
        ((ScaleInAnimationAdapter) adapterScaleIn).setFirstOnly(true);
        recyclerView.setAdapter(adapterScaleIn);

        loadConversationData();
    }

    private void loadConversationData() {
        ConversationManagerKit.getInstance().loadConversation(new TIMKitCallBack<ConversationProvider>() {
            @Override
            public void onSuccess(ConversationProvider data) {
                // isInit is set only on success, so a failed load is retried the next time the
                // fragment is shown.
                isInit = true;
                // Emptiness is checked once here. Later changes arrive through onDataChanged.
                changeUI(CollectionUtils.isEmpty(data.getDataSource()));
                adapter.setDataProvider(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                changeUI(true);
            }
        });
    }

    private void changeUI(boolean isEmpty) {
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Showing or hiding by fragment transaction does not call onResume, so the count and the retry
     * are handled here too.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setUnreadNum();
            if (!isInit) {
                loadConversationData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUnreadNum();
        // Checked on every resume, because the user may have changed the setting in system
        // settings meanwhile.
        if (!NotificationManagerCompat.from(FApplication.getInstance()).areNotificationsEnabled()) {
            openNotificationLayout.setVisibility(View.VISIBLE);
        } else {
            openNotificationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Opens this app's system details page, where notifications can be turned on.
            case R.id.open_notification_tv:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", FApplication.getInstance().getPackageName(), null));
                startActivity(intent);
                break;

            case R.id.tv_back:
                getActivity().finish();
                break;

            case R.id.go_interact:
                // The interaction list needs a logged-in user. Otherwise the user is sent to login
                // instead.
                if (!UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), InteractListActivity.class));

                break;
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof UnReadManager) {
            // data must be a CharSequence or null, otherwise the cast throws.
            if (StringUtils.equals((CharSequence) data, "refresh_comment")) {
                setUnreadNum();
            }
        }
    }

    @Override
    public void onDestroyView() {
        UnReadManager.getInstance().deleteObserver(this);
        UserManager.getInstance().removeStatusListener(this);
        super.onDestroyView();
    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onLogout() {
        // Forces a reload of conversations the next time the fragment is shown.
        isInit = false;
    }

    @Override
    public void onAideChange() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDataChanged() {
        changeUI(CollectionUtils.isEmpty(adapter.getData()));
    }

    @Override
    public void groupDelSuccess(String groupId, ConversationInfo conversationInfo) {
        ConversationManagerKit.getInstance().deleteConversation(conversationInfo.getId(), conversationInfo.isGroup());
    }

}
