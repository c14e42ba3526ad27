/*
 * Lists a room's members so the current user can pick some to remove, next to a horizontal strip
 * of talked users taken from LiveHelper. Members arrive page by page: the refresh layout triggers
 * userList, and results return through userListSuccess or userListFail. Each page is filtered by
 * the caller's userRole before it is appended to mUserBeanList, which backs the grid adapter.
 * Tapping a remove button in either list opens a confirmation dialog whose confirm action asks the
 * presenter to remove that user, and userRemoveResult or removeTalkedUser then updates the
 * matching list. Paging state lives in loadLast and isEnd, and the title shows the member count.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.adapter.RemoveTalkUserAdapter;
import com.lorvotia.lookback.ui.adapter.RemoveUserAdapter;
import com.lorvotia.lookback.ui.mvp.contract.RemoveUserContract;
import com.lorvotia.lookback.ui.mvp.presenter.RemoveUserPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：移除成员
 */
public class RemoveUserActivity extends BaseActivity<RemoveUserPresenter> implements View.OnClickListener, OnRefreshLoadMoreListener, RemoveUserContract.View {

    @BindView(R.id.iv_back)
    ImageView mBackView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tvSpaceTalkedEmpty)
    TextView tvSpaceTalkedEmpty;
    @BindView(R.id.talkRecyclerView)
    RecyclerView talkRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Room whose members are listed; it is sent with every member-list and removal request.
     */
    private String roomId;
    /**
     * Caller's role from the launching Intent, 0 when missing; it decides which members survive
     * the filter in userListSuccess and which talked users LiveHelper returns.
     */
    private int userRole;
    private RemoveUserAdapter mAdapter;
    private RemoveTalkUserAdapter mTalkUserAdapter;
    /**
     * Data behind mAdapter; it is cleared on the first page after a refresh and appended to on
     * every non-empty page, each change followed by notifyDataSetChanged.
     */
    private List<UserBean> mUserBeanList = new ArrayList<>();
    /**
     * Copied from the response's end flag; once true, onLoadMore stops without a request.
     */
    private boolean isEnd;
    /**
     * Page cursor sent with each list request. It equals XConf.DEFAULT_PAGELAST only until a
     * non-empty page arrives after a refresh, which is how userListSuccess knows to clear the old
     * list.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * Member count shown in the title; it is set from the adapter after each page and lowered by
     * each successful removal.
     */
    private int count;


    /**
     * Passes roomId and userRole under the extra keys that initData reads back.
     */
    public static void actionStart(Activity context, String roomId, int userRole) {
        Intent intent = new Intent(context, RemoveUserActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userRole", userRole);
        context.startActivity(intent);
    }

    @Override
    public RemoveUserPresenter createPresenter() {
        return new RemoveUserPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        userRole = getIntent().getIntExtra("userRole", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_removeuser;
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        addListener();
    }

    private void addListener() {
        mBackView.setOnClickListener(this);
    }


    /**
     * The grid uses four columns with 5dp gaps and pages through the refresh layout. The talked
     * strip is horizontal and filled once from LiveHelper for the current role. Both adapters
     * share itemChildClickListener.
     */
    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(5), false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        mTalkUserAdapter = new RemoveTalkUserAdapter();
        LinearLayoutManager talkLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        talkRecyclerView.setLayoutManager(talkLayoutManager);
        talkRecyclerView.setAdapter(mTalkUserAdapter);
        talkRecyclerView.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(16), false));
        mTalkUserAdapter.setOnItemChildClickListener(itemChildClickListener);
        mTalkUserAdapter.setNewData(LiveHelper.getInstance().getTalkedUserList(userRole));
        updateTalkedLayout();

        mAdapter = new RemoveUserAdapter(R.layout.item_removeuser_view, false);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setNewData(mUserBeanList);
        mAdapter.setOnItemChildClickListener(itemChildClickListener);
        // Triggers onRefresh and so the first page load; it comes after the adapter setup because
        // userListSuccess writes to mAdapter.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void userListSuccess(SpaceDetailsBean spaceResultBean) {
        // A late response after the screen closes, or a null one, is dropped before any view is
        // touched, so the refresh spinner is not stopped either.
        if (isFinishing() || isDestroyed() || spaceResultBean == null) {
            return;
        }
        UserListBean bean = spaceResultBean.getUsers();
        mAdapter.setSpaceDetailsBean(spaceResultBean);
        if (bean != null) {
            isEnd = bean.end;
            // First page after a refresh: the old members are cleared before this page is added,
            // so a refresh replaces the list instead of appending to it.
            if (loadLast == XConf.DEFAULT_PAGELAST) {
                mUserBeanList.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (bean.list != null && bean.list.size() > 0) {
                // The cursor advances only for a non-empty page, e.g. from DEFAULT_PAGELAST the
                // next onLoadMore asks for DEFAULT_PAGELAST + 1; an empty page leaves it, so the
                // next response still counts as a first page.
                loadLast++;
                // CollectionUtils.filter removes each element for which evaluate returns false:
                // roles 1 and 4 keep everyone but the signed-in user, role 5 keeps only members
                // whose own userRole is 0, and any other role empties the page.
                CollectionUtils.filter(bean.list, new CollectionUtils.Predicate<UserBean>() {
                    @Override
                    public boolean evaluate(UserBean userBean) {
                        if (userRole == 1 || userRole == 4) {
                            return userBean.uid != UserManager.getInstance().getUserInfo().getUid();
                        }
                        if (userRole == 5) {
                            return userBean.userRole == 0;
                        }
                        return false;
                    }
                });
                mUserBeanList.addAll(bean.list);
                mAdapter.notifyDataSetChanged();
            }
        }
        if (null != mAdapter) {
            // The title shows 移除成员 alone when the adapter reports no items and adds the count
            // otherwise, e.g. 12 items give 移除成员(12).
            count = mAdapter.getItemCount();
            if (count < 1) {
                mTitleView.setText("移除成员");
            } else {
                mTitleView.setText("移除成员(" + count + ")");
            }
        }
        // Both finishes are called because one handler serves both refresh and load-more; each
        // ends after 100 ms.
        mRefreshLayout.finishRefresh(100);
        mRefreshLayout.finishLoadMore(100);
        // The empty layout is attached only here, once a response has arrived, so it cannot appear
        // before the first load.
        mAdapter.setEmptyView(R.layout.item_removeuser_empty);
    }

    @Override
    public void userListFail() {
        // On failure only the spinners stop; the list, the cursor and the title stay as they were.
        mRefreshLayout.finishRefresh(100);
        mRefreshLayout.finishLoadMore(100);
    }

    @Override
    public void userRemoveResult(long uid, boolean success) {
        if (!success) {
            return;
        }
        // Removes the first member whose uid matches; notifyItemRangeChanged rebinds the rows that
        // shift into the freed position.
        if (!CollectionUtils.isEmpty(mAdapter.getData())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).uid == uid) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                    mAdapter.notifyItemRangeChanged(i, mAdapter.getItemCount());
                    break;
                }
            }
        }
        // The count drops by one for each successful removal, e.g. 移除成员(12) becomes 移除成员(11).
        mTitleView.setText("移除成员(" + (--count) + ")");
        showToast("已成功移出");
    }

    @Override
    public void removeTalkedUser(int index) {
        // The user is read before it leaves the adapter so LiveHelper can drop the same entry; the
        // empty label is then updated.
        final UserBean bean = mTalkUserAdapter.getData().get(index);
        mTalkUserAdapter.remove(index);
        LiveHelper.getInstance().removeTalkUser(bean);
        updateTalkedLayout();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the coming response count as a first page, so it replaces the
        // list.
        loadLast = XConf.DEFAULT_PAGELAST;
        userList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After the last page, load-more stops at once without a request.
        if (isEnd) {
            refreshLayout.finishLoadMore();
        } else {
            userList();
        }
    }

    /**
     * Shared by both adapters; the clicked view's id tells which list was tapped, and isTalk marks
     * the talked list.
     */
    private final BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int id = view.getId();
            UserBean bean = null;
            boolean isTalk = false;
            if (id == R.id.iv_user_del) {
                bean = mAdapter.getItem(position);
            } else if (id == R.id.ivSpaceUserRemove) {
                isTalk = true;
                bean = mTalkUserAdapter.getItem(position);
            }
            showRemovedDialog(bean, isTalk, position);
        }
    };

    /**
     * Shows a confirmation dialog with the user's avatar; only on confirm is the removal
     * requested, carrying isTalk and the tapped position.
     */
    private void showRemovedDialog(UserBean bean, boolean isTalk, int index) {
        DialogUtils.generalDialog(this,getString(R.string.remove_user_confirm_title),"", Utils.swapUrl(bean.avatar),getString(R.string.confirm),
                () -> {
                    getPresenter().userRemove(isTalk, roomId, bean.uid, index);
                });
    }

    private void updateTalkedLayout() {
        // The placeholder text shows only while the talked list is empty.
        tvSpaceTalkedEmpty.setVisibility(mTalkUserAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void userList() {
        // Requests the page at loadLast with XConf.MAX_PAGESIZE entries.
        getPresenter().userList(roomId, 3, XConf.MAX_PAGESIZE, loadLast);
    }
}
