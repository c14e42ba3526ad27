/*
 * Bottom sheet that lets the user choose free or paid freight, with a check mark on the current
 * choice passed to the constructor. Every click it handles, including cancel, reports isFree to
 * the listener and closes the dialog. Cancel reports the value unchanged.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lorvotia.lookback.R;

/**
 * 羁绊-设置运费
 */
public class FreightSetDialog extends AppCompatDialog implements View.OnClickListener{
    private Context mContext;
    private boolean isFree;
    private FreightSetListener freightListener;

    /**
     * The listener is set after construction with setFreightListener; until then a choice closes
     * the dialog without reporting anything.
     */
    public FreightSetDialog(@NonNull Context context, boolean isFree) {
        super(context,R.style.dialog_Input_message);
        mContext = context;
        this.isFree = isFree;
        initView();
        setLayout();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_freight_set);
        findViewById(R.id.rl_freight_free).setOnClickListener(this);
        findViewById(R.id.rl_freight_not_free).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        ImageView ivFree = findViewById(R.id.iv_freight_free);
        ImageView ivNotFree = findViewById(R.id.iv_freight_not_free);
        // Exactly one of the two marks is visible, matching isFree.
        ivFree.setVisibility(isFree ? View.VISIBLE : View.GONE);
        ivNotFree.setVisibility(isFree ? View.GONE : View.VISIBLE);

    }


    /**
     * Pins the window to the bottom at full width, with a height that fits its content.
     */
    private void setLayout() {
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel matches no case, so isFree stays unchanged and is still passed to the listener.
        switch (v.getId()) {
            case R.id.rl_freight_free:
                isFree = true;
                break;
            case R.id.rl_freight_not_free:
                isFree = false;
                break;
        }
        if (freightListener != null) {
            freightListener.isFree(isFree);
        }
        dismiss();
    }

    public interface FreightSetListener{
        void isFree(boolean isFree);
    }

    public FreightSetListener getFreightListener() {
        return freightListener;
    }

    public void setFreightListener(FreightSetListener freightListener) {
        this.freightListener = freightListener;
    }
}
