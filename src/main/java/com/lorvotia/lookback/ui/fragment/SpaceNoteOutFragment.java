/*
 * Shows a space's message-board notes in a SpaceNoteContentView with pull-to-refresh and no
 * load-more. initData reads the space id and type from the arguments and sends the first request
 * at once; a refresh repeats that same request. A result sends its counters to
 * MineToActivityListener and passes its note list to the content view. Tapping a note opens video
 * or text details depending on the note type. Goods taps open the first goods id, and a like tap
 * asks the presenter for the opposite state, with a failure passed back to the view.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.MineCounterBean;
import com.lorvotia.lookback.entity.MineSpaceDetailsBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceNoteListBean;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;
import com.lorvotia.lookback.ui.activity.NoteDetailsActivity;
import com.lorvotia.lookback.ui.activity.VideoNoteDetailsActivity;
import com.lorvotia.lookback.ui.mvp.contract.MineMessageboardContract;
import com.lorvotia.lookback.ui.mvp.presenter.MineMessageboardPresenter;
import com.lorvotia.lookback.ui.view.BaseSpaceNoteView;
import com.lorvotia.lookback.ui.view.SpaceNoteContentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SpaceNoteOutFragment extends BaseFragment<MineMessageboardPresenter> implements MineMessageboardContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.space_content_view)
    SpaceNoteContentView spaceContentView;

    /**
     * Set from the arguments in initData and used by the load request and the detail screens.
     */
    private String mSpaceId;
    private int mSpaceType;
    private int bossId;
    private List<NoteBean> mNoteBeanList;

    private MineToActivityListener mActivityListener;

    /**
     * The values go into the fragment arguments so they are still available when the system
     * re-creates the fragment.
     */
    public static SpaceNoteOutFragment getInstance(String spaceId, int spaceType) {
        SpaceNoteOutFragment spaceNoteFragment = new SpaceNoteOutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("space_type", spaceType);
        bundle.putString("space_id", spaceId);
        spaceNoteFragment.setArguments(bundle);
        return spaceNoteFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_space_note_out;
    }

    @Override
    public MineMessageboardPresenter createPresenter() {
        return new MineMessageboardPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keys that are absent fall back to type 0 and an empty id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSpaceType = bundle.getInt("space_type", 0);
            mSpaceId = bundle.getString("space_id", "");
        }
        // 加载空间留言
        loadSpaceNote();
    }

    @Override
    public void initView() {
        super.initView();
        // Types 11 and 12 get their own empty-list text; any other type keeps the view's default
        // hint.
        switch (mSpaceType) {
            case 11:
                spaceContentView.setEmptyHintTitle(getString(R.string.space_note_empty_space));
                break;
            case 12:
                spaceContentView.setEmptyHintTitle(getString(R.string.space_note_empty_mine));
                break;
        }
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadSpaceNote();
        });
        spaceContentView.setNoteContentViewListener(new SpaceNoteContentView.NoteContentViewListener() {
            @Override
            public void onAllRemoved(boolean allRemoved) {
                // Pull-to-refresh is turned on exactly when the view reports allRemoved as true,
                // and off otherwise.
                refreshLayout.setEnableRefresh(allRemoved);
            }

            @Override
            public void onChildClick(BaseSpaceNoteView noteView) {
                NoteBean noteBean = (NoteBean) noteView.getTag();
                if (noteBean != null) {
                    // 视频留言
                    if (noteBean.getNoteType() == 2) {
                        VideoNoteDetailsActivity.actionStart(getActivity(), String.valueOf(noteBean.getId()), mSpaceId);
                    } else {
                        NoteDetailsActivity.actionStart(mContext, noteBean.getId(), noteBean.getRoomId());
                    }
                }
            }

            @Override
            public void onGoodsClick(List<Integer> goodsIds) {
                if (goodsIds != null && goodsIds.size() > 0){
                    // Only the first id is used, and an id of 0 or less opens nothing.
                    int goodsId = goodsIds.get(0);
                    if (goodsId > 0){
                        GoodsDetailsActivity.actionStart(getActivity(),mSpaceId,goodsId);
                    }
                }
            }

            @Override
            public void onThumbClick(int noteId, boolean isLike) {
                // 点赞
                getPresenter().noteThumb(noteId, !isLike);
            }

        });
    }

    private void loadSpaceNote() {
        // Always sends the default page cursor and the fixed value 500, so every refresh repeats
        // the same request.
        getPresenter().loadMessageboard(mSpaceId, mSpaceType, XConf.DEFAULT_PAGELAST, 500);
    }

    @Override
    public void loadMessageboardSuccess(MineSpaceDetailsBean spaceDetailsBean) {
        // The refresh indicator stops even when the result is null.
        refreshLayout.finishRefresh();
        if (spaceDetailsBean != null) {
            bossId = (int) spaceDetailsBean.getBossUid();
            MineCounterBean counter = spaceDetailsBean.getCounter();
            if (counter != null) {
                if (mActivityListener != null) {
                    // Forwards the total note count and the user's own note count.
                    mActivityListener.updateNum(counter.getNoteCount(), counter.getMyNoteCount());
                }
            }
            SpaceNoteListBean noteList = spaceDetailsBean.getNotes();
            // unbind in the binding sets spaceContentView to null, so a result that arrives after
            // that is dropped.
            if (noteList != null && spaceContentView != null) {
                mNoteBeanList = noteList.getList();
                spaceContentView.addListNoteView(mNoteBeanList);
            }
        }
    }

    @Override
    public void noteThumbSuccess(boolean isLike) {

    }

    @Override
    public void noteThumbFailed(boolean isLike) {
        if (spaceContentView != null) {
            spaceContentView.updateThumbState(isLike);
        }
    }


    public void setOnToActivityListener(MineToActivityListener toActivityListener) {
        mActivityListener = toActivityListener;
    }

    /**
     * Implemented by the host to receive the two counters from each successful load.
     */
    public interface MineToActivityListener {
        void updateNum(int spaceCount, int noteCount);

    }


}
