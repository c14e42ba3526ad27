/*
 * Shows a three-column grid of room covers fetched page by page from CoverSquarePresenter, with
 * pull-to-refresh and automatic load-more through SmartRefreshLayout. initView builds the adapter,
 * wires the listeners and requests the first page. The presenter answers through myIndexSuccess or
 * onError, which move the shared page counter and end flag and turn refresh and load-more back on.
 * Tapping an approved cover opens a preview for a result, and a result returned from it is passed
 * on to this activity's caller before it closes. A long press offers removal of the viewer's own
 * covers or a report on anyone else's, and coverRemoveSuccess confirms a removal.
 */
package com.lorvotia.lookingback.activity;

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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.CoverSquareData;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.lorvotia.lookingback.adapter.CoverSquareAdapter;
import com.lorvotia.lookingback.contract.CoverSquareContract;
import com.lorvotia.lookingback.presenter.CoverSquarePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  功能描述:封面广场
 */
public class CoverSquareActivity extends BaseActivity<CoverSquarePresenter> implements View.OnClickListener, CoverSquareContract.View {
    /**
     * Request code used when opening the cover preview; onActivityResult forwards an OK result
     * only when it carries this code.
     */
    public static final int coverCode = 1011;
    public static final String coverStr = "coverStr";
    public static final String indexStr = "index";
    /**
     * Next page to request. It starts at 1, goes up on every non-null response and goes back down
     * when a load-more page comes back empty.
     */
    int page = 1;
    private int pageSize = 20;//每页20条数据
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;

    @BindView(R.id.recyclerViewMine)
    RecyclerView recyclerviewMain;

    @BindView(R.id.refreshLayout_mine)
    SmartRefreshLayout refreshMainLayout;

    private CoverSquareAdapter adapter;

    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.tv_nodatamsg)
    TextView tvNodatamsg;
    @BindView(com.lorvotia.sku.R.id.tv_title)
    TextView tvTitle;

    private List<String> tagList;
    /**
     * Holds the server's end flag, and is also set to true just before a load-more request so that
     * a second trigger during that request takes the no-more-data branch; onError clears it.
     */
    private boolean end;
    /**
     * Index passed in by the caller and handed on unchanged to the preview activity.
     */
    private int index=0;
    private String roomId;
    private String roomName;
    private  String[] operationArr1 = new String[]{ "删除"};
    private  String[] operationArr2 = new String[]{ "举报"};

    /**
     * Starts this screen for a result; initData reads index, roomId and roomName back under the
     * same keys.
     */
    public static void actionStartForResult(Activity activity, String roomId,String roomName,int index, int code) {
        Intent intent = new Intent(activity, CoverSquareActivity.class);
        intent.putExtra(indexStr, index);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public CoverSquarePresenter createPresenter() {
        return new CoverSquarePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the caller left the extra out.
        index = getIntent().getIntExtra(indexStr,0);
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before addListener registers its item listener and before the
        // first load.
        initAdapter();
        addListener();
        // The first request always goes out as a refresh (loadMore false) for page 1.
        loadAdapterData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover;
    }

    private void addListener() {
        ivMineBack.setOnClickListener(this);
        adapter.setOnAdapterItemListener(new CoverSquareAdapter.OnAdapterItemListener() {
            @Override
            public void onItemClick(int position) {
                // Items are read from the adapter's current list, so position must match what the
                // adapter is showing.
                CoverSquareData.ListBean bean = adapter.getDataList().get(position);
                // auditStatus 1 opens the preview, 0 shows an under-review notice and -1 shows a
                // rejected notice; any other value does nothing.
                if (bean.auditStatus == 1) {
                    if (bean != null) {
                        String url = bean.imageUrl;
                        String id = bean.id;
                        String uid = bean.uid;
                        CoverPreviewActivity.actionStartForResult(CoverSquareActivity.this, url, id, uid, index, coverCode);
                    }
                } else if (bean.auditStatus == 0) {
                    DialogUtils.coverAuditDialog(CoverSquareActivity.this, R.drawable.cover_alert_img, "封面审核中", "您已提交认证申请，将在1-3个工作日为您反馈审核结果", "好的", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {

                        }
                    });
                } else if (bean.auditStatus == -1) {
                    DialogUtils.coverAuditDialog(CoverSquareActivity.this, R.drawable.restart_alert_img, "审核未通过", "封面没有通过审核请删除后重新上传", "好的", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {

                        }
                    });
                }
            }

            @Override
            public void onHeadClick(int position) {
                CoverSquareData.ListBean bean = adapter.getDataList().get(position);
                // Compares the cover owner's uid string with the signed-in user's uid turned into
                // a string. A match opens the user's own profile screen; otherwise the other
                // user's details open, with uid parsed as a long.
                if (bean.uid.equals(String.valueOf(UserManager.getInstance().getUserInfo().getUid()))) {
                    //判断是自己
                    Mine1Activity.actionStart(CoverSquareActivity.this, 0);
                } else {
                    //查看其他用户信息
                    UserDetailsActivity.actionStart(CoverSquareActivity.this, bean.roomId, Long.parseLong(bean.uid));
                }
            }

            @Override
            public void onItemLongClick(int position) {
                CoverSquareData.ListBean bean = adapter.getDataList().get(position);
                // The owner gets the delete sheet; everyone else, and any cover with an empty uid,
                // gets the report sheet.
                if (!StringUtils.isEmpty(bean.uid) && bean.uid.equals(String.valueOf(UserManager.getInstance().getUserInfo().getUid()))) {
                    showMore(operationArr1, bean, position);
                } else {
                    showMore(operationArr2, bean, position);
                }
            }
        });
    }

    private void initAdapter() {
        mLayoutManager = new GridLayoutManager(this, 3);
        adapter = new CoverSquareAdapter(this, 0);
        recyclerviewMain.setLayoutManager(mLayoutManager);
        // Puts 1dp of spacing between the three columns.
        recyclerviewMain.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1), false));
        recyclerviewMain.setAdapter(adapter);
        refreshMainLayout.setEnableAutoLoadMore(true);
        refreshMainLayout.autoLoadMore();
        refreshMainLayout.finishLoadMore();
        refreshMainLayout.setOnRefreshListener((refreshlayout) -> {
            // Load-more stays off while refreshing and is turned back on in myIndexSuccess or
            // onError.
            refreshMainLayout.setEnableLoadMore(false);
            refreshMainLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Goes back to the first page and clears the no-more-data state before
                    // reloading, so a list that had reached its end can page again.
                    page = 1;
                    refreshlayout.setNoMoreData(false);
                    loadAdapterData(false);
                }
            }, 100);
        });
        refreshMainLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Refresh stays off during load-more until the response or an error turns it back
                // on.
                refreshMainLayout.setEnableRefresh(false);
                refreshMainLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When end is already set, either because the server reported the last
                        // page or because a request is in flight, the loader closes with no more
                        // data instead of sending a request.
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
    }
    /**
     * Always requests the current page with the fixed page size of 20; loadMore is only carried
     * through to myIndexSuccess to choose between refresh and append handling.
     */
    final void loadAdapterData(boolean loadMore) {
        getPresenter().my_index(roomId,page, pageSize, loadMore);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful preview result with data is forwarded unchanged to this screen's caller,
        // and this screen then closes. OK results with another request code or with null data are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == coverCode) {
                if (data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Any cancelled result, whatever its request code, posts an empty LocalMedia on the
            // default EventBus.
            EventBus.getDefault().post(new LocalMedia());
        }
    }

    @Override
    public void onError(String message) {
        // Clearing end lets the next load-more try again. Both gestures are turned back on because
        // either one may have been turned off.
        end = false;
        refreshMainLayout.finishRefresh();
        refreshMainLayout.finishLoadMore();
        refreshMainLayout.setEnableRefresh(true);
        refreshMainLayout.setEnableLoadMore(true);
    }

    @Override
    public void myIndexSuccess(CoverSquareData data, boolean loadMore) {
        // Responses that arrive after the activity has started closing are dropped, so no views
        // are touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if(data==null){
            return;
        }
        // page moves forward before the branch. For example, when page 1 loads, page becomes 2, so
        // the next load-more asks for page 2.
        page++;
        end = data.end;
        if (!loadMore) {
            refreshMainLayout.setEnableLoadMore(true);
            refreshMainLayout.finishRefresh(500);
            // An empty first page swaps the grid for the empty-state view, showing the room name
            // and a count of zero.
            if (data.list == null || data.list.isEmpty()) {
                //暂无封面
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerviewMain.setVisibility(View.GONE);
                tvNodatamsg.setText(roomName+"\n的封面还没有人更换，你快去更换一下吧");
                tvTitle.setText("封面广场(0)");
            } else {
                adapter.refreshData(data.list);
                emptyLayout.setVisibility(View.GONE);
                recyclerviewMain.setVisibility(View.VISIBLE);
                // The title shows the server total capped for display: a total of 1500 reads 999+,
                // while 42 reads 42.
                if(data.total>999){
                    tvTitle.setText("封面广场(999+)");
                }else{
                    tvTitle.setText("封面广场("+data.total+")");
                }
            }
        } else {
            refreshMainLayout.setEnableRefresh(true);
            refreshMainLayout.finishLoadMore(500);
            if (data.list == null || data.list.isEmpty()) {
                // Undoes the earlier increment so the same page is requested next time. For
                // example, page 3 is requested, page becomes 4, then goes back to 3.
                page--;
            } else {
                adapter.appendList(data.list);
            }
        }
    }

    @Override
    public void coverRemoveSuccess(int position) {
        // Copies the current list, removes the item at the position captured on long press, and
        // replaces the adapter data with the copy.
        List<CoverSquareData.ListBean> list=new ArrayList<>();
        list.addAll(adapter.getDataList());
        list.remove(position);
        adapter.refreshData(list);
        showToast("删除成功");
    }

    @Override
    public void coverRemoveError(int position) {
        showToast("删除失败");
    }

    /**
     * Builds an action sheet with one item for each entry of operationArr, and each item's label
     * picks its action. Delete sends coverBean.id and position to the presenter; report opens the
     * report screen with the cover's uid and id.
     */
    private void showMore(String[] operationArr, CoverSquareData.ListBean coverBean, int position) {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int j = 0; j < operationArr.length; j++) {
            // Copies the loop index into an effectively final local so the click listener can
            // capture it.
            int i=j;
            dialog.addSheetItem(operationArr[i], ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    String s = operationArr[i];
                    if (s.equals("删除")) {
                        getPresenter().cover_remove(coverBean.id,position);
                    } else if (s == "举报") {
                        UserReportActivity.actionStartCover(CoverSquareActivity.this, coverBean.uid,coverBean.id);
                    }
                }
            });
        }
        dialog.show();
    }
}
