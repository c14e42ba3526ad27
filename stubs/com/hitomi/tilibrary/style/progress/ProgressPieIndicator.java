// Stand-in for Transferee (com.hitomi.tilibrary, not served): the spinner over a page of the viewer while its
// picture loads.
package com.hitomi.tilibrary.style.progress;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressPieIndicator {

    /** Adds a spinner to the page; the returned view is removed by onFinish. */
    public View attach(FrameLayout page) {
        ProgressBar progressBar = new ProgressBar(page.getContext());
        progressBar.setIndeterminate(true);
        page.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return progressBar;
    }

    public void onFinish(View progressView) {
        if (progressView.getParent() != null) {
            ((FrameLayout) progressView.getParent()).removeView(progressView);
        }
    }
}
