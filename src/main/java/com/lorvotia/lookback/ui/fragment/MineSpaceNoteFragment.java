/*
 * Lists the notes of one space for its owner. It reads the space id and type from its arguments,
 * asks the presenter for that space's message board, and hands the result to the note view and to
 * two optional host listeners. One listener gets the note counts and the other gets the boss
 * status. A pull-to-refresh repeats the same request. Tapping a note opens its comments, and
 * tapping a thumb sends a like or unlike through the presenter.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.MineCounterBean;
import com.lorvotia.lookback.entity.MineSpaceDetailsBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceNoteListBean;
import com.lorvotia.lookback.ui.activity.NoteCommentActivity;
import com.lorvotia.lookback.ui.mvp.contract.MineMessageboardContract;
import com.lorvotia.lookback.ui.mvp.presenter.MineMessageboardPresenter;
import com.lorvotia.lookback.ui.view.BaseSpaceNoteView;
import com.lorvotia.lookback.ui.view.SpaceNoteContentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import butterknife.BindView;

public class MineSpaceNoteFragment extends BaseFragment<MineMessageboardPresenter> implements MineMessageboardContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.space_content_view)
    SpaceNoteContentView spaceContentView;

    /**
     * Picks the empty-list hint in initView and is sent with every load request.
     */
    private int mSpaceType;
    private String mSpaceId;

    @Override
    public MineMessageboardPresenter createPresenter() {
        return new MineMessageboardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_space_note;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, the type stays 0 and the id stays null. With arguments missing
            // these keys, the defaults are 0 and the empty string.
            mSpaceType = arguments.getInt("space_type", 0);
            mSpaceId = arguments.getString("space_id", "");
        }
        loadSpaceNote();
    }

    @Override
    public void initView() {
        super.initView();
        // This reads mSpaceType, so the arguments must already have been read. Any type other than
        // 0 or 1 leaves the empty hint unset.
        switch (mSpaceType) {
            case 0:
                spaceContentView.setEmptyHintTitle(getString(R.string.space_note_empty_space));
                break;
            case 1:
                spaceContentView.setEmptyHintTitle(getString(R.string.space_note_empty_mine));
                break;
        }
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadSpaceNote();
        });
        spaceContentView.setNoteContentViewListener(new SpaceNoteContentView.NoteContentViewListener() {
            @Override
            public void onChildClick(BaseSpaceNoteView spaceContentView) {
                // Each note view carries its NoteBean as its tag. A view without one is ignored.
                NoteBean bean = (NoteBean) spaceContentView.getTag();
                if (bean != null)
                    NoteCommentActivity.actionStart(mContext, bean.getId());
            }

            @Override
            public void onThumbClick(int noteId, boolean isThumb) {
                // Sends the opposite of the current state. For example, isThumb true asks the
                // server to remove the thumb.
                getPresenter().noteThumb(noteId, !isThumb);
            }

            @Override
            public void onGoodsClick(List<Integer> goodsId) {
            }

            @Override
            public void onAllRemoved(boolean isEmpty) {
                // Pull-to-refresh is enabled only when the view reports it is empty.
                refreshLayout.setEnableRefresh(isEmpty);
            }
        });
    }

    private void loadSpaceNote() {
        // Every call passes the same last two arguments, so a refresh repeats the same request
        // instead of fetching further notes.
        getPresenter().loadMessageboard(mSpaceId, mSpaceType, XConf.DEFAULT_PAGELAST, 500);
    }

    @Override
    public void noteThumbSuccess(boolean isLike) {
    }

    @Override
    public void noteThumbFailed(boolean isLike) {
    }

    @Override
    public void loadMessageboardSuccess(MineSpaceDetailsBean bean) {
        // Ends the refresh animation before the null check, so a null result still stops the
        // spinner.
        refreshLayout.finishRefresh();
        if (bean != null) {
            if (mStatusListener != null) {
                mStatusListener.updateStatus(bean.getBossStatus());
            }
            MineCounterBean counter = bean.getCounter();
            if (counter != null && mActivityListener != null) {
                mActivityListener.updateNum(counter.getNoteCount(), counter.getMyNoteCount());
            }
            SpaceNoteListBean notes = bean.getNotes();
            // spaceContentView can be null here, for example after the view bindings are cleared,
            // so the check skips the update.
            if (notes != null && spaceContentView != null) {
                spaceContentView.addListNoteView(notes.getList());
            }
        }
    }


    /**
     * The bundle keys must match those read in initData, or the fragment falls back to the
     * defaults.
     */
    public static MineSpaceNoteFragment getInstance(String spaceId, int type) {
        MineSpaceNoteFragment fragment = new MineSpaceNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("space_type", type);
        bundle.putString("space_id", spaceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Optional. Without it, the note counts are not forwarded.
     */
    private MineToActivityListener mActivityListener;

    public void setOnToActivityListener(MineToActivityListener listener) {
        mActivityListener = listener;
    }

    public interface MineToActivityListener {
        /**
         * total is the counter's note count and mineNum is its my-note count.
         */
        void updateNum(int total, int mineNum);
    }

    /**
     * Optional. Without it, the space's boss claim status is not forwarded.
     */
    private MineToActivitySatausListener mStatusListener;

    public void setOnToActivitySatausListener(MineToActivitySatausListener listener) {
        mStatusListener = listener;
    }

    public interface MineToActivitySatausListener {
        void updateStatus(int bossStatus);
    }
}
