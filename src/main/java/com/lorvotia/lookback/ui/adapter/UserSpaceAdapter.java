/*
 * Renders one space card per SpaceBean: cover, name, level, type icon, distance, chain, privacy
 * and store markers, plus a talk area and an online counter driven by two Lottie animations. Each
 * convert first hides every optional talk and online view and stops both animations. It then turns
 * on only what the bean's talk status and onlineCount call for, so a recycled holder never keeps
 * the previous bean's state.
 */
package com.lorvotia.lookback.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.ixrotec.common.util.RegexUtils;

public class UserSpaceAdapter extends BaseQuickAdapter<SpaceBean, UserSpaceAdapter.UserSpaceViewHolder> {

    public UserSpaceAdapter() {
        super(R.layout.item_user_space_adapter);
    }

    @Override
    protected void convert(UserSpaceViewHolder baseViewHolder, SpaceBean bean) {
        // Taps on the store view go to the child-click listener, and the row view carries the bean
        // as its tag so it can be read back from the view.
        baseViewHolder.addOnClickListener(R.id.rl_user_store);
        baseViewHolder.itemView.setTag(bean);
        // Only the first image is used; a null or empty image list passes an empty URL instead of
        // calling swapUrl.
        GlideUtils.setCircleImage(mContext, baseViewHolder.ivCover, bean.images == null || bean.images.isEmpty() ? "" : Utils.swapUrl(String.valueOf(bean.images.get(0))), R.drawable.placeholder_space_home);
        baseViewHolder.tvName.setText(bean.name);
        baseViewHolder.level.setSpaceLevel(bean.level);
        // Room types 6 and 7 count as online and get the group icon with no distance; every other
        // type gets the location icon and a visible distance.
        boolean isOnLine = bean.roomType == 6 || bean.roomType == 7;
        baseViewHolder.ivType.setImageResource(isOnLine ? R.drawable.home_ic_group_sign : R.drawable.space_ic_location);
        baseViewHolder.tvDistance.setVisibility(isOnLine ? View.GONE : View.VISIBLE);
        // The distance text is set even when hidden; translateDistance turns the string into a
        // whole number first.
        baseViewHolder.tvDistance.setText(String.format(mContext.getString(R.string.user_space_distance), translateDistance(bean.distance)));
        baseViewHolder.ivChain.setVisibility(bean.chainStore && bean.userRole == 1 ? View.VISIBLE : View.GONE);
        baseViewHolder.ivPrivate.setVisibility(bean.privacy ? View.VISIBLE : View.GONE);
        baseViewHolder.ivStore.setVisibility(bean.showStore ? View.VISIBLE : View.GONE);

        // Every talk and online view starts hidden and the title starts empty, before the status
        // branch decides what to show.
        baseViewHolder.animLive.setVisibility(View.GONE);
        baseViewHolder.ivNotice.setVisibility(View.GONE);
        baseViewHolder.tvTime.setVisibility(View.GONE);
        baseViewHolder.tvOnline.setVisibility(View.GONE);
        baseViewHolder.animOnline.setVisibility(View.GONE);
        baseViewHolder.tvTitle.setText("");

        stopAnimal(baseViewHolder.animLive);
        stopAnimal(baseViewHolder.animOnline);
        if (bean.talk != null) {
            // Status 0 shows the notice icon, the start time and the title. Status 1 shows both
            // animations and the title, and starts the live one. Other statuses leave the card as
            // reset.
            switch (bean.talk.status) {
                case 0:
                    baseViewHolder.ivNotice.setVisibility(View.VISIBLE);
                    baseViewHolder.tvTime.setVisibility(View.VISIBLE);
                    baseViewHolder.tvTitle.setText(bean.talk.content);
                    // Joins the DateUtils.getToday text for mayStartTime with that same time's
                    // HH:mm, separated by one space.
                    baseViewHolder.tvTime.setText(DateUtils.getToday(bean.talk.mayStartTime, "MM月dd日") + " " + TimeUtils.millis2String(bean.talk.mayStartTime, "HH:mm"));
                    break;
                case 1:
                    baseViewHolder.animLive.setVisibility(View.VISIBLE);
                    baseViewHolder.animOnline.setVisibility(View.VISIBLE);
                    baseViewHolder.tvTitle.setText(bean.talk.content);
                    startAnimal(baseViewHolder.animLive, "live_profile_android/data.json", null);
                    break;
                default:
                    break;
            }
        }

        // The online animation and count start only for a positive count, so status 1 with a count
        // of 0 leaves the online animation visible but not playing.
        if (bean.onlineCount > 0) {
            startAnimal(baseViewHolder.animOnline, "home_an_online/data.json", null);
            baseViewHolder.tvOnline.setVisibility(View.VISIBLE);
            baseViewHolder.tvOnline.setText(String.format(mContext.getString(R.string.user_space_online), Utils.checkValueShow(bean.onlineCount)));
        }
    }

    /**
     * Restarts only when the view is hidden or idle, so a visible view that is already playing
     * keeps running. REVERSE with an INFINITE repeat plays the clip forward and then backward
     * without end. The folder argument is null in every call here.
     */
    private void startAnimal(LottieAnimationView animationView, String imageAsset, String floder) {
        if (animationView.getVisibility() != View.VISIBLE || !animationView.isAnimating()) {
            animationView.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setAnimation(imageAsset);
            animationView.setImageAssetsFolder(floder);
            animationView.setRepeatMode(ValueAnimator.REVERSE);
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.playAnimation();

        }
    }

    /**
     * Cancelling before hiding means a GONE view is not left animating, and startAnimal later sees
     * it hidden and restarts from the beginning.
     */
    private void stopAnimal(LottieAnimationView animationView) {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    /**
     * Keeps the integer part without rounding: "12" gives 12, "3.75" gives 3, and text matching
     * neither pattern gives 0.
     */
    private int translateDistance(String distance) {
        if (RegexUtils.isInteger(distance)) {
            return Integer.parseInt(distance);
        } else if (RegexUtils.isDecimal(distance)) {
            return Integer.parseInt(distance.split("\\.")[0]);
        }
        return 0;
    }

    public static class UserSpaceViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_user_space_cover)
        ImageView ivCover;
        @BindView(R.id.iv_user_space_notice)
        ImageView ivNotice;
        @BindView(R.id.anim_user_space_live)
        LottieAnimationView animLive;
        @BindView(R.id.tv_user_space_title)
        TextView tvTitle;
        @BindView(R.id.tv_user_space_time)
        TextView tvTime;
        @BindView(R.id.iv_user_space_private)
        ImageView ivPrivate;
        @BindView(R.id.level_user_space)
        SpaceLevelView level;
        @BindView(R.id.iv_user_space_type)
        ImageView ivType;
        @BindView(R.id.tv_user_space_name)
        TextView tvName;
        @BindView(R.id.tv_user_space_distance)
        TextView tvDistance;
        @BindView(R.id.anim_user_space_online)
        LottieAnimationView animOnline;
        @BindView(R.id.tv_user_space_online)
        TextView tvOnline;
        @BindView(R.id.iv_user_space_chain)
        ImageView ivChain;
        @BindView(R.id.rl_user_store)
        RelativeLayout ivStore;

        public UserSpaceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
