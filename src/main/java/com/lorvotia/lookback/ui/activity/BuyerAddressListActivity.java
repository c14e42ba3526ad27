/*
 * Lists the buyer's addresses in a pull-to-refresh RecyclerView in one of two modes. In selector
 * mode, tapping a row posts an AddressEvent and closes the screen; in editor mode, tapping a row
 * does nothing. Each row also offers delete, sent to the presenter and removed locally in
 * deleteSuccess, and edit, which opens BuyerAddressEditorActivity. The screen registers with
 * EventBus in initData and unregisters in onDestroy. While registered, a save event from the
 * editor triggers a reload. Loading starts with autoRefresh, whose onRefresh asks the presenter
 * for the list.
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
import com.lorvotia.lookback.ui.adapter.BuyerAddressListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAddressContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerAddressPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyerAddressListActivity extends BaseActivity<BuyerAddressPresenter> implements OnRefreshListener, BuyerAddressContract.View {
    @BindView(R.id.back)
    View backView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.address_add)
    View addView;

    BuyerAddressListAdapter adapter;

    /**
     * Only MODE_SELECTOR is tested, so any other value behaves like MODE_EDITOR.
     */
    int mode;

    public static final int MODE_SELECTOR = 0;
    public static final int MODE_EDITOR = 1;

    /**
     * Without a mode argument, the screen opens as a selector.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BuyerAddressListActivity.class);
        intent.putExtra("mode", MODE_SELECTOR);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, int mode) {
        Intent intent = new Intent(context, BuyerAddressListActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    public BuyerAddressPresenter createPresenter() {
        return new BuyerAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_address_list;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Without it, the bus would keep the finished
        // activity and keep calling handleAddressEvent.
        EventBus.getDefault().register(this);
        mode = getIntent().getIntExtra("mode", MODE_SELECTOR);
        initRecyclerView();
        // Passing null opens the editor for a new address.
        addView.setOnClickListener(v -> BuyerAddressEditorActivity.actionStart(mActivity, null));
        backView.setOnClickListener(v -> finish());
        // Fires onRefresh, which requests the list with isLoadMore false.
        mRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        // Load-more is switched off, so only pull-to-refresh and the events below reload the list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new BuyerAddressListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's entity is fetched by adapter position and used by all three actions.
                AddressEntity entity = (AddressEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.address_item:
                        if (BuyerAddressListActivity.this.mode == MODE_SELECTOR) {
                            // action 2: address selected
                            EventBus.getDefault().post(new AddressEvent(2, entity));
                            finish();
                        }
                        break;
                    case R.id.address_delete:
                        // The row stays until deleteSuccess removes it by the same id.
                        getPresenter().delete(entity.getId());
                        break;
                    case R.id.address_editor:
                        BuyerAddressEditorActivity.actionStart(mActivity, entity);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().list(false);
    }

    @Override
    public void listSuccess(HttpModelWrapper2<AddressEntity> model, boolean isLoadMore) {
        // A null model returns before either finish call, so the refresh header is not closed
        // here.
        if (model == null) {
            return;
        }
        if (!isLoadMore) {
            // Refresh replaces the whole list, while load-more appends; each closes its own
            // indicator after 200 ms.
            mRefreshLayout.finishRefresh(200);
            adapter.setNewData(model.getList());
        } else {
            mRefreshLayout.finishLoadMore(200);
            adapter.addData(model.getList());
        }
    }

    @Override
    public void listFail() {
        // Closes both indicators, since a failure does not say which load was running.
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void saveSuccess(AddressEntity entity) {

    }

    @Override
    public void deleteSuccess(long id) {
        showToast("删除成功");
        // Nothing to remove when the adapter holds no rows.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            return;
        }
        // Removes only the first row whose id matches, then notifies the removal and rebinds from
        // that index. For example, with ids 7, 9 and 4, deleting 9 removes index 1 and rebinds
        // from index 1.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId() == id) {
                adapter.getData().remove(i);
                adapter.notifyItemRemoved(i);
                adapter.notifyItemRangeChanged(i, adapter.getItemCount());
                break;
            }
        }
    }

    /**
     * Delivered on the main thread because it goes on to update views. Only action 1 reloads, so
     * the selection event this screen posts itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAddressEvent(AddressEvent event) {
        // reload after an address was saved
        if (event.getAction() == 1) {
            getPresenter().list(false);
        }
    }
}
