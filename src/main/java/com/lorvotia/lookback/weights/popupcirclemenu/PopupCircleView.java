package com.lorvotia.lookback.weights.popupcirclemenu;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 长按弹出的圆形菜单: a long press on this view, when enabled, lays its PopupButton children out on
 * a half circle around the finger (turned away from a screen edge it would run over) and fades them
 * in; lifting the finger on a button reports that button, and the menu closes. A short tap goes to the parent.
 */
public class PopupCircleView extends FrameLayout {

    private static final int ANIM_DURATION = 200;

    private final List<PopupButton> buttons = new ArrayList<>();
    private boolean enableClick;
    private boolean showing;
    private float downX;
    private float downY;
    private OnMenuEventListener mOnMenuEventListener;
    private OnMenuShowOrDismissListener mOnMenuShowOrDismissListener;

    public PopupCircleView(Context context) {
        this(context, null);
    }

    public PopupCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(v -> enableClick && show());
        // a short tap is the tap of what the menu lies over
        setOnClickListener(v -> ((View) getParent()).performClick());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PopupButton) {
                PopupButton button = (PopupButton) getChildAt(i);
                button.setVisibility(View.GONE);
                buttons.add(button);
            }
        }
    }

    public void setOnEnableClickListener(boolean enable) {
        enableClick = enable;
    }

    public void setmOnMenuEventListener(OnMenuEventListener listener) {
        mOnMenuEventListener = listener;
    }

    public void setmOnMenuShowOrDismissListener(OnMenuShowOrDismissListener listener) {
        mOnMenuShowOrDismissListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (showing && (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            PopupButton selected = event.getActionMasked() == MotionEvent.ACTION_UP
                    ? buttonAt(event.getX(), event.getY()) : null;
            dismiss();
            if (selected != null && mOnMenuEventListener != null) {
                mOnMenuEventListener.onMenuToggle(selected);
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean show() {
        if (buttons.isEmpty()) {
            return false;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        RectF circle = new RectF(downX - radius, downY - radius, downX + radius, downY + radius);
        PathMeasure measure = new PathMeasure(PathUtil.genPath(circle, getContext(), overScreen(circle)), false);
        float[] point = new float[2];
        for (int i = 0; i < buttons.size(); i++) {
            PopupButton button = buttons.get(i);
            // buttons are spread evenly along the arc, both ends included
            float along = buttons.size() == 1 ? measure.getLength() / 2
                    : measure.getLength() * i / (buttons.size() - 1);
            measure.getPosTan(along, point, null);
            button.setVisibility(View.VISIBLE);
            button.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            button.setX(point[0] - button.getMeasuredWidth() / 2f);
            button.setY(point[1] - button.getMeasuredHeight() / 2f);
            AnimUtil.toAlphaOne(button, ANIM_DURATION).start();
        }
        showing = true;
        // the finger that opened the menu goes on to a button: the scrolling views around leave it to the menu
        getParent().requestDisallowInterceptTouchEvent(true);
        if (mOnMenuShowOrDismissListener != null) {
            mOnMenuShowOrDismissListener.onShow();
        }
        return true;
    }

    private void dismiss() {
        for (PopupButton button : buttons) {
            button.setVisibility(View.GONE);
        }
        showing = false;
        if (mOnMenuShowOrDismissListener != null) {
            mOnMenuShowOrDismissListener.onDismiss();
        }
    }

    /**
     * The edge the circle runs over the most, with the distance it runs over by.
     */
    private EnumOverScreen overScreen(RectF circle) {
        EnumOverScreen over = EnumOverScreen.BOTTOM;
        float distance = circle.bottom - getHeight();
        if (-circle.left > distance) {
            over = EnumOverScreen.LEFT;
            distance = -circle.left;
        }
        if (circle.right - getWidth() > distance) {
            over = EnumOverScreen.RIGHT;
            distance = circle.right - getWidth();
        }
        if (-circle.top > distance) {
            over = EnumOverScreen.TOP;
            distance = -circle.top;
        }
        over.setOverScreenDistance((int) Math.max(distance, 0));
        return over;
    }

    private PopupButton buttonAt(float x, float y) {
        for (PopupButton button : buttons) {
            if (x >= button.getX() && x <= button.getX() + button.getWidth()
                    && y >= button.getY() && y <= button.getY() + button.getHeight()) {
                return button;
            }
        }
        return null;
    }

    public interface OnMenuEventListener {
        void onMenuToggle(PopupButton selectMenu);
    }

    public interface OnMenuShowOrDismissListener {
        void onShow();

        void onDismiss();
    }
}
