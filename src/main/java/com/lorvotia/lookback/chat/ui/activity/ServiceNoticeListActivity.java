/*
 * Lists the service notices of one fixed conversation (`toUid`) under a header showing the peer's
 * nickname and avatar. On each tap it opens the order, after-sale or express detail screen chosen
 * by notice type and role. `initData` builds the chat kit and marks the conversation read.
 * `initView` then loads friend info for the header, sets up the list and runs the first online
 * load. Only messages that pass `isNotice` reach the adapter, both from loads and from
 * `onNewMessage`. Pull-to-refresh fetches a page anchored at the first item and adds it to the
 * top. `onDestroy` marks everything read up to the first item's time.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.presenter.InteractListPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.TIMMessageListener;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.friend.FriendInfo;
import com.lorvotia.lookback.chat.tim.friend.FriendManagerKit;
import com.lorvotia.lookback.chat.tim.message.FMessageManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.ServiceNoticeElem;
import com.lorvotia.lookback.chat.ui.adapter.ServiceNoticeListAdapter;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.ExpressDetailActivity;
import com.lorvotia.lookback.ui.activity.SellerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.activity.SellerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.ixrotec.common.logger.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务通知消息
 */
public class ServiceNoticeListActivity extends BaseActivity<InteractListPresenter> implements TIMMessageListener, View.OnClickListener {

    @BindView(R.id.ll_chat_list)
    LinearLayout llChatList;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    String toUid = "9996";

    ServiceNoticeListAdapter adapter;

    FriendManagerKit mFriendManagerKit;
    /**
     * Null until `checkFriend` succeeds; `refreshUI` and `getUserAvatar` read it and run only
     * after it is set.
     */
    FriendInfo friendInfo;

    C2CChatManagerKit mChatManagerKit;

    @Override
    public InteractListPresenter createPresenter() {
        return new InteractListPresenter();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBarMarginTop(llChatList).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_notice_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initChatManagerKit();
    }

    @Override
    public void initView() {
        initFriendManagerKit();
        initRecyclerView();
        iv_back.setOnClickListener(this);
    }

    private void initFriendManagerKit() {
        mFriendManagerKit = new FriendManagerKit(toUid);
        // On error the header keeps its layout defaults: no title, no avatar and no tap action.
        mFriendManagerKit.checkFriend(new TIMKitCallBack<FriendInfo>() {
            @Override
            public void onSuccess(FriendInfo friendEntity) {
                ServiceNoticeListActivity.this.friendInfo = friendEntity;
                refreshUI();
            }

            @Override
            public void onError(String timModule, int errCode, String errMsg) {
            }
        });
    }

    private void refreshUI() {
        title_tv.setText(TextUtils.isEmpty(friendInfo.getNickName()) ? "" : friendInfo.getNickName());
        // The avatar opens the user detail screen only when a room id is known; `toUid` is numeric
        // text, so `Long.valueOf` parses it.
        iv_header.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(friendInfo.getRoomId())) {
                UserDetailsActivity.actionStart(mActivity, friendInfo.getRoomId(), Long.valueOf(toUid));
            }
        });
        // Loads the avatar with a corner radius of 12 and a placeholder drawable. An empty URL is
        // passed when the profile has no face URL.
        GlideUtils.setRoundImage(mActivity, iv_header, Utils.swapUrl(getUserAvatar()), 12, R.drawable.placeholder_chat_list_head);
    }

    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        // 1: one-to-one conversation
        chatInfo.setType(1);
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");

        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
        mChatManagerKit.setReadMessage();
    }

    protected void initRecyclerView() {
        adapter = new ServiceNoticeListAdapter();
        LinearLayoutManager recyclerViewManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyclerViewManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageInfo messageInfo = ServiceNoticeListActivity.this.adapter.getItem(position);
                // The cast is valid because every message in the adapter passed `isNotice`, which
                // requires type 12 and a non-null body.
                ServiceNoticeElem serviceNoticeElem = (ServiceNoticeElem) messageInfo.getElemInfo().getMsg();
                ServiceNoticeElem.ExtBean itemExt = serviceNoticeElem.getExt();
                // role 1 opens the buyer side, role 2 the seller side
                switch (serviceNoticeElem.getNoticeType()) {
                    case 2:
                        if (serviceNoticeElem.getRole() == 1) {
                            BuyerOrderDetailActivity.actionStart(mActivity, itemExt.getOrderId());
                        } else if (serviceNoticeElem.getRole() == 2) {
                            SellerOrderDetailActivity.actionStart(mActivity, itemExt.getStoreId(), itemExt.getOrderId());
                        }
                        break;
                    case 3:
                        if (serviceNoticeElem.getRole() == 1) {
                            // The after-sale screens take string ids, so the numeric ids are
                            // turned into text with `+ ""`.
                            BuyerAfterSalesDetailActivity.actionStart(mActivity, itemExt.getAftersaleId() + "");
                        } else if (serviceNoticeElem.getRole() == 2) {
                            SellerAfterSalesDetailActivity.actionStart(mActivity, itemExt.getStoreId() + "", itemExt.getAftersaleId() + "");
                        }
                        break;
                    case 4:
                        if (serviceNoticeElem.getRole() == 1) {
                            // For type 4 both roles open the express screen with 0 and the order
                            // id; only the boolean differs, false for role 1 and true for role 2.
                            ExpressDetailActivity.actionStart(mActivity, itemExt.getStoreId(), false, 0, itemExt.getOrderId());
                        } else if (serviceNoticeElem.getRole() == 2) {
                            ExpressDetailActivity.actionStart(mActivity, itemExt.getStoreId(), true, 0, itemExt.getOrderId());
                        }
                        break;
                    case 5:
                        if (serviceNoticeElem.getRole() == 1) {
                            // Type 5 differs from type 4 in passing 1 and the after-sale id
                            // instead of 0 and the order id.
                            ExpressDetailActivity.actionStart(mActivity, itemExt.getStoreId(), false, 1, itemExt.getAftersaleId());
                        } else if (serviceNoticeElem.getRole() == 2) {
                            ExpressDetailActivity.actionStart(mActivity, itemExt.getStoreId(), true, 1, itemExt.getAftersaleId());
                        }
                        break;
                }
            }
        });
        // Load-more is off, so pull-to-refresh is the only gesture that fetches more pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout ->
                loadMessages(CollectionUtils.isEmpty(adapter.getData()) ? null : adapter.getData().get(0), true));
        // First load: null anchor and refresh false, so its result decides between the empty view
        // and the list.
        loadMessages(null, false);
    }

    private void loadMessages(MessageInfo messageInfo, final boolean refresh) {
        mChatManagerKit.loadOnLineMessages(messageInfo, 30, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> messageInfoList) {
                if (!ServiceNoticeListActivity.this.isFinishing() && !ServiceNoticeListActivity.this.isDestroyed()) {
                    // Keeps only displayable notices, for example 30 received of which 4 are type
                    // 12 gives 4 rows.
                    List<MessageInfo> partList = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(messageInfoList)) {
                        for (MessageInfo messageInfo : messageInfoList) {
                            // 12: service notice message
                            if (isNotice(messageInfo)) {
                                partList.add(messageInfo);
                            }
                        }
                    }
                    // Only the first load toggles the empty view and scrolls to the last position,
                    // e.g. 4 rows scroll to index 3.
                    if (!refresh) {
                        if (CollectionUtils.isNotEmpty(partList)) {
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        adapter.add2Top(partList);
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    } else {
                        // A refresh adds to the top but leaves visibility untouched, so items
                        // already shown stay visible even if nothing new came back.
                        adapter.add2Top(partList);
                    }
                    refreshLayout.finishRefresh(200);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                // Only a failed first load shows the empty view; a failed refresh keeps the
                // current rows.
                if (!refresh) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Marks the conversation read and releases the chat kit before the activity is torn down.
        mChatManagerKit.setReadMessage();
        mChatManagerKit.destroyChat();
        long time = 0;
        // Takes the first item's message time as the read point, or 0 when nothing was shown.
        if (!CollectionUtils.isEmpty(adapter.getData())) {
            time = adapter.getData().get(0).getMsgTime();
        }
        FMessageManagerKit.setRead(toUid, 1, time);
        super.onDestroy();
    }

    @Override
    public void onNewMessage(MessageInfo messageInfo) {
        // New notices go to the top at index 0; any other message type is ignored.
        if (isNotice(messageInfo))
            adapter.addData(0, messageInfo);
    }

    // 12: service notice message; one without a body has nothing to show
    private static boolean isNotice(MessageInfo messageInfo) {
        return messageInfo.getMsgType() == 12 && messageInfo.getElemInfo() != null && messageInfo.getElemInfo().getMsg() != null;
    }

    /**
     * Requires `friendInfo` to be set. It returns the profile's face URL, or "" when there is no
     * profile or the URL is empty.
     */
    public String getUserAvatar() {
        V2TIMUserFullInfo profile = friendInfo.getTimUserProfile();
        if (profile != null && !TextUtils.isEmpty(profile.getFaceUrl())) {
            return profile.getFaceUrl();
        }
        return "";
    }
}
