/*
 * Shows the users present in a space as rows, each with an avatar, nickname, level, role and
 * real-name tags, an entry count and a light indicator with a running timer. New lists go through
 * submitList, where an asynchronous differ compares them with the previous list. convert fills a
 * whole row, while convertPayloads refreshes only the light part. Taps on the avatar are split
 * into single and double clicks using one handler and fields shared by all rows. Each click is
 * forwarded to the listener set through setItemGestureListener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.listener.SpaceUserListener;
import com.lorvotia.lookback.manager.LightTimeManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.view.LightView;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class CurrentUserAdapter extends BaseQuickAdapter<UserBean, CurrentUserAdapter.CurrentUserViewHolder> {
    /**
     * Two rows are the same user when their uids match. Their contents count as unchanged when
     * name and avatar match, so a change only to light, level or entry count produces no change
     * event from the differ.
     */
    private final DiffUtil.ItemCallback<UserBean> itemCallback = new DiffUtil.ItemCallback<UserBean>() {
        @Override
        public boolean areItemsTheSame(UserBean oldItem, UserBean newItem) {
            return oldItem.uid == newItem.uid;
        }

        @Override
        public boolean areContentsTheSame(UserBean oldItem, UserBean newItem) {
            return TextUtils.equals(oldItem.name, newItem.name)
                    && TextUtils.equals(oldItem.avatar, newItem.avatar);
        }
    };

    /**
     * Computes diffs off the main thread and sends the resulting inserts, moves, removals and
     * changes to this adapter.
     */
    private final AsyncListDiffer<UserBean> mDiffer = new AsyncListDiffer<>(this, itemCallback);

    /**
     * Built from the constructing thread's Looper, so the adapter must be created on a thread that
     * has one. It runs the delayed single click and is cleared when a double click or a tap on
     * another user arrives.
     */
    private Handler mHandler;
    /**
     * Click state shared across all rows. isClicked means a single click is pending; lastUId and
     * lastTime hold the user and time of the previous avatar tap.
     */
    private boolean isClicked;
    private int lastUId;
    private long lastTime;
    /**
     * A value of 1 hides the entry count on every row; any other value shows it.
     */
    private int mSpaceFrom;

    public CurrentUserAdapter(int layoutResId, int spaceFrom) {
        super(layoutResId);
        mSpaceFrom = spaceFrom;
        mHandler = new Handler(Looper.myLooper());
        // Read only once, here; convert and convertPayloads compare against this copy.
        userInfo = UserManager.getInstance().getUserInfo();
    }

    public void submitList(List<UserBean> list) {
        // mData is replaced at once, so getData() already returns the new list while the diff is
        // still being computed.
        mData = list;
        mDiffer.submitList(list);
    }

    @Override
    protected void convertPayloads(CurrentUserViewHolder helper, UserBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only a non-empty payload list changes anything here. Then just the light state is
        // refreshed; name, avatar and tags stay as they were.
        if (!payloads.isEmpty()) {
            helper.tvLightTime.setTypeface(XConf.baronNeueFont);
            // On the logged-in user's own row the LightView draws the light. Other rows show a
            // timer text that is registered with LightTimeManager while lit and unregistered when
            // not.
            if (userInfo != null && userInfo.getUid() == item.uid) {
                helper.lightView.lightOpen(item.light, item.lightTime);
            } else {
                helper.llLight.setVisibility(item.light ? View.VISIBLE : View.GONE);
                if (item.light) {
                    LightTimeManager.getInstance().registerCountTime(helper.tvLightTime, item.lightTime);
                } else {
                    LightTimeManager.getInstance().unRegisterCountTime(helper.tvLightTime);
                }
            }
        }
    }

    private UserInfo userInfo;

    @Override
    protected void convert(CurrentUserViewHolder helper, UserBean item) {
        helper.tvLightTime.setTypeface(XConf.baronNeueFont);
        helper.tvUserLevel.setTypeface(XConf.baronNeueFont);

        // Own row: the LightView is shown and the text timer is hidden. Other rows: the reverse,
        // and the registration with LightTimeManager follows the light flag, so this text view is
        // registered only while the item is lit.
        if (userInfo != null && userInfo.getUid() == item.uid) {
            helper.lightView.setVisibility(View.VISIBLE);
            helper.llLight.setVisibility(View.GONE);
            helper.lightView.lightOpen(item.light, item.lightTime);
        } else {
            helper.lightView.setVisibility(View.GONE);
            helper.llLight.setVisibility(item.light ? View.VISIBLE : View.GONE);
            if (item.light) {
                LightTimeManager.getInstance().registerCountTime(helper.tvLightTime, item.lightTime);
            } else {
                LightTimeManager.getInstance().unRegisterCountTime(helper.tvLightTime);
            }
        }
        helper.tvUserNickName.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
        helper.tvUserLevel.setText(String.valueOf(item.level));
        // A recycled holder can still be playing the like animation from an earlier row, so the
        // animation is stopped and hidden before this item is shown.
        if (helper.animationView.getVisibility() == View.VISIBLE && helper.animationView.isAnimating()) {
            helper.animationView.cancelAnimation();
            helper.animationView.setVisibility(View.GONE);
        }
        if (item.hint) {
            helper.ivFocusTag.setVisibility(View.VISIBLE);
        } else {
            helper.ivFocusTag.setVisibility(View.GONE);
        }
        //角色信息
        if (item.userRole == 1) {
            //户主
            helper.ivUserRoleTag.setVisibility(View.VISIBLE);
            helper.ivUserRoleTag.setImageResource(R.drawable.space_now_ic_boss);
        } else if (item.userRole == 5) {
            //管理员
            helper.ivUserRoleTag.setVisibility(View.VISIBLE);
            helper.ivUserRoleTag.setImageResource(R.mipmap.ic_manager);
        } else {
            helper.ivUserRoleTag.setVisibility(View.GONE);
            //户客、欢客
        }
        //是否实名
        helper.ivRealTag.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
        //无角色标签且未实名时昵称居中
        if (helper.ivUserRoleTag.getVisibility() != View.VISIBLE
                && helper.ivRealTag.getVisibility() != View.VISIBLE) {
            helper.tvUserNickName.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            helper.tvUserNickName.setGravity(Gravity.START);
        }

        helper.tvEnterNum.setTypeface(XConf.baronNeueFont);
        // When the logged-in user is the space's boss, counts are formatted by checkBossValueShow.
        // Otherwise, including before setSpaceDetailsBean is called, checkValueShow is used.
        if (spaceDetailsBean != null && userInfo != null
                && userInfo.getUid() == spaceDetailsBean.getBossUid()) {
            helper.tvEnterNum.setText(Utils.checkBossValueShow(mContext, item.times));
        } else {
            helper.tvEnterNum.setText(Utils.checkValueShow(mContext, item.times));
        }
        helper.tvEnterNum.setVisibility(mSpaceFrom == 1 ? View.GONE : View.VISIBLE);
        // The guide appears at most once, on the row at adapter position 1, and only while the
        // preference flag is unset. The flag is written first so later binds skip this. The guide
        // hides after 5000 ms or on the next avatar tap.
        if (helper.getAdapterPosition() == 1
                && !SPUtils.getInstance().getBoolean("p_first_space_open")) {
            SPUtils.getInstance().put("p_first_space_open", true);
            helper.llGuide.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                helper.llGuide.setVisibility(View.GONE);
            }, 5000);
        }
        GlideUtils.setRoundImage(mContext, helper.ivHead, Utils.swapHeadUrl(item.avatar), 24, R.mipmap.ic_head_24);
        //view tag
        helper.ivRealTag.setTag(item);
        helper.rlHead.setTag(item);
        helper.lightView.setListener(light -> {
            if (mListener != null) {
                mListener.onLightClick(light);
            }
        });

        //实名标签点击事件
        helper.ivRealTag.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRealCertClick(v, helper.getAdapterPosition());
            }
        });

        //点击事件区分
        helper.rlHead.setOnClickListener(v -> {
            // Separates single taps on the avatar from double taps. Example with a 300 ms timeout:
            // a tap at 1000 ms compares with lastTime 0, finds 1000 > 300, marks a click pending
            // and posts the single click for 300 ms later. A second tap on the same user at 1200
            // ms is within 300 ms, so the pending post is removed and onHeadDoubleClick fires
            // instead. A tap on a different user first clears any pending post and resets lastTime
            // to 0.
            if (mListener != null) {
                long thisTime = System.currentTimeMillis();
                UserBean bean = (UserBean) v.getTag();
                if (bean != null) {
                    if (lastUId != bean.uid) {
                        mHandler.removeCallbacksAndMessages(null);
                        isClicked = false;
                        lastTime = 0;
                    }

                    if (thisTime - lastTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        isClicked = false;
                        mHandler.removeCallbacksAndMessages(null);
                        mListener.onHeadDoubleClick(v, helper.getAdapterPosition());
                    } else if (!isClicked) {
                        isClicked = true;
                        mHandler.postDelayed(() -> {
                            // isClicked is checked again, because a double click clears it before
                            // this delayed run.
                            if (isClicked) {
                                isClicked = false;
                                mListener.onHeadSingleClick(v, helper.getAdapterPosition());
                            }
                        }, ViewConfiguration.getDoubleTapTimeout());
                    }
                    lastUId = bean.uid;
                    lastTime = thisTime;
                }
            }
            // Any avatar tap hides the first-time guide, even when no listener is set.
            helper.llGuide.setVisibility(View.GONE);
        });
    }

    /**
     * Supplies the boss uid that decides how entry counts are formatted. It may stay null.
     */
    private SpaceDetailsBean spaceDetailsBean;

    public void setSpaceDetailsBean(SpaceDetailsBean spaceDetailsBean) {
        this.spaceDetailsBean = spaceDetailsBean;
    }

    /**
     * Holder for one row. ButterKnife fills the annotated fields from the row view as soon as the
     * holder is constructed, so they are ready in convert.
     */
    static class CurrentUserViewHolder extends BaseViewHolder {

        public CurrentUserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.rl_user_head)
        SquareRelativeLayout rlHead;
        @BindView(R.id.tv_user_nickname)
        TextView tvUserNickName;
        @BindView(R.id.iv_user_head)
        ImageView ivHead;
        @BindView(R.id.iv_user_role_tag)
        ImageView ivUserRoleTag;
        @BindView(R.id.ll_user_guide)
        LinearLayout llGuide;
        @BindView(R.id.anim_like_user)
        LottieAnimationView animationView;
        @BindView(R.id.tv_user_enter_number)
        TextView tvEnterNum;
        @BindView(R.id.iv_user_focus_tag)
        ImageView ivFocusTag;
        @BindView(R.id.ll_user_role)
        LinearLayout llUserRole;
        @BindView(R.id.iv_user_real_tag)
        ImageView ivRealTag;

        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;

        @BindView(R.id.ll_user_light)
        LinearLayout llLight;
        @BindView(R.id.light_view)
        LightView lightView;
        @BindView(R.id.tv_user_light_time)
        TextView tvLightTime;
    }

    /**
     * Receives light, real-name and single or double avatar clicks. While it is null, those events
     * are dropped.
     */
    private SpaceUserListener mListener;

    public void setItemGestureListener(SpaceUserListener listener) {
        this.mListener = listener;
    }
}
