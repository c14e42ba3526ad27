/*
 * Shows a space's groups in a two-column paged grid, loaded through SpaceGroupPresenter with
 * pull-to-refresh and load-more, and lets the user open a group or create one. initView builds the
 * grid and sends the first page request. The presenter answers through myIndexSuccess or onError,
 * which update the shared paging state (page, end) and re-enable whichever gesture was switched
 * off while the request ran. Tapping a group routes on its audit status, either signing in through
 * the presenter (answered in roomUserSigninSuccess or roomUserSigninFaild) or opening another
 * screen. EventBus group events received between onCreate and onDestroy reload the list from the
 * first page.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceGroupData;
import com.lorvotia.lookback.entity.event.GroupEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.adapter.SpaceGroupAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SpaceGroupContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceGroupPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.AlertDialog;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功    能：空间小组
 */

public class SpaceGroupActivity extends BaseActivity<SpaceGroupPresenter> implements View.OnClickListener, SpaceGroupContract.View {

    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;
    @BindView(R.id.recyclerViewMine)
    RecyclerView recyclerviewMain;
    @BindView(R.id.refreshLayout_mine)
    SmartRefreshLayout refreshMainLayout;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.tv_nodatamsg)
    TextView tvNodatamsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private SpaceGroupAdapter adapter;
    private GridLayoutManager mLayoutManager;
    private String roomId;

    /**
     * Next page number to request; starts at 1, is set back to 1 by refresh and group events, and
     * rises by one on each non-null reply.
     */
    int page = 1;
    private int pageSize = 20;
    /**
     * Set to true before a load-more request is sent, so a second trigger before the reply arrives
     * finishes with "no more data" instead of sending again. The reply then replaces it with the
     * server's data.end, and an error clears it.
     */
    private boolean end;
    /**
     * Last successful reply; onClick reads its allowEntry flag, so creating a group is refused
     * until a first page has arrived.
     */
    SpaceGroupData spaceGroupData;
    /**
     * Taken from the launching intent, true when absent; it only picks the add icon and how a
     * group tap is handled, not whether creation is allowed.
     */
    private boolean allowEntry;//是否在使用范围内

    /**
     * The extra keys written here must match the ones read back in initData.
     */
    public static void actionStart(Context context, String roomId, boolean allowEntry) {
        Intent intent = new Intent(context, SpaceGroupActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("allowEntry", allowEntry);
        context.startActivity(intent);
    }


    @Override
    public SpaceGroupPresenter createPresenter() {
        return new SpaceGroupPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        allowEntry = intent.getBooleanExtra("allowEntry", true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so handleGroupEvent only receives events
        // while the activity exists.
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
        // The icon follows the intent's flag only; the add click itself checks the server's flag
        // in spaceGroupData.
        if (allowEntry) {
            ivAdd.setImageResource(R.mipmap.group_ic_add);
        } else {
            ivAdd.setImageResource(R.mipmap.group_ic_add_disable);
        }
        ivAdd.setVisibility(View.VISIBLE);
        initAdapter();
        addListener();
        //数据刷新
        loadAdapterData(false);
    }

    private void addListener() {
        ivMineBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        adapter.setOnAdapterItemListener(new SpaceGroupAdapter.OnAdapterItemListener() {
            @Override
            public void onItemClick(int position) {
                // auditStatus picks the action: 1 opens the group, 0 shows a pending-review
                // dialog, -1 shows a rejected dialog, and any other value does nothing.
                SpaceGroupData.ListBean bean = adapter.getDataList().get(position);
                if (bean.auditStatus == 1) {
                    if (bean != null) {
                        if (allowEntry) {
                            // Signing in is asynchronous; the presenter answers in
                            // roomUserSigninSuccess or roomUserSigninFaild, and the bean is passed
                            // along so the success handler can use its uid and name.
                            getPresenter().room_user_signin(bean, bean.groupId);
                        } else {
                            GroupDetailsOutActivity.startAction(SpaceGroupActivity.this, bean.name, bean.groupId);
                        }
                    }
                } else if (bean.auditStatus == 0) {
                    DialogUtils.coverAuditDialog(SpaceGroupActivity.this, R.drawable.cover_alert_img, "审核中","您已提交认证申请，将在1-3个工作日为您反馈审核结果", "好的", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {

                        }
                    });
                } else if (bean.auditStatus == -1) {
                    DialogUtils.coverAuditDialog(SpaceGroupActivity.this, R.drawable.restart_alert_img, "审核未通过","小组没有通过审核不能进入", "好的", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {

                        }
                    });
                }
            }

            @Override
            public void onHeadClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    private void initAdapter() {
        // Two columns with 16dp spacing; the same manager is handed to the adapter as well as to
        // the RecyclerView.
        mLayoutManager = new GridLayoutManager(this, 2);
        adapter = new SpaceGroupAdapter(this, 0);
        adapter.setGridLayoutManager(mLayoutManager);
        recyclerviewMain.setLayoutManager(mLayoutManager);
        recyclerviewMain.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(16), false));
        recyclerviewMain.setAdapter(adapter);

        refreshMainLayout.setEnableAutoLoadMore(true);
        refreshMainLayout.autoLoadMore();
        refreshMainLayout.finishLoadMore();
        //刷新与加载更多监听
        refreshMainLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is switched off while refreshing and switched back on by myIndexSuccess or
            // onError, so a load-more cannot start during the refresh.
            refreshMainLayout.setEnableLoadMore(false);
            refreshMainLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Resetting page and the no-more-data state before the request makes the reply
                    // replace the list starting from page 1.
                    page = 1;
                    refreshLayout.setNoMoreData(false);
                    loadAdapterData(false);
                }
            }, 100L);
        });
        refreshMainLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Refresh stays disabled until the load-more reply, an error, or the no-more-data
                // branch below turns it back on.
                refreshMainLayout.setEnableRefresh(false);
                refreshMainLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With end already true, either because a request is in flight or because
                        // the server reported the last page, the gesture just ends in the
                        // no-more-data state instead of requesting.
                        if (!end) {
                            end = true;
                            loadAdapterData(true);
                        } else {
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                }, 100L);
            }
        });
    }

    /**
     * Requests the current page; loadMore is echoed back to myIndexSuccess to choose between
     * replacing and appending.
     */
    final void loadAdapterData(boolean loadMore) {
        getPresenter().my_index(roomId, page, pageSize, loadMore);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.iv_add:
                // certStatus is only consulted when the last reply allowed entry: -2 and -1 lead
                // to the authentication prompt, 0 to a waiting toast, 1 to CreateGroupActivity,
                // and other values do nothing.
                Integer certStatus = UserManager.getInstance().getUserInfo().getCertStatus();
                if (spaceGroupData != null && spaceGroupData.allowEntry) {
                    if (certStatus == -2) {
                        dialogAuthentication();
                    } else if (certStatus == 0) {
                        showToast("请耐心等待，真人头像正在审核");
                    } else if (certStatus == 1) {
                        CreateGroupActivity.actionStart(this, roomId);
                    } else if (certStatus == -1) {
                        dialogAuthentication();
                    }
                } else {
                    showToast("你已离开该空间使用范围不能创建小组");
                }
                break;
        }
    }

    /**
     * 提示认证(只有通过真实头像认证的用户才能创建小组)
     */
    private void dialogAuthentication() {
        AlertDialog dialog = new AlertDialog(SpaceGroupActivity.this, "真实头像认证", "只有通过真实头像认证的用户才能创建小组。", getResources().getString(R.string.cancel),
                getResources().getString(R.string.dialog_rz_left), false, false, false, true).builder();
        // The left button only closes the dialog; the right one opens the authentication flow and
        // then closes it.
        dialog.setPositiveButtonDouble_left(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setPositiveButtonDouble_right(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthenticationStartActivity.actionStart(SpaceGroupActivity.this);
                dialog.dismiss();
            }
        })
                .show();

    }

    @Override
    public void myIndexSuccess(SpaceGroupData data, boolean loadMore) {
        // Replies that arrive after the activity is finishing or destroyed are dropped, so no view
        // is touched.
        if (!isFinishing() && !isDestroyed()) {
            if (data != null) {
                if (data != null) {
                    spaceGroupData = data;
                }
                // page advances on every non-null reply and an empty load-more page undoes it
                // below, so the same page is asked for again; e.g. after page 1 page is 2, and if
                // page 2 comes back empty it goes to 3 and back to 2.
                page++;
                // Replaces the in-flight marker set by the load-more listener with the server's
                // last-page flag.
                end = data.end;
                if (!loadMore) {
                    // First-page path: re-enables the load-more that the refresh listener disabled
                    // and replaces the list, showing the empty layout and a count of 0 when there
                    // are no items.
                    refreshMainLayout.setEnableLoadMore(true);
                    refreshMainLayout.finishRefresh(500);
                    if (data.list != null && !data.list.isEmpty()) {
                        adapter.refreshData(data.list);
                        emptyLayout.setVisibility(View.GONE);
                        recyclerviewMain.setVisibility(View.VISIBLE);
                        updateTitleContent(data.name, data.total);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerviewMain.setVisibility(View.GONE);
                        updateTitleContent(data.name, 0);
                    }
                } else {
                    // Load-more path: re-enables refresh and appends; nothing is appended for an
                    // empty page.
                    refreshMainLayout.setEnableRefresh(true);
                    refreshMainLayout.finishLoadMore(500);
                    if (data.list != null && !data.list.isEmpty()) {
                        adapter.appendList(data.list);
                    } else {
                        page--;
                    }
                }
            }
        }

    }

    @Override
    public void onError(String msg) {
        // Clearing end and re-enabling both gestures leaves the screen ready for another refresh
        // or load-more after a failed request.
        end = false;
        refreshMainLayout.finishRefresh();
        refreshMainLayout.finishLoadMore();
        refreshMainLayout.setEnableRefresh(true);
        refreshMainLayout.setEnableLoadMore(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spacegroup;
    }

    @Override
    public void roomUserSigninSuccess(SpaceGroupData.ListBean data, SigninData result) {
        // Combines the tapped group's uid and name with the room and store ids returned by the
        // sign-in.
        GroupDetailsActivity.startAction(this, data.uid, result.roomId, result.storeId, data.name);
    }

    @Override
    public void roomUserSigninFaild(int code, String msg) {
        // Code 50002 shows its message in a tips dialog; every other failure only shows a toast.
        if (code == 50002) {
            DialogUtils.addressTipsDialog(this, msg, "知道了", null);
        } else {
            showToast("" + msg);
        }
    }

    //创建或解散小组后刷新列表
    @Subscribe
    public void handleGroupEvent(GroupEvent event) {
        // Other event values are ignored; these two reload from page 1 through the replace path of
        // myIndexSuccess.
        if (event == GroupEvent.GROUP_CREATE || event == GroupEvent.GROUP_DISSOLVE) {
            page = 1;
            loadAdapterData(false);
        }
    }


    /**
     * 更新标题文字
     *
     * @param total 条数
     */
    private void updateTitleContent(String spaceName, int total) {
        // If total exceeds XConf.MAX_VALUE, the count is shown as that value followed by "+".
        String totalStr = String.valueOf(total);
        if (total > XConf.MAX_VALUE) {
            totalStr = XConf.MAX_VALUE + "+";
        }
        String titleString = String.format(getString(R.string.group_title_format), spaceName, totalStr);
        String spaceNameNew = spaceName;
        // The title may use the screen width minus 96dp.
        float ivWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48 * 2);
        // Each pass drops the last two characters of the space name and appends "...". A
        // six-character name goes to four characters plus "...", then two, then just "...", and
        // the loop stops once fewer than two characters remain, even if the title still does not
        // fit.
        while (getTextWidth(titleString) > ivWidth && spaceNameNew.length() >= 2) {//超出宽度时截短空间名
            spaceNameNew = spaceNameNew.substring(0, spaceNameNew.length() - 2);
            titleString = String.format(getString(R.string.group_title_format), spaceNameNew + "...", totalStr);
        }
        tvTitle.setText(titleString);
    }

    private float getTextWidth(String text) {
        // Measures with a fresh Paint at 16dp, so the fit test matches the title only when it is
        // drawn at that size.
        Paint paint = new Paint();
        paint.setTextSize(SizeUtils.dp2px(16));
        return paint.measureText(text);
    }

}
