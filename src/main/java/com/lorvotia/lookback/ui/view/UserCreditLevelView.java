/*
 * Custom RelativeLayout that inflates view_user_creditlevel and shows a credit grade as a
 * left-side icon on tv_creditLevel. All three constructors call init, which inflates and binds
 * before any caller can use setCreditLevel. UserHomeHeaderView holds one of these and calls
 * setCreditLevel while it binds credit data.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;

public class UserCreditLevelView extends RelativeLayout {
    /**
     * Held for the ContextCompat.getDrawable calls in setCreditLevel.
     */
    private Context mContext;
    private LayoutInflater inflater;

    @BindView(R.id.tv_creditLevel)
    TextView tv_creditLevel;

    public UserCreditLevelView(Context context) {
        super(context);
        init(context);
    }

    public UserCreditLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserCreditLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // 获取系统的 inflater 来渲染这个布局
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_user_creditlevel, this);
        // Binding must come after inflation, because tv_creditLevel exists only once the layout
        // has been added under this view.
        ButterKnife.bind(this, view);
    }

    /**
     * Maps a grade letter to an icon without regard to case: "d" loads xy_d and makes the label
     * visible, while null, an empty string or any text other than A to E sets it GONE.
     */
    public void setCreditLevel(String creditLevel){
        Drawable creditLevelDrawable= null;
        if (creditLevel != null) {
            if (StringUtils.equalsIgnoreCase(creditLevel,"A")) {
                creditLevelDrawable = ContextCompat.getDrawable(mContext, R.drawable.xy_a);
            } else if (StringUtils.equalsIgnoreCase(creditLevel,"B")) {
                creditLevelDrawable = ContextCompat.getDrawable(mContext, R.drawable.xy_b);
            } else if (StringUtils.equalsIgnoreCase(creditLevel,"C")) {
                creditLevelDrawable = ContextCompat.getDrawable(mContext, R.drawable.xy_c);
            } else if (StringUtils.equalsIgnoreCase(creditLevel,"D")) {
                creditLevelDrawable = ContextCompat.getDrawable(mContext, R.drawable.xy_d);
            } else if (StringUtils.equalsIgnoreCase(creditLevel,"E")) {
                creditLevelDrawable = ContextCompat.getDrawable(mContext, R.drawable.xy_e);
            }
            if(creditLevelDrawable != null) {
                // The drawable gets its intrinsic size as bounds because setCompoundDrawables does
                // not size it; a fresh drawable's bounds are empty.
                creditLevelDrawable.setBounds(0, 0, creditLevelDrawable.getIntrinsicWidth(), creditLevelDrawable.getIntrinsicHeight());
                tv_creditLevel.setCompoundDrawables(creditLevelDrawable, null, null, null);
                tv_creditLevel.setVisibility(VISIBLE);
            } else {
                tv_creditLevel.setVisibility(GONE);
            }
        } else {
            tv_creditLevel.setVisibility(GONE);
        }

    }

}
