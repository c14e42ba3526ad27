/*
 * Lists comment messages from one fixed one-to-one conversation, 30 per page from local storage,
 * and asks the presenter to sync note-remind status for each page before it is shown.
 * loadLocalMessages fetches a page, sets the empty view and gesture switches on the first page,
 * keeps the page in pendingData and pendingLoadMore, and hands it to the presenter. The
 * presenter's success callback, or its error callback using the kept page, then writes the page
 * into the adapter in reverse order. Taps open user or note details, and onDestroy marks the
 * conversation read up to the top item's time.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.contract.InteractListContract;
import com.lorvotia.lookback.chat.presenter.InteractListPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.TIMMessageListener;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.FMessageManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.CommentElem;
import com.lorvotia.lookback.chat.ui.adapter.InteractListAdapter;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.NoteRemindStatusEntity;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.activity.NoteDetailsActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.ui.activity.VideoNoteDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixrotec.common.logger.KLog;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class InteractListActivity extends BaseActivity<InteractListPresenter>
        implements TIMMessageListener, InteractListContract.View, View.OnClickListener {

    @BindView(R.id.ll_chat_list)
    LinearLayout llChatList;

    @BindView(R.id.chat_conversation)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout_main)
    SmartRefreshLayout refreshLayout;


    C2CChatManagerKit mChatManagerKit;

    /**
     * Peer id used both for the ChatInfo and for FMessageManagerKit.setRead in onDestroy.
     */
    String toUid = "9998";

    InteractListAdapter adapter;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * The last page fetched, kept so syncNoteRemindStatusError can still show it; each new page
     * overwrites it.
     */
    private List<MessageInfo> pendingData;

    /**
     * Paired with pendingData; tells the error path whether to replace or append.
     */
    private boolean pendingLoadMore;

    @Override
    public InteractListPresenter createPresenter() {
        return new InteractListPresenter();
    }

    /**
     * 设置状态栏和标题栏样式
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(llChatList)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initChatManagerKit();
    }

    @Override
    public void initView() {
        initRecyclerView();
        tvBack.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactlist;
    }

    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");

        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);

        mChatManagerKit.setReadMessage();
    }

    /**
     * Calls loadLocalMessages at its end, so mChatManagerKit from initData must exist before this
     * runs.
     */
    protected void initRecyclerView() {
        adapter = new InteractListAdapter();
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageInfo item = InteractListActivity.this.adapter.getItem(position);
                CommentElem elemInfo = (CommentElem) item.getElemInfo().getMsg();
                NoteRemindStatusEntity noteRemind = elemInfo.getNoteRemindStatusEntity();
                // Room type is 1 only when a remind status exists and reports room type 1;
                // otherwise 0 is passed to UserDetailsActivity.
                int getType = 0;
                if (noteRemind != null && noteRemind.getRoomType() == 1) {
                    getType = 1;
                }
                UserDetailsActivity.actionStart(mActivity, elemInfo.getRoomId(), getType, elemInfo.getUid());
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MessageInfo item = this.adapter.getItem(position);
            CommentElem elemInfo = (CommentElem) item.getElemInfo().getMsg();

            // The note id is narrowed to int; avatar and uid come from the signed-in user, and the
            // color is a random entry of XConf.NOTE_COLOR_ARRAY.
            NoteBean noteBean = new NoteBean();
            noteBean.setId((int) elemInfo.getNoteId());
            noteBean.setNote(elemInfo.getNote());
            noteBean.setAvatar(UserManager.getInstance().getUserInfo().getAvatar());
            noteBean.setRoomId(elemInfo.getRoomId());
            noteBean.setUid(UserManager.getInstance().getUserInfo().getUid());
            Random random = new Random();
            int index = random.nextInt(XConf.NOTE_COLOR_ARRAY.length);
            noteBean.setColor(XConf.NOTE_COLOR_ARRAY[index]);


            // Marks this message read, then redraws only its row.
            mChatManagerKit.setReadMessage(InteractListActivity.this.adapter.getItem(position), null);
            this.adapter.notifyItemChanged(position);
            NoteRemindStatusEntity noteRemindStatusEntity = elemInfo.getNoteRemindStatusEntity();
            if (noteRemindStatusEntity != null) {
                // A deleted note shows a toast and stops here without opening anything.
                if (noteRemindStatusEntity.isNoteDelete()) {
                    showToast("此留言已被删除");
                    return;
                }
                // A deleted comment only shows a toast; the note page still opens below.
                if (noteRemindStatusEntity.isPcommentDelete() || noteRemindStatusEntity.isTcommentDelete()) {
                    showToast("此评论对话已删除");
                }
            }
            // Note types 0 and 1 open the note page by id and room, 2 opens the video page, and
            // other types do nothing.
            switch (elemInfo.getNoteType()) {
                case 0:
                case 1:
                    NoteDetailsActivity.actionStart(mActivity, noteBean.getId(), noteBean.getRoomId());
                    break;
                case 2:
                    VideoNoteDetailsActivity.actionStart(mActivity, "" + elemInfo.getNoteId(), elemInfo.getRoomId());
                    break;
                default:
                    break;

            }
        });


        // Resets no-more-data and reloads the first page. Refresh is switched off below and again
        // after every first-page result.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setNoMoreData(false);
            loadLocalMessages(null, false);
        });

        // Starts with refresh and auto load-more off; manual load more is switched on only by a
        // non-empty first page.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.setNoMoreData(false);
                // Anchors on the last adapter item, so at least one item must already be shown;
                // the non-empty first page that enables load more normally provides it.
                loadLocalMessages(InteractListActivity.this.adapter.getData().get(adapter.getData().size() - 1), true);
            }
        });

        loadLocalMessages(null, false);
    }

    //加载消息
    private void loadLocalMessages(MessageInfo msg, boolean isLoadMore) {
        // Same request as the first page, but 30 messages, relative to msg or from the newest when
        // msg is null.
        mChatManagerKit.loadLocalMessages(msg, 30, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                //页面销毁则return
                if (isFinishing()) {
                    return;
                }
                // Ends whichever indicator is running, after 500 ms.
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
                // Only the first page decides between the list and empty_layout; later pages leave
                // visibility and gesture switches as they are.
                if (!isLoadMore) {
                    if (data != null && !data.isEmpty()) {
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(true);
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                // The page is shown when the presenter returns it through
                // syncNoteRemindStatusSuccess, with isLoadMore passed along, or as loaded if the
                // sync fails.
                pendingData = data;
                pendingLoadMore = isLoadMore;
                getPresenter().syncNoteRemindStatus(data, isLoadMore);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Shows the empty layout even when a later page fails; items already in the
                // adapter are kept.
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stays 0 when the list is empty; otherwise it becomes the msgTime of position 0, the top
        // row.
        long lastReadTime = 0;
        // Marks the conversation read and ends the chat before the read time is passed to
        // FMessageManagerKit.
        mChatManagerKit.setReadMessage();
        mChatManagerKit.destroyChat();
        if (!CollectionUtils.isEmpty(adapter.getData())) {
            lastReadTime = adapter.getData().get(0).getMsgTime();
        }
        FMessageManagerKit.setRead(toUid, 1, lastReadTime);
        super.onDestroy();
    }

    @Override
    public void syncNoteRemindStatusSuccess(List<MessageInfo> data, boolean isLoadMore) {
        // Reverses the list in place. Example: a page [a, b, c] becomes [c, b, a]; the first page
        // replaces the data and later pages append it at the end.
        Collections.reverse(data);
        if (!isLoadMore) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void syncNoteRemindStatusError(int errCode, String msg) {
        // Shows the error text, then displays the kept page without synced status, if there is
        // one.
        showToast(msg);
        if (pendingData != null) {
            syncNoteRemindStatusSuccess(pendingData, pendingLoadMore);
        }
    }

    @Override
    public void onNewMessage(MessageInfo msg) {
        // only comment messages belong to this list
        if (msg.getMsgType() == 4) {
            // Inserted at position 0, the top row, which is the position onDestroy reads for the
            // last read time.
            adapter.addData(0, msg);
        }

    }
}
