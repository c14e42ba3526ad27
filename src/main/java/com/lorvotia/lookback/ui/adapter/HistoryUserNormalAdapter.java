/*
 * Shows space users as grid tiles with avatar, level, name, a visit value, and tags for follow,
 * real-name certification and role. Head taps go through one single/double-tap detector. A first
 * tap schedules a delayed single-click callback on a Handler; a second tap on the same user within
 * the double-tap timeout cancels it and reports a double click instead. The detector's state lives
 * in adapter fields shared by all rows, so a tap on another user resets it. Callbacks go to the
 * SpaceUserListener set through setItemGestureListener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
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

public class HistoryUserNormalAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private boolean isGroup;
    /**
     * Bound to the looper of the constructing thread. Only the delayed single-click runnables are
     * posted to it, so clearing all its callbacks cancels just those.
     */
    private Handler mHandler;
    private int viewHeight;
    //图片是否被单击
    private boolean isClicked;
    /**
     * uid of the user whose head was tapped last, used to tell a repeat tap from a tap on another
     * tile.
     */
    private int lastUId;
    private long lastTime;
    /**
     * Read once at construction, so later changes to the user info are not seen by this adapter.
     */
    private UserInfo userInfo;
    private SpaceDetailsBean spaceDetailsBean;

    public HistoryUserNormalAdapter(int layoutResId, boolean isGroup) {
        super(layoutResId);

        this.isGroup = isGroup;
        this.mHandler = new Handler(Looper.myLooper());
        // Four tiles per row, with 24 dp taken off per tile. For a 1080 px screen at density 3:
        // (1080 - 288 + 8) / 4 = 200 px.
        this.viewHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24) * 4 + 8) / 4;
        this.userInfo = UserManager.getInstance().getUserInfo();
    }

    public void setSpaceDetailsBean(SpaceDetailsBean spaceDetailsBean) {
        this.spaceDetailsBean = spaceDetailsBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserBean user) {
        RelativeLayout container = helper.getView(R.id.rl_user_head);
        ImageView headIv = helper.getView(R.id.iv_user_head);
        TextView enterTv = helper.getView(R.id.tv_user_enter_number);
        LottieAnimationView likeAnim = helper.getView(R.id.anim_like_user);
        ImageView focusTag = helper.getView(R.id.iv_user_focus_tag);
        ImageView realTag = helper.getView(R.id.iv_user_real_tag);
        ImageView roleTag = helper.getView(R.id.iv_user_role_tag);
        TextView levelTv = helper.getView(R.id.tv_user_level);
        TextView nameTv = helper.getView(R.id.tv_name);

        levelTv.setTypeface(XConf.baronNeueFont);
        levelTv.setText(user.level + "");
        nameTv.setText(user.name + "");
        enterTv.setTypeface(XConf.baronNeueFont);

        // When the current user is the space's boss, visit numbers use the boss format instead of
        // the one chosen by isGroup.
        if (spaceDetailsBean != null && userInfo != null && userInfo.getUid() == spaceDetailsBean.getBossUid()) {
            enterTv.setText(Utils.checkBossValueShow(mContext, user.times));
        } else {
            enterTv.setText(Utils.checkValueShow(mContext, isGroup, user.times));
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headIv.getLayoutParams();
        // Avatar and like animation get the same computed height, so both match the tile size.
        layoutParams.height = viewHeight;
        headIv.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams likeAnimLayoutParams = (RelativeLayout.LayoutParams) likeAnim.getLayoutParams();
        likeAnimLayoutParams.height = viewHeight;
        likeAnim.setLayoutParams(likeAnimLayoutParams);

        //是否关注
        focusTag.setVisibility(user.hint ? View.VISIBLE : View.GONE);
        //是否实名认证
        realTag.setVisibility(user.getCertStatus() == 1 ? View.VISIBLE : View.GONE);

        //boss  老板
        if (user.userRole == 1) {
            roleTag.setVisibility(View.VISIBLE);
            roleTag.setImageResource(R.mipmap.ic_boss_bullet);
        } else if (user.userRole == 5) {
            //经理
            roleTag.setVisibility(View.VISIBLE);
            roleTag.setImageResource(R.mipmap.ic_manager);
        } else {
            roleTag.setVisibility(View.GONE);
        }

        // The name is left-aligned when the certification or role tag is visible, and centred
        // otherwise.
        if (realTag.getVisibility() == View.VISIBLE || roleTag.getVisibility() == View.VISIBLE) {
            nameTv.setGravity(Gravity.LEFT);
        } else {
            nameTv.setGravity(Gravity.CENTER);
        }

        GlideUtils.setRoundImage(mContext, headIv, Utils.swapHeadUrl(user.avatar), 24, R.mipmap.ic_head_16);
        //设置View的数据
        container.setTag(user);
        //实名认证
        realTag.setTag(user);

        realTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRealCertClick(v, helper.getAdapterPosition());
                }
            }
        });

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    //获取当前的系统时间
                    long currentTime = System.currentTimeMillis();
                    //获取绑定的数据
                    UserBean userBean = (UserBean) v.getTag();
                    if (userBean != null) {
                        //点击了不同的条目
                        if (lastUId != userBean.uid) {
                            mHandler.removeCallbacksAndMessages(null);
                            isClicked = false;
                            lastTime = 0;
                        }
                        //可以认为是双击
                        if (currentTime - lastTime <= ViewConfiguration.getDoubleTapTimeout()) {
                            isClicked = false;
                            //移除 runnable 对象
                            mHandler.removeCallbacksAndMessages(null);
                            //双击回调
                            mListener.onHeadDoubleClick(v, helper.getAdapterPosition() + 3);
                        } else {
                            // Prevents posting a second single-click runnable while one is already
                            // pending.
                            if (!isClicked) {
                                //标识单击事件
                                isClicked = true;
                                //延迟ViewConfiguration.getDoubleTapTimeout()如果还没有双击，就可以认为是单击
                                mHandler.postDelayed(() -> {
                                    //判断必须是单击状态
                                    if (isClicked) {
                                        //区别用户的点击事件
                                        isClicked = false;
                                        //单击了头部
                                        mListener.onHeadSingleClick(v, helper.getAdapterPosition() + 3);
                                    }
                                }, ViewConfiguration.getDoubleTapTimeout());
                            }
                        }
                        // Recorded after both branches, so the next tap is timed from this one.
                        lastUId = userBean.uid;
                        lastTime = currentTime;
                    }
                }
            }
        });
    }

    /**
     * Used by both the certification tag and head click handlers, which do nothing while it is
     * null.
     */
    private SpaceUserListener mListener;

    public void setItemGestureListener(SpaceUserListener listener) {
        this.mListener = listener;
    }
}
