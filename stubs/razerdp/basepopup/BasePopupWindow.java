// Stand-in for BasePopup 2.x (not served; the served 3.x has no onCreateContentView): a popup
// whose content comes from onCreateContentView(), shown over a full-window backdrop in the middle
// of the window or beside an anchor view as setPopupGravity says, closed by a touch outside the
// content, the back key or dismiss(). Built on android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final FrameLayout mBackdrop;
    private final PopupWindow mPopup;
    private final View mContentView;
    private int mPopupGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        mContext = context;
        mBackdrop = new FrameLayout(context);
        mBackdrop.setBackgroundColor(0x99000000);
        mContentView = onCreateContentView();
        mBackdrop.addView(mContentView);
        mBackdrop.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && !isOnContent(event)) {
                dismiss();
            }
            return true;
        });
        mPopup = new PopupWindow(mBackdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setFocusable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(0));
        mPopup.setOnDismissListener(this::onDismiss);
    }

    /** Builds the popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mBackdrop, false);
    }

    /** Colour of the backdrop over the window behind the content. */
    public BasePopupWindow setBackground(int color) {
        mBackdrop.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setBackground(Drawable background) {
        mBackdrop.setBackground(background);
        return this;
    }

    /**
     * Where the content goes: in the window (showPopupWindow()) or, beside an anchor, vertically
     * TOP = above it, BOTTOM = below it, else over its middle; horizontally LEFT / RIGHT = lined
     * up with its left / right edge, else centred on it.
     */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public void showPopupWindow() {
        FrameLayout.LayoutParams lp = contentParams();
        lp.gravity = mPopupGravity;
        mContentView.setLayoutParams(lp);
        show();
    }

    public void showPopupWindow(View anchor) {
        View root = windowRoot();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        mContentView.measure(
                View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        int w = mContentView.getMeasuredWidth();
        int h = mContentView.getMeasuredHeight();
        int horizontal = Gravity.getAbsoluteGravity(mPopupGravity, anchor.getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = horizontal == Gravity.LEFT ? at[0]
                : horizontal == Gravity.RIGHT ? at[0] + anchor.getWidth() - w
                : at[0] + (anchor.getWidth() - w) / 2;
        int y = vertical == Gravity.TOP ? at[1] - h
                : vertical == Gravity.BOTTOM ? at[1] + anchor.getHeight()
                : at[1] + (anchor.getHeight() - h) / 2;
        FrameLayout.LayoutParams lp = contentParams();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.leftMargin = Math.max(0, Math.min(x, root.getWidth() - w));
        lp.topMargin = Math.max(0, Math.min(y, root.getHeight() - h));
        mContentView.setLayoutParams(lp);
        show();
    }

    private FrameLayout.LayoutParams contentParams() {
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        return lp == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(lp.width, lp.height);
    }

    private void show() {
        if (!mPopup.isShowing()) {
            mPopup.showAtLocation(windowRoot(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    private View windowRoot() {
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        return ((Activity) context).getWindow().getDecorView();
    }

    private boolean isOnContent(MotionEvent event) {
        Rect bounds = new Rect();
        mContentView.getHitRect(bounds);
        return bounds.contains((int) event.getX(), (int) event.getY());
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    /** There are no animations here: the same as dismiss(). */
    public void dismiss(boolean animateDismiss) {
        dismiss();
    }

    /** Called once the popup has closed, however it was closed. */
    public void onDismiss() {
    }
}
