/*
 * Nearby-spaces screen: a two-row, sideways-scrolling grid of spaces and a side panel of updates
 * from the user's spaces, both paged and loaded through LocationMainPresenter, whose replies
 * arrive in the LocationMainContract.View methods below. Nothing loads until the location
 * permission is granted; checkPermission then auto-refreshes both lists, and a location fix does
 * the same while the grid is empty. page and leftPage hold the next page to ask for and advance
 * only when rows come back. A tap opens the chain list for a chain owner or else signs in, opening
 * LocationSpaceActivity on success; a long-press edit uploads a new cover.
 */
package com.lorvotia.lookback.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.contract.LocationMainContract;
import com.lorvotia.lookback.entity.CodeToRoomData;
import com.lorvotia.lookback.entity.HomeRemindBean;
import com.lorvotia.lookback.entity.HotKeyworkdBean;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.event.LocationEvent;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.presenter.LocationMainPresenter;
import com.lorvotia.lookback.ui.activity.CreateSpaceSelectActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SpaceChainListActivity;
import com.lorvotia.lookback.ui.adapter.MainLeftAdapter;
import com.lorvotia.lookback.ui.adapter.MainListAdapter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookback.weights.guide.ParentGuideView;
import com.lorvotia.lookingback.activity.Mine1Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近空间首页：附近的空间(横向刷新列表)，左侧我关注空间的新动态，搜索、创建空间、消息和个人中心入口
 */
public class LocationMainActivity extends BaseActivity<LocationMainPresenter> implements LocationMainContract.View, View.OnClickListener {

    /**
     * ButterKnife binds these fields from the ids in activity_location_main.
     */
    @BindView(R.id.refreshLayout_main)
    SmartRefreshHorizontal refreshMainLayout;
    @BindView(R.id.recyclerview_main)
    RecyclerView recyclerviewMain;
    @BindView(R.id.search_keyword)
    MarqueeView searchKeyword;
    @BindView(R.id.refreshLayout_leftview)
    SmartRefreshLayout refreshLayout_leftview;
    @BindView(R.id.tv_nowaddress)
    TextView tvNowaddress;
    @BindView(R.id.cl_requestpermission)
    ConstraintLayout clRequestpermission;
    @BindView(R.id.rel_content)
    RelativeLayout relContent;
    @BindView(R.id.tv_requestpermission)
    TextView tvRequestpermission;
    @BindView(R.id.mh_head)
    MaterialHeader mhHead;
    @BindView(R.id.mh_footer)
    MaterialHeader mhFooter;
    @BindView(R.id.iv_tab_profile)
    ImageView ivTabProfile;
    @BindView(R.id.iv_tab_message)
    ImageView ivTabMessage;
    /**
     * Hidden in initView; no code in this class shows it again.
     */
    @BindView(R.id.unread_num)
    TextView tvUnread;
    @BindView(R.id.iv_create_space)
    ImageView ivCreateSpace;
    @BindView(R.id.iv_tab_profile_anim)
    LottieAnimationView ivTabProfileAnim;
    @BindView(R.id.ll_leftview)
    RelativeLayout llLeftview;
    @BindView(R.id.iv_show_cspace)
    ImageView iv_show_cspace;
    @BindView(R.id.rv_left_content)
    RecyclerView rvLeftContent;
    @BindView(R.id.tv_left_title)
    TextView tv_left_title;
    @BindView(R.id.guide_view_main)
    ParentGuideView guideViewMain;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * The grid adapter exposes getDataList, which the click, cover and getRoomSuccess paths index
     * into by position.
     */
    private MainListAdapter mMainAdapter;
    /**
     * Bound to rvLeftContent in initLeftList, which setEmptyView in roomRemindList relies on.
     */
    private MainLeftAdapter mLeftAdapter;

    /**
     * Both lists request 20 rows per page.
     */
    private int pageSize = 20;
    // 下一次请求的页码
    private int page = 1;
    /**
     * Next page of the side panel, kept the same way as page.
     */
    private int leftPage = 1;
    /**
     * Set when the edit button of a row's long-press menu is tapped; the picked cover goes to that
     * row's space.
     */
    private int coverIndex;

    @Override
    public LocationMainPresenter createPresenter() {
        return new LocationMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so handleEvent receives
        // location events for the whole life of the screen.
        EventBus.getDefault().register(this);
        getPresenter().userGet();
        getPresenter().getConfigGlobal();
    }

    @Override
    public void initView() {
        super.initView();
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivCreateSpace.setOnClickListener(this);
        ivTabMessage.setOnClickListener(this);
        ivTabProfile.setOnClickListener(this);
        iv_show_cspace.setOnClickListener(this);
        tvRequestpermission.setOnClickListener(this);
        tvUnread.setVisibility(View.GONE);

        // The marquee shows a single fixed item; tapping it opens search, as the search icon does.
        List<Object> keywords = new ArrayList<>();
        keywords.add(new HotKeyworkdBean("搜索空间", 1, 1));
        searchKeyword.startWithList(keywords);
        searchKeyword.setOnItemClickListener((position, textView) -> toSearch());

        initMainList();
        initLeftList();
        // Runs last because its autoRefresh calls fire the refresh listeners that initMainList and
        // initLeftList have just set.
        checkPermission();
    }

    private void initMainList() {
        // Two spans laid out horizontally give two rows that scroll sideways.
        recyclerviewMain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        mMainAdapter = new MainListAdapter(this);
        recyclerviewMain.setAdapter(mMainAdapter);
        mMainAdapter.setOnAdapterItemListener(mainItemListener);
        // A refresh resets page to 1 so the response replaces the grid; the load-more call sends
        // the current page and differs only in its fourth argument.
        refreshMainLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().room_index(page, pageSize, "", false, false);
        });
        refreshMainLayout.setOnLoadMoreListener(refreshLayout -> getPresenter().room_index(page, pageSize, "", true, false));
    }

    private void initLeftList() {
        tv_left_title.setText("我的空间");
        rvLeftContent.setLayoutManager(new LinearLayoutManager(this));
        mLeftAdapter = new MainLeftAdapter();
        // Binding, not setAdapter alone, lets setEmptyView with a layout id inflate into this
        // RecyclerView later.
        mLeftAdapter.bindToRecyclerView(rvLeftContent);
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeRemindBean item = mLeftAdapter.getItem(position);
            // getItem gives null for a position outside the data, so a stale tap does nothing.
            if (item != null) {
                // The sign-in request runs from the dialog's callback and carries the room id
                // only.
                DialogUtils.spaceOutDialog(this, item.id, () -> getPresenter().room_user_signin(item.id));
            }
        });
        // Same paging scheme as the grid: a refresh restarts at page 1, and a load-more asks for
        // leftPage.
        refreshLayout_leftview.setOnRefreshListener(refreshLayout -> {
            leftPage = 1;
            getPresenter().room_remind_list(leftPage, pageSize, false);
        });
        refreshLayout_leftview.setOnLoadMoreListener(refreshLayout -> getPresenter().room_remind_list(leftPage, pageSize, true));
    }

    /**
     * Without the location permission only the prompt shows; with it both lists load.
     */
    private void checkPermission() {
        // Called again after the permission request whatever its outcome, and from handleEvent;
        // while the permission is denied the prompt stays and no request is sent.
        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_LOCATION)) {
            clRequestpermission.setVisibility(View.VISIBLE);
            return;
        }
        clRequestpermission.setVisibility(View.GONE);
        // autoRefresh fires the refresh listeners, so both lists restart at page 1.
        refreshMainLayout.autoRefresh();
        refreshLayout_leftview.autoRefresh();
    }

    private void requestPermission() {
        // Both grant and denial re-run checkPermission, which then shows or hides the prompt.
        AndPermission.with(this)
                .runtime()
                .permission(XConf.PREMISSIONS_LOCATION)
                .onGranted(permissions -> checkPermission())
                .onDenied(permissions -> checkPermission())
                .start();
    }

    private void toSearch() {
        SearchListActivity.actionStart(this, SearchListActivity.SEARCHTYPE_ALL, SearchListActivity.PAGETYPE_PRIVATE);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all seven views set in initView; the view id picks the action.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_search) {
            toSearch();
        } else if (id == R.id.iv_create_space) {
            CreateSpaceSelectActivity.actionStart(this);
        } else if (id == R.id.iv_tab_message) {
            ConversationActivity.actionStart(this);
        } else if (id == R.id.iv_tab_profile) {
            Mine1Activity.actionStart(this, 0);
        } else if (id == R.id.iv_show_cspace) {
            // Toggles the side panel between visible and gone.
            llLeftview.setVisibility(llLeftview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_requestpermission) {
            requestPermission();
        }
    }

    /**
     * Only onItemClick and onItemLongEditClick act; the other callbacks are empty.
     */
    private final MainListAdapter.OnAdapterItemListener mainItemListener = new MainListAdapter.OnAdapterItemListener() {
        @Override
        public void onItemClick(int position) {
            // position indexes the adapter's data list directly, so it must be in range.
            RoomIndexData.ListBean bean = mMainAdapter.getDataList().get(position);
            // With no stored user every tap takes the sign-in branch. The owner test compares
            // bossUid with the uid as a decimal string: uid 1024 matches bossUid "1024".
            UserInfo info = UserManager.getInstance().getUserInfo();
            // the owner of a chain store goes to its chain list, everyone else signs in
            if (info != null && bean.chainStore && StringUtils.equals(bean.bossUid, String.valueOf(info.getUid().longValue()))) {
                SpaceChainListActivity.actionStart(LocationMainActivity.this, bean.id, bean.name);
            } else {
                DialogUtils.spaceOutDialog(LocationMainActivity.this, bean.id,
                        () -> getPresenter().room_user_signin(bean, bean.id, position, false));
            }
        }

        @Override
        public void onItemLongEditClick(int position) {
            // Kept in a field because the picker returns later, in onResult, which reads
            // coverIndex to find the row.
            coverIndex = position;
            // Opens the image gallery with a camera entry and crops the pick to a square before
            // returning.
            PictureSelector.create(LocationMainActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(1)
                    .isCamera(true)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (LocalMedia item : result) {
                                // Uses the cropped file when cropping happened, else the original
                                // path.
                                String path = item.isCut() ? item.getCutPath() : item.getPath();
                                // Each picked image starts one modifyCover for the space at
                                // coverIndex; success reloads the grid in coverSetSuccess.
                                getPresenter().modifyCover(mMainAdapter.getDataList().get(coverIndex).id, path, coverIndex, true, false);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }

        @Override
        public void onItemLongClick(int position) {
        }

        @Override
        public void onItemLongSquareClick(int position) {
        }

        @Override
        public void onItemPopTimeEndListener(int position) {
        }

        @Override
        public void onItemLevelClick(int position) {
        }
    };

    @Override
    public void roomIndexSuccess(RoomIndexData data, boolean isMore) {
        // A reply that arrives while the screen is closing, or with no data, changes nothing, and
        // the refresh indicators are then left as they are.
        if (isFinishing() || data == null) {
            return;
        }
        // An empty address keeps the text already shown.
        if (!StringUtils.isEmpty(data.address)) {
            tvNowaddress.setText(data.address);
        }
        List<RoomIndexData.ListBean> list = data.list == null ? new ArrayList<>() : data.list;
        if (isMore) {
            mMainAdapter.appendList(list);
        } else {
            mMainAdapter.refreshData(list);
        }
        // page moves on only when rows came back: after a refresh with 20 rows page is 2, and a
        // load-more with none leaves it at 2, so the next load-more asks for page 2 again.
        if (!list.isEmpty()) {
            page++;
        }
        // Load-more stays enabled until data.end is true; both finish calls are made because
        // either a refresh or a load-more may be running.
        refreshMainLayout.setEnableLoadMore(!data.end);
        refreshMainLayout.finishRefresh(200);
        refreshMainLayout.finishLoadMore(200);
    }

    @Override
    public void roomIndexShowToast(RoomIndexData roomIndexData, boolean isMore) {
        // Handled exactly as a success; no toast is shown here.
        roomIndexSuccess(roomIndexData, isMore);
    }

    @Override
    public void roomRemindList(HttpModelWrapper2<HomeRemindBean> data, boolean isMore) {
        if (isFinishing() || data == null) {
            return;
        }
        // Same steps as roomIndexSuccess, applied to leftPage and the side adapter.
        List<HomeRemindBean> list = data.getList() == null ? new ArrayList<>() : data.getList();
        if (isMore) {
            mLeftAdapter.addData(list);
        } else {
            mLeftAdapter.setNewData(list);
        }
        if (!list.isEmpty()) {
            leftPage++;
        }
        refreshLayout_leftview.setEnableLoadMore(!data.isEnd());
        refreshLayout_leftview.finishRefresh(200);
        refreshLayout_leftview.finishLoadMore(200);
        // Set after the data, so an empty result shows the empty layout instead of a blank panel.
        mLeftAdapter.setEmptyView(R.layout.item_mainleft_empty);
    }

    /**
     * Answers LocationMainPresenter.room_remind_list_check, which this screen does not call.
     */
    @Override
    public void roomRemindListCheck(HttpModelWrapper2<HomeRemindBean> dataEntity, boolean fromHeader) {
    }

    @Override
    public void roomUserSigninSuccess(RoomIndexData.ListBean roomBean, SigninData signInData, int position, boolean isSquare) {
        // roomBean, position and isSquare are not used; every successful sign-in opens the space
        // screen with signInData.
        LocationSpaceActivity.startAction(this, signInData);
    }

    @Override
    public void roomUserSigninRemindSuccess(SigninData signInData) {
        LocationSpaceActivity.startAction(this, signInData);
    }

    @Override
    public void roomUserSigninFaild(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void roomUserSigninRemindFaild(int code, String msg, String roomId) {
        // Codes 50002 and 50006 get their own dialogs; any other failure shows msg as a toast.
        if (code == 50002) {
            DialogUtils.addressTipsDialog(this, "这个空间和你不再一个商圈哟！", "知道了", null);
        } else if (code == 50006) {
            DialogUtils.coverAuditDialog(this, R.drawable.restart_alert_img, "暂无空间", "兴趣空间已被平台关闭，不能进入", "我知道了", null);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getRoomSuccess(RoomIndexData.ListBean item, String roomId, int position) {
        List<RoomIndexData.ListBean> list = mMainAdapter.getDataList();
        // Replaces one row in place and redraws only that row; a null item or a position outside
        // the list is ignored, and roomId is unused.
        if (item != null && position >= 0 && position < list.size()) {
            list.set(position, item);
            mMainAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void coverSetSuccess(String roomId, String url, int position) {
        // The upload reply can come after the screen has closed, in which case the toast and
        // reload are skipped. Otherwise the whole grid reloads from page 1 rather than patching
        // the row.
        if (!isFinishing() && !isDestroyed()) {
            showToast("封面更改成功");
            refreshMainLayout.autoRefresh();
        }
    }

    @Override
    public void modifyCoverError() {
        showToast("更改失败");
    }

    @Override
    public void loadSpaceInfoSuccess(CodeToRoomData.InviteABean data, String code) {
        // The invitation dialog's confirm callback signs in to the invited space by its id.
        DialogUtils.invitationDialog(this, data.name, data.userList, () -> getPresenter().room_user_signin(data.id));
    }

    @Override
    public void loadLiveInfoSuccess(CodeToRoomData.InviteBBean data, String code) {
        // Accepts the invite right away, with no dialog first.
        getPresenter().talkInviteAccept(data);
    }

    @Override
    public void roomSetHomeSuccess(RoomIndexData.ListBean item) {
        // Reloads the grid from page 1 after the space is set as home.
        refreshMainLayout.autoRefresh();
    }

    /**
     * talkInviteAccept goes on to sign in by itself, so there is nothing left to do here.
     */
    @Override
    public void talkInviteAcceptSuccess(CodeToRoomData.InviteBBean data) {
    }

    @Override
    public void onError(String msg) {
        // Stops all four indicators, since the failed call may have been any of them; page and
        // leftPage are unchanged, so a retry asks for the same page.
        refreshMainLayout.finishRefresh(100);
        refreshMainLayout.finishLoadMore(100);
        refreshLayout_leftview.finishRefresh(100);
        refreshLayout_leftview.finishLoadMore(100);
    }

    /**
     * A location fix while the lists are still empty loads them.
     */
    @Subscribe
    public void handleEvent(LocationEvent event) {
        // Once the grid holds rows, later location fixes do not reload it.
        if (event == LocationEvent.LOCATION_SUCCESS && CollectionUtils.isEmpty(mMainAdapter.getDataList())) {
            checkPermission();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flipping runs only while the screen is visible: it starts here and stops in onStop.
        searchKeyword.startFlipping();
    }

    @Override
    protected void onStop() {
        super.onStop();
        searchKeyword.stopFlipping();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches handleEvent while the
        // screen is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
