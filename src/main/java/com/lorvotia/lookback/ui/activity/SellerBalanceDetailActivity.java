/*
 * Shows a store's paginated transaction rows grouped under month headers, either as the
 * pending-settlement view (showType 1) or as the general transaction view. initData reads storeId
 * and showType from the launching Intent and asks SellerBalanceDetailPresenter for page 1.
 * Pull-to-refresh and load-more request pages through the same call. balanceDetailSuccess takes
 * each page, with isLoadMore deciding whether it replaces or extends mList, and rebuilds all month
 * groups from the whole of mList every time. page, end and mList are shared between the listeners
 * and that method.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.GroupModel;
import com.lorvotia.lookback.entity.ShopTransactionsEntity;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.adapter.SellerBalanceDetailAdapter;
import com.lorvotia.lookback.ui.mvp.presenter.SellerBalanceDetailPresenter;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.SplitUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 卖家账户资金
 */
public class SellerBalanceDetailActivity extends BaseActivity<SellerBalanceDetailPresenter> implements OnRefreshListener
    ,OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.tv_settlement_rules)
    TextView tv_settlement_rules;

    /**
     * Holds the month groups. On load-more, balanceDetailSuccess reuses this adapter's group list
     * and clears it in place.
     */
    SellerBalanceDetailAdapter adapter;
    private int limit=20;//每页显示行数
    private int page=1;//当前页码
    private String storeId;
    /**
     * Set from each response's isEnd. Once true, the refresh layout is told there is no more data.
     */
    private boolean end = false;
    /**
     * Every row loaded since the last refresh, in arrival order. It is cleared on refresh,
     * appended to on load-more, and is the only source for regrouping.
     */
    private List<ShopTransactionsEntity> mList = new ArrayList<>();
    private int showType=0;//页面类型：1-待结算明细，其他-流水明细
    /**
     * Starts the screen for a store. showType 1 gives the pending-settlement view and any other
     * value gives the transaction view; storeId is passed on as a string to the presenter.
     */
    public static void actionStart(Context context,String storeId,int showType) {
        Intent intent = new Intent(context, SellerBalanceDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sellerbalance;
    }

    @Override
    public SellerBalanceDetailPresenter createPresenter() {
        return new SellerBalanceDetailPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is set up before the first request, so the adapter and refresh listeners are
        // attached before balanceDetailSuccess uses them.
        initRecyclerView();
        storeId = getIntent().getStringExtra("storeId");
        showType= getIntent().getIntExtra("showType",0);
        // The first load uses page 1 and isLoadMore false, so its result replaces mList rather
        // than appending to it.
        getPresenter().balanceDetail(storeId,showType,page,limit,false);
    }

    @Override
    public void initView() {
        super.initView();
        // Only showType 1 shows the settlement-rules link, and the title text is chosen in the
        // same branch.
        if(showType==1){
            tv_settlement_rules.setVisibility(View.VISIBLE);
            tvTitle.setText("待结算");
        }else{
            tv_settlement_rules.setVisibility(View.GONE);
            tvTitle.setText("流水明细");
        }
        // The listener is set even when the link is hidden; onClick reacts only to this view's id.
        tv_settlement_rules.setOnClickListener(this);
        backView.setOnClickListener(v -> finish());
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        //设置 列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new SellerBalanceDetailAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles one page of results. Null data counts as a failed load: the spinner stops at once;
     * on a refresh the empty layout replaces the list, and on load-more the rows already shown
     * stay. With data present, a null page list counts as empty.
     */
    public void balanceDetailSuccess(HttpModelWrapper2<ShopTransactionsEntity> data, boolean isLoadMore){
        if(data != null){
            List<List<ShopTransactionsEntity>> groupList=null;
            List<GroupModel<List<ShopTransactionsEntity>>> groupModelList=null;
            ArrayList<ShopTransactionsEntity> mInfos =null;
            // A refresh discards earlier rows and starts a new group list. finishRefresh(500) ends
            // the spinner after a 500 ms delay.
            if(!isLoadMore){
                mList.clear();
                mList.addAll((data.getList() != null ? data.getList() : new ArrayList<>()));
                refreshLayout.finishRefresh(500);
                groupModelList=new ArrayList<>();
            }else{
                mList.addAll((data.getList() != null ? data.getList() : new ArrayList<>()));
                groupModelList=adapter.getGroups();
                groupModelList.clear();
                refreshLayout.finishLoadMore(500);
            }
            // Groups are rebuilt only when mList holds items. An empty first page shows the
            // empty layout instead of the list.
            if(!mList.isEmpty()){
                // The comparator returns 0 when DateUtils.isSameMonth finds that two rows'
                // createTime values fall in the same month, and -1 otherwise.
                // SplitUtil.dividerList uses it to split mList into lists.
                groupList= SplitUtil.dividerList(mList, new Comparator<ShopTransactionsEntity>() {
                    @Override
                    public int compare(ShopTransactionsEntity o1, ShopTransactionsEntity o2) {
                        // createTime must be in yyyy-MM-dd HH:mm:ss form for
                        // TimeUtils.string2Millis to parse it.
                        long time1 = TimeUtils.string2Millis(o1.createTime,"yyyy-MM-dd HH:mm:ss");
                        long time2 = TimeUtils.string2Millis(o2.createTime,"yyyy-MM-dd HH:mm:ss");
                        boolean sameMonth = DateUtils.isSameMonth(time1, time2);
                        if(sameMonth){
                            return 0;
                        }else{
                            return -1;
                        }

                    }
                });
                //这里按照月份分组的 数据来
                for(List<ShopTransactionsEntity> entityList:groupList){
                     // Each group gets its own copy of its rows, so later changes to mList do not
                     // alter the lists held by GroupModel.
                     mInfos =new ArrayList<>();
                    mInfos.addAll(entityList);
                    // A group's header comes from its first row's createTime, formatted by
                    // SplitUtil.getMonthTitleFormat.
                    long time1 = TimeUtils.string2Millis(entityList.get(0).createTime,"yyyy-MM-dd HH:mm:ss");
                    String monthTitleFormat = SplitUtil.getMonthTitleFormat(time1);
                    groupModelList.add(new GroupModel(monthTitleFormat,"",mInfos));
                }
                // On load-more, setGroups receives the same list that getGroups returned.
                // notifyDataSetChanged then redraws the whole list.
                adapter.setGroups(groupModelList);
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }else{
                // An empty list after load-more leaves the current view as it is; only a refresh
                // switches to the empty layout.
                if(!isLoadMore) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            // Once isEnd is true, the layout is marked as having no more data, so it stops
            // offering load-more.
            end = data.isEnd();
            if(end) refreshLayout.setNoMoreData(true);

        }else{
            if(isLoadMore) refreshLayout.finishLoadMore(); else refreshLayout.finishRefresh();
            if(!isLoadMore) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request. For example, after page 1 (20 rows) the next call
        // asks for page 2 with isLoadMore true.
        page++;
        getPresenter().balanceDetail(storeId,showType,page,limit,true);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1 with isLoadMore false, so the reply replaces everything
        // loaded so far.
        page=1;
        getPresenter().balanceDetail(storeId,showType,page,limit,false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_settlement_rules://结算规则
                // Opens WebViewActivity with the value 8 for the settlement-rules link. Clicks
                // with any other id do nothing.
                WebViewActivity.actionStart(this, 8);
                break;
        }

    }
}
