/*
 * Shows one seat of a salon room as a RelativeLayout: it inflates its layout, caches the child
 * views in public fields and offers methods that fill or toggle them. initUserInfo copies a
 * SeatUserBean into the name, credit level, both avatars, the like counter, the head image and two
 * flags. updateEmptyState, updatePushState and updateMuteState each switch one overlay on or off,
 * and runVolumeAnim fades the volume indicator in or out. initView runs inside the constructor, so
 * every field is set before a caller can use any of these methods. None of them checks for null,
 * so the layout must hold every id that is looked up.
 */
package com.lorvotia.lookback.impl.video;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.ui.adapter.VoiceRoomSeatBaseAdapter;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 沙龙房间视频view
 */
public class SalonTCVideoView extends RelativeLayout {
    private Context mContext;
    public TXCloudVideoView mPlayerVideo;
    public FrameLayout fl_video_content;
    public RelativeLayout rlHead;
    public RelativeLayout rlSeatHead;
    public ImageView ivSeatHeadBg;
    public ImageView ivSeatMute;
    public View viewAnim;
    public TextView tvSeatName;
    public TextView tvUserLikenum;
    public UserAvatarView userAvatarView;
    public UserAvatarView userAvatarViewSmall;
    public UserCreditLevelSingleView userCreditLevelView;
    public RelativeLayout rlEmpty;
    public ImageView ivVideoFull;//全屏
    public ImageView iv_reward, iv_isjwb;
    public LinearLayout lin_left_user;
    public ImageView tv_head;

    /**
     * Passes null attrs so that code creation and XML inflation both reach initView.
     */
    public SalonTCVideoView(Context context)  {
        this(context, null);
    }

    public SalonTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children to this view, and the
        // findViewById calls below search them, so this must run first.
        inflate(context, R.layout.trtcliveroom_view_tc_video_salon, this);

        mPlayerVideo = findViewById(R.id.video_player);
        fl_video_content = findViewById(R.id.fl_video_content);
        rlHead = findViewById(R.id.rl_room_video_head);
        rlSeatHead = findViewById(R.id.rl_video_seat_head);
        ivSeatHeadBg = findViewById(R.id.iv_video_seat_head_bg);
        viewAnim = findViewById(R.id.view_video_anim);
        ivSeatMute = findViewById(R.id.iv_video_seat_mute);

        tvSeatName = findViewById(R.id.tv_video_seat_name);
        tvUserLikenum = findViewById(R.id.tv_user_likenum);
        rlEmpty = findViewById(R.id.rl_video_empty);
        iv_reward = findViewById(R.id.iv_reward);

        userAvatarView = findViewById(R.id.userAvatarView);
        userAvatarViewSmall = findViewById(R.id.userAvatarViewSmall);
        userCreditLevelView = findViewById(R.id.user_creditlevel);
        ivVideoFull = findViewById(R.id.iv_video_full);
        lin_left_user = findViewById(R.id.lin_left_user);
        tv_head = findViewById(R.id.tv_head);
        iv_isjwb = findViewById(R.id.iv_isjwb);
    }

    public TXCloudVideoView getPlayerVideo() {
        return mPlayerVideo;
    }

    /**
     * Returns the frame around the player; updatePushState changes the visibility of this frame
     * rather than the player itself.
     */
    public  FrameLayout getPlayerVideoParent(){
        return fl_video_content;
    }


    public LinearLayout getLeftUserView() {
        return lin_left_user;
    }


    public ImageView getVideoFullImageIconView(){
        return ivVideoFull;
    }

    public void updatePushStateSmall(boolean isOpen) {

    }

    public void updateHeadView() {

    }


    /**
     * res is a drawable resource id set as the background, and it replaces any earlier one.
     */
    public void setSeatHeadBg(int res) {
        ivSeatHeadBg.setBackgroundResource(res);
    }

    /**
     * userBean must not be null. The like counter is styled by agreeCount: above 0 gives the
     * color_fa5 text, white background and red heart, and 0 or less gives color_8c8 and the plain
     * heart, so agreeCount 3 shows "3" in the first style. The full-screen icon follows isPush, so
     * whichever of this method and updatePushState runs last decides it.
     */
    public void initUserInfo(SeatUserBean userBean) {
        tvSeatName.setText(userBean.name);
        userCreditLevelView.setCreditLevel(userBean.creditLevel);//信用等级
        userAvatarView.bindData(userBean.toUserInfoBean());
        userAvatarViewSmall.bindData(userBean.toUserInfoBean());
        viewAnim.setBackgroundResource(R.drawable.shape_voice_volume_small);
        // Appending "" turns the int into a string; setText with a bare int would look it up as a
        // string resource id.
        tvUserLikenum.setText(userBean.agreeCount + "");
        tvUserLikenum.setTextColor(userBean.agreeCount > 0 ? getResources().getColor(R.color.color_fa5) : getResources().getColor(R.color.color_8c8));
        tvUserLikenum.setBackgroundResource(userBean.agreeCount > 0 ? R.drawable.shape_rect_20_white : R.drawable.shape_rect_20_8c8);
        if (userBean.agreeCount > 0) {
            Utils.setTextViewDrawable(tvUserLikenum, R.drawable.ic_smal_love_red, 6, 0);
        } else {
            Utils.setTextViewDrawable(tvUserLikenum, R.drawable.ic_smal_love, 6, 0);
        }
        //显示全屏状态
        ivVideoFull.setVisibility(userBean.isPush ? VISIBLE : GONE);
        // Passes the avatar URL through Utils.swapHeadUrl before loading it, with
        // ic_wen_default_head_r as the default drawable.
        GlideUtils.setRoundImage(tv_head.getContext(), tv_head, Utils.swapHeadUrl(userBean.avatar), 18, R.drawable.ic_wen_default_head_r);
        iv_isjwb.setVisibility(userBean.isWinMoney?VISIBLE:GONE);

    }

    public void updateEmptyState(boolean hasUser) {
        // hasUser true hides the empty-seat placeholder, and false shows it.
        rlEmpty.setVisibility(hasUser ? View.GONE : View.VISIBLE);
    }

    /**
     * isOpen true hides the head block and shows the video frame and the full-screen icon. false
     * does the reverse, but the frame becomes INVISIBLE, so unlike GONE it keeps its space in the
     * layout.
     */
    public void updatePushState(boolean isOpen) {
        rlHead.setVisibility(isOpen ? GONE : VISIBLE);
        fl_video_content.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        ivVideoFull.setVisibility(isOpen ? VISIBLE : GONE);
    }

    public void updateMuteState(boolean isMute) {
        ivSeatMute.setVisibility(isMute ? View.VISIBLE : View.GONE);
    }

    public void updateUserLikeNum(int likeNum) {
        // Only the text changes; the color, background and heart icon stay as initUserInfo last
        // set them.
        tvUserLikenum.setText(likeNum + "");
    }

    //音量动画
    public void runVolumeAnim(boolean isStart) {
        // true fades viewAnim from alpha 0 to 1 over 100 ms, and false fades it from 1 to 0; each
        // call builds and starts a new animator.
        if (isStart) {
            // ObjectAnimator drives the view's alpha setter, and FloatEvaluator interpolates the
            // two float values.
            ObjectAnimator animator = ObjectAnimator.ofObject(viewAnim, "alpha", new FloatEvaluator(), 0f, 1f);
            animator.setDuration(100);
            animator.addListener(new VoiceRoomSeatBaseAdapter.SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The view is made visible when the fade starts, because a GONE view would not
                    // show the rising alpha.
                    viewAnim.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofObject(viewAnim, "alpha", new FloatEvaluator(), 1f, 0f);
            animator.setDuration(100);
            animator.addListener(new VoiceRoomSeatBaseAdapter.SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE is set only after the fade ends, so the fade-out can be seen and the
                    // view then leaves the layout.
                    viewAnim.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }
}
