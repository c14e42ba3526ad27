/*
 * Lists the user's spaces for boss certification and reacts to a tap according to each space's
 * audit status. initView builds the recycler view, registers the click listeners and sends one
 * list request through the presenter. mySpaceListSuccess replaces the adapter's rows with the
 * returned list. A tap on a row's item_layout opens a dialog for a rejected (-1) or pending (0)
 * space. For an approved (1) space it opens the detail screen with the item's id and name.
 */
package com.lorvotia.lookback.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.BossSpaceCertListBean;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.presenter.BossSpaceCertListPresenter;
import com.lorvotia.lookback.ui.adapter.BossSpaceCertListAdapter;
import com.lorvotia.lookback.utils.DialogUtils;

import butterknife.BindView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

/**
 * 老板认证  空间列表
 */
public class BossSpaceCertListActivity extends BaseActivity<BossSpaceCertListPresenter> implements View.OnClickListener {


    @BindView(R.id.tv_back)
    View tv_back;

    @BindView(R.id.tv_ability)
    View tv_ability;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The click handler and mySpaceListSuccess use this raw adapter, not the animation wrapper the
     * recycler view shows, to read and replace rows.
     */
    BossSpaceCertListAdapter adapter;


    @Override
    public BossSpaceCertListPresenter createPresenter() {
        return new BossSpaceCertListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_space_cert_list;
    }

    /**
     * This screen reads no extras from its Intent.
     */
    @Override
    public void initData(Bundle arg0) {
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        tv_back.setOnClickListener(this);
        tv_ability.setOnClickListener(this);
    }

    protected void initRecyclerView() {

        adapter = new BossSpaceCertListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        AlphaInAnimationAdapter mAnimAdapter = new AlphaInAnimationAdapter(adapter, 0.5f);
        new SlideInRightAnimationAdapter(adapter);
        ScaleInAnimationAdapter scaleAnimAdapter = new ScaleInAnimationAdapter(adapter, 0.5F);
        mAnimAdapter.setDuration(2000);
        mAnimAdapter.setFirstOnly(true);

        // The recycler view shows the scale-in wrapper around adapter, so rows that setNewData
        // puts into adapter are drawn through it.
        recyclerView.setAdapter(scaleAnimAdapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.item_layout:
                        // The outer field is used because the listener's adapter parameter shadows
                        // it and is untyped; the typed getItem returns the bean directly.
                        BossSpaceCertListBean item = BossSpaceCertListActivity.this.adapter.getItem(position);
                        // An audit status other than -1, 0 or 1 matches no case, so the tap does
                        // nothing.
                        int auditStatus = item.getAuditStatus();
                        switch (auditStatus) {
                            case -1: // 拒绝
                                // Both status dialogs use the same call and differ only in the
                                // image and the string resources.
                                DialogUtils.bossAuthStatusDialog(mActivity,
                                        R.mipmap.restart_alert_img,
                                        getString(R.string.boss_auth_status_reject_content),
                                        getString(R.string.boss_auth_status_reject_content_tips),
                                        getString(R.string.boss_auth_status_reject_ok),
                                        null);
                                break;
                            case 0: // 审核中
                                DialogUtils.bossAuthStatusDialog(mActivity,
                                        R.drawable.boss_store_alert_img,
                                        getString(R.string.boss_auth_status_verifying_content),
                                        getString(R.string.boss_auth_status_verifying_content_tips),
                                        getString(R.string.boss_auth_status_verifying_ok),
                                        null);
                                break;
                            case 1: //通过
                                // The list item's id becomes the detail screen's cert id, and its
                                // name becomes the title shown there.
                                BossSpaceCertDetailActivity.actionStart(mActivity, item.getId(), item.getName());
                                break;
                        }
                        break;
                }
            }
        });
        // Sent once, after the adapter and listener are set up, so the result always finds an
        // adapter to fill.
        getPresenter().mySpaceList(0, 20);
    }


    public void mySpaceListSuccess(HttpModelWrapper<BossSpaceCertListBean> param) {
        // setNewData replaces the whole list, not appending, so each result shows only the rows it
        // carries.
        adapter.setNewData(param.getList());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Back finishes the screen and tv_ability opens the ability dialog; both views are
        // registered in initView.
        switch (viewId) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ability:
                DialogUtils.bossAbilityDialog(mActivity);
                break;
        }
    }
}
