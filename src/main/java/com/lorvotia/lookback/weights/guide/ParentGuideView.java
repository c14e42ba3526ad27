/*
 * An overlay layout that, after inflation, collects its ChildGuideView children by their declared
 * positions and hides them, then reveals them one at a time. A touch anywhere hides the overlay,
 * and hiding it also hides every child, so each reveal starts with no other guide showing.
 */
package com.lorvotia.lookback.weights.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ParentGuideView extends RelativeLayout {
    
    /**
     * Position used by the no-argument showNextGuide; it starts at 0 and grows by one per call
     * without resetting.
     */
    private int              nextGuidePosition;

    private ChildGuideView[] guideViews;

    public ParentGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Guides are stored at their declared position, not their child index; children declaring
        // 1 and 0 land in slots 1 and 0.
        guideViews = new ChildGuideView[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ChildGuideView) {
                ChildGuideView guideView = (ChildGuideView) v;
                int            pos       = guideView.getPosition();
                guideViews[pos] = guideView;
                guideView.setVisibility(GONE);
            }
        }
    }

    public void showNextGuide() {
        showNextGuide(nextGuidePosition);
        nextGuidePosition++;
    }

    public void showNextGuide(int position) {
        if (guideViews != null) {
            setVisibility(VISIBLE);
            // A position past the array or an empty slot still shows the overlay but reveals no
            // guide.
            if (guideViews.length > position && guideViews[position] != null) {
                guideViews[position].setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setVisibility(GONE);
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE && guideViews != null) {
            for (ChildGuideView guideView : guideViews) {
                if (guideView != null) {
                    guideView.setVisibility(GONE);
                }
            }
        }
    }

}
