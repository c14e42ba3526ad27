/*
 * Shows a four-column grid of users for one talk, fetched page by page through SalonSeatPresenter,
 * with each hand-up record turned into a UserInfoBean. initView sets up the grid, registers an IM
 * listener and requests page 1. The presenter answers in talkUserListResult, which replaces or
 * appends data and tells the adapter whether more pages exist. The adapter's load-more callback
 * requests the page after the shared page field. Taps on an avatar go to the listener set by
 * setItemUserToBaseListener, and the IM listener is removed again in onDestroyView.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.entity.ItemUserToBaseListener;
import com.lorvotia.lookback.entity.event.HandupListResult;
import com.lorvotia.lookback.entity.event.SeatUserHandUpBean;
import com.lorvotia.lookback.model.TalkInteractionBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.adapter.SalonUserdapter;
import com.lorvotia.lookback.ui.mvp.contract.SalonSeatContract;
import com.lorvotia.lookback.ui.mvp.presenter.SalonSeatPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class SalonUserListFragment extends BaseFragment<SalonSeatPresenter> implements SalonSeatContract.View, TalkVideoRoomBaseFragment.BaseToUserListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;

    /**
     * Read from the arguments in initData, then sent as a string to the presenter and compared
     * with the group id of incoming IM messages.
     */
    private long talkId;
    private String talkTitle = "配置沙龙主题";

    /**
     * Set by each result: true when the returned page was empty or shorter than limit.
     */
    private boolean end;
    /**
     * Page number of the last result, taken from the server's current field rather than counted
     * locally.
     */
    private int page = 1;
    private int limit = 20;
    private SalonUserdapter mAdapter;
    private List<TalkInteractionBean> mDataList;
    ItemUserToBaseListener mItemClickListener;

    public static SalonUserListFragment newInstance(long talkId) {
        SalonUserListFragment fragment = new SalonUserListFragment();
        Bundle args = new Bundle();
        args.putLong("talkId", talkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SalonSeatPresenter createPresenter() {
        return new SalonSeatPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        talkId = getArguments().getLong("talkId");
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // Registered on each initView and removed in onDestroyView, so every view creation must be
        // matched by a destroy or listeners would stack up.
        TIMKit.addIMEventListener(mImEventListener);
        page = 1;
        loadList(1);
    }

    private void initRecyclerView() {
        // Pull-to-refresh and the layout's own load-more are both switched off, because paging
        // goes through the adapter's load-more instead.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(layoutManager);

        mDataList = new ArrayList<>();
        mAdapter = new SalonUserdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.userAvatarView) {
                if (mItemClickListener != null) {
                    // The position comes from the adapter, so the item is the user shown in the
                    // tapped cell, and its uid is passed on as a string.
                    UserInfoBean infoBean = mAdapter.getItem(position);
                    mItemClickListener.onItemUserClick(String.valueOf(infoBean.getUid()));
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one returned; when the result arrives, its
                // current field updates page.
                loadList(page + 1);
            }
        }, mRecyclerView);
    }

    private void loadList(int page) {
        getPresenter().talkUserList("" + talkId, page, limit);
    }

    @Override
    public void talkUserListResult(HandupListResult result) {
        if (result == null) {
            return;
        }
        // Example with limit 20: a page of 20 records leaves end false and keeps load-more on,
        // while 7 records or none set end true.
        end = CollectionUtils.isEmpty(result.records) || result.records.size() < limit;
        page = result.current;

        List<UserInfoBean> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result.records)) {
            for (SeatUserHandUpBean bean : result.records) {
                list.add(bean.toUserInfoBean());
            }
        }
        // Page 1 replaces the whole list and installs the empty view. Later pages are appended
        // only when they hold records, so an empty later page adds nothing.
        if(page == 1){
            mAdapter.setNewData(list);
            initEmptyView();
        } else if(!CollectionUtils.isEmpty(result.records)){
            mAdapter.addData(list);
        }

        // loadMoreEnd stops further load-more requests, while loadMoreComplete lets the adapter
        // ask for the next page when the user reaches the end.
        if(end){
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String msg) {
        // Any failed request stops further load-more requests from the adapter.
        mAdapter.loadMoreEnd();
    }

    private void initEmptyView() {
        // Built with the top activity's inflater, and shown by the adapter only while it has no
        // data.
        View emptyView = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.item_empty, null);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.iv_empty);
        TextView tvContent = (TextView) emptyView.findViewById(R.id.tv_content);
        ivEmpty.setImageResource(R.drawable.ic_list_no);
        tvContent.setText("暂无用户");
        mAdapter.setEmptyView(emptyView);
    }

    public void setItemUserToBaseListener(ItemUserToBaseListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void loadData() {
        // Restarts from page 1, so the result replaces the current data instead of appending to
        // it.
        page = 1;
        loadList(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salon_onlineuser;
    }

    @Override
    public void onDestroyView() {
        TIMKit.removeIMEventListener(mImEventListener);
        super.onDestroyView();
    }

    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage msg) {
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (info == null) {
                return;
            }
            // Only messages whose group id equals this talk's id, compared as strings, are handled
            // further.
            if (!TextUtils.equals("" + talkId, msg.getGroupID())) {
                return;
            }
            info.getMsgType();
        }
    };
}
