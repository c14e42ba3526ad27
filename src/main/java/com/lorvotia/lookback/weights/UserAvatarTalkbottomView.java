/*
 * A compound avatar view that shows an avatar image, an authentication badge, and optional like
 * and money badges. The constructors all funnel into the three-argument one, which reads a corner
 * radius from the UserAvatarView attributes before inflating the layout and binding the four image
 * fields through ButterKnife. bindData then posts a single UI update that sets badge visibility
 * from the adapter item type, loads the avatar as a circle or a rounded rectangle depending on the
 * radius, and picks the authentication badge.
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
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class UserAvatarTalkbottomView extends RelativeLayout {

    private Context mContext;
    private LayoutInflater inflater;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;

    @BindView(R.id.iv_is_like)
    ImageView iv_is_like;
    @BindView(R.id.iv_is_money)
    ImageView iv_is_money;

    private UserInfoBean userInfoBean;

    /**
     * Zero selects a circular crop; any other value is passed as the radius for a rounded crop.
     */
    private int radiusSize = 0;

    public UserAvatarTalkbottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getIndex walks only the attributes actually set in XML, and index 0 is the first
        // attribute declared in the UserAvatarView styleable, so radiusSize stays 0 unless that
        // attribute is given.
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
     * and init run in one place.
     */
    public UserAvatarTalkbottomView(Context context) {
        this(context, null);
    }

    public UserAvatarTalkbottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_user_avatar_talk_bottom, this);
        // Fills the @BindView fields; they stay null until this runs, so bindData must not be
        // called earlier.
        ButterKnife.bind(this, view);
    }


    /**
     * item is only read for types 1 and 2. Any type other than 0, 1 or 2 leaves both badges as
     * they were, which on a reused view means the previous row's state.
     */
    public void bindData(UserInfoBean userInfoBean, int adapterItemType, PalTalkWenLyBean.RecordsBean item) {
        this.userInfoBean = userInfoBean;
        // The work is queued on the avatar view rather than run inline; the runnable uses the
        // parameters passed to this call.
        iv_avatar.post(new Runnable() {
            @Override
            public void run() {
                if (adapterItemType == 0) {
                    iv_is_like.setVisibility(GONE);
                    iv_is_money.setVisibility(GONE);
                } else if (adapterItemType == 1) {
                    iv_is_like.setVisibility(GONE);
                    iv_is_money.setVisibility(item.isWinMoney ? VISIBLE : GONE);
                } else if (adapterItemType == 2) {
                    iv_is_like.setVisibility(item.agree ? VISIBLE : GONE);
                    iv_is_money.setVisibility(GONE);
                }
                if (radiusSize == 0) {
                    GlideUtils.setCircleImage(mContext, iv_avatar, Utils.swapHeadUrl(userInfoBean.getAvatar()), R.drawable.ic_wen_default_head_c);
                } else {
                    GlideUtils.setRoundImage(mContext, iv_avatar, Utils.swapHeadUrl(userInfoBean.getAvatar()), radiusSize, R.drawable.ic_wen_default_head_c);
                }
                // Student status 1 wins over cert status 1. The null checks avoid unboxing a
                // missing value, and the transparent fallback clears a badge left over from
                // earlier data.
                if (userInfoBean.getStudentStatus() != null && userInfoBean.getStudentStatus() == 1) {
                    loadImage(R.drawable.icon_xsrz);
                } else if (userInfoBean.getCertStatus() != null && userInfoBean.getCertStatus() == 1) {
                    loadImage(R.drawable.ic_authentication);
                } else {
                    loadImage(R.drawable.transparent);
                }
            }
        });
    }

    /**
     * Takes a drawable resource id despite its parameter name; placeholder and error are
     * transparent, so a failed load shows no badge.
     */
    private void loadImage(int url) {
        Glide.with(mContext).load(url).
                placeholder(R.drawable.transparent).
                error(R.drawable.transparent).
                into(iv_auth);
    }
}
