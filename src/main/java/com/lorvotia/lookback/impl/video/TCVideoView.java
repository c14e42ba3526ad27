/*
 * Shows one seat of a room as a RelativeLayout: the constructor inflates the layout and caches its
 * children, and callers then fill and toggle them through public methods. initUserInfo copies a
 * SeatUserBean into the name, a credit-level icon beside the name, the avatar, the like counter
 * and the reward icon. updatePushState shows or hides the player itself, and updatePushStateSmall
 * drives a separate camera icon. updateEmptyState and updateMuteState toggle overlays, and
 * runVolumeAnim fades the volume indicator. None of the methods checks for null, so every id that
 * is looked up must exist in the layout.
 */
package com.lorvotia.lookback.impl.video;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.ui.adapter.VoiceRoomSeatBaseAdapter;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 房间视频view
 */
public class TCVideoView extends RelativeLayout {
    private Context mContext;
    public TXCloudVideoView mPlayerVideo;
    public RelativeLayout rlHead;
    public RelativeLayout rlSeatHead;
    public ImageView ivSeatHeadBg;
    public ImageView ivSeatMute;
    public ImageView ivVideoSeatCamera;
    public View viewAnim;
    public TextView tvSeatName;
    public TextView tvUserLikenum;
    public UserAvatarView userAvatarView;
    public RelativeLayout rlEmpty;
    public ImageView iv_reward;

    /**
     * Passes null attrs so that both constructors run initView.
     */
    public TCVideoView(Context context) {
        this(context, null);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Must come before the lookups, because it attaches the layout's children that
        // findViewById searches.
        inflate(context, R.layout.trtcliveroom_view_tc_video, this);

        mPlayerVideo = findViewById(R.id.video_player);
        rlHead = findViewById(R.id.rl_room_video_head);
        rlSeatHead = findViewById(R.id.rl_video_seat_head);
        ivSeatHeadBg = findViewById(R.id.iv_video_seat_head_bg);
        viewAnim = findViewById(R.id.view_video_anim);
        ivSeatMute = findViewById(R.id.iv_video_seat_mute);
        ivVideoSeatCamera = findViewById(R.id.iv_video_seat_camera);
        tvSeatName = findViewById(R.id.tv_video_seat_name);
        tvUserLikenum = findViewById(R.id.tv_user_likenum);
        rlEmpty = findViewById(R.id.rl_video_empty);
        iv_reward = findViewById(R.id.iv_reward);
        userAvatarView = findViewById(R.id.userAvatarView);
    }

    public TXCloudVideoView getPlayerVideo() {
        return mPlayerVideo;
    }

    public void updatePushStateSmall(boolean isOpen) {
        // This is independent of updatePushState: isOpen here only shows or hides the camera icon.
        ivVideoSeatCamera.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    public void updateHeadView() {
    }

    /**
     * userBean must not be null. The credit icon beside the name is chosen by creditLevel,
     * ignoring case: A to E map to xy_a to xy_e, and an empty value (blankj StringUtils.isEmpty
     * also treats null as empty) gets xy_c. Any other value, such as "F", sets no icon, so the
     * name keeps whatever icon it already had.
     */
    public void initUserInfo(SeatUserBean userBean) {
        tvSeatName.setText(userBean.name);
        if(!StringUtils.isEmpty(userBean.creditLevel)){
            if(StringUtils.equalsIgnoreCase(userBean.creditLevel,"A")){
                Utils.setTextViewDrawable(tvSeatName, R.drawable.xy_a,2,0);
            }else if(StringUtils.equalsIgnoreCase(userBean.creditLevel,"B")){
                Utils.setTextViewDrawable(tvSeatName, R.drawable.xy_b,2,0);
            }else if(StringUtils.equalsIgnoreCase(userBean.creditLevel,"C")){
                Utils.setTextViewDrawable(tvSeatName, R.drawable.xy_c,2,0);
            }else if(StringUtils.equalsIgnoreCase(userBean.creditLevel,"D")){
                Utils.setTextViewDrawable(tvSeatName, R.drawable.xy_d,2,0);
            }else if(StringUtils.equalsIgnoreCase(userBean.creditLevel,"E")){
                Utils.setTextViewDrawable(tvSeatName, R.drawable.xy_e,2,0);
            }
        }else{
            Utils.setTextViewDrawable(tvSeatName, R.drawable.xy_c,2,0);
        }

        userAvatarView.bindData(userBean.toUserInfoBean());
        // The volume indicator's background is set here, before any runVolumeAnim call shows it.
        viewAnim.setBackgroundResource(R.drawable.shape_voice_volume_normal);
        // The "" turns the count into a string; a bare int would be read as a string resource id.
        // A count above 0 gets the color_fa5 text, white background and red heart, and 0 or less
        // gets the grey style.
        tvUserLikenum.setText(userBean.agreeCount + "");
        tvUserLikenum.setTextColor(userBean.agreeCount > 0 ? getResources().getColor(R.color.color_fa5) : getResources().getColor(R.color.color_8c8));
        tvUserLikenum.setBackgroundResource(userBean.agreeCount > 0 ? R.drawable.shape_rect_20_white : R.drawable.shape_rect_20_8c8);
        // isWinMoney true shows the reward icon, and false removes it from the layout.
        iv_reward.setVisibility(userBean.isWinMoney ? View.VISIBLE : View.GONE);
        if (userBean.agreeCount > 0) {
            Utils.setTextViewDrawable(tvUserLikenum, R.drawable.ic_smal_love_red, 6, 0);
        } else {
            Utils.setTextViewDrawable(tvUserLikenum, R.drawable.ic_smal_love, 6, 0);
        }
    }

    public void updateEmptyState(boolean hasUser) {
        rlEmpty.setVisibility(hasUser ? View.GONE : View.VISIBLE);
    }

    public void updatePushState(boolean isOpen) {

        // isOpen true hides the head block and shows the player. false shows the head block and
        // makes the player GONE, so it gives up its space.
        rlHead.setVisibility(isOpen ? GONE : VISIBLE);
        mPlayerVideo.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    public void updateMuteState(boolean isMute) {
        ivSeatMute.setVisibility(isMute ? View.VISIBLE : View.GONE);
    }

    public void updateUserLikeNum(int likeNum) {
        // Only the text changes; the style that initUserInfo chose for the old count stays.
        tvUserLikenum.setText(likeNum + "");
    }


    //音量动画
    public void runVolumeAnim(boolean isStart) {
        // true fades viewAnim from alpha 0 to 1 over 100 ms and makes it visible when the fade
        // starts. false fades it from 1 to 0 and sets GONE only when the fade ends, so the fade
        // can be seen.
        if (isStart) {
            ObjectAnimator animator = ObjectAnimator.ofObject(viewAnim, "alpha", new FloatEvaluator(), 0f, 1f);
            animator.setDuration(100);
            animator.addListener(new VoiceRoomSeatBaseAdapter.SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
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
                    viewAnim.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }
}
