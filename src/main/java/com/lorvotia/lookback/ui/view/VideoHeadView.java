/*
 * Compound header that inflates view_videohead into itself and shows a user's avatar, nickname and
 * credit level. Every constructor goes through initView, which binds the three child fields, so
 * setHeadInfo works on any instance once it is constructed. A LightListener can be stored through
 * setListener.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.weights.UserAvatarView;

public class VideoHeadView extends RelativeLayout {
    @BindView(R.id.userAvatarView)
    UserAvatarView userAvatarView;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.user_creditlevel)
    UserCreditLevelCommonView user_creditlevel;

    private Context mContext;

    public VideoHeadView(Context context) {
        super(context);
        initView(context);
    }

    public VideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        // Passing this with attachToRoot set to true adds the layout's children to this view and
        // returns this, so binding finds them under it.
        ButterKnife.bind(this, LayoutInflater.from(mContext).inflate(R.layout.view_videohead, this, true));
    }

    public void setHeadInfo(UserBean bean){
        userAvatarView.bindData(bean.toUserInfoBean());
        // Concatenating with an empty string shows a null name as the text "null" instead of
        // throwing; bean itself must not be null.
        tv_nickname.setText(""+bean.name);
        user_creditlevel.setCreditLevel(bean.creditLevel);
    }

    public interface LightListener {
        public void onLight(boolean isLight);
    }

    private boolean isLight = false;
    private LightListener mListener;

    public void setListener(LightListener mListener) {
        this.mListener = mListener;
    }
}
