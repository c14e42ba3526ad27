/*
 * Binds each UserBean into a grid cell with avatar, level, entry count, focus and certification
 * tags and a selection toggle. Taps on the avatar area become single-click or double-click
 * callbacks on a SpaceUserListener. The avatar height is computed once in the constructor and
 * applied on every bind. Single and double taps are told apart by fields that all rows share, plus
 * a Handler whose delayed runnable fires the single click.
 */
package com.lorvotia.lookback.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.listener.SpaceUserListener;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectorUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private int viewHeight;
    private Handler mHandler;
    private SpaceUserListener mListener;

    private UserInfo userInfo;
    private SpaceDetailsBean spaceDetailsBean;

    /**
     * Tap-detection state shared by every row: the uid and time of the last avatar tap, and
     * whether a single click is still pending.
     */
    private int lastUId;
    private long lastTime;
    private boolean isClicked;
    private boolean isGroup;

    /**
     * With a 1080 px wide screen at 3x density, dp2px(8) is 24 and dp2px(16) is 48, so the height
     * is (1080 - 48 - 96) / 4 = 234 px. The user info is captured once here and later compared
     * with the boss uid.
     */
    public SelectorUserAdapter(int layoutResId, boolean isGroup) {
        super(layoutResId);
        this.isGroup = isGroup;
        mHandler = new Handler(Looper.myLooper());
        // four columns across the screen, minus side margins and item spacing
        viewHeight = (ScreenUtils.getScreenWidth()
                - SizeUtils.dp2px(8) * 2
                - SizeUtils.dp2px(16) * 2) / 4;
        userInfo = UserManager.getInstance().getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RelativeLayout rlUserHead = helper.getView(R.id.rl_user_head);
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        TextView tvUserEnterNumber = helper.getView(R.id.tv_user_enter_number);
        LottieAnimationView animLikeUser = helper.getView(R.id.anim_like_user);
        RelativeLayout rlUserFocusTag = helper.getView(R.id.rl_user_focus_tag);
        ImageView ivUserRealTag = helper.getView(R.id.iv_user_real_tag);

        TextView tvUserLevel = helper.getView(R.id.tv_user_level);
        tvUserLevel.setTypeface(XConf.baronNeueFont);
        tvUserLevel.setText(String.valueOf(item.level));

        tvUserEnterNumber.setTypeface(XConf.baronNeueFont);
        // The general format with the isGroup flag is used until setSpaceDetailsBean supplies a
        // bean, and whenever the current user isn't the space's boss.
        if (spaceDetailsBean != null && null != userInfo && userInfo.getUid() == spaceDetailsBean.getBossUid()) {
            tvUserEnterNumber.setText(Utils.checkBossValueShow(mContext, item.times));
        } else {
            tvUserEnterNumber.setText(Utils.checkValueShow(mContext, isGroup, item.times));
        }
        // Heights are reset on each bind so recycled cells match viewHeight; the casts require
        // both views to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivUserHead.getLayoutParams();
        layoutParams.height = viewHeight;
        ivUserHead.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) animLikeUser.getLayoutParams();
        layoutParams1.height = viewHeight;
        animLikeUser.setLayoutParams(layoutParams1);
        rlUserFocusTag.setVisibility(item.hint ? View.VISIBLE : View.GONE);
        ivUserRealTag.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
        GlideUtils.setRoundImage(mContext, ivUserHead, Utils.swapHeadUrl(item.avatar),16, R.mipmap.ic_head_16);
        // The click listener reads the item from this tag, so a recycled cell reports the item it
        // was last bound to.
        rlUserHead.setTag(item);
        ivUserRealTag.setTag(item);

        // This callback gets the plain adapter position, while both head callbacks below add 3 to
        // it.
        ivUserRealTag.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onRealCertClick(v, helper.getAdapterPosition());
            }
        });

        rlUserHead.setOnClickListener(v -> {
            if (null != mListener) {
                long nowTime = System.currentTimeMillis();
                UserBean tag = (UserBean) v.getTag();
                if (null == tag) {
                    return;
                }
                // A tap on a different user cancels any pending single click, because
                // removeCallbacksAndMessages(null) clears every runnable on this Handler. It also
                // zeroes lastTime so the tap can't pair with the previous user's.
                if (lastUId != tag.uid) {
                    mHandler.removeCallbacksAndMessages(null);
                    isClicked = false;
                    lastTime = 0;
                }
                // With a 300 ms timeout, a tap at 0 posts a single click for 300. A second tap on
                // the same user at 200 lands here, cancels it and reports a double click. A second
                // tap at 400 comes after the single click fired and starts a new pending one.
                if (nowTime - lastTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    isClicked = false;
                    mHandler.removeCallbacksAndMessages(null);
                    mListener.onHeadDoubleClick(v, helper.getAdapterPosition() + 3);
                } else if (!isClicked) {
                    isClicked = true;
                    // isClicked is checked again when the runnable runs, and the position is read
                    // at that moment rather than at tap time.
                    mHandler.postDelayed(() -> {
                        if (isClicked) {
                            isClicked = false;
                            mListener.onHeadSingleClick(v, helper.getAdapterPosition() + 3);
                        }
                    }, ViewConfiguration.getDoubleTapTimeout());
                }
                lastUId = tag.uid;
                lastTime = nowTime;
            }
        });

        // Selection state comes from item.checked; taps on the toggle and the avatar image go to
        // the adapter's child click listener.
        helper.getView(R.id.iv_user_sel).setSelected(item.checked);
        helper.addOnClickListener(R.id.iv_user_sel);
        helper.addOnClickListener(R.id.iv_user_head);
    }

    /**
     * Returns the uids of checked items in data order, widened to Long; the list is empty when
     * none are checked.
     */
    public List<Long> getSelectList() {
        List<Long> listUids = new ArrayList<>();
        List<UserBean> data = getData();
        for (UserBean bean : data) {
            if (bean.checked) {
                listUids.add(Long.valueOf(bean.uid));
            }
        }
        return listUids;
    }

    /**
     * Until a listener is set, avatar and certification taps do nothing.
     */
    public void setItemGestureListener(SpaceUserListener listener) {
        mListener = listener;
    }

    public void setSpaceDetailsBean(SpaceDetailsBean spaceDetailsBean) {
        this.spaceDetailsBean = spaceDetailsBean;
    }
}
