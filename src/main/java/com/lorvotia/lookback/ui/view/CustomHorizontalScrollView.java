/*
 * A HorizontalScrollView that snaps to one of two ends, start or end, after a drag. On release, if
 * the base class did not fling, it compares the drag distance with a threshold. It then flings
 * fully toward one end with a fixed velocity. isStart records which end was chosen last and
 * decides which drags are handled.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.sku.utils.ScreenUtils;

public class CustomHorizontalScrollView extends HorizontalScrollView {
    private float lastX;
    private int mScreenWidth;
    private boolean isFling;
    private boolean isStart = true;

    public CustomHorizontalScrollView(Context context) {
        super(context);
        initView(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // The threshold is half the screen width minus 16dp margins on both sides; e.g. 1080px at
        // density 3 gives (1080 - 96) / 2 = 492.
        mScreenWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(16) * 2) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This is cleared before super.onTouchEvent, so any call to the overridden fling during
        // that call sets it, and the snap logic below is skipped.
        isFling = false;
        boolean isTouchEventHandled = super.onTouchEvent(ev);

        // The mask strips the pointer-index bits, leaving the bare action code.
        int ACTION_MASK = 0xff;
        switch (ev.getAction() & ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                lastX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
                float currentX = ev.getX();
                if (isFling) {
                    break;
                }
                float moveDistance = Math.abs(currentX - lastX);
                // A rightward drag is handled only when at the end: a drag past the threshold goes
                // to start, a shorter one returns to end. A leftward drag is handled only when at
                // the start: past the threshold goes to end, shorter returns to start.
                if (currentX - lastX > 0) {
                    if (!isStart) {
                        // 向右滑动
                        if (moveDistance > mScreenWidth) {
                            fling(-1);

                        } else {
                            fling(1);

                        }
                    }

                } else {
                    // 向左滑动
                    if (isStart) {
                        if (moveDistance > mScreenWidth) {
                            fling(1);
                        } else {
                            fling(-1);
                        }

                    }
                }
                break;
            }
            default:
                break;
        }
        return isTouchEventHandled;
    }

    @Override
    public void fling(int velocityX) {
        isFling = true;
        // Only the sign of the argument matters: negative scrolls left at 7000 and marks start,
        // anything else scrolls right and marks end.
        if (velocityX < 0) {
            isStart = true;
            super.fling(-7000);

        } else {
            isStart = false;
            super.fling(7000);
        }

    }
}
