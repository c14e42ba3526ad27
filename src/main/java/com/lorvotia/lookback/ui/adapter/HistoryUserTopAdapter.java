/*
 * Binds UserBean entries into rows showing avatar, level, name, a visit-count label and role or
 * certification badges, and turns taps on the avatar area into single- or double-click callbacks
 * on a SpaceUserListener. The visit-count format depends on whether the logged-in user, fetched in
 * the constructor, is the boss of the space passed to setSpaceDetailsBean. Tap-timing state is
 * held on the adapter and shared by every row, and delayed single-click tasks run on a handler
 * tied to the constructing thread's looper. A guide bubble shows on the first row once, and a
 * SharedPreferences flag records that it was shown.
 */
package com.lorvotia.lookback.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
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

public class HistoryUserTopAdapter extends BaseQuickAdapter<UserBean, HistoryUserTopAdapter.HistoryUserTopViewHolder> {
    private SpaceUserListener mListener;
    /**
     * Shared by all rows: the uid and time of the previous avatar tap, and whether a single-click
     * callback is still pending.
     */
    private int lastUId;
    private long lastTime;
    private boolean isClicked;
    /**
     * Only the delayed single-click tasks are posted here, so clearing all of its callbacks
     * cancels a pending single click and nothing else.
     */
    private Handler mHandler;
    private boolean isGroup;
    private UserInfo userInfo;
    private SpaceDetailsBean spaceDetailsBean;

    public HistoryUserTopAdapter(int layoutId, boolean isGroup) {
        super(layoutId);
        this.isGroup = isGroup;
        this.mHandler = new Handler(Looper.myLooper());
        this.userInfo = UserManager.getInstance().getUserInfo();
    }

    @Override
    protected void convert(HistoryUserTopViewHolder holder, UserBean item) {
        holder.tvUserLevel.setTypeface(XConf.baronNeueFont);
        holder.tvUserLevel.setText(String.valueOf(item.level));
        holder.tvName.setText("" + item.name);
        holder.tvEnterNumBottom.setTypeface(XConf.baronNeueFont);
        // If the viewer's uid equals the space boss uid, the boss formatter is used; if space
        // details or user info is missing, the group-aware formatter is used.
        if (spaceDetailsBean != null && userInfo != null && userInfo.getUid().longValue() == spaceDetailsBean.getBossUid()) {
            holder.tvEnterNumBottom.setText(Utils.checkBossValueShow(mContext, item.times));
        } else {
            holder.tvEnterNumBottom.setText(Utils.checkValueShow(mContext, isGroup, item.times));
        }
        // Role 1 shows the boss badge, role 5 shows the manager badge, and any other role hides
        // the badge.
        if (item.userRole == 1) {
            holder.ivUserRoleTag.setVisibility(View.VISIBLE);
            holder.ivUserRoleTag.setImageResource(R.mipmap.ic_boss_bullet);
        } else if (item.userRole == 5) {
            holder.ivUserRoleTag.setVisibility(View.VISIBLE);
            holder.ivUserRoleTag.setImageResource(R.mipmap.ic_manager);
        } else {
            holder.ivUserRoleTag.setVisibility(View.GONE);
        }
        holder.rlFocusTag.setVisibility(item.hint ? View.VISIBLE : View.GONE);
        holder.ivRealTag.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
        // Reads the visibilities set just above, so it must stay after them: the name is
        // left-aligned beside a visible badge and centred when there is none.
        if (holder.ivRealTag.getVisibility() == View.VISIBLE || holder.ivUserRoleTag.getVisibility() == View.VISIBLE) {
            holder.tvName.setGravity(Gravity.LEFT);
        } else {
            holder.tvName.setGravity(Gravity.CENTER);
        }
        GlideUtils.setRoundImage(mContext, holder.ivHead, Utils.swapHeadUrl(item.avatar), 32, R.mipmap.ic_head_16);

        // The flag is written before the guide appears, so across all binds the guide shows at
        // most once, on the row at position 0.
        if (holder.getAdapterPosition() == 0 && !SPUtils.getInstance().getBoolean("p_first_space_open")) {
            SPUtils.getInstance().put("p_first_space_open", true);
            holder.llGuide.setVisibility(View.VISIBLE);
            // A separate handler keeps this 5000 ms hide task out of mHandler, whose callbacks the
            // click logic clears.
            Handler mHandler = new Handler();
            mHandler.postDelayed(() -> holder.llGuide.setVisibility(View.GONE), 5000);
        }

        // The avatar click handler reads the bean back from this tag to get the tapped user's uid.
        holder.ivRealTag.setTag(item);
        holder.rlHead.setTag(item);
        holder.ivRealTag.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRealCertClick(v, holder.getAdapterPosition());
            }
        });

        holder.rlHead.setOnClickListener(v -> {
            if (mListener != null) {
                long currentTime = System.currentTimeMillis();
                UserBean userBean = (UserBean) v.getTag();
                if (userBean == null) return;
                // A tap on a different user resets the double-tap window and drops any single
                // click still pending for the previous user.
                if (lastUId != userBean.uid) {
                    mHandler.removeCallbacksAndMessages(null);
                    isClicked = false;
                    lastTime = 0;
                }
                // Two taps within the double-tap timeout make a double click. With a 300 ms
                // timeout, taps at 1000 and 1250 give 250 <= 300, which cancels the pending single
                // click. After a reset lastTime is 0, so the difference far exceeds the timeout.
                if (currentTime - lastTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    isClicked = false;
                    mHandler.removeCallbacksAndMessages(null);
                    mListener.onHeadDoubleClick(v, holder.getAdapterPosition());
                } else if (!isClicked) {
                    isClicked = true;
                    mHandler.postDelayed(() -> {
                        // A double click or a user switch clears isClicked, so a task that still
                        // runs after either one does nothing.
                        if (isClicked) {
                            isClicked = false;
                            mListener.onHeadSingleClick(v, holder.getAdapterPosition());
                        }
                    }, ViewConfiguration.getDoubleTapTimeout());
                }
                // These are updated on every tap, double clicks included, so the next tap is
                // measured from this one.
                lastUId = userBean.uid;
                lastTime = currentTime;
            }
        });
    }


    public void setItemGestureListener(SpaceUserListener listener) {
        mListener = listener;
    }

    public void setSpaceDetailsBean(SpaceDetailsBean spaceDetailsBean) {
        this.spaceDetailsBean = spaceDetailsBean;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the annotated ids, and convert
     * uses every one of them without null checks.
     */
    static class HistoryUserTopViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_user_head)
        ImageView ivHead;
        @BindView(R.id.iv_user_real_tag)
        ImageView ivRealTag;
        @BindView(R.id.iv_user_role_tag)
        ImageView ivUserRoleTag;
        @BindView(R.id.rl_user_focus_tag)
        RelativeLayout rlFocusTag;
        @BindView(R.id.tv_user_enter_number_bottom)
        TextView tvEnterNumBottom;
        @BindView(R.id.rl_user_head)
        RelativeLayout rlHead;
        @BindView(R.id.ll_user_guide)
        LinearLayout llGuide;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;
        @BindView(R.id.tv_name)
        TextView tvName;


        public HistoryUserTopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
