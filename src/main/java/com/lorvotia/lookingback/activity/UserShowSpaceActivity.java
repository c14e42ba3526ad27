/*
 * Lists spaces in a pull-to-refresh list and lets the user toggle items and save the choice, while
 * the presenter owns the list and all loading. A refresh or load-more gesture calls loadSpaceList
 * with true or false, and the presenter answers through refreshSpaceSuccess, loadMoreSpaceSuccess
 * or finishRefreshOrLoadMore. Item taps go to changeItemSelect, which reports back through
 * notifyItemChange. The save button calls updateShowSpaceList, and updateShowSpaceSuccess shows a
 * toast and closes the screen.
 */
package com.lorvotia.lookingback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookingback.adapter.UserShowSpaceAdapter;
import com.lorvotia.lookingback.contract.UserShowSpaceContract;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.lorvotia.lookingback.presenter.UserShowSpacePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class UserShowSpaceActivity
    extends BaseActivity<UserShowSpacePresenter>
    implements View.OnClickListener,
    OnRefreshLoadMoreListener,
    UserShowSpaceContract.View,
    BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.iv_show_space_back)
  ImageView ivSpaceBack;
  @BindView(R.id.tv_show_space_save)
  TextView tvSpaceSave;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv_show_space)
  RecyclerView rvShowSpace;

  private UserShowSpaceAdapter mSpaceAdapter = new UserShowSpaceAdapter();

  @Override
  public UserShowSpacePresenter createPresenter() {
    return new UserShowSpacePresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_user_show_space;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Starts the first load by triggering a refresh, which reaches onRefresh through the listener
    // set in initView.
    refreshLayout.autoRefresh();
  }

  @Override
  public void initView() {
    super.initView();
    rvShowSpace.setLayoutManager(new LinearLayoutManager(this));
    rvShowSpace.setAdapter(mSpaceAdapter);
    // Seeds the adapter with the presenter's list before any load has answered.
    mSpaceAdapter.setNewData(getPresenter().getSpaceList());
    mSpaceAdapter.setOnItemClickListener(this);
    ivSpaceBack.setOnClickListener(this);
    tvSpaceSave.setOnClickListener(this);
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.iv_show_space_back) {
      finish();
    } else if (viewId == R.id.tv_show_space_save) {
      getPresenter().updateShowSpaceList();
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    getPresenter().changeItemSelect(position);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // true marks a fresh load from the start; onLoadMore passes false to continue the list.
    getPresenter().loadSpaceList(true);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    getPresenter().loadSpaceList(false);
  }

  @Override
  public void finishRefreshOrLoadMore(boolean isRefresh) {
    // Stops only the spinner that matches the request, for the presenter's non-success endings.
    if (isRefresh) {
      refreshLayout.finishRefresh();
    } else {
      refreshLayout.finishLoadMore();
    }
  }

  @Override
  public void refreshSpaceSuccess(List<SpaceBean> spaceList, boolean isAll) {
    refreshLayout.finishRefresh();
    // When isAll is true the list is complete and load-more is turned off; a later refresh that is
    // not complete turns it back on.
    refreshLayout.setEnableLoadMore(!isAll);
    // A refresh replaces the shown data, whereas loadMoreSpaceSuccess appends to it.
    mSpaceAdapter.setNewData(spaceList);
  }

  @Override
  public void loadMoreSpaceSuccess(List<SpaceBean> spaceList, boolean isAll) {
    refreshLayout.finishRefresh();
    refreshLayout.setEnableLoadMore(!isAll);
    mSpaceAdapter.addData(spaceList);
  }

  @Override
  public void notifyItemChange(int position) {
    // Passes payload 0, which RecyclerView hands to the bind call so that row can be updated
    // partially.
    mSpaceAdapter.notifyItemChanged(position, 0);
  }

  @Override
  public void updateShowSpaceSuccess() {
    showToast(getString(R.string.show_save_success));
    setResult(RESULT_CANCELED);
    finish();
  }

}
