/*
 * Shows a paged list of the chain spaces for one space, passed in by id and name. Pull-to-refresh
 * asks the presenter for page 1 and load-more asks for the next page. chainListSuccess replaces or
 * appends rows according to the page the server reports, and switches load-more on or off from the
 * end flag. Tapping a row asks for confirmation before a sign-in call, whose success opens
 * LocationSpaceActivity. Long-pressing records the row in clickIndex and offers a cover change;
 * the picked, cropped image is sent to modifyCover for that row, and a successful change reloads
 * page 1.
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

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceChainBean;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.adapter.SpaceChainListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SpaceChainContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceChainPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.List;

public class SpaceChainListActivity extends BaseActivity<SpaceChainPresenter> implements OnRefreshLoadMoreListener, SpaceChainContract.View {
    /**
     * These fields are package-private so that SpaceChainListActivity_ViewBinding can assign them.
     */
    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    SpaceChainListAdapter mAdapter;
    String spaceId;
    String spaceName;
    /**
     * End flag from the last list response; when true, load-more is switched off.
     */
    private boolean end;
    /**
     * Last page number reported by the server; onLoadMore increments it before requesting.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set on long press and read when the cover picker returns, to choose which row's id is
     * changed.
     */
    private int clickIndex = 0;//记录点击位置

    /**
     * Passes the space id and name as extras; the context must not be null.
     */
    public static void actionStart(Context context, String spaceId, String spaceName) {
        Intent intent = new Intent(context, SpaceChainListActivity.class);
        intent.putExtra("spaceId", spaceId);
        intent.putExtra("spaceName", spaceName);
        context.startActivity(intent);
    }

    @Override
    public SpaceChainPresenter createPresenter() {
        return new SpaceChainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        spaceId = getIntent().getStringExtra("spaceId");
        spaceName = getIntent().getStringExtra("spaceName");
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();

        // autoRefresh triggers onRefresh, so the first page loads without a direct call to list.
        mRefreshLayout.autoRefresh();
        titleView.setText(spaceName + "连锁空间");
        backView.setOnClickListener(v -> {
            finish();
        });
    }


    private void initRecyclerView() {
        // This activity handles both the refresh and the load-more callbacks, which are routed to
        // list.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(16), true));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new SpaceChainListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SpaceChainBean item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.root_layout:
                        //显示弹窗
                        DialogUtils.spaceOutDialog(SpaceChainListActivity.this, item.getId(), () -> getPresenter().room_user_signin(item.getId()));
                        break;
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                clickIndex = position;
                SpaceChainBean item = mAdapter.getItem(position);
                showModifyDialog();
                return false;
            }
        });
    }


    @Override
    public void chainListSuccess(HttpModelWrapper2<SpaceChainBean> data) {
        end = data.isEnd();
        page = data.getCurrentPage();
        if (page == 1) {
            mAdapter.setNewData(data.getList());
        } else {
            if (CollectionUtils.isNotEmpty(data.getList())) {
                mAdapter.addData(data.getList());
            }
        }
        if (end) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
        mRefreshLayout.finishRefresh(200);
        mRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void roomUserSigninRemindSuccess(SigninData signinData) {
        LocationSpaceActivity.startAction(this, signinData);
    }

    @Override
    public void roomUserSigninRemindFaild(int errno, String message, String urlStr) {
        if (errno == 50002) {
            DialogUtils.addressTipsDialog(mActivity, "这个空间和你不再一个商圈哟！", "知道了", null);
        } else if (errno == 50006) {
            DialogUtils.coverAuditDialog(mActivity, R.drawable.restart_alert_img, "暂无空间", "兴趣空间已被平台关闭，不能进入", "我知道了", null);
        } else {
            showToast(message);
        }
    }

    //修改封面成功
    @Override
    public void coverSetSuccess(String coverUrl, String cover, int flag) {
        if (!isFinishing() && !isDestroyed() && mAdapter != null) {
            showToast("封面更改成功");
            list(1);

        }
    }

    @Override
    public void modifyCoverError() {
        showToast("更改失败");
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        list(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        list(++page);
    }


    /**
     * The parameter shadows the field, so the page field is not changed here.
     */
    private void list(int page) {
        getPresenter().chainList(spaceId, pageSize, page);
    }

    /**
     * 显示底部弹窗列表
     */
    private void showModifyDialog() {
        String[] menuArray = {"更改封面"};
        String[] menus = ArrayUtils.newArray(menuArray);
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        for (int i = 0; i < menus.length; i++) {
            actionSheetDialog.addSheetItem(menus[i], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int witch) {
                    // The handler acts only when the reported index is 1, which here is the single
                    // cover item.
                    switch (witch) {
                        //更改封面
                        case 1:
                            PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle();
                            // Opens the gallery with the camera enabled, for images only, with a
                            // fixed 1:1 crop and rotation disabled; the result goes to
                            // CoverResultCallback.
                            PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .setPictureCropStyle(mCropParameterStyle)
                                    .selectionMode(1)
                                    .previewImage(false)
                                    .isCamera(true)
                                    .imageSpanCount(3)
                                    .enableCrop(true)
                                    .withAspectRatio(1, 1)
                                    .hideBottomControls(true)
                                    .freeStyleCropEnabled(false)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(false)
                                    .rotateEnabled(false)
                                    .scaleEnabled(true)
                                    .forResult(new CoverResultCallback(mActivity));
                            break;
                    }
                }
            });
        }
        actionSheetDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_chain_list;
    }

    /**
     * Inner callback that uses the outer presenter, adapter and clickIndex to apply the picked
     * cover to the long-pressed row.
     */
    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {
        private Context mContext;

        public CoverResultCallback(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onResult(List<LocalMedia> list) {
            for (LocalMedia item : list) {
                //如果裁剪后不为空，则使用 裁剪
                String path;
                if (item.isCut()) {
                    path = item.getCutPath();
                } else {
                    path = item.getPath();
                }
                getPresenter().modifyCover(mAdapter.getItem(clickIndex).getId(), path, clickIndex, true,false);
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
