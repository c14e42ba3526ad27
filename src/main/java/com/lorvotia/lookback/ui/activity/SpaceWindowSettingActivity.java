/*
 * Shows a space's window notes in a two-column grid where the user can reorder and remove them,
 * and lets them add notes through a text dialog, SpaceNoteActivity or Camera2Activity. initData
 * asks the presenter for both the note list and the space details. The presenter answers through
 * the SpaceWindowSettingContract.View callbacks, which fill the adapter and cache the details and
 * store id that later navigation needs. The top-right label toggles edit mode; leaving edit mode
 * sends the current order of note ids to the presenter. Upload events arriving over EventBus
 * become presenter send calls, and each successful send reloads the list.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.event.ImageUploadEvent;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.entity.event.VideoUploadEvent;
import com.lorvotia.lookback.ui.adapter.SpaceWindowSettingAdapter;
import com.lorvotia.lookback.ui.dialog.SendMessageDialog;
import com.lorvotia.lookback.ui.mvp.contract.SpaceWindowSettingContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceWindowSettingPresenter;
import com.lorvotia.lookback.ui.view.AddContentMenuPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.util.CommonFileUtils;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 橱窗设置
 */
public class SpaceWindowSettingActivity extends BaseActivity<SpaceWindowSettingPresenter> implements View.OnClickListener, OnRefreshListener, SpaceWindowSettingContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.tv_edit_tips)
    View tv_edit_tips;

    /**
     * ll_menu and tv_edit_tips swap visibility: the menu shows outside edit mode, and the tips
     * show only during it.
     */
    @BindView(R.id.ll_menu)
    View ll_menu;

    private SpaceWindowSettingAdapter adapter;
    /**
     * Attached to the grid once in initRecyclerView; the adapter uses it to start drags only while
     * edit mode is on.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Read once from the space_id extra, and null if the activity is started without that extra.
     */
    private String mSpaceId;
    /**
     * Filled from the space details response. It stays 0 until loadSpaceSuccess runs, and that 0
     * is what the media screens receive if details have not arrived.
     */
    private int     mStoreId; //商店id
    private Context mContext;

    @Override
    public SpaceWindowSettingPresenter createPresenter() {
        return new SpaceWindowSettingPresenter();
    }

    /**
     * Puts spaceId under the space_id key that initData reads back; without it every presenter
     * call gets a null space id.
     */
    public static void startAction(Context context, String spaceId) {
        Intent intent = new Intent(context, SpaceWindowSettingActivity.class);
        intent.putExtra("space_id", spaceId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.mContext = this;
        mSpaceId = getIntent().getStringExtra("space_id");
        loadSpaceNote();

        // Details load alongside the list. onSelect and the media flows read the cached result, so
        // until it arrives onSelect does nothing.
        getPresenter().loadSpaceDetails(mSpaceId, 2, 0, 0);
    }

    private void loadSpaceNote() {
        // The single place that requests the window list. initData, onRefresh, every successful
        // send and NOTE_SYNCSCREEN events all go through it, and the answer lands in
        // loadScreenListSuccess.
        getPresenter().loadSpaceScreenList(mSpaceId);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();

        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_menu.setOnClickListener(this);
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        // Both refresh and load-more are disabled, so the user cannot pull to reach onRefresh even
        // though the listener is registered.
        refreshLayout.setEnableRefresh(false);

        adapter = new SpaceWindowSettingAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(12), ConvertUtils.dp2px(16), false));
        // Binding the adapter to the list is required before loadScreenListSuccess can set the
        // empty view from a layout id.
        adapter.bindToRecyclerView(recyclerView);

        // The callback has the adapter reorder its own data list as items are dragged, so getData
        // already holds the new order when edit mode ends.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Dragging starts disabled and is enabled only while edit mode is on.
        adapter.disableDragItem();
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            NoteBean item = this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_remove:
                    // Removal edits only the local list; the server learns of it when edit mode is
                    // left and the remaining ids are sent.
                    if (CollectionUtils.isEmpty(this.adapter.getData())) {
                        return;
                    }
                    this.adapter.getData().remove(position);
                    this.adapter.notifyItemRemoved(position);
                    // Rebinds the items from the removed position onward so their holders pick up
                    // their shifted positions.
                    this.adapter.notifyItemRangeChanged(position, this.adapter.getItemCount());
                    break;
                // Note types 0 and 1 open NoteDetailsActivity, and type 2 opens
                // VideoNoteDetailsActivity with the id as a string; any other type does nothing.
                case R.id.rl_note:
                    //笔记预览
                    if (item.getNoteType() == 0 || item.getNoteType() == 1) {
                        NoteDetailsActivity.actionStart(mActivity, item.getId(), mSpaceId);
                    } else if (item.getNoteType() == 2) {
                        VideoNoteDetailsActivity.actionStart(mActivity, item.getId() + "", mSpaceId);
                    }
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The mode is decided by the label text itself. While it reads 编辑, this click
                // enters edit mode; any other text makes the click leave it.
                if (TextUtils.equals(tv_right.getText().toString(), "编辑")) {
                    tv_right.setText("完成");
                    // Drags start from a long press on the rl_note child of each item.
                    adapter.enableDragItem(itemTouchHelper, R.id.rl_note, true);
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getItem(i).setHint(true);
                        // Each item's hint flag is set, and the item is notified with the
                        // remove_change payload so the adapter can rebind just that part.
                        adapter.notifyItemChanged(i, "remove_change");
                    }
                    ll_menu.setVisibility(View.GONE);
                    tv_edit_tips.setVisibility(View.VISIBLE);
                } else {
                    // When every note was removed the label is hidden, but its text is still
                    // reset, so the next list load starts in view mode.
                    if (adapter.getItemCount() < 1) {
                        tv_right.setVisibility(View.GONE);
                    }
                    tv_right.setText("编辑");
                    adapter.disableDragItem();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getItem(i).setHint(false);
                        adapter.notifyItemChanged(i, "remove_change");
                    }
                    ll_menu.setVisibility(View.VISIBLE);
                    tv_edit_tips.setVisibility(View.GONE);

                    // Ids are taken in the adapter's current order, so removals and drag
                    // reordering are both saved by this one call; an empty list sends an empty
                    // array.
                    int[] screenIds = new int[adapter.getData().size()];
                    for (int i = 0; i < screenIds.length; i++) {
                        screenIds[i] = adapter.getItem(i).getId();
                    }
                    getPresenter().editSpaceScreen(mSpaceId, screenIds);
                }
                break;
            case R.id.iv_menu:
                AddContentMenuPop moreMenuPop = new AddContentMenuPop(this);
                moreMenuPop.showPopupWindow();

                moreMenuPop.setOnSendListener(new AddContentMenuPop.OnMenuListener() {
                    @Override
                    public void onText() {
                        moreMenuPop.dismiss();
                        // The text dialog opens after a 300 ms delay posted through iv_menu, so
                        // the popup's dismissal runs first.
                        iv_menu.postDelayed(() -> {
                            SendMessageDialog sendMessageDialog = new SendMessageDialog(mContext, 7);
                            sendMessageDialog.setSendMessageListener(sendMessageListener);
                            sendMessageDialog.show();
                        }, 300);
                    }

                    @Override
                    public void onSelect() {
                        moreMenuPop.dismiss();
                        // Without loaded space details there is no role or name to pass, so the
                        // tap is ignored.
                        if (mSpaceDetailBean == null) {
                            return;
                        }
                        SpaceNoteActivity.actionStart(mContext, mSpaceId, mSpaceDetailBean.getUserRole(), mSpaceDetailBean.getName());
                    }

                    @Override
                    public void onMedia() {
                        moreMenuPop.dismiss();
                        Camera2Activity.actionStart(mActivity);
                    }
                });
                break;
        }
    }

    /**
     * Handles a finished text note: it logs the spaceAddNoteComplete event, then sends the text
     * with a random background colour. The success path is sendTextNoteSuccess.
     */
    private SendMessageDialog.SendMessageListener sendMessageListener = new SendMessageDialog.SendMessageListener() {
        @Override
        public void onMessageConfirm(String content, boolean isChain, boolean isSyncScreen) {
            BuriedPointUtils.sendAliCustomHitBuilder("spaceAddNoteComplete");
            // nextInt(length) yields 0 to length-1, for example 0 to 4 for a five-colour array, so
            // the index is always in range; an empty array would make nextInt throw.
            String backColor = XConf.NOTE_COLOR_ARRAY[new Random().nextInt(XConf.NOTE_COLOR_ARRAY.length)];

            getPresenter().sendTextNote(mSpaceId, content, backColor, isChain, isSyncScreen);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are dropped before the result code is checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String mediaInfo = data.getStringExtra("media_info");
                    // A media_type of 0 goes to the image editor, and any other value goes to
                    // video clipping. The boss flag is false while details are not loaded.
                    int mediaType = data.getIntExtra("media_type", 0);
                    if (mediaType == 0) {
                        //拍照片编辑界面
                        SimpleEditImageActivity.actionStart(this, mediaInfo, mSpaceId, mStoreId, mSpaceDetailBean != null && mSpaceDetailBean.getBossStatus() == 1);
                    } else {
                        //视频裁剪
                        VideoClipActivity.actionStart(this, mediaInfo, 0);
                    }
                    break;
                case 11:
                    //【录制】获取视频裁剪路径，跳转发布
                    String videoClipResultPath = data.getStringExtra("video_clip_path");
                    // The first boolean comes from the user_is_boss SharedPreferences flag, which
                    // defaults to false. The second comes from the cached details' bossStatus.
                    boolean user_is_boss = SPUtils.getInstance().getBoolean("user_is_boss");
                    VideoPublishActivity.actionStartFromScreen(this, mSpaceId, mStoreId, videoClipResultPath, 0, user_is_boss, mSpaceDetailBean != null && mSpaceDetailBean.getBossStatus() == 1);
                    break;
            }
        }
    }

    /**
     * Cached by loadSpaceSuccess and null until then; every reader checks for null first.
     */
    private SpaceDetailsBean mSpaceDetailBean;

    @Override
    public void loadSpaceFailed() {

    }

    @Override
    public void loadSpaceSuccess(SpaceDetailsBean bean) {
        // A null bean is ignored, so any earlier details are kept.
        if (bean != null) {
            mStoreId = bean.getStoreId();
            this.mSpaceDetailBean = bean;
            // The hint flags are cleared on the details' own note list; the grid itself is filled
            // only by loadScreenListSuccess.
            if (bean.getNotes() != null && CollectionUtils.isNotEmpty(bean.getNotes().getList())) {
                for (NoteBean noteBean : bean.getNotes().getList()) {
                    noteBean.setHint(false);
                }
            }
        }
    }

    @Override
    public void sendTextNoteSuccess() {
        // NOTE_SYNCSCREEN reaches every registered subscriber, and that includes this activity,
        // whose handler also requests the list.
        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        loadSpaceNote();
    }

    @Override
    public void sendImageNoteSuccess() {
        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        showToast(getString(R.string.send_note_success));
        // Cached image files are cleaned only after the send has succeeded.
        CommonFileUtils.cleanImageCacheDir(mContext);
        loadSpaceNote();
    }

    @Override
    public void sendVideoNoteSuccess() {
        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN);
        showToast(getString(R.string.send_note_success));
        // If ActivityManager's forward activity is a VideoPublishActivity, it is finished.
        Activity forwardActivity = ActivityManager.getInstance().getForwardActivity();
        if (forwardActivity instanceof VideoPublishActivity) {
            forwardActivity.finish();
        }

        CommonFileUtils.cleanVideoCacheDir(mContext);
        loadSpaceNote();
    }

    @Override
    public void loadScreenListSuccess(List<NoteBean> screens) {
        // Stops the refresh indicator after 200 ms whether or not the list is empty.
        refreshLayout.finishRefresh(200);
        // An empty result hides the edit label, so edit mode cannot be entered, and sets the
        // empty-state layout.
        if (CollectionUtils.isEmpty(screens)) {
            tv_right.setVisibility(View.GONE);
            adapter.setEmptyView(R.layout.view_space_window_setting_empty);
        } else {
            tv_right.setVisibility(View.VISIBLE);
            adapter.setNewData(screens);
        }
    }

    @Subscribe
    public void handleNoteEvent(ImageUploadEvent event) {
        // A finished image upload becomes an image note for this space, with the goods id, image
        // url, chain flag and sync-screen flag copied from the event.
        if (null != event) {
            getPresenter().sendImageNote(event.getGoodsId(), mSpaceId, event.getImageUrl(), event.isChain(), event.isSyncScreen());
        }
    }

    @Subscribe
    public void handleNoteEvent(VideoUploadEvent event) {
        // Only video events whose pageFrom is 0 are handled here. The size string is height*width,
        // for example 1920*1080 for a video 1920 high and 1080 wide.
        if (null != event && event.getPageFrom() == 0) {
            getPresenter().sendVideoNote(event.getGoodsId(), mSpaceId, event.getContent(), 2,
                    event.getImageUrl(), event.getVideoUrl(), event.getHeight() + "*" + event.getWidth(), event.isChain(), event.isSyncScreen());
        }
    }

    @Subscribe
    public void handleNoteEvent(NoteEvent event) {
        // Only NOTE_SYNCSCREEN triggers a reload; other NoteEvent values are ignored.
        if (event == NoteEvent.NOTE_SYNCSCREEN) {
            loadSpaceNote();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the three subscriber methods live
        // for the activity's whole lifetime, including while it is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_window_setting;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reached only through the refresh listener, and it simply repeats the list request.
        loadSpaceNote();
    }

    @Override
    public void noteThumbSuccess(boolean hasThumb) {

    }

    @Override
    public void noteThumbFailed(boolean hasThumb) {

    }
}
