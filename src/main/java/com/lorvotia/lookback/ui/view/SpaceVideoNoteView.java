/*
 * Shows a video note as a card that can be dragged around the screen. The constructor inflates the
 * card's layout, fills it from a NoteBean and routes thumb and item clicks to a NoteViewListener.
 * Touch handling moves the card by rewriting its layout margins, within the screen bounds cached
 * in onMeasure, and a fast horizontal fling on release removes it from its SpaceNoteContentView
 * parent. Thumb state lives in the NoteBean and is mirrored in the thumb label through
 * updateThumbState.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

public class SpaceVideoNoteView extends BaseSpaceNoteView {

    /**
     * Pointer from ACTION_DOWN, whose x velocity is read on release.
     */
    private int mPointerId;

    private float downX, downY;

    private int width, height;

    // 屏幕宽高
    private int screenWidth, screenHeight;

    private boolean isMove;

    private VelocityTracker mVelocityTracker;

    /**
     * Fling speed cap in pixels per second, from the system view configuration.
     */
    private int mMaxVelocity;
    /***点赞控件***/
    private TextView tvThumbNum;

    /**
     * Never cleared in this class; when false, touches go straight to the base handler and the
     * card cannot be dragged.
     */
    private boolean isCanMove = true;

    private NoteBean mNoteBean;

    private SpaceNoteContentView.NoteViewListener mNoteViewListener;

    /**
     * 个人详情和空间详情
     */
    private boolean isUserDetail;

    public SpaceVideoNoteView(Context mContext, NoteBean noteBean, boolean isUserDetail, SpaceNoteContentView.NoteViewListener mNoteViewListener) {
        super(mContext);
        this.mNoteViewListener = mNoteViewListener;
        this.isUserDetail = isUserDetail;
        mMaxVelocity = ViewConfiguration.get(mContext).getScaledMaximumFlingVelocity();
        View mView = LayoutInflater.from(mContext).inflate(R.layout.view_space_note_video, this, true);
        tvThumbNum = mView.findViewById(R.id.tv_note_thumb_num);
        TextView commentCount = mView.findViewById(R.id.tv_note_comment_num);
        ImageView ivCove = mView.findViewById(R.id.iv_note_cover);
        ImageView ivHead = mView.findViewById(R.id.iv_note_head);
        ImageView ivBossTag = mView.findViewById(R.id.iv_boss_tag);
        ImageView ivGroupTag = mView.findViewById(R.id.iv_group_tag);
        ImageView ivFocusTag = mView.findViewById(R.id.iv_note_focus_tag);
        TextView tvNotThrough = mView.findViewById(R.id.tv_note_not_through);
        ImageView ivToTop = mView.findViewById(R.id.iv_note_totop);
        ImageView ivUserRealTag = mView.findViewById(R.id.iv_user_real_tag);

        // With a null bean the layout stays unfilled, no click listeners are set, mNoteBean stays
        // null, and updateThumbState does nothing.
        if (noteBean != null) {
            this.mNoteBean = noteBean;
            setTag(noteBean);
            tvNotThrough.setVisibility(noteBean.getAuditStatus() == -1 ? VISIBLE : GONE);
            // The pin badge needs both a top time and the personal-detail mode.
            ivToTop.setVisibility(noteBean.getTopTime() != null && isUserDetail ? VISIBLE : GONE);
            Glide.with(mContext).load(Utils.swapUrl(noteBean.getImageUrl())).placeholder(R.mipmap.bg_shootpage_photo_place).error(R.mipmap.bg_shootpage_photo_place).into(ivCove);
            ivBossTag.setVisibility(noteBean.getUserRole() == 1 ? VISIBLE : GONE);
            ivGroupTag.setVisibility(noteBean.isCreator() ? View.VISIBLE : GONE);
            ivFocusTag.setVisibility(noteBean.hint ? View.VISIBLE : GONE);
            ivUserRealTag.setVisibility(noteBean.getCertStatus() == 1 ? View.VISIBLE : GONE);
            tvThumbNum.setSelected(noteBean.thumbStatus);
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(noteBean.getThumbCount())));
            commentCount.setText(String.valueOf(Utils.checkValueShow(noteBean.getCommentsCount())));

            GlideUtils.setRoundImage(mContext, ivHead, Utils.swapUrl(noteBean.getAvatar()), 8, R.mipmap.ic_head_default);

            tvThumbNum.setTag(noteBean);
            tvThumbNum.setOnClickListener(v -> {
                if (mNoteViewListener != null && mNoteBean != null) {
                    // The listener gets the status from before the toggle, then the count and icon
                    // flip locally straight away.
                    mNoteViewListener.onThumbClick(this, mNoteBean.getId(), mNoteBean.thumbStatus);
                    updateThumbState(!mNoteBean.thumbStatus);
                }
            });
            // Item clicks arrive only through super.onTouchEvent, which a drag skips on release.
            setOnClickListener(v -> {
                if (mNoteViewListener != null) mNoteViewListener.onItemClick(this);
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        // Drag bounds: full screen width, and screen height less the status bar.
        screenHeight = ScreenUtils.getScreenHeight() - getStatusBarHeight();

    }

    public int getStatusBarHeight() {
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is fed to the tracker, even while dragging is off, so velocity is ready on
        // ACTION_UP.
        if (mVelocityTracker == null)
            mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);

        if (!isEnabled() || !isCanMove) {
            super.onTouchEvent(event);
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                downX = event.getX();
                downY = event.getY();
                mPointerId = event.getPointerId(0);
                // Margins and rotation at press time are saved into fields of the base class
                // before a drag changes them.
                oldTopMargin = params.topMargin;
                oldLeftMargin = params.leftMargin;
                oldRoatation = this.getRotation();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();

                float distanceX = currentX - downX;
                float distanceY = currentY - downY;
                // getX is relative to the card, which moves with the finger, so the distance is
                // how far the finger has got ahead of the card; adding it to getLeft keeps the
                // same point under the finger. Moves of 10 px or less are ignored.
                if (Math.abs(distanceX) > 10 || Math.abs(distanceY) > 10) {// 防止抖动
                    isMove = true;
                    int left = (int) (getLeft() + distanceX);
                    int right = left + width;
                    int top = (int) (getTop() + distanceY);
                    int bottom = top + height;

                    // 越界判断
                    if (left < 0) {
                        left = 0;
                    } else if (right > screenWidth) {
                        right = screenWidth;
                        left = right - width;
                    }

                    if (top < 0) {
                        top = 0;
                    } else if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - height;
                    }

                    bringToFront();

                    setRotation(0);// 先旋转到0，实现类似拿起的效果
                    // The position is applied as margins on params, so the parent's layout places
                    // the card; bringToFront first lifts it above its siblings.
                    params.topMargin = top;
                    params.leftMargin = left;
                    this.setLayoutParams(params);
                }

                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Units of 1000 give pixels per second, capped at mMaxVelocity; more than 500 px/s
                // sideways removes the card.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                float xVelocity = mVelocityTracker.getXVelocity(mPointerId);
                if (Math.abs(xVelocity) > 500) {// 移除
                    // The parent must be a SpaceNoteContentView: it drops the card, is told
                    // through childViewRemoved, and a spaceNoteRemove event is sent.
                    SpaceNoteContentView mSpaceNoteContentView = (SpaceNoteContentView) this.getParent();
                    mSpaceNoteContentView.removeView(this);
                    mSpaceNoteContentView.childViewRemoved();
                    BuriedPointUtils.sendAliCustomHitBuilder("spaceNoteRemove");
                }

                // After a drag the event is consumed without super.onTouchEvent, so the release is
                // not a click; a release without a drag still reaches the base handler.
                if (isMove)
                    return true;
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public void updateThumbState(boolean thumbStatus) {
        if (tvThumbNum != null && mNoteBean != null) {
            int thumbCount = mNoteBean.getThumbCount();
            // The pre and post increments also change the local copy, so the label shows the new
            // count: 5 becomes 6 when liked and 4 when unliked.
            mNoteBean.setThumbCount(thumbStatus ? ++thumbCount : --thumbCount);
            mNoteBean.setThumbStatus(thumbStatus);
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(thumbCount)));
            tvThumbNum.setSelected(thumbStatus);
        }
    }
}
