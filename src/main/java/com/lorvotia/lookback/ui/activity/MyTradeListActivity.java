/*
 * Hosts one TradeListFragment showing income, withdrawal or coin records, chosen by the int "type"
 * extra that actionStart puts on the intent. initData copies that extra into the type field.
 * initView then calls initFragment, which adds the fragment for that type and sets the matching
 * title.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.fragment.TradeListFragment;

/**
 * 交易明细列表
 */
public class MyTradeListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_back)
    View iv_back;

    /**
     * Holds one of the TYPE_ constants. It is TYPE_INCOME when the intent has no "type" extra.
     */
    private int type;
    public static final int TYPE_INCOME = 0;
    public static final int TYPE_WITHDRAW = 1;
    public static final int TYPE_COIN = 2;

    /**
     * Callers pass one of the three TYPE_ constants. Any other value still reaches the fragment
     * but sets no title.
     */
    public static void actionStart(Context mContext, int type) {
        Intent intent = new Intent(mContext, MyTradeListActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        // Pads the rl_header view below the status bar and makes the status bar icons dark.
        ImmersionBar.with(this)
                .titleBar(R.id.rl_header)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", TYPE_INCOME);

    }

    @Override
    public void initView() {
        super.initView();
        initFragment();
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added to content_container unless a restored one is already there.
        if (fm.findFragmentById(R.id.content_container) == null) {
            // The type is passed to the fragment, which takes it from there.
            TradeListFragment tradeListFragment = TradeListFragment.newInstance(type);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.content_container, tradeListFragment);
            fragmentTransaction.commit();
        }
        //设置标题

        if (type == TYPE_WITHDRAW) tv_title.setText("提现记录");
        else if (type == TYPE_INCOME) tv_title.setText("收益明细");
        else if (type == TYPE_COIN) tv_title.setText("交往贝明细");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mytradelist;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
