/*
 * Lists the scheduled salons of one room and lets the user share an invitation, start one, cancel
 * one or create a new one. The caller passes the room data through actionStart, and initData reads
 * it back from the intent. initView sets up the list and asks VoiceListPresenter for page 1. The
 * presenter replies through myIndexSuccess, onError, voiceRemoveSuccess and voiceRemoveError.
 * Pull-to-refresh and load-more turn each other off while one is running, and the replies turn
 * them back on. The page and end fields are shared by the refresh, load-more and reply code.
 * Start, cancel and create are reported to other screens as EventBus events.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.VoiceEventBean;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.ShareManager;
import com.lorvotia.lookback.ui.adapter.VoiceListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.VoiceListContract;
import com.lorvotia.lookback.ui.mvp.presenter.VoiceListPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.ShareView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoiceListActivity extends BaseActivity<VoiceListPresenter> implements View.OnClickListener, VoiceListContract.View {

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
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;

    private LinearLayoutManager mLayoutManager;
    private VoiceListAdapter adapter;
    /**
     * Set from the server's isEnd flag, but load-more also sets it to true before sending a
     * request, so a second load-more cannot start while one is pending; onError sets it back to
     * false.
     */
    private boolean end;
    /**
     * Next page to request; it is set back to 1 on refresh and goes up by one after each
     * successful reply.
     */
    int page = 1;
    private int pageSize = 20;

    private int signinCount;//预约人数
    private int noteCount;//总记录
    private String roomCover;//房间封面
    private String roomId;//房间id
    private String roomName;

    /**
     * The extra keys used here must match the ones initData reads; signinCount and noteCount are
     * only passed on into the share data.
     */
    public static void actionStart(Activity activity, String roomId, String roomCover, String roomName,
                                   int signinCount, int noteCount) {
        Intent intent = new Intent(activity, VoiceListActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomCover", roomCover);
        intent.putExtra("roomName", roomName);
        intent.putExtra("signinCount", signinCount);
        intent.putExtra("noteCount", noteCount);
        activity.startActivity(intent);
    }

    @Override
    public VoiceListPresenter createPresenter() {
        return new VoiceListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing string extra leaves the field null, and a missing count reads as 0.
        roomId = getIntent().getStringExtra("roomId");
        roomCover = getIntent().getStringExtra("roomCover");
        roomName = getIntent().getStringExtra("roomName");
        signinCount = getIntent().getIntExtra("signinCount", 0);
        noteCount = getIntent().getIntExtra("noteCount", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter and listeners must exist before the first load, because the presenter's
        // reply writes into the adapter.
        initAdapter();
        addListener();
        loadAdapterData(false);
        tvStart.setOnClickListener(this);
    }

    private void addListener() {
        ivMineBack.setOnClickListener(this);
    }

    private void initAdapter() {
        mLayoutManager = new LinearLayoutManager(this);
        adapter = new VoiceListAdapter(R.layout.item_voicelist_view);
        recyclerviewMain.setLayoutManager(mLayoutManager);

        // Adds a 3-column spacing decoration with 1dp gaps to a vertical linear list.
        recyclerviewMain.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1), false));
        recyclerviewMain.setAdapter(adapter);

        refreshMainLayout.setEnableAutoLoadMore(true);
        refreshMainLayout.autoLoadMore();
        refreshMainLayout.finishLoadMore();
        // Refresh turns load-more off so the two cannot overlap. It is turned on again in
        // myIndexSuccess for a first-page reply, or in onError.
        refreshMainLayout.setOnRefreshListener(refreshLayout -> {
            refreshMainLayout.setEnableLoadMore(false);
            // After a 100ms delay the page is set back to 1 and the no-more-data mark is cleared,
            // so load-more can reach later pages again after a refresh.
            refreshMainLayout.postDelayed(() -> {
                page = 1;
                refreshLayout.setNoMoreData(false);
                loadAdapterData(false);
            }, 100);
        });

        refreshMainLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Refresh stays off until the reply comes back; myIndexSuccess turns it on again
                // for a load-more reply, and so does onError.
                refreshMainLayout.setEnableRefresh(false);
                refreshMainLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When end is true, either the last page has been reached or a request is
                        // still pending. In both cases the gesture ends, refresh is turned back on
                        // and the list is marked as having no more data.
                        if (!end) {
                            end = true;
                            loadAdapterData(true);
                        } else {
                            refreshLayout.setEnableRefresh(true);
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                }, 100);

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_invitation://分享电子请柬
                        VoiceBean item = VoiceListActivity.this.adapter.getItem(position);
                        // The formatted start time is used in both the poster text and the share
                        // description.
                        String startTimeStr = TimeUtils.millis2String(item.mayStartTime, "MM月dd日 HH:mm");
                        ShareLoginHelper.getInstance();
                        // Holds the room's id, name and cover together with the chosen salon's
                        // name, time, id and the room counts, for the share dialog. The poster
                        // view is looked up by id in this activity.
                        ShareBundle shareBundle = new ShareBundle(-1, roomId, roomName, roomCover, false, false);
                        shareBundle.setMsgType(1002);
                        shareBundle.setLiveName(item.content);
                        shareBundle.setLiveTime(item.mayStartTime);
                        shareBundle.setLiveId(item.id);
                        shareBundle.setSigninCount(signinCount);
                        shareBundle.setNoteCount(noteCount);
                        shareBundle.setVoiceBean(item);

                        shareBundle.setImageDescribtion("Hi:" + startTimeStr + "，" + "我在「" + roomName + "」空间" +
                                "有一个主题为“" + item.content + "”的主题沙龙，现邀请您参加！");
                        ShareManager.with(VoiceListActivity.this).shareTitle(item.content + "")
                                .setDescribtion("亲爱的特邀嘉宾：邀约您于" + startTimeStr + "来参加我主办的主题沙龙，期待您的到来!")
                                .shareBundle(shareBundle).setShareSuccessListener(new ShareView.ShareSuccessListener() {
                            @Override
                            public void shareSuccess(int is_success) {
                            }
                            @Override
                            public void collection(boolean is_collection) {
                            }
                        }).shareView(findViewById(R.id.space_poster))
                                .setIsBack(true).startDialogShareLayout();
                        break;
                    case R.id.iv_startvoice://开始沙龙
                        VoiceBean entity = VoiceListActivity.this.adapter.getItem(position);
                        if (entity != null) {
                            // Gives the minutes from now until the planned start, positive while
                            // the start is still ahead. Starting is allowed only from 20 minutes
                            // before to 5 minutes after. Example: 30 minutes ahead gives 30 > 20,
                            // so the user is told it is too early; 10 minutes late gives -10 < -5,
                            // so the user is told the start time has passed.
                            long timeDiff = TimeUtils.getTimeSpanByNow(entity.mayStartTime, TimeConstants.MIN);
                            if (timeDiff > 20) {//提前20开始
                                showToast("还未到主题沙龙开启时间哦～");
                                return;
                            } else if (timeDiff < -5) {//超过5分钟
                                showToast("主题沙龙开始时间已过，快去准备下一场吧～");
                                return;
                            }
                            // A talkType of 1 posts a VideoEvent; any other value posts a
                            // VoiceEvent. Both carry the salon and room ids, and the screen then
                            // closes so the listener of the event can open the session.
                            if (entity.talkType == 1) {//视频
                                EventBus.getDefault().post(new VideoEvent(11, entity.id, entity.roomId));
                            } else {
                                EventBus.getDefault().post(new VoiceEvent(1, entity.id, entity.roomId));
                            }
                        }
                        // Runs even when the item is null, so the screen still closes.
                        VoiceListActivity.this.finish();
                        break;
                    case R.id.iv_del://取消沙龙
                        DialogUtils.generalDialog(VoiceListActivity.this, "取消沙龙后，会通知已预约该场沙龙的用户",
                                "确认取消沙龙？", R.drawable.live_cancel_appointment_alert_img, "确认",
                                new DialogUtils.OnCancleOrOkClickListener() {
                                    @Override
                                    public void onOkClick() {
                                        VoiceBean data = VoiceListActivity.this.adapter.getItem(position);
                                        // The position is captured when the row is tapped and
                                        // passed through the presenter back to voiceRemoveSuccess,
                                        // which removes that row.
                                        getPresenter().voice_remove(data.id, position);
                                    }
                                });
                        break;
                }
            }
        });

    }

    /**
     * A full reload always asks for page 1. A load-more asks for the current value of page, which
     * the previous successful reply already moved forward.
     */
    final void loadAdapterData(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        }
        getPresenter().my_index(roomId, page, pageSize, loadMore);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.tv_start:
                // After a salon is created, the list reloads from page 1 and a VoiceEventBean of
                // type 1 carrying the new salon is posted.
                DialogUtils.createVoiceRoomDialog(VoiceListActivity.this, roomId, new DialogUtils.OnLiveCreateSuccessListener() {
                    @Override
                    public void onSuccess(VoiceBean bean) {
                        loadAdapterData(false);
                        //添加时创建直播
                        EventBus.getDefault().post(new VoiceEventBean(1, bean));
                    }
                });
                break;
        }
    }

    /**
     * Ends any running refresh or load-more and turns both gestures back on. Setting end to false
     * lets a later load-more try again.
     */
    @Override
    public void onError(String msg) {
        end = false;
        refreshMainLayout.finishRefresh();
        refreshMainLayout.finishLoadMore();
        refreshMainLayout.setEnableRefresh(true);
        refreshMainLayout.setEnableLoadMore(true);
    }

    @Override
    public void myIndexSuccess(HttpModelWrapper2<VoiceBean> wrapper, boolean loadMore) {
        // A reply that arrives after the screen starts closing is dropped, so no views of a
        // closing activity are changed.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (wrapper == null) {
            return;
        }
        // Page moves forward first. For a load-more that comes back empty it is moved back again.
        // Example: page 2 is requested, page becomes 3 and the list is empty, so page goes back to
        // 2 and the same page is asked for next time.
        page++;
        end = wrapper.isEnd();

        // A first-page reply replaces the whole list, while a load-more reply appends to it. Each
        // type of reply turns back on the gesture that the other one turned off.
        if (!loadMore) {
            refreshMainLayout.setEnableLoadMore(true);
            refreshMainLayout.finishRefresh(500);
            if (wrapper.getList() == null || wrapper.getList().isEmpty()) {
                adapter.setNewData(new ArrayList<>());
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerviewMain.setVisibility(View.GONE);
                tvNodatamsg.setText("暂无预约\n快去预约场沙龙吧");
                tvTitle.setText("沙龙管理(0)");
            } else {
                adapter.setNewData(wrapper.getList());

                emptyLayout.setVisibility(View.GONE);
                recyclerviewMain.setVisibility(View.VISIBLE);
                // The count in the title is the number of rows loaded so far, not a server total,
                // and it shows 999+ above 999.
                if (wrapper.getList().size() > 999) {
                    tvTitle.setText("沙龙管理(999+)");
                } else
                    tvTitle.setText("沙龙管理(" + wrapper.getList().size() + ")");
            }
        } else {
            refreshMainLayout.setEnableRefresh(true);
            refreshMainLayout.finishLoadMore(500);
            if (wrapper.getList() == null || wrapper.getList().isEmpty()) {
                page--;
            } else {
                adapter.addData(wrapper.getList());
            }
        }
        // Sets the empty view and title again from what the adapter holds, which also covers
        // load-more replies that added rows.
        updateDataUi();
    }

    @Override
    public void voiceRemoveSuccess(int position) {
        // Copies the adapter's rows into a new list, drops the row at the returned position and
        // sets the copy as the new data.
        List<VoiceBean> list = new ArrayList<>();
        list.addAll(adapter.getData());
        list.remove(position);
        adapter.setNewData(list);
        showToast("取消成功");
        updateDataUi();
        // The type 2 event carries the first remaining salon, or null when the list is now empty.
        EventBus.getDefault().post(new VoiceEventBean(2, list.size() > 0 ? list.get(0) : null));
    }

    /**
     * Shows the empty message with a count of 0 when the adapter holds no rows. Otherwise it shows
     * the list, with the row count in the title capped at 999+.
     */
    private void updateDataUi() {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerviewMain.setVisibility(View.GONE);
            tvNodatamsg.setText("暂无预约\n快去预约场沙龙吧");
            tvTitle.setText("沙龙管理(0)");

        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerviewMain.setVisibility(View.VISIBLE);
            if (adapter.getData().size() > 999) {
                tvTitle.setText("沙龙管理(999+)");
            } else
                tvTitle.setText("沙龙管理(" + adapter.getData().size() + ")");
        }

    }

    @Override
    public void voiceRemoveError(int position) {
        showToast("取消失败");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voicelist;
    }

}
