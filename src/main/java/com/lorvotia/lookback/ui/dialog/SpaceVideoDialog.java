/*
 * Shows a bottom dialog listing space videos that the user can drag to reorder, tap to select,
 * delete after confirming, or add to by upload, reporting each action to a
 * SpaceUploadVideoListener. initView reads the list from updateVideoList and the flag from
 * setChainStore, so both must be set before it runs. mCurrentPosition tracks the playing item:
 * updateCurrentPlayState moves the playing flag, and the end of a drag shifts the index so it
 * keeps pointing at the same video. Deletion and upload are only requested from the listener; this
 * dialog never removes or adds entries itself.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseLayoutDialog;
import com.lorvotia.lookback.entity.SpaceVideoBean;
import com.lorvotia.lookback.ui.adapter.SpaceVideoAdapter;
import com.lorvotia.lookback.ui.view.MyItemTouchCallBack;
import com.lorvotia.lookback.utils.DialogUtils;
import com.ixrotec.common.util.ToastUtils;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.Collections;
import java.util.List;

public class SpaceVideoDialog extends BaseLayoutDialog implements View.OnClickListener {
    @BindView(R.id.iv_space_video_close)
    ImageView ivVideoClose;
    @BindView(R.id.rv_space_videos)
    RecyclerView rvVideos;
    @BindView(R.id.iv_space_video_upload)
    ImageView ivVideoUpload;
    private SpaceVideoAdapter mAdapter;
    private List<SpaceVideoBean> mVideoList;
    private int mCurrentPosition;
    private boolean mChainStore;
    /**
     * Upload is refused once the list holds more than this many entries; see onClick.
     */
    private static final int MAX_SPACE_VIDEO_SIZSE = 4;//空间视频最大数量
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        switch (view.getId()) {
            case R.id.iv_space_video_delete:
                // The OK callback reads the item at the tapped position when OK is pressed; the
                // list itself is left unchanged here.
                if (null != mVideoList) {
                    DialogUtils.generalConfirmDialog(mContext, mContext.getString(R.string.space_video_delete_all),
                            mContext.getString(R.string.space_video_cancel), mContext.getString(R.string.space_video_confirm), new DialogUtils.OnCancleAndOkClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onOkClick() {
                                    if (null != mListener) {
                                        mListener.onDeleteVideo(mVideoList.get(position));
                                    }
                                }
                            });
                }
                break;
            case R.id.rl_space_video:
                // Tapping the current item does nothing; any other item is reported, and the
                // dialog closes even when there is no listener.
                if (mCurrentPosition != position) {
                    if (null != this.mListener) {
                        this.mListener.onVideoSelected(position);
                    }
                    dismiss();
                }
                break;
        }
    };
    private SpaceUploadVideoListener mListener;


    public SpaceVideoDialog(Context context, SpaceUploadVideoListener listener) {
        super(context, R.style.dialog_operate_message);
        mListener = listener;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_space_video, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Reads mChainStore at this moment, so a later setChainStore call does not reach this
        // adapter.
        mAdapter = new SpaceVideoAdapter(R.layout.item_space_video, mChainStore);
        rvVideos.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideos.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(8), false));
        rvVideos.setAdapter(mAdapter);
        //创建item触摸帮助类
        MyItemTouchCallBack mHelperCallback = new MyItemTouchCallBack(new MyItemTouchCallBack.OnItemTouchListener() {
            private int fromResultPosition;
            private int toResultPosition;
            private boolean isFirstMove;

            @Override
            public void onMove(int fromPosition, int toPosition) {
                if (!isFirstMove) {
                    isFirstMove = true;
                    fromResultPosition = fromPosition;
                }
                toResultPosition = toPosition;
                // Only moves the row on screen; mVideoList is reordered once the drag ends.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onSwiped(int position) {

            }

            @Override
            public void onSelectedChanged(int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    boolean needCallBack = true;
                    // If both positions are still zero, no onMove happened, so nothing is
                    // reported. A drag that returns to its start, such as 2 to 3 and back to 2, is
                    // still reported with equal positions, and it leaves the list and the index as
                    // they were.
                    if ((fromResultPosition == 0 && toResultPosition == 0)) {
                        needCallBack = false;//位置没有改变，不需要回调
                    }
                    if (null != mListener && needCallBack) {
                        mListener.onUpVideo(fromResultPosition, toResultPosition);
                        if (fromResultPosition < toResultPosition) {
                            // Adjacent swaps rotate the range so the dragged item lands at
                            // toResultPosition and the items between shift up one place. Example
                            // from 1 to 3: current index 1 becomes 3, 2 becomes 1, 3 becomes 2,
                            // and 0 is untouched.
                            for (int i = fromResultPosition; i < toResultPosition; i++) {
                                Collections.swap(mVideoList, i, i + 1);
                            }
                            if (mCurrentPosition == fromResultPosition) {
                                mCurrentPosition = toResultPosition;
                            } else if (mCurrentPosition > fromResultPosition && mCurrentPosition <= toResultPosition) {
                                mCurrentPosition--;
                            }
                        } else {
                            // The upward case mirrors this: from 3 to 0, index 3 becomes 0 and
                            // indices 0 to 2 each grow by one.
                            for (int i = fromResultPosition; i > toResultPosition; i--) {
                                Collections.swap(mVideoList, i, i - 1);
                            }
                            if (mCurrentPosition == fromResultPosition) {
                                mCurrentPosition = toResultPosition;
                            } else if (mCurrentPosition >= toResultPosition && mCurrentPosition < fromResultPosition) {
                                mCurrentPosition++;
                            }
                        }
                    }
                    // Resetting here makes the next drag record a fresh starting position.
                    isFirstMove = false;
                    fromResultPosition = 0;
                    toResultPosition = 0;
                }
            }
        });
        //创建itemTouchHelper
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mHelperCallback);
        mItemTouchHelper.attachToRecyclerView(rvVideos);
        mAdapter.setNewData(mVideoList);
        ivVideoClose.setOnClickListener(this);
        ivVideoUpload.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on initView having created mAdapter by this point.
        mAdapter.setOnItemChildClickListener(itemChildClickListener);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_space_video_close:
                dismiss();
                break;
            case R.id.iv_space_video_upload:
                // The size minus one is compared with the maximum, so with a maximum of 4 a list
                // of 5 is refused while a list of 4 still lets the upload go ahead.
                if (null != mVideoList && !mVideoList.isEmpty() && (mVideoList.size() - 1) >= MAX_SPACE_VIDEO_SIZSE) {
                    ToastUtils.showToast(mContext, String.format(mContext.getString(R.string.space_video_max_remind), MAX_SPACE_VIDEO_SIZSE));
                } else if (null != mListener) {
                    mListener.onUploadVideoClick();
                }
                break;
        }
    }

    public void setChainStore(boolean chainStore) {
        mChainStore = chainStore;
    }

    /**
     * Clears the playing flag at the old index and sets it at the new one, and redraws each with
     * payload 1 for a partial update. Indices out of range are skipped, but mCurrentPosition still
     * takes the new value. Nothing happens if the adapter is absent or the list is missing or
     * empty.
     */
    public void updateCurrentPlayState(int position) {
        if (null != mAdapter && null != mVideoList && !mVideoList.isEmpty()) {
            if (mVideoList.size() > mCurrentPosition) {
                mVideoList.get(mCurrentPosition).isPlaying = false;
                mAdapter.notifyItemChanged(mCurrentPosition, 1);
            }
            if (mVideoList.size() > position) {
                mVideoList.get(position).isPlaying = true;
                mAdapter.notifyItemChanged(position, 1);
            }
            mCurrentPosition = position;
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Null is ignored. Only the reference is stored and the adapter is not refreshed here, so a
     * call after initView does not change what is shown.
     */
    public void updateVideoList(List<SpaceVideoBean> videoList) {
        if (null != videoList) {
            this.mVideoList = videoList;
        }
    }

    public interface SpaceUploadVideoListener {
        void onUploadVideoClick();

        void onVideoSelected(int position);

        void onUpVideo(int fromPosition, int toPosition);

        void onDeleteVideo(SpaceVideoBean videoBean);
    }


}
