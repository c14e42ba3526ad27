/*
 * Shows a room's members in a four-column grid, page by page, and lets the user tick members and
 * submit their uids as admins through the presenter. initData reads the room id and uid list from
 * the intent and works out how many more admins may be picked. initView wires the grid to a list
 * this screen owns and starts a refresh. Refresh and load-more both fetch page loadLast.
 * userListSuccess clears the list on the first page, drops uids already in adminUids, and appends
 * the rest. The screen closes after a successful setAdmin.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.databinding.ActivitySelectoruserBinding;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.ui.adapter.SelectorUserAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SelectorUserContract;
import com.lorvotia.lookback.ui.mvp.presenter.SelectorUserPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：选择空间成员设为管理员
 */
public class SelectorUserActivity extends BaseActivity<SelectorUserPresenter> implements View.OnClickListener, OnRefreshLoadMoreListener, SelectorUserContract.View {

    /**
     * Set in bindUI from the content view's first child, the inflated layout root.
     */
    private ActivitySelectoruserBinding binding;
    private String roomId;
    /**
     * The current user and the admins already set (a uid 0 placeholder may be among them). They are
     * not offered, and the admins count against SettingAdminActivity.MAX_COUNT.
     */
    private List<Long> adminUids;
    /**
     * How many more members may be ticked; set once in initData.
     */
    private int maxSelect;
    private SelectorUserAdapter mAdapter;
    /**
     * This list object is handed to the adapter once, so it is only cleared or appended to, never
     * replaced, and each change is followed by a notify.
     */
    private List<UserBean> mUserBeanList = new ArrayList<>();
    /**
     * The end flag of the last page received; while true, load-more does not request.
     */
    private boolean isEnd;
    /**
     * Page to request next; DEFAULT_PAGELAST means the first page, whose result replaces the list
     * instead of adding to it.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;

    public static void actionStart(Activity context, String roomId, List<Long> adminUids) {
        Intent intent = new Intent(context, SelectorUserActivity.class);
        intent.putExtra("roomId", roomId);
        // Copied into an ArrayList, which is Serializable, so it can be put as an extra and read
        // back with getSerializableExtra.
        intent.putExtra("adminUids", new ArrayList<>(adminUids));
        context.startActivity(intent);
    }

    @Override
    public SelectorUserPresenter createPresenter() {
        return new SelectorUserPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectoruser;
    }

    @Override
    public void bindUI(View rootView) {
        binding = ActivitySelectoruserBinding.bind(((ViewGroup) rootView.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        adminUids = (List<Long>) getIntent().getSerializableExtra("adminUids");
        // Without the extra nothing is filtered out and maxSelect becomes MAX_COUNT.
        if (adminUids == null) {
            adminUids = new ArrayList<>();
        }
        // the first uid is the current user's, the rest are admins or the placeholder
        int admins = 0;
        // Index 0 is skipped and zero entries are not counted. Example: [currentUid, 11, 0] gives
        // admins = 1, so maxSelect = MAX_COUNT - 1. If admins reach MAX_COUNT, maxSelect is 0 or
        // below and every new tick is refused.
        for (int i = 1; i < adminUids.size(); i++) {
            if (adminUids.get(i) != 0) {
                admins++;
            }
        }
        maxSelect = SettingAdminActivity.MAX_COUNT - admins;
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvTitle.setText("设置管理员");
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Four columns, matching the span count given to the spacing decoration below.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(5), false));
        binding.recyclerView.setHasFixedSize(true);

        mAdapter = new SelectorUserAdapter(R.layout.item_selectoruser_view, false);
        mAdapter.bindToRecyclerView(binding.recyclerView);
        mAdapter.setNewData(mUserBeanList);
        mAdapter.setOnItemChildClickListener(itemChildClickListener);
        // Triggers onRefresh, which resets the page and loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_finish) {
            List<Long> selected = mAdapter.getSelectList();
            // An empty selection is refused with a toast before any request.
            if (selected.isEmpty()) {
                showToast("请选择成员");
                return;
            }
            getPresenter().setAdmin(roomId, selected);
        }
    }

    private final BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        UserBean bean = mAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Only ticking a new member is limited; unticking is always allowed. Example: with
        // maxSelect 2 and two ticked, a third tick shows the toast and changes nothing.
        if (!bean.checked && mAdapter.getSelectList().size() >= maxSelect) {
            showToast("最多设置" + SettingAdminActivity.MAX_COUNT + "个管理员");
            return;
        }
        bean.checked = !bean.checked;
        mAdapter.notifyItemChanged(position);
    };

    @Override
    public void userListSuccess(SpaceDetailsBean data) {
        // A reply can arrive after the screen has closed; it is ignored then.
        if (isFinishing() || isDestroyed() || data == null) {
            return;
        }
        UserListBean bean = data.getUsers();
        mAdapter.setSpaceDetailsBean(data);
        if (bean != null) {
            isEnd = bean.end;
            if (loadLast == XConf.DEFAULT_PAGELAST) {
                mUserBeanList.clear();
            }
            if (bean.list != null && bean.list.size() > 0) {
                // The page advances only when items came back, so an empty reply leaves the next
                // request on the same page.
                loadLast++;
                // The cast makes the uid box as a Long, so contains can match the Long elements.
                // This removes the current user and existing admins from each page before it is
                // shown.
                CollectionUtils.filter(bean.list, userBean -> !adminUids.contains((long) userBean.uid));
                mUserBeanList.addAll(bean.list);
            }
            mAdapter.notifyDataSetChanged();
        }
        // Both are finished because the request may have come from either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh(100);
        binding.refreshLayout.finishLoadMore(100);
    }

    @Override
    public void userListFail() {
        binding.refreshLayout.finishRefresh(100);
        binding.refreshLayout.finishLoadMore(100);
    }

    @Override
    public void setAdminResult(List<Long> userIds, boolean status) {
        // On failure nothing happens and the screen stays open with its ticks.
        if (status) {
            // SettingAdminActivity reloads its admins when it comes back to the front
            showToast("设置成功");
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadLast = XConf.DEFAULT_PAGELAST;
        userList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isEnd) {
            // Only stops the load-more indicator; no request is sent past the last page.
            refreshLayout.finishLoadMore();
        } else {
            userList();
        }
    }

    private void userList() {
        // Asks for page loadLast with XConf.MAX_PAGESIZE members per page.
        getPresenter().userList(roomId, 3, XConf.MAX_PAGESIZE, loadLast);
    }
}
