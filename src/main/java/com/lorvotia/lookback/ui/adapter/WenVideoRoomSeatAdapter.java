/*
 * Shows each seat in a video room list by moving the seat item's own video view into the row's
 * frame container and pushing the seat state onto it: user info, empty, push, mute and talking. A
 * full bind reattaches the view and sets every state. Partial refreshes pass one of the notify
 * constants as the first payload and update only part of the state. Each item owns its video view,
 * so the view is detached from any earlier parent before it is added to a new row.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;

import java.util.List;

public class WenVideoRoomSeatAdapter extends BaseQuickAdapter<SeatUserBean, WenVideoRoomSeatAdapter.VideoRoomViewHolder> {
    public static  final int PLAY_TYPE_NORMAL = 1;
    public static final int NOTIFY_TYPE_1 = 1;
    public static final int NOTIFY_TYPE_2 = 2;
    public static final int NOTIFY_TYPE_3 = 3;

    private int mType ;
    public WenVideoRoomSeatAdapter(int type) {
        super(R.layout.item_wen_video_room_view);
        mType = type;
    }

    @Override
    protected void convertPayloads(VideoRoomViewHolder helper, SeatUserBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read, and it must be an Integer notify code or the cast fails.
        int type = (Integer) payloads.get(0);
        switch (type) {
            case NOTIFY_TYPE_1:
                item.wenVideoView.initUserInfo(item);
                // fall through: a full refresh also updates the states
            case NOTIFY_TYPE_2:
                item.wenVideoView.updateEmptyState(item.isUsed);
                item.wenVideoView.updatePushStateSmall(item.isPush);
                item.wenVideoView.updateMuteState(item.isMute);
                LogUtils.eTag("isTalk", "item.isTalkNOTIFY_TYPE_2"+item.isTalk);
                break;
            case NOTIFY_TYPE_3:
                item.wenVideoView.runVolumeAnim(item.isTalk);
                // A talking user is shown unmuted, and the item's mute flag is changed to match so
                // later binds agree.
                if (item.isTalk == true){
                    item.isMute = false;
                    item.wenVideoView.updateMuteState(item.isMute);
                }
                break;
        }
    }

    @Override
    protected void convert(WenVideoRoomSeatAdapter.VideoRoomViewHolder helper, SeatUserBean item) {
        helper.fl_containerl.removeAllViews();
        // A view can have only one parent, so the video view is removed from its old row, for
        // example a recycled holder, before it is added here.
        ViewGroup viewParent = (ViewGroup) item.wenVideoView.getParent();
        if (viewParent != null) {
            viewParent.removeView(item.wenVideoView);
        }
        helper.fl_containerl.addView(item.wenVideoView);
        item.wenVideoView.initUserInfo(item);
        item.wenVideoView.updateEmptyState(item.isUsed);
        item.wenVideoView.updatePushState(item.isPush);
        item.wenVideoView.updatePushStateSmall(item.isPush);
        item.wenVideoView.updateMuteState(item.isMute);
    }

    static class VideoRoomViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_container)
        FrameLayout fl_containerl;

        public VideoRoomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
