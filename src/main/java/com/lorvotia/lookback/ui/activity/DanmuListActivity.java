/*
 * Shows the danmu entries of one space, identified by the space_id extra, and lets the user add,
 * edit or delete them through the presenter. Every successful change posts a DanMuEvent and asks
 * the presenter to reload the whole list, so the screen's state is rebuilt only in
 * loadDanmuSuccess. That callback refills mDanmuList, the copy used for the title count, the empty
 * view, the add limit and position lookups on item clicks. Clicks on the back and add views arrive
 * through onClick, and clicks on views inside rows arrive through itemClickListener.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.entity.event.DanMuEvent;
import com.lorvotia.lookback.ui.adapter.DanmuListAdapter;
import com.lorvotia.lookback.ui.dialog.SendMessageDialog;
import com.lorvotia.lookback.ui.mvp.contract.DanmuListContract;
import com.lorvotia.lookback.ui.mvp.presenter.DanmuListPresenter;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DanmuListActivity extends BaseActivity<DanmuListPresenter> implements DanmuListContract.View, View.OnClickListener {
    @BindView(R.id.iv_danmu_back)
    ImageView ivBack;
    @BindView(R.id.tv_danmu_title)
    TextView tvTitle;
    @BindView(R.id.rv_danmu_list)
    RecyclerView rvDanmuList;
    @BindView(R.id.rl_danmu_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_danmu_add)
    TextView tvAdd;
    private DanmuListAdapter mDanmuAdapter;
    private List<DanmuBean> mDanmuList = new ArrayList<>();
    private String mRoomId;
    /**
     * Upper limit on entries: the add view opens the dialog only while fewer than this many are
     * loaded, so with 8 loaded it shows danmu_is_full instead.
     */
    private static final int DANMU_MAX = 8;

    public static void actionStart(Activity activity, String spaceId) {
        Intent intent = new Intent(activity, DanmuListActivity.class);
        intent.putExtra("space_id", spaceId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_danmu_list;
    }

    @Override
    public DanmuListPresenter createPresenter() {
        return new DanmuListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is read once here and reused for every load and add; if the extra is missing,
        // null is what the presenter receives.
        mRoomId = getIntent().getStringExtra("space_id");
        getPresenter().loadDanmu(mRoomId);
    }

    @Override
    public void initView() {
        super.initView();
        mDanmuAdapter = new DanmuListAdapter(R.layout.item_danmu_list);
        rvDanmuList.setLayoutManager(new LinearLayoutManager(this));
        rvDanmuList.setAdapter(mDanmuAdapter);
        rvDanmuList.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(8), false));
        // itemClickListener is a field set at construction, so it already exists when this line
        // runs.
        mDanmuAdapter.setOnItemChildClickListener(itemClickListener);
        ivBack.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_danmu_back:
                finish();
                break;
            case R.id.tv_danmu_add:
                if (mDanmuList.size() < DANMU_MAX) {
                    SendMessageDialog dialog = new SendMessageDialog(this, 4);
                    // Sends content and isTop with the current room id; the list on screen changes
                    // only after addDanmuSuccess reloads it.
                    dialog.setSendMessageListener((content, isTop, isPublic) -> {
                        getPresenter().addDanmu(mRoomId, content, isTop);
                    });
                    dialog.show();
                } else {
                    showToast(getString(R.string.danmu_is_full));
                }
                break;
        }
    }

    @Override
    public void loadDanmuSuccess(List<DanmuBean> danmuList) {
        // A null list keeps the previous entries, but the empty view and title are still refreshed
        // from them.
        if (danmuList != null) {
            mDanmuList.clear();
            mDanmuList.addAll(danmuList);
            if (mDanmuAdapter != null) {
                // mDanmuList is filled by copying elements, so it stays a distinct list from the
                // one handed to the adapter; the adapter update is skipped if initView has not
                // created it yet.
                mDanmuAdapter.setNewData(danmuList);
            }
        }
        updateEmptyState();
        updateTitleContent();
    }

    @Override
    public void addDanmuSuccess() {
        EventBus.getDefault().post(DanMuEvent.DM_CREATE);
        // Reloading instead of inserting locally keeps mDanmuList, the title count and the limit
        // check in step with what the presenter returns.
        getPresenter().loadDanmu(mRoomId);
    }

    @Override
    public void updateDanmuSuccess() {
        EventBus.getDefault().post(DanMuEvent.DM_UPDATE);
        getPresenter().loadDanmu(mRoomId);
        showToast(getString(R.string.danmu_update_success));
    }

    @Override
    public void deleteDanmuSuccess() {
        EventBus.getDefault().post(DanMuEvent.DM_DELETE);
        getPresenter().loadDanmu(mRoomId);
        showToast(getString(R.string.danmu_delete_success));
    }

    private BaseQuickAdapter.OnItemChildClickListener itemClickListener = (adapter, view, position) -> {
        // The size check ignores positions beyond the loaded list, e.g. position 5 when only 5
        // entries (0 to 4) are held.
        if (mDanmuList != null && mDanmuList.size() > position) {
            DanmuBean danmuBean = mDanmuList.get(position);
            switch (view.getId()) {
                case R.id.tv_danmu_content:
                    SendMessageDialog dialog = new SendMessageDialog(this, 4);
                    dialog.setSendMessageListener((content, isTop, isPublic) -> {
                        // danmuBean is captured when the row is tapped, so the edit targets that
                        // entry's id even if the list reloads while the dialog is open.
                        getPresenter().updateDanmu(danmuBean.getId(), content, isTop);
                    });
                    dialog.setMessageContent(danmuBean.getContent());
                    dialog.show();
                    break;
                case R.id.iv_danmu_delete:
                    getPresenter().deleteDanmu(danmuBean.getId());
                    break;
            }
        }
    };

    private void updateTitleContent() {
        // danmu_title is a format string that receives the number of loaded entries.
        tvTitle.setText(String.format(getString(R.string.danmu_title), mDanmuList.size()));
    }

    private void updateEmptyState() {
        // Exactly one of the list and the empty view is visible: with 0 entries the list is GONE
        // and rlEmpty shows.
        rvDanmuList.setVisibility(mDanmuList.size() == 0 ? View.GONE : View.VISIBLE);
        rlEmpty.setVisibility(mDanmuList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
