/*
 * A compound avatar view showing an avatar image with an authentication badge. The constructors
 * all funnel into the three-argument one, which reads a corner radius from the UserAvatarView
 * attributes, inflates the layout and binds two image fields through ButterKnife. bindData posts
 * one UI update that loads the avatar as a circle or a rounded rectangle and picks the badge from
 * the user's student and cert status.
 */
package com.lorvotia.lookback.weights;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class UserAvatarView extends RelativeLayout {

    private Context mContext;
    private LayoutInflater inflater;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;

    private UserInfoBean userInfoBean;

    /**
     * Zero means a circular crop; any other value becomes the corner radius of a rounded crop.
     */
    private int radiusSize = 0;

    public UserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only attributes set in XML are visited; index 0 is the first declared attribute of the
        // styleable, so without it the radius stays 0.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView, 0, 0);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            // first attribute of the UserAvatarView styleable
            if (index == 0) {
                radiusSize = attributes.getInteger(index, 0);
            }
        }

        init(context);
    }

    /**
     * Chains through the two-argument constructor to the three-argument one, so attribute parsing
     * and init have a single path.
     */
    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_user_avatar, this);
        ButterKnife.bind(this, view);
    }


    /**
     * Defers the image loads by posting to the avatar view; the runnable uses the userInfoBean
     * parameter passed to this call.
     */
    public void bindData(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        iv_avatar.post(new Runnable() {
            @Override
            public void run() {
                if (radiusSize == 0) {
                    GlideUtils.setCircleImage(mContext, iv_avatar, Utils.swapHeadUrl(userInfoBean.getAvatar()), R.drawable.ic_wen_default_head_c);
                } else {
                    GlideUtils.setRoundImage(mContext, iv_avatar, Utils.swapHeadUrl(userInfoBean.getAvatar()), radiusSize, R.drawable.ic_wen_default_head_c);
                }
                // Student status 1 takes priority over cert status 1. The null checks avoid
                // unboxing a missing value, and the transparent image clears a previous badge.
                if (userInfoBean.getStudentStatus()!=null&&userInfoBean.getStudentStatus()==1) {
                    loadImage(R.drawable.icon_xsrz);
                } else if (userInfoBean.getCertStatus()!=null&&userInfoBean.getCertStatus() == 1) {
                    loadImage(R.drawable.ic_authentication);
                } else {
                    loadImage(R.drawable.transparent);
                }
            }
        });
    }

    /**
     * The argument is a drawable resource id; a transparent placeholder and error image mean a
     * failed load leaves the badge blank.
     */
    private void loadImage(int url) {
        Glide.with(mContext).load(url).
                placeholder(R.drawable.transparent).
                error(R.drawable.transparent).
                into(iv_auth);
    }
}
