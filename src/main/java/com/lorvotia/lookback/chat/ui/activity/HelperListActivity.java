/*
 * Shows helper messages from one fixed one-to-one conversation, loaded from local message storage
 * 20 at a time. initData creates the chat manager kit and marks the conversation read. initView
 * builds a reversed RecyclerView and loads the first page, so it needs the kit from initData to
 * exist already. Each pull-down refresh asks for the page before loadAnchor, and the callback
 * filters that page and appends it to the adapter. Taps on a row's buttons open a web page or a
 * talk page, chosen by the element's msgType.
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
import com.lorvotia.lookback.chat.tim.message.elem.HelperMsgElem;
import com.lorvotia.lookback.chat.ui.adapter.HelperListAdapter;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.logger.KLog;

import java.util.ArrayList;
import java.util.List;

public class HelperListActivity extends BaseActivity<TalkInviteCardPresenter> implements OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    C2CChatManagerKit mChatManagerKit;

    /**
     * Peer id of the conversation; it only reaches the ChatInfo built in initChatManagerKit.
     */
    String toUid = "10000";

    HelperListAdapter adapter;

    /**
     * First element of the latest non-empty page from loadLocalMessages. It stays null until a
     * page arrives, and an empty page leaves it unchanged.
     */
    MessageInfo loadAnchor;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HelperListActivity.class);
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
    public int getLayoutId() {
        return R.layout.activity_helper_list;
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

    /**
     * setCurrentChatInfo runs before setReadMessage so the read mark applies to the conversation
     * with toUid.
     */
    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");

        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);

        mChatManagerKit.setReadMessage();
    }

    private void initRecyclerView() {
        // Load more stays off; older pages come only from pull-down refresh via onRefresh, which
        // is why onLoadMore is empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // reverseLayout true puts adapter position 0 at the bottom edge, so items appended to the
        // end of the data appear above the earlier ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new HelperListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the activity's adapter field rather than the callback parameter.
                // The cast holds because loadLocalMessages only adds messages whose element and
                // its message are non-null.
                MessageInfo item = HelperListActivity.this.adapter.getItem(position);
                HelperMsgElem elemInfo = (HelperMsgElem) item.getElemInfo().getMsg();
                switch (view.getId()) {
                    case R.id.tv_detail:
                        // Only msgType 101 opens elemInfo.url, with an empty title; other types
                        // ignore this tap.
                        if (elemInfo.msgType == 101) {
                            WebViewActivity.actionStart(mActivity, "", elemInfo.url);
                        }
                        break;
                    case R.id.tv_enter:
                        // Needs msgType 102, a non-null ext and a non-zero talkId; the id is
                        // handed over as a string by joining it to "".
                        if (elemInfo.msgType == 102 && elemInfo.ext != null && elemInfo.ext.talkId != 0) {
                            ToSalonOrWenManager.getInstance().checkToTalkPage(view.getContext(), "" + elemInfo.ext.talkId);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Whole-row taps get a listener that does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        // The first load uses no anchor and isLoadMore false, so the list scrolls to position 0
        // once it arrives.
        loadLocalMessages(null, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (loadAnchor != null) {
            // Uses the oldest fetched message as the anchor so the next page continues after it.
            // isLoadMore true keeps the current scroll position.
            loadLocalMessages(loadAnchor, true);
        }else{
            // With nothing fetched yet, a refresh repeats the first-page load.
            loadLocalMessages(null, false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Requests 20 messages relative to msg (null for the first page) and adds the filtered result
     * to the end of the adapter data.
     */
    private void loadLocalMessages(MessageInfo msg, boolean isLoadMore) {
        mChatManagerKit.loadLocalMessages(msg, 20, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> data) {
                // The callback can arrive after the screen is closing; returning here keeps it
                // from touching released views.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                // Ends whichever of the two indicators is running, after 200 ms.
                refreshLayout.finishRefresh(200);
                refreshLayout.finishLoadMore(200);
                List<MessageInfo> infoList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(data)) {
                    // The anchor is taken before filtering, so a page with no listed messages
                    // still moves the next request further back.
                    loadAnchor = data.get(0);
                    for (MessageInfo info : data) {
                        // only helper messages are listed here
                        if (info.getMsgType() == 500 && info.getElemInfo() != null && info.getElemInfo().getMsg() != null) {
                            infoList.add(info);
                        }
                    }
                }
                // infoList is added from last to first. Example: 5 rows shown and 3 kept gives
                // positions 5, 6 and 7, and notifyItemRangeInserted(5, 3).
                int lastSize = adapter.getData().size();
                for (int i = infoList.size() - 1; i >= 0; i--) {
                    adapter.getData().add(infoList.get(i));
                }
                // 局部刷新
                adapter.notifyItemRangeInserted(lastSize, adapter.getData().size() - lastSize);
                // Only the first page scrolls to position 0, the bottom edge, after 600 ms;
                // refresh pages keep the current position.
                if (!isLoadMore) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    }, 600);
                }
            }

            // loadAnchor is not touched, so the next pull asks for the same page again.
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Failures only close the header. The list is left as it was.
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                refreshLayout.finishRefresh();
            }
        });
    }
}
