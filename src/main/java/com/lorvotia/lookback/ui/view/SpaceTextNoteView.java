/*
 * Shows one note as a draggable coloured card with its text, the author's avatar, role tags, and
 * thumb and comment counts, bound from a NoteBean in the constructor. With a null note it shows
 * fixed placeholder text on the default colour instead and is pinned in place. onMeasure caches
 * the card's layout params, size and usable screen area, all of which onTouchEvent needs before it
 * can drag the card. Dragging moves the card by its margins within the screen, a fast horizontal
 * release removes it from its SpaceNoteContentView, and thumb and item taps go to the
 * NoteViewListener.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

/**
 * 便利贴文字view
 */
public class SpaceTextNoteView extends BaseSpaceNoteView {

    /**
     * Finger position at touch-down, relative to this card; each move is measured against it.
     */
    private float downX;
    private float downY;
    /**
     * Screen width and height less the status bar, the limits a drag may reach; refreshed on each
     * measure.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Card size from the last measure pass, added to the new left and top to find the far edges.
     */
    private int width;
    private int height;
    /**
     * True once the finger has moved past the threshold during this gesture; it stops the release
     * from acting as a click.
     */
    private boolean isMove;
    /**
     * Cleared for the placeholder card, which then skips dragging and flinging entirely.
     */
    private boolean isCanMove = true;
    /**
     * Created on the first touch and fed every event from then on; read once, on release.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Cap on the computed release speed, from the device's scaled maximum fling velocity.
     */
    private int mMaxVelocity;
    /**
     * Id of the first pointer at touch-down, whose horizontal speed decides a fling.
     */
    private int mPointerId;
    /**
     * Captured in onMeasure and changed in place by drags. The cast there needs RelativeLayout
     * params, and touch-down reads them, so a measure pass must come first.
     */
    private RelativeLayout.LayoutParams params;
    private SpaceNoteContentView.NoteViewListener mNoteViewListener;
    private TextView tvThumbNum;
    private NoteBean mNoteBean;

    public SpaceTextNoteView(Context context, NoteBean noteBean, SpaceNoteContentView.NoteViewListener noteViewListener) {
        super(context);

        this.mNoteViewListener = noteViewListener;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();

        // Inflating straight into this card makes the returned view the card itself, so the
        // lookups below find its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_space_note_text, this, true);
        LinearLayout llNote = view.findViewById(R.id.ll_note);
        RelativeLayout rlComment = view.findViewById(R.id.rl_note_comment);
        tvThumbNum = view.findViewById(R.id.tv_note_thumb_num);
        TextView tvCommentNum = view.findViewById(R.id.tv_note_comment_num);
        ImageView ivNoteHead = view.findViewById(R.id.iv_note_head);
        ImageView ivBossTag = view.findViewById(R.id.iv_boss_tag);
        ImageView ivGroupTag = view.findViewById(R.id.iv_group_tag);
        TextView tvContent = view.findViewById(R.id.tv_note_content);
        TextView tvNotThrough = view.findViewById(R.id.tv_note_not_through);
        ImageView ivFocusTag = view.findViewById(R.id.iv_note_focus_tag);

        if (noteBean != null) {
            mNoteBean = noteBean;
            setTag(noteBean);
            // An audit status of -1 shows the not-through label; any other value hides it.
            tvNotThrough.setVisibility(noteBean.getAuditStatus() == -1 ? VISIBLE : GONE);
            // A non-empty colour is formatted by Utils.getFormatColor before parsing, and an empty
            // or null one falls back to XConf.DEFAULT_BG_COLOR. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (!TextUtils.isEmpty(noteBean.getColor())) {
                llNote.setBackgroundColor(Color.parseColor(Utils.getFormatColor(context, noteBean.getColor())));
            } else {
                llNote.setBackgroundColor(Color.parseColor(XConf.DEFAULT_BG_COLOR));
            }
            tvContent.setText(noteBean.getNote());
            ivBossTag.setVisibility(noteBean.getUserRole() == 1 ? VISIBLE : GONE);
            ivGroupTag.setVisibility(noteBean.isCreator() ? VISIBLE : GONE);
            ivFocusTag.setVisibility(noteBean.hint ? VISIBLE : GONE);
            tvThumbNum.setSelected(noteBean.thumbStatus);
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(noteBean.getThumbCount())));
            tvCommentNum.setText(String.valueOf(Utils.checkValueShow(noteBean.getCommentsCount())));
            GlideUtils.setRoundImage(context, ivNoteHead, Utils.swapUrl(noteBean.getAvatar()), 8, R.mipmap.ic_head_default);

            // The note is also set as the thumb view's tag, matching the card's own tag.
            tvThumbNum.setTag(mNoteBean);
            tvThumbNum.setOnClickListener(v -> {
                if (mNoteViewListener != null && mNoteBean != null) {
                    // The old status goes to the listener first, and the count then flips on the
                    // card right away. For example, a liked note at 3 reports true and then shows
                    // 2.
                    mNoteViewListener.onThumbClick(this, mNoteBean.getId(), mNoteBean.thumbStatus);
                    updateThumbState(!mNoteBean.thumbStatus);
                }
            });

            setOnClickListener(v -> {
                if (mNoteViewListener != null) {
                    mNoteViewListener.onItemClick(this);
                }
            });
        } else {
            // Placeholder card: pinned so that touches skip dragging, comment row hidden, default
            // colour and fixed text, and no click listeners.
            isCanMove = false;
            rlComment.setVisibility(GONE);
            llNote.setBackgroundColor(Color.parseColor(XConf.DEFAULT_BG_COLOR));
            tvContent.setText(context.getString(R.string.space_note_empty_space));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The params, size and screen area are refreshed together on every measure so a drag
        // always clamps against current values.
        params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight() - getStatusBarHeight();
    }

    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Finds the platform status bar height by its dimen name and returns it in pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is added to the tracker before the pinned check, so the velocity covers the
        // whole gesture.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);


        // A disabled or pinned card falls back to default handling but still consumes the event.
        if (!this.isEnabled() || !isCanMove) {
            super.onTouchEvent(event);
            return true;
        }
        int rawX = 0;
        int rawY = 0;
        float moveX = 0;
        float moveY = 0;
        // Movements no larger than 10 pixels on both axes are ignored, so a slightly shaky tap
        // still counts as a click.
        float offset = 10;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                downX = event.getX();
                downY = event.getY();
                mPointerId = event.getPointerId(0);
                // The margins and rotation from before the drag are kept in inherited fields.
                oldTopMargin = params.topMargin;
                oldLeftMargin = params.leftMargin;
                oldRoatation = this.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX() - downX;
                moveY = event.getY() - downY;
                if (Math.abs(moveX) > offset || Math.abs(moveY) > offset) {
                    isMove = true;
                    // The target left and top are the card's current position shifted by the
                    // finger's offset from touch-down.
                    rawX = (int) (getLeft() + moveX);
                    int right = rawX + width;
                    rawY = (int) (getTop() + moveY);
                    int bottom = rawY + height;

                    // Each axis is clamped separately. For example, with height 300 and
                    // screenHeight 1800, a top of 1600 and moveY of 50 give a bottom of 1950, so
                    // rawY becomes 1500. A negative value becomes 0.
                    if (rawX < 0) {
                        rawX = 0;
                    } else if (right > screenWidth) {
                        rawX = screenWidth - width;
                    }

                    if (rawY < 0) {
                        rawY = 0;
                    } else if (bottom > screenHeight) {
                        rawY = screenHeight - height;
                    }
                    // Brings the card in front of its siblings and resets its rotation to 0 before
                    // it moves.
                    this.bringToFront();
                    this.setRotation(0);

                    params.topMargin = rawY;
                    params.leftMargin = rawX;

                    // Setting the changed params again triggers a new layout at the new margins.
                    this.setLayoutParams(params);
                }
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);

                // Velocity is computed in pixels per second and capped at the device maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);//初始化单位
                float xVelocity = mVelocityTracker.getXVelocity(mPointerId);//初始化速度
                // A release faster than 500 pixels per second sideways removes the card from its
                // parent, notifies the parent, and logs a spaceNoteRemove event. The cast throws
                // unless the parent is a SpaceNoteContentView.
                if (Math.abs(xVelocity) > 500) {
                    SpaceNoteContentView parent = (SpaceNoteContentView) getParent();
                    parent.removeView(this);
                    parent.childViewRemoved();
                    BuriedPointUtils.sendAliCustomHitBuilder("spaceNoteRemove");
                }

                // A dragged card consumes the release without calling super, so no click fires
                // after a drag.
                if (isMove) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }
        // Taps and cancels reach the default View handling for the pressed state and clicks, and
        // the event is always reported as handled.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 更新点赞状态
     * @param isThumb
     */
    @Override
    public void updateThumbState(boolean isThumb) {
        // Adds or removes one thumb depending on isThumb, stores the new status and refreshes the
        // label and selection. It skips the placeholder card, which has no note, and it does not
        // compare with the current status, so repeated calls keep counting.
        if (tvThumbNum != null && mNoteBean != null) {
            int thumbCount = mNoteBean.getThumbCount();
            mNoteBean.setThumbCount(isThumb ? ++thumbCount : --thumbCount);
            mNoteBean.setThumbStatus(isThumb);
            tvThumbNum.setText(String.valueOf(Utils.checkValueShow(thumbCount)));
            tvThumbNum.setSelected(isThumb);
        }
    }
}
