/*
 * Shows the signed-in user's profile page. The page has a collapsing header with the avatar, name,
 * level, certification and shop-owner badges, and a three-column grid of footprints that the
 * presenter loads page by page. Tab selection, pull-to-refresh and load-more all go through
 * loadAdapterData. Its results come back through the MineContract.View callbacks, which update the
 * grid and the header, close the refresh widget and reset the shared page and end fields. A tap on
 * a grid item opens a chain list, a store, a group or a sign-in request, or shows an audit dialog.
 * A long press fills operationList and opens an action sheet for changing a cover or removing a
 * footprint, and AppBar offset changes fade the header block in and out.
 */
package com.lorvotia.lookingback.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.MyIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SellerStoreListActivity;
import com.lorvotia.lookback.ui.activity.SpaceChainListActivity;
import com.lorvotia.lookback.ui.activity.SpaceGroupActivity;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.lorvotia.lookingback.adapter.MineAdapter;
import com.lorvotia.lookingback.contract.MineContract;
import com.lorvotia.lookingback.presenter.MinePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心页面
 */
public class Mine1Activity extends BaseActivity<MinePresenter> implements View.OnClickListener, MineContract.View, AppBarLayout.OnOffsetChangedListener {

    /**
     * Length in milliseconds of the header fade started by handleAlphaOnTitle.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    /**
     * 定位允许的最大范围
     */
    public static final int LOCATION_MAX_DISTANCE = 200;
    /**
     * Flipped by handleToolbarTitleVisibility when the AppBar crosses 90% collapse; no view is
     * changed from it in this class.
     */
    private boolean mIsTheTitleVisible = false;
    /**
     * Tracks whether relCon is currently faded in, so a fade animation starts only when the 0.3
     * threshold is crossed and not on every offset change.
     */
    private boolean mIsTheTitleContainerVisible = true;
    private MineAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Next page to request. Every request that is not a load-more resets it to 1, and
     * myIndexSuccess advances it.
     */
    int page = 1;
    private int pageSize = 20;
    @BindView(R.id.refreshLayout_mine)
    SmartRefreshLayout refreshMainLayout;
    @BindView(R.id.recyclerViewMine)
    RecyclerView recyclerviewMain;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.main_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rel_con)
    RelativeLayout relCon;
    @BindView(R.id.tab_mine_space)
    TabLayout tabSpace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_my_shop)
    ImageView ivQrcode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.iv_mine_icon)
    ImageView iv_mine_icon;
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;
    @BindView(R.id.iv_boss)
    ImageView ivBoss;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;

    private List<String> list;
    private MyIndexData userdata;
    private UserInfo mUserInfo;
    /**
     * Set to true when any role entry from the server equals "1". Nothing in this class sets it
     * back to false, so it stays true for later responses. It is passed to EditUserInfoActivity as
     * 1 or 0.
     */
    private boolean isBoss;//是否是店主
    /**
     * Position of the last long-pressed footprint; CoverResultCallback uses it to choose which
     * item receives the newly picked cover.
     */
    private int clickIndex = 0;
    private int oldParentTopMargin = 0;
    private int oldParentLeftMargin = 0;
    /**
     * True once the server reports the last page, and also while a load-more request is in flight,
     * so a second pull cannot start a duplicate request.
     */
    private boolean end;
    /**
     * Rows shown by showMore. Every long-press path that opens the sheet clears and refills this
     * list first, so the three entries added in initData are replaced before they are ever shown.
     */
    private List<String> operationList = new ArrayList<>();
    /**
     * Starts this page with the given search type as an extra; this class does not read the extra
     * back.
     */
    public static void actionStart(Context context, int searchType) {
        Intent intent = new Intent(context, Mine1Activity.class);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }
    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }
    /**
     * Room type filter sent with my_index: -1 for the first tab and 4 for the second.
     */
    int roomType = -1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView and onResume dereference mUserInfo to read the name and avatar, so it must be
        // non-null by then.
        mUserInfo = UserManager.getInstance().getUserInfo();
        operationList.add("更换封面");
        operationList.add("封面广场");
        operationList.add("更换封面");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addListener calls methods on adapter and on the bound views, so initAdapter must already
        // have run by the time this line executes.
        addListener();
    }
    @Override
    public void initView() {
        super.initView();
        // The adapter has to exist before the first load, because myIndexSuccess hands the loaded
        // list straight to it.
        initAdapter();
        loadAdapterData(roomType, false);
        initTablayout();
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // String concatenation turns a null name into the text "null" instead of throwing.
        collapsingToolbarLayout.setTitle(mUserInfo.getName() + "");
        //没有折叠之前的字体颜色
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.color_262626));
        //toolbar完全折叠后的字体颜色
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.color_262626));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserInfo = UserManager.getInstance().getUserInfo();
        // The avatar and name are read again on every resume, so a change stored in UserManager
        // while another screen was open appears when this page returns to the front.
        GlideUtils.setRoundImage(this, iv_mine_icon, Utils.swapUrl(mUserInfo.getAvatar()), 36, R.drawable.profile_head);
        tvName.setText(mUserInfo.getName() + "");
    }

    private List<String> tabContent = new ArrayList<>();

    /**
     * 初始化tablayout
     */
    private void initTablayout() {
        tabContent.add("0");
        tabContent.add("0");
        String[] tabTitle = getResources().getStringArray(R.array.mine_title);
        //添加tab控件
        for (int i = 0; i < tabTitle.length; i++) {
            tabSpace.addTab(tabSpace.newTab());
            TabLayout.Tab tab = tabSpace.getTabAt(i);
            //加载tab的自定义布局
            View customView = LayoutInflater.from(this).inflate(R.layout.item_mine_tab, null);
            TextView title = customView.findViewById(R.id.tv_space_tab_title);
            title.setText(tabTitle[i]);
            tab.setCustomView(customView);
            tab.setTag(i);

            // The first tab starts selected with roomType -1, which matches the filter used by the
            // initial load in initView.
            if (i == 0) {
                roomType = -1;
                updateTabViewState(tab, true);
            } else {
                updateTabViewState(tab, false);
            }
        }
        tabSpace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabViewState(tab, true);
                // The tag is the index set in the loop above. Positions other than 0 and 1 leave
                // roomType unchanged, so a third title would reload with whatever filter was last
                // used.
                int position = (int) tab.getTag();
                if (position == 0) {
                    roomType = -1;
                } else if (position == 1) {
                    roomType = 4;
                }
                // isLoadMore is false, so switching tabs always restarts the list from page 1.
                loadAdapterData(roomType, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //添加分割线
        LinearLayout tabStrip = (LinearLayout) tabSpace.getChildAt(0);
        // The first child of a TabLayout is the strip that holds the tab views, so dividers
        // between its children draw a line between adjacent tabs, inset 15dp at top and bottom.
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.profile_ic_line));
        tabStrip.setDividerPadding(SizeUtils.dp2px(15));
    }
    /**
     * 点击事件监听
     */
    private void addListener() {
        ivMineBack.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        iv_mine_icon.setOnClickListener(this);
        ivQrcode.setOnClickListener(this);
        adapter.setOnAdapterItemListener(new MineAdapter.OnAdapterItemListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's current data list, so the item is read at click
                // time and not captured when the cell was bound.
                MyIndexData.RoomHistoysBean.ListBean roomBean = adapter.getDataList().get(position);
                if (roomBean != null) {
                    // Only approved items (auditStatus 1) can be entered; any other status goes to
                    // cheakAuditState, which shows a dialog for -1 and 0.
                    if (roomBean.auditStatus == 1) {
                        // Role 1 on a chain store opens the chain list directly. Any other
                        // approved item first asks for confirmation through spaceOutDialog and
                        // then starts a sign-in request.
                        if (roomBean.userRole == 1 && roomBean.chainStore) {//当userRole为1且是连锁店时 进入连锁店列表
                            SpaceChainListActivity.actionStart(Mine1Activity.this, roomBean.id, roomBean.name);
                        } else {
                            //单店
                            DialogUtils.spaceOutDialog(Mine1Activity.this, roomBean.id, new DialogUtils.OnCancleOrOkClickListener() {
                                @Override
                                public void onOkClick() {
                                    jumpLocationSpace(roomBean.roomType, roomBean.allowEntry, roomBean.id, position, roomBean.groupName);
                                }
                            });
                        }
                    }else {
                        cheakAuditState(roomBean);
                    }
                }
            }

            @Override
            public void onItemLongClick(int position) {
                oldParentTopMargin = position;
                MyIndexData.RoomHistoysBean.ListBean bean = adapter.getDataList().get(position);
                if (bean != null) {
                    clickIndex = position;
                    // Chooses the sheet rows from the audit status: rejected (-1) offers deletion,
                    // pending (0) only shows the status dialog, approved (1) depends on room type,
                    // role and favorite, and any other value does nothing.
                    switch (bean.auditStatus) {
                        case -1:
                            //审核不通过 操作是 删除足迹
                            operationList.clear();
                            operationList.add("删除足迹");
                            if (operationList.size() > 0) {
                                showMore(position);
                            }
                            break;
                        case 0:
                            //审核中 提示审核状态
                            cheakAuditState(bean);
                            break;
                        case 1:
                            //审核通过
                            if (bean.roomType == 4) {//小组足迹 删除足迹
                                operationList.clear();
                                operationList.add("删除足迹");
                            }else {
                                if (bean.userRole == 4||bean.userRole == 1) {//更换封面
                                        operationList.clear();
                                        operationList.add("更换封面");
                                } else {
                                    operationList.clear();
                                    operationList.add("删除足迹");
                                }
                                if (bean.favorite) {//收藏的空间不显示操作
                                    operationList.clear();
                                }
                            }
                            if (operationList.size() > 0) {
                                showMore(position);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onItemSmallGroupClick(int position) {
                //点击进入小组
                MyIndexData.RoomHistoysBean.ListBean bean = adapter.getDataList().get(position);
                if (bean != null) {
                    if (bean.auditStatus == 1) {
                        SpaceGroupActivity.actionStart(Mine1Activity.this, bean.id, bean.allowEntry);
                    }
                }
                // Also runs after the approved branch; cheakAuditState shows nothing for status 1
                // or a null bean, so only -1 and 0 produce a dialog.
                cheakAuditState(bean);
            }

            @Override
            public void onItemStoStore(int position) {
                //点击进入店铺
                MyIndexData.RoomHistoysBean.ListBean bean = adapter.getDataList().get(position);
                if (bean != null) {
                    if (bean.auditStatus == 1) {
                        BuyerStoreGoodsListActivity.actionStart(Mine1Activity.this, 0, bean.id);
                    } else {
                        cheakAuditState(bean);
                    }
                }
            }

            @Override
            public void onItemAuditState(int position) {
                MyIndexData.RoomHistoysBean.ListBean bean = adapter.getDataList().get(position);
                cheakAuditState(bean);
            }

            @Override
            public void onItemLevelClick(int position) {
                // Returns when the page is finishing or destroyed; no other action is taken for a
                // level click.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
            }
        });
    }

    /**
     * 跳转到空间详情
     */
    private void jumpLocationSpace(int roomType, boolean allowEntry, String id, int position, String groupName) {
        // Only id and position reach the presenter. Navigation happens later in
        // roomUserSigninSuccess, and failures arrive in roomUserSigninFaild.
        getPresenter().room_user_signin(id, position);
    }

    /**
     * Shows a dialog for a rejected (-1) or pending (0) item. A null bean and every other status,
     * including 1, produce nothing.
     */
    private void cheakAuditState(MyIndexData.RoomHistoysBean.ListBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.auditStatus == -1) {
            DialogUtils.generalDialog(this, "空间没有通过审核不能进入", "审核未通过",
                    R.drawable.restart_alert_img, "知道了", null);
        } else if (bean.auditStatus == 0) {
            DialogUtils.generalDialog(this, "您已提交创建申请，将在1-3个工\n作日为您反馈审核结果", "空间审核中",
                    R.drawable.check_alert_group, "知道了", null);
        }
    }

    private void initAdapter() {
        // Three equal columns with 1dp gaps, the first argument of the decoration matching the
        // span count; the false flag is passed through to GridSpacingItemDecoration.
        mLayoutManager = new GridLayoutManager(this, 3);
        adapter = new MineAdapter(this,0);
        recyclerviewMain.setLayoutManager(mLayoutManager);
        recyclerviewMain.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1), false));
        recyclerviewMain.setAdapter(adapter);
        refreshMainLayout.setEnableAutoLoadMore(true);
        refreshMainLayout.autoLoadMore();
        refreshMainLayout.finishLoadMore();
        refreshMainLayout.setOnRefreshListener((RefreshLayout layout) -> {
            //下拉刷新禁止上拉加载，防止出bug
            refreshMainLayout.setEnableLoadMore(false);
            refreshMainLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After a 100ms delay, page returns to 1 and the no-more-data state is
                    // cleared, so load-more works again after an earlier pull reached the end.
                    page = 1;
                    layout.setNoMoreData(false);
                    loadAdapterData(roomType, false);
                }
            }, 100);
        });
        refreshMainLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //禁止下拉刷新，防止出bug
                refreshMainLayout.setEnableRefresh(false);
                refreshMainLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // end is set to true before the request so a second pull cannot start
                        // another load. A success response resets it from the server's end
                        // flag, and an error clears it so the page can be requested again.
                        if (!end) {
                            end = true;
                            loadAdapterData(roomType, true);
                        } else {
                            // When end is already true, no request is sent: the footer closes, is
                            // marked as having no more data, and refresh is enabled again.
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                }, 100);
            }
        });
    }
    final void loadAdapterData(int roomType, boolean isLoadMore) {
        // Example: after two loaded pages page is 3; a tab switch calls this with isLoadMore
        // false, so page becomes 1 and the request asks for page 1 with 20 items.
        if (!isLoadMore) {//当不是加载更多时 初始化 page为1
            page = 1;
        }
        ///获取我的数据
        getPresenter().my_index(roomType, page, pageSize, isLoadMore);
    }
    @Override
    public void onClick(View v) {
        // Each icon registered in addListener maps to one destination; any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_setting:
                SettingActivity.actionStart(this);
                break;
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.iv_my_shop:
                //个人主页的我的店铺
                SellerStoreListActivity.actionStart(this, null);
                break;
            case R.id.iv_mine_icon:
                //个人主页编辑埋点
                BuriedPointUtils.sendAliCustomHitBuilder("clickMineHeadEdit");
                EditUserInfoActivity.startAction(this, isBoss ? 1 : 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 1011 is the request code showMore uses to start CoverSquareActivity. The
                // returned index selects the grid item whose cover is updated, and it defaults to
                // 0 when the extra is absent.
                case 1011:
                    if (data != null) {
                        //封面广场回来更新封面
                        String coverStr = data.getStringExtra("coverStr");
                        int index = data.getIntExtra("index", 0);
                        String coverid = data.getStringExtra("coverid");
                        getPresenter().cover_ref(adapter.getDataList().get(index).id, coverid, coverStr, index, false);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result posts an empty LocalMedia on the default EventBus.
            EventBus.getDefault().post(new LocalMedia());
        }
    }

    @Override
    public void onError(String msg) {
        // Clearing end allows the same page to be requested again, because page only advances on
        // success. Both indicators are closed and both gestures are re-enabled.
        end = false;
        refreshMainLayout.finishRefresh();
        refreshMainLayout.finishLoadMore();
        refreshMainLayout.setEnableRefresh(true);
        refreshMainLayout.setEnableLoadMore(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so this class puts no option entries in the
        // toolbar menu.
        return true;
    }

    @Override
    public void myIndexSuccess(int type, MyIndexData userdata, boolean isLoadMore) {
        // Responses that arrive while the page is finishing are dropped. A null response returns
        // before any refresh or load indicator is closed.
        if (isFinishing() || isDestroyed()) return;
        if (null == userdata) return;
        // page is advanced before the list is checked, and an empty load-more result undoes this
        // below. Example: a request for page 3 returns an empty list, so page goes to 4 and then
        // back to 3, and the next pull asks for page 3 again.
        page++;
        // The server's end flag replaces the in-flight marker set by the load-more listener.
        this.end = userdata.roomHistoys.end;
        if (!isLoadMore) {
            //刷新成功
            refreshMainLayout.setEnableLoadMore(true);
            refreshMainLayout.finishRefresh(500);
            // An empty first page shows the empty layout, with a group-specific message when the
            // request type is 4 and a space message otherwise.
            if (userdata.roomHistoys.list == null || userdata.roomHistoys.list.isEmpty()) {
                //如果list为空说明没有任何数据，显示空页面
                if (type == 4) {
                    tvEmpty.setText("快去首页查看附近小组\n生成自己的第一个足迹吧！");
                } else {
                    tvEmpty.setText("快去首页查看附近空间 \n生成自己的第一个足迹吧！");
                }
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerviewMain.setVisibility(View.GONE);
            } else {
                adapter.refreshData(userdata.roomHistoys.list);
                emptyLayout.setVisibility(View.GONE);
                recyclerviewMain.setVisibility(View.VISIBLE);
            }
            // The header badges and the locally stored level are updated only from refresh
            // responses; load-more responses touch just the grid.
            if (userdata != null) {
                this.userdata = userdata;
                if (userdata.user != null) {
                    //是否显示认证图标
                    ivAuthentication.setVisibility(userdata.user.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
                    // A level of 0 or below hides the label, though its text is still set.
                    tvUserLevel.setVisibility(userdata.user.level > 0 ? View.VISIBLE : View.GONE);
                    tvUserLevel.setText("Lv." + userdata.user.level);
                    // The certification status and level are also written back into the UserInfo
                    // kept by UserInfoDbManager, so other screens reading it see the new values.
                    UserInfo dbUserInfo = UserInfoDbManager.getUserInfo();
                    dbUserInfo.setCertStatus(userdata.user.getCertStatus());
                    dbUserInfo.setLevel(userdata.user.level);
                    UserInfoDbManager.saveUserInfo(dbUserInfo);
                }
                if (userdata.userRoleList!=null&&userdata.userRoleList.size()>0) {
                    //店主标签
                    for (int i = 0; i < userdata.userRoleList.size(); i++) {
                        if ("1".equals(userdata.userRoleList.get(i).userRole)) {
                            isBoss = true;
                        }
                    }
                    if (isBoss) {
                        ivBoss.setVisibility(View.VISIBLE);
                    } else {
                        ivBoss.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ivBoss.setVisibility(View.INVISIBLE);
                }
                //有店铺时显示店铺入口
                if (userdata.hasStore) {
                    ivQrcode.setVisibility(View.VISIBLE);
                } else {
                    ivQrcode.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            //上拉加载成功
            refreshMainLayout.setEnableRefresh(true);
            refreshMainLayout.finishLoadMore(500);
            if (userdata.roomHistoys.list != null && !userdata.roomHistoys.list.isEmpty()) {
                adapter.appendList(userdata.roomHistoys.list);
            } else {
                page--;
            }
        }
    }

    @Override
    public void coverSetSuccess(String cover_url, String coverUrl, int index) {
        if (isFinishing() || isDestroyed()) return;
        if (adapter == null) return;
        showToast("封面更改成功");
        // A null or empty image list is replaced with a new one. The list is then cleared so the
        // cell holds exactly the new cover URL before only that row is redrawn.
        if (CollectionUtils.isEmpty(adapter.getDataList().get(index).images)) {
            adapter.getDataList().get(index).images = new ArrayList<>();
        }
        adapter.getDataList().get(index).images.clear();
        adapter.getDataList().get(index).images.add(coverUrl);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void modifyCoverError() {
        showToast("更改失败");
    }

    @Override
    public void myHistoryRemoveSuccess(int position) {
        //删除成功
        List<MyIndexData.RoomHistoysBean.ListBean> mData = new ArrayList<>();
        mData.addAll(adapter.getDataList());
        mData.remove(position);
        adapter.refreshData(mData);
    }

    @Override
    public void myHistoryRemoveError(int position) {
        showToast("删除失败");
    }

    @Override
    public void roomUserSigninSuccess(SigninData data, int position) {
        // Opens the space page with the sign-in data returned by the presenter.
        LocationSpaceActivity.startAction(this, data);
    }

    @Override
    public void roomUserSigninFaild(int code, String msg, int position, String groupId) {
        // Codes 50002 and 50006 get dedicated dialogs; any other code shows the server message as
        // a toast.
        if (code == 50002) {
            DialogUtils.addressTipsDialog(this, "这个空间和你不再一个商圈哟！",
                    "知道了", null);
        } else if (code == 50006) {
            DialogUtils.coverAuditDialog(this, R.drawable.restart_alert_img, "暂无空间",
                    "兴趣空间已被平台关闭，不能进入", "我知道了", null);
        } else {
            showToast(msg);
        }
    }

    /**
     * Receives the images chosen in the cover picker and sends each to modifyCover for the
     * footprint at clickIndex. The picker runs in single-select mode, so one item is expected.
     */
    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {
        private Context mContext;

        public CoverResultCallback(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                String filePath;
                // The cropped file is used when cropping was applied, which the picker requests
                // with a fixed 1:1 ratio.
                if (media.isCut()) {
                    filePath = media.getCutPath();
                } else {
                    filePath = media.getPath();
                }
                getPresenter().modifyCover(adapter.getDataList().get(clickIndex).id, filePath, clickIndex, true, false);
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * 弹窗选择
     */
    private void showMore(int index) {
        // A cancelable sheet with one row per operationList entry; delete rows are red and all
        // others black.
        final ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < operationList.size(); i++) {
            // The loop index is captured so that the click handler reads the row label from
            // operationList at click time.
            int finalI = i;
            dialog.addSheetItem(operationList.get(i),
                    operationList.get(i).equals("删除足迹") ? ActionSheetDialog.SheetItemColor.Red : ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            String string = operationList.get(finalI);
                            if (string.equals("更换封面")) {
                                // Opens the gallery with a camera option, single selection and a
                                // square crop without free-style resizing or rotation; the result
                                // goes to CoverResultCallback.
                                PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle();
                                PictureSelector.create(mActivity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureCropStyle(mCropParameterStyle)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .previewImage(false)
                                        .isCamera(true)
                                        .imageSpanCount(3)
                                        .enableCrop(true)// 是否裁剪
                                        .withAspectRatio(1, 1)
                                        .hideBottomControls(true)
                                        .freeStyleCropEnabled(false)
                                        .circleDimmedLayer(false)
                                        .showCropFrame(true)
                                        .showCropGrid(false)
                                        .rotateEnabled(false)
                                        .scaleEnabled(true)
                                        .forResult(new Mine1Activity.CoverResultCallback(Mine1Activity.this));
                            } else if (string == "封面广场") {
                                // Uses request code 1011, which onActivityResult matches to apply
                                // the chosen cover to the same index.
                                CoverSquareActivity.actionStartForResult(Mine1Activity.this, adapter.getDataList().get(index).id, adapter.getDataList().get(index).name, index, 1011);
                            } else if (string == "删除足迹") {
                                //删除足迹埋点
                                BuriedPointUtils.sendAliCustomHitBuilder("clickMineDelItem");
                                // The result returns through myHistoryRemoveSuccess or
                                // myHistoryRemoveError with the same index.
                                getPresenter().my_history_remove(adapter.getDataList().get(index).id, index);
                            }
                        }
                    });
        }
        dialog.show();
    }
    /**
     * 根据折叠比例调整标题显示
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Example: an offset of -150 with a scroll range of 300 gives 0.5. The header container
        // fades out because 0.5 ≥ 0.3, and the toolbar-title flag stays false because 0.5 < 0.9.
        final int maxScroll = appBarLayout.getTotalScrollRange();
        final float percentage = (float) Math.abs(offset) / (float) maxScroll;
        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);
    }

    /**
     * 根据折叠比例记录标题是否可见
     */
    private void handleToolbarTitleVisibility(float percentage) {
        // Only the flag changes here; no view is shown or hidden by this method.
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                //当折叠超过比例且标题不可见时 标记为可见
                mIsTheTitleVisible = true;
            }
        } else {
            if (mIsTheTitleVisible) {
                //当折叠不超过比例且当前可见为true的时候
                mIsTheTitleVisible = false;
            }
        }
    }
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;
    private void handleAlphaOnTitle(float percentage) {
        // An animation starts only when the percentage crosses 0.3. Later offsets on the same side
        // find the flag already matching and do nothing.
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(relCon, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);

                mIsTheTitleContainerVisible = false;
            }

        } else {

            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(relCon, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f;
    /**
     * 透明度渐变
     */
    public static void startAlphaAnimation(View v, long duration, int visibility) {
        // VISIBLE fades from 0 to 1 and any other value fades from 1 to 0. setFillAfter keeps the
        // final alpha, while the view's visibility property itself is not changed.
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are skipped. The selected state toggles the indicator image
        // and the title's selected flag, which a state-based style on the title can react to.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tabTitle = tabView.findViewById(R.id.tv_space_tab_title);
            ImageView viewTabSelected = tabView.findViewById(R.id.iv_tab_selected);
            if (isSelected) {
                viewTabSelected.setVisibility(View.VISIBLE);
            } else {
                viewTabSelected.setVisibility(View.GONE);
            }
            tabTitle.setSelected(isSelected);
        }
    }
}
