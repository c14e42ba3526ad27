/*
 * Shows one seat's player video in a full-size container. setFullView detaches the seat's player
 * view from its current parent, adds it to fl_video_full, and records the seat's uid in itemUid.
 * The shrink button reports that uid to a FullViewClickListener, so the caller can move the video
 * back. getFullItemUid reads itemUid, and cleanUserId sets it to -1.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TouchUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.ixrotec.common.mvp.KnifeKit;

public class SalonVideoFullView  extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.fl_video_full)
    FrameLayout fl_video_full;
    @BindView(R.id.fl_video_full_content)
    FrameLayout fl_video_full_content;
    @BindView(R.id.ivToSmall)
    ImageView ivToSmall;

    public long getFullItemUid() {
        return itemUid;
    }

    public void cleanUserId(){
        itemUid=-1;
    }
    /**
     * Stays 0 until setFullView runs, and onClick treats 0 as having no video to shrink.
     */
    private long itemUid;
    private FullViewClickListener fullViewClickListener;
    public SalonVideoFullView(Context context) {
        super(context);
        initView(context);
    }
    public SalonVideoFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public SalonVideoFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Inflates the layout and attaches it to this view, then binds fields. The touch listener
     * returns true on down, so touches on the full video are consumed and do not reach views
     * underneath.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_full, this, true);
        ButterKnife.bind(this,view);
        fl_video_full.setOnTouchListener(new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int x, int y, MotionEvent event) {
                return true;
            }

            @Override
            public boolean onMove(View view, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View view, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Returns without changes unless the seat, its video view and its player are all present, and
     * itemUid is left as it was in that case.
     */
    public void setFullView(SeatUserBean mseatBean) {
        if(mseatBean==null||mseatBean.salonTCVideoView==null||mseatBean.salonTCVideoView.getPlayerVideo()==null){
            return;
        }
        itemUid=mseatBean.uid;
        fl_video_full_content.setVisibility(VISIBLE);
        // Detaching comes first because a View may have only one parent, and addView throws if the
        // player is still attached elsewhere. removeAllViews also drops any previously shown
        // video.
        removeVideoView(fl_video_full,mseatBean);
        mseatBean.salonTCVideoView.mPlayerVideo.setVisibility(VISIBLE);
        fl_video_full.addView(mseatBean.salonTCVideoView.mPlayerVideo);
    }

    @OnClick(R.id.ivToSmall)
    @Override
    public void onClick(View v) {
        // The subclass hook runs before the shrink handling.
        onViewClick(v);
        switch (v.getId()){
            case R.id.ivToSmall:
                if(itemUid!=0 &&fullViewClickListener !=null){
                    fullViewClickListener.onFullToSmall(itemUid);
                }

                break;
            default:
                break;
        }
    }

    /**
     * An empty hook that subclasses can override to react to clicks.
     */
    protected void onViewClick(View v) {

    }
    /**
     * The container is always cleared, even when the seat data is incomplete.
     */
    public void removeVideoView(FrameLayout fl_video_full, SeatUserBean mSeatUserBean) {
        fl_video_full.removeAllViews();
        if(mSeatUserBean==null||mSeatUserBean.salonTCVideoView==null||mSeatUserBean.salonTCVideoView.mPlayerVideo==null){
            return;
        }
        if( mSeatUserBean.salonTCVideoView.mPlayerVideo.getParent()!=null){
            ((ViewGroup)mSeatUserBean.salonTCVideoView.mPlayerVideo.getParent()).removeView(mSeatUserBean.salonTCVideoView.mPlayerVideo);
        }
    }

    /**
     * Binds again when this view is inflated from XML, after initView has already bound it in the
     * constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        KnifeKit.bind(this,this);
    }
    public interface FullViewClickListener {
        void onFullToSmall( long uid);

    }

    public void setFullViewClickListener(FullViewClickListener fullViewClickListener) {
        this.fullViewClickListener = fullViewClickListener;
    }
}
