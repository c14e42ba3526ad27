/*
 * Popup counterpart of the loading dialog. It inflates the same loading layout and spins its image
 * one turn per second, repeating indefinitely. Each time the content attaches to a window the spin
 * starts again if it is not running, and it is cancelled when the popup is dismissed.
 */
package com.lorvotia.lookback.weights.loaddialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.lorvotia.lookback.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingPop extends BasePopupWindow implements View.OnClickListener {
    private ObjectAnimator rotate;
    public LoadingPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        setBackground(0);
        View item_view = createPopupById(R.layout.dialog_loading);
        ImageView loadingView = item_view.findViewById(R.id.loading_view);
        rotate = ObjectAnimator.ofFloat(loadingView, "rotation", 0.0F, 360.0F);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(-1);
        rotate.start();
        item_view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Dismiss cancels the animator, so when the popup is shown again the view
                // reattaches and this check restarts the spin.
                if (!rotate.isStarted()) {
                    rotate.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return item_view;
    }

    @Override
    public void onDismiss() {
        // Cancelling before the base dismiss handling keeps the infinite animator from running
        // while the popup is gone.
        if (rotate != null) {
            rotate.cancel();
        }
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public interface OnMenuListener {

        void toMine();
    }

}
