/*
 * Shows a credit-level badge. The view inflates its layout into itself, and setCreditLevel maps
 * the letters A to E to a drawable placed at the left of the label. Null or unknown levels hide
 * the label.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;

public class UserCreditLevelCommonView extends RelativeLayout {

    private Context mContext;

    @BindView(R.id.tv_creditLevel)
    TextView tv_creditLevel;
    private LayoutInflater inflater;

    public UserCreditLevelCommonView(Context context) {
        super(context);
        init(context);
    }

    public UserCreditLevelCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserCreditLevelCommonView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with a root attaches the layout and returns this view, so ButterKnife binds
        // against the attached children.
        ButterKnife.bind(this,inflater.inflate(R.layout.view_user_creditlevel_common, this));
    }


    /**
     * 默认的信用等级
     */
    public void setCreditLevel(String level) {
        if (level != null) {
            Drawable drawable = null;

            // Matching ignores case. Example: "b" selects xy_b, while "F" or "" leaves drawable
            // null and hides the label.
            if (StringUtils.equalsIgnoreCase(level,"A")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.xy_a);
            } else if (StringUtils.equalsIgnoreCase(level,"B")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.xy_b);
            } else if (StringUtils.equalsIgnoreCase(level,"C")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.xy_c);
            } else if (StringUtils.equalsIgnoreCase(level,"D")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.xy_d);
            } else if (StringUtils.equalsIgnoreCase(level,"E")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.xy_e);
            }

            if (drawable != null) {
                // setCompoundDrawables draws with the bounds as given, so bounds are set to the
                // intrinsic size first; without them the icon would have no size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tv_creditLevel.setCompoundDrawables(drawable, null, null, null);
                tv_creditLevel.setVisibility(VISIBLE);
            } else {
                tv_creditLevel.setVisibility(GONE);
            }
        } else {
            tv_creditLevel.setVisibility(GONE);
        }

    }

}
