/*
 * Shows a store's saved addresses in a pull-to-refresh list and lets the user add, edit, delete or
 * pick one. Opening the screen registers it on EventBus and starts a refresh, which asks
 * SellerAddressPresenter for the list. The presenter answers through the
 * SellerAddressContract.View callbacks below, which fill or trim the adapter. Row buttons go to
 * the presenter (delete), to SellerAddressEditorActivity (edit), or post an AddressEvent with
 * action 2 carrying the row and close the screen (pick).
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.adapter.SellerAddressListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SellerAddressContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerAddressPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerAddressListActivity extends BaseActivity<SellerAddressPresenter> implements OnRefreshListener, SellerAddressContract.View {
    @BindView(R.id.back)
    View backView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.address_add)
    View addView;

    SellerAddressListAdapter adapter;

    /**
     * Read once in initData from the "storeId" extra, defaulting to 0 when it is absent, and sent
     * with every list, delete and editor call.
     */
    long storeId;




    /**
     * The "storeId" key written here must match the one read in initData.
     */
    public static void actionStart(Context context, long storeId) {
        Intent intent = new Intent(context, SellerAddressListActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_address_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; while registered, AddressEvents with action 1
        // reload the list.
        EventBus.getDefault().register(this);
        storeId = getIntent().getLongExtra("storeId", 0);
        initRecyclerView();

        // Adding passes a null entity to the editor, while a row's edit button passes that row's
        // entity.
        addView.setOnClickListener(v -> SellerAddressEditorActivity.actionStart(mActivity, storeId, null));
        backView.setOnClickListener(v -> finish());

        // Must follow initRecyclerView, which installs this activity as the refresh listener;
        // autoRefresh then runs onRefresh and so the first load.
        mRefreshLayout.autoRefresh();
    }


    private void initRecyclerView() {
        // Paging is off, and every list request from this screen passes isLoadMore false.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new SellerAddressListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The qualified field is used because the raw adapter parameter shadows it; the
                // field's typed getItem returns an AddressEntity.
                AddressEntity entity = SellerAddressListActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.address_delete:
                        getPresenter().delete(storeId, entity.getId());
                        break;
                    case R.id.address_item:
                        // Picking a row posts action 2 with the chosen address and closes;
                        // handleAddressEvent ignores this action, so the list is not reloaded.
                        EventBus.getDefault().post(new AddressEvent(2, entity));
                        finish();
                        break;
                    case R.id.address_editor:
                        SellerAddressEditorActivity.actionStart(mActivity, storeId, entity);
                        break;
                }
            }
        });
    }

    @Override
    public SellerAddressPresenter createPresenter() {
        return new SellerAddressPresenter();
    }




    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().list(storeId,false);
    }

    @Override
    public void listSuccess(HttpModelWrapper2<AddressEntity> httpModelWrapper2, boolean isLoadMore) {
        if(httpModelWrapper2 == null)
            return;
        if(!isLoadMore){
            // A refresh replaces all rows; 200 is the delay in milliseconds before the refresh
            // header closes.
            mRefreshLayout.finishRefresh(200);
            adapter.setNewData(httpModelWrapper2.getList());
        }else {
            mRefreshLayout.finishLoadMore(200);
            adapter.addData(httpModelWrapper2.getList());
        }
    }

    @Override
    public void listFail() {
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }


    @Override
    public void saveSuccess(AddressEntity entity) {

    }

    @Override
    public void deleteSuccess(long addresId) {
        showToast("删除成功");
        // Removes only the first row whose id matches. For ids [5, 8, 9] and addresId 8, i is 1:
        // that row is dropped, removal is animated at 1, and rows from 1 on are rebound so their
        // click positions stay current.
        if(!CollectionUtils.isEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getId() == addresId){
                    adapter.getData().remove(i);
                    adapter.notifyItemRemoved(i);
                    adapter.notifyItemRangeChanged(i, adapter.getItemCount());
                    break;

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAddressEvent(AddressEvent addressEvent){
        // Only action 1 reloads, from the first page; any other action, including the 2 this
        // screen posts itself, is ignored.
        if(addressEvent.getAction() == 1){
            getPresenter().list(storeId, false);
        }
    }





}
