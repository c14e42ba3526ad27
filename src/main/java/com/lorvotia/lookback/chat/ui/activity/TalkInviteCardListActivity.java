/*
 * Shows the invite cards kept as messages in the one-to-one conversation with the fixed id "9997",
 * reading them from the local message store 30 at a time. initData builds a C2CChatManagerKit for
 * that conversation and marks it read, and the first load in initRecyclerView depends on that kit
 * already being set. Each page is reversed and passed to the presenter's inviteQuery, and the
 * cards come back through inviteQuerySuccess or inviteQueryError to fill the adapter. Removing one
 * card, opening one, or removing all deletes the matching messages or the whole conversation
 * through V2TIMManager, then edits the adapter's list in place.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.contract.TalkInviteCardContract;
import com.lorvotia.lookback.chat.presenter.TalkInviteCardPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.TalkInviteCardAdapter;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.statistics.StatisticsUtil;

import java.util.Collections;
import java.util.List;

public class TalkInviteCardListActivity extends BaseActivity<TalkInviteCardContract.Presenter> implements TalkInviteCardContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remove_all)
    View tv_remove_all;


    /**
     * Takes no extras because the conversation this screen reads is fixed in toUid.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TalkInviteCardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.header_layout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public TalkInviteCardPresenter createPresenter() {
        return new TalkInviteCardPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initChatManagerKit();
    }

    TalkInviteCardAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    /**
     * Points the kit at the toUid conversation as a one-to-one chat, and setReadMessage marks it
     * read as soon as the screen opens.
     */
    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        // 1 = C2C conversation
        chatInfo.setType(1);
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");

        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
        mChatManagerKit.setReadMessage();
    }

    /**
     * Id of the only conversation this screen reads; onClick also builds the conversation id
     * "c2c_" + toUid from it for remove-all.
     */
    String toUid = "9997";
    C2CChatManagerKit mChatManagerKit;

    /**
     * Sets up the vertical list, the refresh and load-more callbacks and both click handlers, then
     * starts the first load from the newest messages.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new TalkInviteCardAdapter();
        adapter.bindToRecyclerView(recyclerView);


        // Only the remove icon acts: the card's IM message is deleted with no callback, and the
        // row is dropped at once without waiting for the result. notifyItemRangeChanged rebinds
        // the rows after it so their positions match the shortened list.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            TalkInviteCardBean item = this.adapter.getItem(position);
            if (view1.getId() == R.id.iv_remove) {
               //删除动作
                V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(item.messageInfo.getTIMMessage()), null);

                this.adapter.getData().remove(position);
                this.adapter.notifyItemRemoved(position);
                this.adapter.notifyItemRangeChanged(position, this.adapter.getItemCount());
            }
        });


        // Opens the talk page for the card's talk id and logs a statistic, then deletes the card's
        // message and row after 1000 ms, but only when a user record exists.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TalkInviteCardBean item = this.adapter.getItem(position);
            //进入文房
            ToSalonOrWenManager.getInstance().checkToTalkPage(mActivity, item.talk.id + "");
            UserInfo userInfo = UserInfoDbManager.getUserInfo();
            if (UserInfoDbManager.getUserInfo() != null) {
                StatisticsUtil.uidTalkIdParams(FApplication.getInstance(), StatisticsUtil.WenwenInviteNotifi, String.valueOf(item.talk.id), String.valueOf(userInfo.getUid()));
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        V2TIMManager.getMessageManager().
                                deleteMessages(CollectionUtils.newArrayList(item.messageInfo.getTIMMessage()), null);

                        // The list may change during that second, for example through a refresh or
                        // another removal, so the item is looked up again by identity; indexOf
                        // gives -1 when it is already gone, and then nothing is removed.
                        int index = TalkInviteCardListActivity.this.adapter.getData().indexOf(item);
                        if (index >= 0) {
                            TalkInviteCardListActivity.this.adapter.getData().remove(index);
                            TalkInviteCardListActivity.this.adapter.notifyItemRemoved(index);
                            TalkInviteCardListActivity.this.adapter.notifyItemRangeChanged(index, TalkInviteCardListActivity.this.adapter.getItemCount());
                        }
                    }
                }, 1000);
            }
        });
        loadLocalMessages(null, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A null anchor loads the newest page, and isMore false makes inviteQuerySuccess replace
        // the whole list.
        loadLocalMessages(null, false);//刷新覆盖
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The last row's message is the anchor for the next page. An empty list has no anchor, so
        // the footer is just stopped after 200 ms.
        if (adapter.getItemCount() > 0) {
            TalkInviteCardBean item = adapter.getItem(adapter.getData().size() - 1);
            loadLocalMessages(item.messageInfo, true);
        } else {
            refreshLayout.finishLoadMore(200);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_remove_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_remove_all:
                // Deletes the whole conversation without waiting for the result, then empties the
                // list; refreshUI hides the remove-all button because the data is now empty.
                V2TIMManager.getConversationManager().deleteConversation("c2c_" + toUid, null);

                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                showToast("删除成功");
                refreshUI();
                break;
        }
    }


    /**
     * Loads 30 messages after msgInfo, or the newest 30 when it is null. isMore is passed through
     * to the presenter to choose between replacing and appending.
     */
    private void loadLocalMessages(final MessageInfo msgInfo, final boolean isMore) {
        mChatManagerKit.loadLocalMessages(msgInfo, 30, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> data) {
                // The callback may arrive after the screen has closed, so views are only touched
                // while the activity is alive.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    // Both indicators are stopped because the same callback serves refresh and
                    // load-more.
                    refreshLayout.finishRefresh(200);
                    refreshLayout.finishLoadMore(200);
                    // Reverses the page in place, so the cards come out in the opposite order to
                    // the one the kit returns.
                    Collections.reverse(data);
                    getPresenter().inviteQuery(data, isMore);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure only the indicators stop, and the current list stays as it is.
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                refreshLayout.finishRefresh(200);
                refreshLayout.finishLoadMore(200);
            }
        });
    }

    @Override
    public void inviteQuerySuccess(List<TalkInviteCardBean> data, boolean isMore) {
        // A refresh replaces the data even when it is empty, so the empty view appears. An empty
        // load-more page leaves the list unchanged.
        if (!isMore) {
            adapter.setNewData(data);
        } else {
            if (CollectionUtils.isNotEmpty(data)) {
                adapter.addData(data);
            }
        }
        refreshUI();
        // Sets the empty view again after every result. It shows only when the adapter has no
        // rows.
        initEmptyView();
    }

    @Override
    public void inviteQueryError(int code, String msg) {
        initEmptyView();
    }


    /**
     * Inflates a fresh empty view with the no-invites image and text on each call.
     */
    private void initEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_empty, null);
        ImageView iv_empty = view.findViewById(R.id.iv_empty);
        TextView tv_content = view.findViewById(R.id.tv_content);
        iv_empty.setImageResource(R.drawable.txl_hy_404);
        tv_content.setText("你还没有邀请，多去互动吧！");
        adapter.setEmptyView(view);
    }


    /**
     * The remove-all button is shown only while the list has at least one row.
     */
    private void refreshUI() {
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            tv_remove_all.setVisibility(View.VISIBLE);
        } else {
            tv_remove_all.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_talk_invite_list;
    }


}
