/*
 * A full-screen, centred dialog that shows a rotating image while loading. The rotation starts
 * once the layout is inflated, starts again on show if it is not running, and is cancelled on
 * dismiss. isShowing reports a flag set by show and cleared by dismiss, not the base dialog's
 * state.
 */
package com.lorvotia.lookback.weights.loaddialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseLayoutDialog;

public class LoadingDialog extends BaseLayoutDialog {
    private boolean            isShowIng = false;
    private ObjectAnimator rotate;

    public LoadingDialog(Context context) {
        super(context, R.style.FullScreenTheme);
    }

    @Override
    public void initView() {
        View item_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        setContentView(item_view);
        ImageView loadingView = item_view.findViewById(R.id.loading_view);
        // Each full turn takes one second at constant speed and repeats indefinitely, since -1
        // equals ObjectAnimator.INFINITE.
        rotate = ObjectAnimator.ofFloat(loadingView, "rotation", 0.0F, 360.0F);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(-1);
        rotate.start();
        setCancelable(true);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isShowing() {
        return isShowIng;
    }

    @Override
    public void show() {
        super.show();
        isShowIng = true;
        // Dismiss cancels the animator, so it is no longer started; showing again restarts the
        // turn from 0 degrees.
        if (rotate != null && !rotate.isStarted()) {
            rotate.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowIng = false;
        if (rotate != null) {
            rotate.cancel();
        }
    }

}
