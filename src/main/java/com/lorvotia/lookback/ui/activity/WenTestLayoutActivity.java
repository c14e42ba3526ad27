/*
 * Shows a two-column grid of eleven player entries in the layout used for live talk, each entry
 * built with the no-argument constructor. actionStart opens the screen from a given Context, and
 * initData fills the grid. The code relies on rvNormalSeat having been bound before initData runs,
 * because it calls methods on it directly.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.ui.adapter.UserheadAdapter;

public class WenTestLayoutActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.rvNormalSeat)
    RecyclerView rvNormalSeat;
    boolean issc=false;

    /**
     * Starts the activity with a plain intent that carries no extras; nothing in this class reads
     * any.
     */
    public static void actionStart(Context context) {
        Intent stSelectCity = new Intent(context, WenTestLayoutActivity.class);
        context.startActivity(stSelectCity);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Two spans on a vertical grid, so the eleven entries fill five full rows and one half
        // row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        rvNormalSeat.setLayoutManager(gridLayoutManager);
        UserheadAdapter mUserheadAdapter=new UserheadAdapter();
        rvNormalSeat.setAdapter(mUserheadAdapter);
        // Each addData call adds one more entry to the adapter; the entries are newly built beans
        // with no data set in this class.
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());

        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());
        mUserheadAdapter.addData(new PalTalkListResultBean.RecordsBean.PlayerListBean());

    }

    @Override
    public int getLayoutId() {
        // Uses the live talk fragment layout as the activity's content, so the app_bar and
        // rvNormalSeat ids must be present in it.
        return R.layout.fragment_live_talk;
    }

}
