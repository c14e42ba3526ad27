/*
 * Lays out the seats of a salon video room, where each SeatUserBean carries its own
 * SalonTCVideoView. A full bind moves that view into the row's FrameLayout, pushes the seat's
 * user, empty, push and mute state into it, tints its header by position and wires debounced click
 * callbacks. A partial refresh through convertPayloads updates only the parts named by a
 * NOTIFY_TYPE_* payload. Because the video view belongs to the item and not to the holder, it
 * follows its seat from holder to holder as rows are recycled.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.impl.video.SalonTCVideoView;

import java.util.List;

public class SalonVideoRoomSeatAdapter extends BaseQuickAdapter<SeatUserBean, SalonVideoRoomSeatAdapter.VideoRoomViewHolder> {

    public static final int NOTIFY_TYPE_1 = 1;//推拉流状态的改变
    public static final int NOTIFY_TYPE_2 = 2;//麦上数据的刷新
    public static final int NOTIFY_TYPE_3 = 3;//语音通话状态的改变

    public static final int PLAY_TYPE_NORMAL = 1;//小屏幕播放
    private ItemClickListener mItemClickListener;

    private int mType;

    public SalonVideoRoomSeatAdapter(int type) {
        super(R.layout.item_salon_video_room_view);
        this.mType = type;
    }

    @Override
    protected void convertPayloads(VideoRoomViewHolder helper, SeatUserBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read. A first payload that is not an Integer throws
        // ClassCastException, and a number that is none of the NOTIFY_TYPE_* values matches no
        // case, so nothing is updated.
        int type = (int) payloads.get(0);
        switch (type) {
            case NOTIFY_TYPE_1:
                item.salonTCVideoView.initUserInfo(item);
                // 继续执行状态刷新
            case NOTIFY_TYPE_2:
                item.salonTCVideoView.updateEmptyState(item.isUsed);
                item.salonTCVideoView.updatePushState(item.isPush);
                item.salonTCVideoView.updateMuteState(item.isMute);
                LogUtils.eTag("isTalk", "item.isTalkNOTIFY_TYPE_2"+item.isTalk);
                break;
            case NOTIFY_TYPE_3://语音通话的时候
                item.salonTCVideoView.runVolumeAnim(item.isTalk);
                if (item.isTalk) {//说话时更新为非静音状态
                    // Storing isMute back on the item keeps a later NOTIFY_TYPE_2 refresh or full
                    // bind from bringing back the muted icon. When talking stops, the seat is not
                    // muted again here.
                    item.isMute = false;
                    item.salonTCVideoView.updateMuteState(false);
                }
                break;
        }
    }

    @Override
    protected void convert(VideoRoomViewHolder helper, SeatUserBean item) {
        // bindVideo returns false on its only path, so the state updates below always run once the
        // video view is attached.
        if (bindVideo(helper, item))
            return;
        item.salonTCVideoView.initUserInfo(item);
        item.salonTCVideoView.updateEmptyState(item.isUsed);
        item.salonTCVideoView.updatePushState(item.isPush);
        item.salonTCVideoView.updatePushStateSmall(item.isPush);
        item.salonTCVideoView.updateMuteState(item.isMute);

        // The header colour depends on the layout position at bind time, so it is set again
        // whenever the row is rebound.
        setSeatBgColor(item.salonTCVideoView, helper.getLayoutPosition());

        ClickUtils.applySingleDebouncing(item.salonTCVideoView.getLeftUserView(), 1000, v -> {
            if (mItemClickListener != null) {
                // The position is written onto the item at click time because the listener
                // receives only the item and needs it to find the row.
                item.adapterPosition = helper.getLayoutPosition();
                mItemClickListener.onItemClick(item);
            }
        });

        ClickUtils.applySingleDebouncing(item.salonTCVideoView.getVideoFullImageIconView(), 1000, v -> {
            if (mItemClickListener != null) {
                item.adapterPosition = helper.getLayoutPosition();
                mItemClickListener.onVideoViewFull(item);
            }
        });
    }

    /**
     * Positions 0 to 5 each get a fixed colour. Any other position leaves the header as it was,
     * which is the colour this seat's video view was last given.
     */
    private void setSeatBgColor(SalonTCVideoView salonTCVideoView, int position) {
        switch (position) {
            case 0:
                salonTCVideoView.setSeatHeadBg(R.color.color_202124);
                break;
            case 1:
                salonTCVideoView.setSeatHeadBg(R.color.color_27282B);
                break;
            case 2:
                salonTCVideoView.setSeatHeadBg(R.color.color_313236);
                break;
            case 3:
                salonTCVideoView.setSeatHeadBg(R.color.color_27282B);
                break;
            case 4:
                salonTCVideoView.setSeatHeadBg(R.color.color_313236);
                break;
            case 5:
                salonTCVideoView.setSeatHeadBg(R.color.color_3A3B40);
                break;
        }
    }

    private boolean bindVideo(VideoRoomViewHolder helper, SeatUserBean item) {
        // A view can have only one parent, so the video view is first detached from wherever it
        // sits, possibly another row's container. Clearing this container beforehand drops the
        // seat view the recycled holder showed before.
        helper.fl_containerl.removeAllViews();
        ViewParent seatViewParent = item.salonTCVideoView.getParent();
        if (seatViewParent != null) {
            ((ViewGroup) seatViewParent).removeView(item.salonTCVideoView);
        }
        helper.fl_containerl.addView(item.salonTCVideoView);
        return false;
    }


    /**
     * 自定义的item点击回调方法接口
     */
    public interface ItemClickListener {
        void onVideoViewFull(SeatUserBean item);

        void onItemClick(SeatUserBean item);
    }

    public void setCustomItemClick(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * ButterKnife.bind runs in the constructor, so fl_containerl is set before any convert call
     * uses it.
     */
    static class VideoRoomViewHolder extends BaseViewHolder {

        @BindView(R.id.fl_container)
        FrameLayout fl_containerl;

        public VideoRoomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
