/*
 * Shows a countdown label in the baronNeue font. setTime hands the label to the shared
 * TimeViewManager instance, which times it. A negative time instead unregisters the label and
 * shows a default string.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.manager.TimeViewManager;

/**
 * 时间
 */
public class TimeView extends RelativeLayout {

    private Context mContext;

    @BindView(R.id.tv_light_bright)
    TextView tvLightBright;

    public TimeView(Context context) {
        super(context);
        initView(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_time, this, true);
        // inflate with attachToRoot true returns this view, so binding searches the freshly
        // attached children.
        ButterKnife.bind(this, view);
        tvLightBright.setTypeface(XConf.baronNeueFont);
    }

    public void setTime(long stopTime) {
        // Zero still registers the label; only a negative stopTime unregisters it and restores the
        // default text.
        if(stopTime >= 0){
            TimeViewManager.getInstance().registerCountTime(tvLightBright, stopTime);
        }else{
            TimeViewManager.getInstance().unRegisterCountTime(tvLightBright);
            tvLightBright.setText(mContext.getString(R.string.light_time_default));
        }
    }


}
