/*
 * Binds the video view of LoginVideoActivity and routes taps on the tv_video_login view to
 * jumpLogin, then undoes both on unbind.
 */
package com.lorvotia.lookback.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.CustomerVideoView;

public class LoginVideoActivity_ViewBinding implements Unbinder {
    private LoginVideoActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View tvVideoLogin;

    public LoginVideoActivity_ViewBinding(LoginVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginVideoActivity_ViewBinding(final LoginVideoActivity target, View source) {
        this.target = target;

        View view;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.login_video_view, "field 'videoView'", CustomerVideoView.class);
        view = Utils.findRequiredView(source, R.id.tv_video_login, "method 'jumpLogin'");
        tvVideoLogin = view;
        // ButterKnife's debouncing listener ignores further clicks posted in the same frame, so a
        // double tap does not start LoginActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.jumpLogin();
            }
        });
    }

    @Override
    public void unbind() {
        LoginVideoActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;

        // Removing the listener drops its reference to the activity.
        tvVideoLogin.setOnClickListener(null);
        tvVideoLogin = null;
    }
}
