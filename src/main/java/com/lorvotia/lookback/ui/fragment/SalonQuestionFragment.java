/*
 * Shows the question list for one talk and handles like, dislike and avatar taps. The talk id
 * comes from the arguments. Every load goes through list(), which asks the presenter for a page of
 * questions. The presenter answers through questionListResult and questionAgreeResult, which
 * update the adapter. Page 1 is reloaded on view creation, on resume, on becoming visible, and
 * whenever a type 601 IM message arrives for this talk's group. The IM listener is registered in
 * initView and must be removed in onDestroyView.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.entity.ItemUserToBaseListener;
import com.lorvotia.lookback.model.QuestionResult;
import com.lorvotia.lookback.ui.adapter.SalonQuestionAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SalonQuestionContract;
import com.lorvotia.lookback.ui.mvp.presenter.SalonQuestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:提问区
 */
public class SalonQuestionFragment extends BaseFragment<SalonQuestionContract.Presenter> implements SalonQuestionContract.View {

    /**
     * Read from the "talkId" argument in initData. It is also compared as a string against
     * incoming message group ids.
     */
    private long talkId;
    /**
     * Set when a page comes back with no records, which then ends load-more.
     */
    private boolean end;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private SalonQuestionAdapter mAdapter;
    private List<TalkQuestionElem> mDataList;


    /**
     * page tracks the last page the server reported, and load-more requests page + 1. limit is the
     * page size sent with every request.
     */
    private int page = 1;
    private int limit = 50;


    public static SalonQuestionFragment newInstance(long videoId) {
        SalonQuestionFragment fragment = new SalonQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("talkId", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public SalonQuestionPresenter createPresenter() {
        return new SalonQuestionPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is assumed non-null, which holds when the fragment is made through
        // newInstance.
        this.talkId = getArguments().getLong("talkId");

    }

    @Override
    public void initView() {
        super.initView();

        initRecyclerView();

        TIMKit.addIMEventListener(mImEventListener);
        // Loads page 1 right after the listener is registered, so the list starts filled and stays
        // live.
        list(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salon_question;
    }

    @Override
    public void onResume() {
        super.onResume();
        list(1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes also reload page 1. This refresh runs alongside the one in onResume.
        if (isVisibleToUser) {
            list(1);
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before the view is destroyed stops IM callbacks from touching a
        // dead adapter.
        TIMKit.removeIMEventListener(mImEventListener);
        super.onDestroyView();
    }

    /**
     * IM事件回调
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage message) {
            MessageInfo msg = MessageInfoUtil.TIMMessage2MessageInfo(message);
            // Messages that cannot be converted are dropped. So is any message whose group id does
            // not equal talkId as a string, e.g. "42" for talkId 42.
            if (msg == null) {
                return;
            }
            if (!TextUtils.equals(talkId + "", message.getGroupID())) {
                return;
            }
            switch (msg.getMsgType()) {

                case 601: //提问消息
                    //刷新列表
                    list(1);
                    break;

                default:
                    break;
            }
        }
    };


    private void initRecyclerView() {


        // Pull-to-refresh and load-more on the SmartRefreshLayout are turned off. Paging is driven
        // by the adapter's load-more listener instead.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mDataList = new ArrayList<>();
        mAdapter = new SalonQuestionAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Tapped rows are read from the adapter. Like sends 1 and dislike sends -1 to
        // questionAgree, and the avatar reports the author's uid to the listener if one is set.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TalkQuestionElem item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_like:
                        //点赞
                        getPresenter().questionAgree(item.id, 1);

                        break;
                    case R.id.iv_unlike:
                        //踩
                        getPresenter().questionAgree(item.id, -1);

                        break;
                    case R.id.userAvatarView_qa:
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemUserClick(item.user.getUid() + "");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The pre-increment moves page forward before the request. questionListResult then
                // overwrites page with result.current.
                list(++page);
            }
        }, mRecyclerView);
        // Starts the adapter on an empty list. The first page-1 result replaces it.
        mAdapter.setNewData(mDataList);

    }


    /**
     * 按页查询提问列表
     */

    private void list(int pageNumber) {

        getPresenter().questionList(talkId, pageNumber, limit);
    }


    @Override
    public void questionAgreeResult(TalkQuestionElem result) {
        // A null result or id 0 cannot match a row, so nothing is updated.
        if (result==null || result.id ==0){
            return;
        }

        // Updates the first row with the same id, copying status and both counts, and redraws only
        // that row.
        for (int i=0;i<mAdapter.getData().size();i++) {
            TalkQuestionElem questionBean = mAdapter.getItem(i);
            if (questionBean.id == result.id) {
                questionBean.status = result.status;
                questionBean.hotCount=result.hotCount;
                questionBean.dislikeCount=result.dislikeCount;
                mAdapter.notifyItemChanged(i);
                return;
            }
        }

    }

    @Override
    public void questionListResult(QuestionResult result) {
        // An empty or null records list marks the end. The next branch uses the server's current
        // page, not the page that was requested.
        end = CollectionUtils.isEmpty(result.records);
        page = result.current;

        // Page 1 replaces the whole list and installs the empty view. For later pages, non-empty
        // records are appended.
        if (page == 1) {
            mAdapter.setNewData(result.records);
            initEmptyView();
        } else if (CollectionUtils.isNotEmpty(result.records)) {
            mAdapter.addData(result.records);
        }

        // Both finish calls are made with a 200 ms delay whichever kind of load was running.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);

        if (end) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    private void initEmptyView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, null);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        ivEmpty.setImageResource(R.drawable.transparent);
        tvContent.setText("暂无数据");
        mAdapter.setEmptyView(view);
    }




    @Override
    public void onError(String msg) {
        // Any presenter error ends load-more and shows no further loading.
        mAdapter.loadMoreEnd(true);
    }


    /**
     * May stay null, so the avatar click checks it before forwarding the uid.
     */
    ItemUserToBaseListener mItemClickListener;

    public void setItemUserToBaseListener(ItemUserToBaseListener listener) {
        this.mItemClickListener = listener;
    }


}
