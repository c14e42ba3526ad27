/*
 * Manages a room's administrators. They are shown in a three-column grid under a header of the
 * form count/MAX_COUNT; a placeholder cell adds an admin, and a confirm dialog removes one. The
 * presenter fetches the list on every onResume and on pull to refresh, and answers with
 * adminListSuccess or adminListFail, or with adminRemoveResult after a removal. repairData appends
 * an empty UserBean (uid 0) as the add cell when there is room, so a cell with uid 0 means "add"
 * and any other uid is a real admin. count tracks only real admins.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.adapter.SpaceAdminImageAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SettingAdminContract;
import com.lorvotia.lookback.ui.mvp.presenter.SettingAdminPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SettingAdminActivity extends BaseActivity<SettingAdminPresenter> implements View.OnClickListener, OnRefreshListener, SettingAdminContract.View {

    /**
     * Read from the "roomId" extra set by actionStart; passed to every presenter call and to the
     * user picker.
     */
    private String roomId;

    /**
     * Number of real admins from the last list load, lowered by one on each successful removal;
     * the placeholder cell is never counted.
     */
    private int count;

    @BindView(R.id.iv_back)
    ImageView mBackView;
    @BindView(R.id.tv_num)
    TextView mNumView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private List<UserBean> mUserBeanList = new ArrayList<>();

    private SpaceAdminImageAdapter mAdapter;

    /**
     * Shown as the header's maximum, and the cell count at which repairData stops adding the
     * placeholder.
     */
    public static final int MAX_COUNT = 5;

    public static void actionStart(Activity activity, String mRoomId) {
        Intent intent = new Intent(activity, SettingAdminActivity.class);
        intent.putExtra("roomId", mRoomId);
        activity.startActivity(intent);
    }


    @Override
    public SettingAdminPresenter createPresenter() {
        return new SettingAdminPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        addListener();
    }

    /**
     * 初始化图片列表数据
     */
    private void initRecyclerView() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(21), false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        mAdapter = new SpaceAdminImageAdapter(R.layout.item_spaceadmin_image);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setNewData(mUserBeanList);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserBean bean = mAdapter.getItem(position);

                switch (view.getId()) {

                    case R.id.iv_user_head:
                        // Only the placeholder cell opens the picker; tapping a real admin's
                        // avatar does nothing.
                        if (bean.uid == 0) {
                            SelectorUserActivity.actionStart(mActivity, roomId, getAdminList());
                        }

                        break;

                    case R.id.iv_user_del:
                        // The placeholder has no admin to remove.
                        if(bean.uid == 0){
                            return;
                        }
                        DialogUtils.generalDialog(mActivity, "确定移除该管理员吗？", "", Utils.swapUrl(bean.avatar), "确定", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick() {
                                // The tapped position is passed on, but adminRemoveResult locates
                                // the row by uid instead.
                                getPresenter().adminRemove(roomId, bean.uid, position);
                            }
                        });
                        break;

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adminList();
    }

    private void addListener() {
        mBackView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void adminListSuccess(SpaceDetailsBean spaceDetailsBean) {

        // Drops a response that arrives while the activity is finishing or already destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (spaceDetailsBean == null) {
            return;
        }

        UserListBean usersBean = spaceDetailsBean.getUsers();
        // When users is null, the old list and count are kept, but repairData and the header still
        // run.
        if (usersBean != null) {
            mUserBeanList.clear();
            count = 0;
            // For a null or empty list, count stays 0 and the list is left empty, so repairData
            // adds one add cell and the header reads 0/5.
            if (usersBean.list != null && usersBean.list.size() > 0) {
                count = usersBean.list.size();
                mUserBeanList.addAll(usersBean.list);
            }
            mAdapter.notifyDataSetChanged();
        }

        repairData();
        mNumView.setText("管理员(" + count + "/" + MAX_COUNT + ")");

        // Ends the refresh indicator after a 100 ms delay.
        mRefreshLayout.finishRefresh(100);
    }

    @Override
    public void adminListFail() {
        mRefreshLayout.finishRefresh(100);
    }

    @Override
    public void adminRemoveResult(long uid, boolean isSuccess) {

        // On failure nothing changes and no toast appears.
        if (!isSuccess) {
            return;
        }

        if(!CollectionUtils.isEmpty(mAdapter.getData())){

            // Removes only the first row whose uid matches, then notifies the removal and the
            // shifted range so later positions rebind.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                UserBean userBean = mAdapter.getData().get(i);
                if(userBean.uid == uid){
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                    mAdapter.notifyItemRangeChanged(i, mAdapter.getItemCount());
                    break;
                }
            }
        }

        // Example: with 5 admins there is no placeholder; removing one leaves 4 rows whose last
        // uid is not 0, so a placeholder is appended and 5 cells show again.
        repairData();

        // count drops by one for each successful result, and the header is rewritten from it.
        count--;
        mNumView.setText("管理员(" + count + "/" + MAX_COUNT + ")");
        showToast("已移出管理员");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        adminList();
    }

    /**
     * 管理员列表
     */
    private void adminList() {
        getPresenter().adminList(roomId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin;
    }

    /**
     * 修复当前数据源
     */
    private void repairData() {

        boolean needAddItem = false;
        if (mAdapter.getItemCount() == 0) {
            needAddItem = true;
        }

        if(mAdapter.getItemCount() > 0 && mAdapter.getItemCount() < MAX_COUNT){
            UserBean userBean = mAdapter.getItem(mAdapter.getItemCount()-1);
            if(userBean.uid != 0){
                needAddItem = true;
            }
        }

        if (needAddItem) {
            UserBean userBean = new UserBean();
            int index = mAdapter.getItemCount();
            mAdapter.getData().add(index, userBean);
            mAdapter.notifyItemInserted(index);
            mAdapter.notifyItemRangeChanged(index, mAdapter.getItemCount());
        }

    }

    /**
     * Builds the uid list handed to the picker: the current user's uid first, then every cell's
     * uid, including 0 for the placeholder when present.
     */
    private List<Long> getAdminList(){
        List<Long> uids = new ArrayList<>();
        uids.add(UserManager.getInstance().getUserInfo().getUid());
        for (UserBean userBean : mAdapter.getData()) {
            uids.add((long) userBean.uid);
        }
        return uids;
    }

}
