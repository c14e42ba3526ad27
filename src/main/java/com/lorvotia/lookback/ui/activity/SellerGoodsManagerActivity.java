/*
 * Builds a store's goods-management screen: three SellerGoodsListFragment pages for the same
 * store, each created with a different status value (1, 0, -1), in a ViewPager that a TabLayout
 * mirrors. The store id comes from the "store_id" Intent extra and is also passed to the add-goods
 * screen. From onCreate to onDestroy the activity is registered on the default EventBus, and a
 * GOODS_ADD or GOODS_UPDATE event switches the pager to its second page. Tab titles combine string
 * resources with counts from GoodsCountManager.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.event.GoodsEvent;
import com.lorvotia.lookback.manager.GoodsCountManager;
import com.lorvotia.lookback.ui.adapter.GoodsPagerFragmentAdapter;
import com.lorvotia.lookback.ui.fragment.SellerGoodsListFragment;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品管理
 */
public class SellerGoodsManagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_goods_add)
    ImageView ivGoodsAdd;
    @BindView(R.id.tab_goods)
    TabLayout tabGoods;
    @BindView(R.id.view_pager_goods)
    ViewPager viewPagerGoods;

    /**
     * Tab titles in page order. updateTabTitle indexes it by tab position, so it needs one entry
     * per tab.
     */
    private String[] titleArray = null;
    private List<Fragment> pagerFragments = new ArrayList<>();
    /**
     * 0 when the launching Intent has no "store_id" extra.
     */
    private int mStoreId;

    public static void actionStart(Context context, int storeId) {
        Intent intent = new Intent(context, SellerGoodsManagerActivity.class);
        intent.putExtra("store_id", storeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_goods_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so handlerEvent receives events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleContent.setText(getString(R.string.shop_goods_title));

        // Read here rather than in initData, which is empty, because the fragments below need it.
        mStoreId = getIntent().getIntExtra("store_id", 0);
        titleArray = new String[]{getString(R.string.goods_sale_in), getString(R.string.goods_wait_sale),
                getString(R.string.goods_sale_have_out)};
        // Pages appear in the order they are added: status 1 first, 0 second, -1 third. titleArray
        // lists its titles in the same order.
        pagerFragments.add(SellerGoodsListFragment.getInstance(mStoreId, 1));
        pagerFragments.add(SellerGoodsListFragment.getInstance(mStoreId, 0));
        pagerFragments.add(SellerGoodsListFragment.getInstance(mStoreId, -1));
        viewPagerGoods.setAdapter(new GoodsPagerFragmentAdapter(getSupportFragmentManager(), pagerFragments));
        //tab+viewpager
        tabGoods.setupWithViewPager(viewPagerGoods);
        // Runs after setupWithViewPager, which creates the tabs that this method relabels.
        updateTabTitle();

        ivTitleBack.setOnClickListener(this);
        ivGoodsAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_goods_add:
                // Opens EditGoodsInfoActivity for this store, with the arguments 0 and false.
                EditGoodsInfoActivity.actionStart(this, mStoreId, 0, false);
                break;
            default:
                break;
        }
    }

    /**
     * With the default thread mode, EventBus calls this on the thread that posted the event, and
     * the handler changes the ViewPager, a UI view.
     */
    @Subscribe
    public void handlerEvent(GoodsEvent event) {
        switch (event) {
            case GOODS_ADD:
            case GOODS_UPDATE:
                //定位到待上架
                viewPagerGoods.setCurrentItem(1);
                break;
        }
    }

    /**
     * 更新商品numData
     */
    public void updateTabTitle() {
        // Does nothing while the tab layout is not bound.
        if (tabGoods != null) {
            // goodsCount is indexed by tab position, so it needs at least as many entries as there
            // are tabs, three here.
            int[] goodsCount = GoodsCountManager.getInstance().getGoodsCount();
            for (int i = 0; i < tabGoods.getTabCount(); i++) {
                TabLayout.Tab tab = tabGoods.getTabAt(i);
                if (tab != null) {
                    // A positive count is appended after a space, formatted by
                    // Utils.checkValueShow. A count of 0 or less leaves the title followed by one
                    // space; for example, a count of 0 gives titleArray[i] + " ".
                    tab.setText(titleArray[i] + " " + (goodsCount[i] > 0 ? Utils.checkValueShow(goodsCount[i]) : ""));
                }
            }
        }
    }
}
