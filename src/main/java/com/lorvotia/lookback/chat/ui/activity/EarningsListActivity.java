/*
 * Lists earnings notifications taken from the local history of one fixed one-to-one chat. On
 * setup, a C2CChatManagerKit is given a ChatInfo for peer "9996", and the first 20 local messages
 * are fetched. Only messages of type 700 are kept, and they are appended to a reversed
 * RecyclerView. Each pull-down fetches another batch anchored on a message from the previous
 * batch, while load-more stays disabled. Tapping an item's detail link opens
 * EarningsDetailActivity with that item's transaction number.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.presenter.TalkInviteCardPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.EarningsMsgElem;
import com.lorvotia.lookback.chat.ui.adapter.EarningsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.logger.KLog;

import java.util.ArrayList;
import java.util.List;

public class EarningsListActivity extends BaseActivity
        implements OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)   SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;

    /**
     * Fixed peer id; every message shown comes from the conversation with this id.
     */
    String toUid = "9996";
    C2CChatManagerKit mChatManagerKit;
    EarningsListAdapter adapter;
    MessageInfo loadAnchor;


    public static void actionStart(Context context) {
        Intent starter = new Intent(context, EarningsListActivity.class);
        context.startActivity(starter);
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
    public int getLayoutId() {
        return R.layout.activity_earnings_list;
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

    private void initChatManagerKit(){
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1); // 单聊
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");
        // loadLocalMessages calls mChatManagerKit without a null check, so this setup has to
        // happen before the first load in initRecyclerView.
        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
        mChatManagerKit.setReadMessage();
    }


    private void initRecyclerView() {
        // Only pull-down triggers loading, and onLoadMore is left empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // reverseLayout puts adapter position 0 at the bottom, with later positions stacked above
        // it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        adapter = new EarningsListAdapter();
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's element payload is cast to EarningsMsgElem to read its tranNum, and
                // the talk id is passed as empty.
                EarningsMsgElem msg = (EarningsMsgElem)EarningsListActivity.this.adapter.getItem(position).getElemInfo().getMsg();
                if (view.getId() == R.id.tv_detail) {
                    EarningsDetailActivity.actionStart(EarningsListActivity.this, msg.tranNum,"");
                }
            }
        });
        adapter.setOnItemClickListener(((adapter, view, position) -> {}));


        // The first load has no anchor and increase false, so it ends with the scroll to position
        // 0.
        loadLocalMessages(null,false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The oldest fetched message is the anchor for the next batch. With nothing fetched yet,
        // the first page is loaded again with no anchor and without the later scroll being skipped.
        if (loadAnchor != null) {
            loadLocalMessages(loadAnchor, true);
        } else {
            loadLocalMessages(null, false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;

        }
    }


    /**
     * 获取本地消息列表
     * @param messageInfo
     * @param increase
     */
    private void loadLocalMessages(MessageInfo messageInfo, boolean increase) {
        mChatManagerKit.loadLocalMessages(messageInfo, 20, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> messageInfos) {
                // The callback can arrive after the screen has closed; in that case it touches no
                // views.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                // Both indicators are closed with a 200 ms delay on every successful load.
                refreshLayout.finishRefresh(200);
                refreshLayout.finishLoadMore(200);

                List<MessageInfo> mInfoList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(messageInfos)) {
                    // The anchor comes from the unfiltered batch, so a batch with no type-700
                    // message still moves the anchor, and the next pull-down goes further back.
                    loadAnchor = messageInfos.get(0);
                    for (MessageInfo msg : messageInfos) {
                        // 只保留收益消息
                        if(msg.getMsgType() == 700 ) {
                            mInfoList.add(msg);
                        }
                    }
                }

                int oldDataCount = adapter.getData().size();
                // Kept messages are appended in reverse. A filtered batch [A, B, C] lands as C, B,
                // A after the existing items. With the reversed layout, C sits lowest and A
                // highest, and the next batch stacks above A.
                for (int i = mInfoList.size() - 1; i >= 0; i--) {
                    adapter.getData().add(mInfoList.get(i));
                }
                // Only the new tail is announced. With 5 items before and 3 added, positions 5 to
                // 7 are inserted; a batch with nothing kept inserts a range of 0.
                adapter.notifyItemRangeInserted(oldDataCount, adapter.getData().size() - oldDataCount);
                // On the first or anchorless load, position 0, the bottom of the reversed list, is
                // scrolled into view after 600 ms. Pull-downs that extend the list keep their
                // place.
                if (!increase) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    }, 600);


                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Errors only close the header, and the list is left as it was.
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                refreshLayout.finishRefresh();
            }
        });
    }

}
