/*
 * Binds video seats, one TCVideoView per SeatUserBean. A full bind ties the bean to its video view
 * and registers clicks. Partial binds with an integer payload refresh only the user info, the seat
 * states or the talking animation. The constructor argument picks the layout and also decides
 * whether seat 0 gets a head-view update.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.impl.video.TCVideoView;

import java.util.List;

public class VideoRoomSeatAdapter extends BaseQuickAdapter<SeatUserBean, VideoRoomSeatAdapter.VideoRoomViewHolder> {

    public static final int NOTIFY_TYPE_1 = 1;
    public static final int NOTIFY_TYPE_2 = 2;
    public static final int NOTIFY_TYPE_3 = 3;
    public static final int PLAY_TYPE_NORMAL = 1;
    private int mType;

    @Override
    protected void convertPayloads(VideoRoomViewHolder helper, SeatUserBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read, and it must be an Integer, as in notifyItemChanged(pos,
        // NOTIFY_TYPE_3); any other number does nothing.
        int type = (int) payloads.get(0);
        switch (type) {
            case NOTIFY_TYPE_1:
                helper.videoView.initUserInfo(item);
                // falls through: a full user update also refreshes the seat states
            case NOTIFY_TYPE_2:
                helper.videoView.updateEmptyState(item.isUsed);
                helper.videoView.updatePushState(item.isPush);
                helper.videoView.updateMuteState(item.isMute);
                break;
            case NOTIFY_TYPE_3:
                helper.videoView.runVolumeAnim(item.isTalk);
                break;
        }
    }

    public VideoRoomSeatAdapter(int layoutResId) {
        // The argument is a play type, not a layout id: 1 selects item_video_room_view and any
        // other value selects the live layout.
        super(layoutResId == PLAY_TYPE_NORMAL ? R.layout.item_video_room_view : R.layout.item_video_room_view_live);
        mType = layoutResId;
    }

    @Override
    protected void convert(VideoRoomViewHolder helper, SeatUserBean item) {
        // The bean keeps the first view it was bound to; later binds to other holders do not
        // replace it.
        if (item.wenVideoView == null) {
            item.wenVideoView = helper.videoView;
        }
        helper.addOnClickListener(R.id.tx_cloud_video_view);

        if (mType == PLAY_TYPE_NORMAL && item.seatIndex == 0) {
            helper.videoView.updateHeadView();
        }
    }

    static class VideoRoomViewHolder extends BaseViewHolder {
        @BindView(R.id.tx_cloud_video_view)
        TCVideoView videoView;

        public VideoRoomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
