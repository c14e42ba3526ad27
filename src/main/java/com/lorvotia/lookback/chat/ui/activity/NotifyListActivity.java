/*
 * Shows the notification messages of one fixed one-to-one conversation, whose peer id is `toUid`,
 * and opens the sender's home page when a row's avatar is tapped. `initChatManagerKit` builds the
 * `C2CChatManagerKit` and marks the conversation read. `initRecyclerView` wires the list and runs
 * the first load, which needs `mChatManagerKit` to exist already. Refresh reloads the newest page
 * of 30 local messages and replaces the list. Load-more asks for 30 more, anchored at the
 * adapter's last item, and appends them. Every page is reversed before display, so the adapter's
 * last item is always the anchor for the next page.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.presenter.TalkInviteCardPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyCommentElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyFollowElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyLikeElem;
import com.lorvotia.lookback.chat.ui.adapter.NotifyListAdapter;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.logger.KLog;

import java.util.Collections;
import java.util.List;

public class NotifyListActivity extends BaseActivity<TalkInviteCardPresenter> implements OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Peer id of the only conversation this screen reads; it is passed to `ChatInfo.setId`.
     */
    String toUid = "9998";
    NotifyListAdapter adapter;

    /**
     * Created in `initChatManagerKit` and used by every `loadLocalMessages` call, so it must be
     * set before the first load.
     */
    C2CChatManagerKit mChatManagerKit;

    /**
     * Starts the screen with a plain intent and no extras; the screen needs no input because the
     * conversation id is fixed.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NotifyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.header_layout).statusBarDarkFont(true).init();
    }

    @Override
    public TalkInviteCardPresenter createPresenter() {
        return new TalkInviteCardPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initChatManagerKit();
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        // 1: one-to-one conversation
        chatInfo.setType(1);
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");

        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
        // Marks the conversation read once, as soon as it is opened.
        mChatManagerKit.setReadMessage();
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, so the list scrolls by itself rather than with a parent,
        // and the refresh layout's gestures stay in control.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        adapter = new NotifyListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Works out the sender id for the tapped row first; only an avatar tap below uses
                // it.
                MessageInfo messageInfo = NotifyListActivity.this.adapter.getItem(position);
                int msgType = messageInfo.getMsgType();
                long fromUid;
                // Each case casts the message body to the element class for that type. A body of
                // another class would throw `ClassCastException`, so types 401, 402 and 403 must
                // always carry follow, like and comment elements.
                switch (msgType) {
                    case 401:
                        NotifyFollowElem notifyFollowElem = (NotifyFollowElem) messageInfo.getElemInfo().getMsg();
                        fromUid = notifyFollowElem.fromUid;
                        break;
                    case 402:
                        NotifyLikeElem notifyLikeElem = (NotifyLikeElem) messageInfo.getElemInfo().getMsg();
                        fromUid = notifyLikeElem.fromUid;
                        break;
                    case 403:
                        NotifyCommentElem notifyCommentElem = (NotifyCommentElem) messageInfo.getElemInfo().getMsg();
                        fromUid = notifyCommentElem.fromUid;
                        break;
                    default:
                        // Zero stands for "no sender": the avatar check below then skips
                        // navigation for any other message type.
                        fromUid = 0L;
                        break;
                }
                // Taps on other child views fall through without effect, even when a sender id was
                // found.
                if (view.getId() == R.id.iv_avatar && fromUid != 0L) {
                    UserHomeActivity.actionStart(mActivity, fromUid);
                }
            }
        });

        // First load: a null anchor and `isMore` false fetch the newest page and replace the
        // adapter data.
        loadLocalMessages(null, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadLocalMessages(null, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The last item is the oldest one shown. For example, with 30 rows `getItem(29)` becomes
        // the anchor and the next 30 are appended after it.
        if (adapter.getItemCount() > 0) {
            loadLocalMessages(adapter.getItem(adapter.getData().size() - 1), true);
        } else {
            // With an empty list there is nothing to anchor on, so the footer is closed after 200
            // ms without a request.
            refreshLayout.finishLoadMore(200);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadLocalMessages(MessageInfo messageInfo, final boolean isMore) {
        // Page size is 30 for both refresh and load-more; `messageInfo` null means start from the
        // newest message.
        mChatManagerKit.loadLocalMessages(messageInfo, 30, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> messageInfoList) {
                // The callback can arrive after the screen has closed; the check stops it from
                // touching views or the adapter then.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    refreshLayout.finishRefresh(200);
                    // Both indicators are closed because either gesture may have started this
                    // load.
                    refreshLayout.finishLoadMore(200);
                    // Reverses the list received in place before handing it to the adapter.
                    Collections.reverse(messageInfoList);
                    if (isMore) {
                        adapter.addData(messageInfoList);
                    } else {
                        adapter.setNewData(messageInfoList);
                    }
                }
            }

            @Override
            public void onError(String timModule, int errCode, String errMsg) {
                // Errors close the refresh header; the load-more footer is not finished here.
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                refreshLayout.finishRefresh();
            }
        });
    }

}
