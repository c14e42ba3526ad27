/*
 * Shows a full-screen progress dialog that the user cannot cancel, with an image that spins
 * without end and a text line that can be updated. Callers open it with show(FragmentManager),
 * which marks it as showing, and send text through setUpLoadMsg. They close it with dismiss, which
 * clears the flag and stops the spin. The text view and animator only exist after onCreateView
 * runs, so setUpLoadMsg does nothing before that.
 */
package com.lorvotia.lookback.ui.dialog;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorvotia.lookback.R;

public class UploadDialog extends DialogFragment {

    private final String TAG = "LoadingDialog";
    private ObjectAnimator rotate;
    /**
     * Changed only by show and dismiss in this class, so it does not track a close made any other
     * way.
     */
    private boolean isShowIng = false;
    private TextView tvUploadPg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible over the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = inflater.inflate(R.layout.dialog_upload, container, false);

        // The image turns 0 to 360 degrees once per second at an even speed and repeats until
        // dismiss cancels it.
        ImageView view = inflate.findViewById(R.id.upload_view);
        tvUploadPg = inflate.findViewById(R.id.tv_upload_pg);
        //动态加载动画
        rotate = ObjectAnimator.ofFloat(view, "rotation", new float[]{0, 360});
        //保持动画
        rotate.setDuration(1000);
        //线性变换
        rotate.setInterpolator(new LinearInterpolator());
        //设置旋转模式循环
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        //开始旋转
        rotate.start();
        // With this off, neither back presses nor outside taps close the dialog, so it stays up
        // until dismiss is called.
        setCancelable(false);
        return inflate;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    public void setUpLoadMsg(String msg) {
        if (tvUploadPg != null) {
            tvUploadPg.setText(msg);
        }
    }

    public boolean isShowing() {
        return isShowIng;
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
        isShowIng = true;
    }

    @Override
    public void dismiss() {
        // Allowing state loss lets this run even after the host has saved its state, where a plain
        // dismiss would throw.
        super.dismissAllowingStateLoss();
        isShowIng = false;
        if (rotate != null) {
            rotate.cancel();
        }
    }
}
