/*
 * Shows space members in a grid. Avatar height is set to a quarter of the usable screen width, and
 * each cell shows the member's level, a count value, and tags. Avatar taps are sorted into single
 * or double taps using timing state shared by the whole adapter. They are then reported to
 * SpaceUserListener with the adapter position plus 3. How the count is shown depends on whether
 * the logged-in user is the boss of the space set through setSpaceDetailsBean.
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

/**
 * 列表排名 直播间
 */
public class RemoveUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    private SpaceUserListener mListener;

    private int viewHeight;
    /**
     * Time, user id and pending flag of the most recent avatar tap. They are shared across all
     * rows, not kept per cell.
     */
    private long lastTime;
    private int lastUId;
    private boolean isClicked;
    private Handler mHandler;

    private SpaceDetailsBean spaceDetailsBean;
    private UserInfo userInfo;
    private boolean isGroup;

    public RemoveUserAdapter(int layoutResId,boolean isGroup) {
        super(layoutResId);
        this.isGroup=isGroup;
        // Delayed single-tap callbacks run on the looper of the thread that built the adapter.
        mHandler = new Handler(Looper.myLooper());
        // Screen width minus two 8dp and two 16dp margins, split four ways. For example, at 1080px
        // wide and density 3: 1080 - 48 - 96 = 936, and 936 / 4 = 234px.
        viewHeight= (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(8) * 2) - (SizeUtils.dp2px(16) * 2)) / 4;
        // Captured once, so later changes to the logged-in user are not reflected here.
        userInfo= UserManager.getInstance().getUserInfo();
    }


    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RelativeLayout rl_user_head = helper.getView(R.id.rl_user_head);
        ImageView iv_user_head = helper.getView(R.id.iv_user_head);
        TextView tv_user_enter_number = helper.getView(R.id.tv_user_enter_number);
        LottieAnimationView anim_like_user = helper.getView(R.id.anim_like_user);
        RelativeLayout rl_user_focus_tag = helper.getView(R.id.rl_user_focus_tag);
        ImageView iv_user_real_tag = helper.getView(R.id.iv_user_real_tag);

        TextView tv_user_level=helper.getView(R.id.tv_user_level);

        tv_user_level.setTypeface(XConf.baronNeueFont);
        tv_user_level.setText(String.valueOf(item.level));

        tv_user_enter_number.setTypeface(XConf.baronNeueFont);
        // The boss format applies only when space details and user info are both present and the
        // user's uid equals the boss uid. In every other case the group-dependent format is used.
        if(spaceDetailsBean!=null && userInfo!=null && userInfo.getUid().longValue()==spaceDetailsBean.getBossUid()){
            // 房主排序值压缩显示
            tv_user_enter_number.setText(Utils.checkBossValueShow(mContext,item.times));
        }else {
            tv_user_enter_number.setText(Utils.checkValueShow(mContext,isGroup,item.times));
        }

        // The avatar and the like animation get the same computed height, so the animation covers
        // the avatar.
        RelativeLayout.LayoutParams userHeadLP = (RelativeLayout.LayoutParams) iv_user_head.getLayoutParams();
        userHeadLP.height = viewHeight;
        iv_user_head.setLayoutParams(userHeadLP);

        RelativeLayout.LayoutParams animUserLikeLP = (RelativeLayout.LayoutParams) anim_like_user.getLayoutParams();
        animUserLikeLP.height = viewHeight;
        anim_like_user.setLayoutParams(animUserLikeLP);


        rl_user_focus_tag.setVisibility(item.hint ? View.VISIBLE:View.GONE);
        iv_user_real_tag.setVisibility(item.getCertStatus() == 1 ? View.VISIBLE : View.GONE);

        GlideUtils.setRoundImage(mContext, iv_user_head, Utils.swapHeadUrl(item.avatar), 16, R.mipmap.ic_head_16);

        // The item is stored as a tag so the click handler reads whatever item this view is bound
        // to at click time.
        rl_user_head.setTag(item);
        iv_user_real_tag.setTag(item);

        iv_user_real_tag.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onRealCertClick(view, helper.getAdapterPosition());
            }
        });

        rl_user_head.setOnClickListener(view -> {
            if (mListener != null) {
                long currentTime = System.currentTimeMillis();
                UserBean tag = (UserBean) view.getTag();
                if (tag != null) {
                    // A tap on a different user cancels any pending single tap and resets the
                    // timing, so taps on two users never pair into a double tap.
                    if (lastUId != tag.uid) {
                        mHandler.removeCallbacksAndMessages(null);
                        isClicked = false;
                        lastTime = 0;
                    }

                    // A second tap within the double-tap timeout counts as a double tap. For
                    // example, taps at 1000ms and 1200ms with a 300ms timeout differ by 200, which
                    // is at most 300, so this branch runs and the pending single tap is cancelled.
                    if (currentTime - lastTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        isClicked = false;
                        mHandler.removeCallbacksAndMessages(null);
                        // The same +3 offset is added to the position for both single and double
                        // taps.
                        mListener.onHeadDoubleClick(view,helper.getAdapterPosition() + 3);
                    } else if (!isClicked) {
                        isClicked = true;
                        mHandler.postDelayed(() -> {
                            if (isClicked) {
                                isClicked = false;
                                mListener.onHeadSingleClick(view, helper.getAdapterPosition() + 3);
                            }
                        }, ViewConfiguration.getDoubleTapTimeout());
                    }

                    // Saved after either branch. After a double tap, lastTime is that tap's time,
                    // so a third quick tap also counts as a double tap.
                    lastUId = tag.uid;
                    lastTime = currentTime;
                }
            }
        });
        // The delete icon is reported through the base adapter's child-click listener, not
        // SpaceUserListener.
        helper.addOnClickListener(R.id.iv_user_del);
    }


    public void setItemGestureListener(SpaceUserListener listener) {
        mListener = listener;
    }



    /**
     * Only affects rows bound after this call, because it does not notify the adapter.
     */
    public void setSpaceDetailsBean(SpaceDetailsBean spaceDetailsBean) {
        this.spaceDetailsBean = spaceDetailsBean;
    }
}
