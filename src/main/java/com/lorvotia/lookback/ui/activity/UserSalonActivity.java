/*
 * Shows the signed-in user's salon bookings as a paged list with pull-to-refresh and load-more,
 * and lets each booking be cancelled or opened. initData either reads the current uid or, if no
 * user is stored, posts a login event and closes. initView then builds the list and requests page
 * 1. The presenter is asked for pages through list and reports back via bookingListResult, which
 * keeps the shared page and end state. A confirmed cancel goes to the presenter, and
 * salonTalkBookingSuccess removes the matching row.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.BookingListBean;
import com.lorvotia.lookback.model.BookingListResult;
import com.lorvotia.lookback.presenter.UserSalonPresenter;
import com.lorvotia.lookback.ui.adapter.UserSalonAdapter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

public class UserSalonActivity extends BaseActivity<UserSalonPresenter> implements OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.dynamic_recyclerView)
    RecyclerView mRecyclerView;
    UserSalonAdapter dynamicAdapter;
    /**
     * Last page number the server reported; bookingListResult overwrites it with result.current,
     * and onLoadMore pre-increments it to ask for the next page.
     */
    private int page = 1;
    private int limit = 20;
    long uid;
    /**
     * True when the last response held no records, which turns load-more off until a refresh
     * brings rows back.
     */
    private boolean end;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UserSalonActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.header_layout).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userhome;
    }

    @Override
    public UserSalonPresenter createPresenter() {
        return new UserSalonPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        // Without stored user info there is no uid to query, so the screen closes instead of
        // loading.
        if (UserManager.getInstance().getUserInfo() == null) {
            EventBus.getDefault().post(LoginEvent.TOKENISM);
            finish();
        } else {
            uid = UserManager.getInstance().getUserInfo().getUid();
        }
    }


    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        tv_title.setText("我的沙龙");
        // Runs after initRecyclerView so the adapter exists when bookingListResult comes back.
        list(1);
    }

    private void initRecyclerView() {

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off and the size is fixed, leaving scrolling gestures to the
        // surrounding refresh layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        dynamicAdapter = new UserSalonAdapter();

        dynamicAdapter.bindToRecyclerView(mRecyclerView);

        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BookingListBean item = dynamicAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_more:
                    // Toggles the row's cancel option and rebinds only that row, so opening it on
                    // one booking leaves the others as they are.
                    item.showCancel = !item.showCancel;
                    dynamicAdapter.notifyItemChanged(position);
                    break;
                case R.id.tv_cancel:

                    DialogUtils.generalDialogCommon(mActivity, "取消后将不能接收当前沙龙的开播消息，并且该条记录将会被删除哦~", "确定取消预约吗", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {

                            // Passes false with the talk id; the matching row is only removed when
                            // salonTalkBookingSuccess is called, not here.
                            getPresenter().salonTalkBooking(String.valueOf(item.talk.id), false);
                        }
                    });

                    break;
                case R.id.tv_handle:
                    ToSalonOrWenManager.getInstance().checkToTalkPage(view.getContext(), item.talk.id + "");
                    break;
            }
        });
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        list(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: after page 1 this requests page 2, and the response's current value then
        // replaces page.
        list(++page);
    }

    private boolean isMyself() {
        return uid == UserManager.getInstance().getUserInfo().getUid();
    }

    private void list(int page) {
        getPresenter().bookingList(uid, page, limit);
    }

    public void bookingListResult(BookingListResult result) {
        // An empty or null records list counts as the end, e.g. page 3 returning nothing disables
        // load-more.
        end = CollectionUtils.isEmpty(result.records);
        page = result.current;
        // Page 1 replaces all rows (refresh or first load) and installs the empty view; later
        // pages only append non-empty batches.
        if (page == 1) {
            dynamicAdapter.setNewData(result.records);
            initEmptyView();
        } else {
            if (CollectionUtils.isNotEmpty(result.records)) {
                dynamicAdapter.addData(result.records);
            }
        }
        if (end) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        // Both spinners are closed with a 200 ms delay whichever action triggered the request, so
        // one method serves refresh and load-more.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    public void salonTalkBookingSuccess(String talkId, boolean reserve) {
        // Linear scan for the first row whose talk id equals talkId; only that one row is removed.
        for (int i = 0; i < dynamicAdapter.getItemCount(); i++) {
            if (TextUtils.equals(dynamicAdapter.getItem(i).talk.id, talkId)) {
                dynamicAdapter.getData().remove(i);
                dynamicAdapter.notifyItemRemoved(i);
                // Rebinds the rows from i onward so their positions match the shortened list.
                dynamicAdapter.notifyItemRangeChanged(i, dynamicAdapter.getItemCount());
                break;
            }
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

    private void initEmptyView() {
        // Inflated with no parent; the adapter shows it only while it holds no rows, and it is
        // reinstalled on each page-1 result.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.item_empty, null);
        ImageView iv_empty = (ImageView) emptyView.findViewById(R.id.iv_empty);
        TextView tv_content = (TextView) emptyView.findViewById(R.id.tv_content);
        iv_empty.setImageResource(R.drawable.wdww_404);
        tv_content.setText("你没有发布或参加沙龙，快去体验吧！");
        dynamicAdapter.setEmptyView(emptyView);
    }
}
