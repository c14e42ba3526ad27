package com.ixrotec.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the input in sight when the soft keyboard opens on a screen whose window does not resize
 * for it (full screen or a transparent status bar): the content view is shrunk to the part of
 * the window the keyboard leaves visible, and given its height back when the keyboard closes.
 */
public class SoftHideKeyBoardUtil {
    private final View mContentChild;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mContentChild = content.getChildAt(0);
        mLayoutParams = mContentChild.getLayoutParams();
        mContentChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChildOfContent);
    }

    private void resizeChildOfContent() {
        Rect visible = new Rect();
        mContentChild.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        if (usableHeight == mUsableHeightPrevious) {
            return;
        }
        int fullHeight = mContentChild.getRootView().getHeight();
        // A covered part over a quarter of the window is the keyboard; less is a navigation bar.
        if (fullHeight - usableHeight > fullHeight / 4) {
            mLayoutParams.height = usableHeight;
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mContentChild.requestLayout();
        mUsableHeightPrevious = usableHeight;
    }
}
