package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.databinding.ViewLightBinding;
import com.lorvotia.lookback.manager.LightTimeManager;

/**
 * The signed-in user's light switch (layout view_light). Lit, it shows the bright lamp and the
 * time since lightTime, counted by LightTimeManager; unlit, the dark lamp. A tap asks the
 * listener for the opposite state.
 */
public class LightView extends RelativeLayout {

    private ViewLightBinding binding;
    private boolean isOpen;
    private OnLightListener mListener;

    public LightView(Context context) {
        super(context);
        initView(context);
    }

    public LightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewLightBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvLightBright.setTypeface(XConf.baronNeueFont);
        binding.rlLight.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLight(!isOpen);
            }
        });
        lightOpen(false, 0);
    }

    /**
     * @param lightTime when the light went on, in epoch milliseconds
     */
    public void lightOpen(boolean open, long lightTime) {
        isOpen = open;
        int bright = open ? View.VISIBLE : View.GONE;
        int dark = open ? View.GONE : View.VISIBLE;
        binding.ivLightBright.setVisibility(bright);
        binding.tvLightBright.setVisibility(bright);
        binding.ivLightDark.setVisibility(dark);
        binding.tvLightDark.setVisibility(dark);
        if (open) {
            LightTimeManager.getInstance().registerCountTime(binding.tvLightBright, lightTime);
        } else {
            LightTimeManager.getInstance().unRegisterCountTime(binding.tvLightBright);
        }
    }

    public void setListener(OnLightListener listener) {
        mListener = listener;
    }

    public interface OnLightListener {
        /**
         * @param light the state asked for: true to light up, false to put out
         */
        void onLight(boolean light);
    }
}
