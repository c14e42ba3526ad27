// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): wraps the message list;
// pulling it down from its top past a threshold shows a spinner and starts a refresh until refreshComplete().
package cn.jiguang.imui.messages.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Decides by itself when a pull may start a refresh, from the list's scroll position, since this
 * PtrHandler has only onRefreshBegin; the library's handler also has checkCanDoRefresh, which lets
 * the app decide. The header is a fixed spinner rather than a settable header view.
 */
public class PullToRefreshLayout extends FrameLayout {

    private final ProgressBar mHeader;
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private PtrHandler mPtrHandler;
    private boolean mRefreshing;
    private float mDownY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(mHeaderHeight, mHeaderHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /** Ends the refresh: the spinner goes and the list moves back up. */
    public void refreshComplete() {
        mRefreshing = false;
        // The list snaps back at once with no animation, whereas the library scrolls it back over
        // a set duration.
        moveContent(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (mRefreshing || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getY() - mDownY > mTouchSlop && !content.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return false;
        }
        float offset = Math.max(0, (event.getY() - mDownY - mTouchSlop) / 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
                if (offset >= mHeaderHeight) {
                    mRefreshing = true;
                    moveContent(mHeaderHeight);
                    if (mPtrHandler != null) {
                        mPtrHandler.onRefreshBegin(this);
                    }
                } else {
                    moveContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveContent(0);
                return true;
            default:
                return false;
        }
    }
}
