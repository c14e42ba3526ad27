/*
 * Shows home reminder entries with a status badge, a name, a circular image and an animated online
 * indicator. The badge style and text depend on whether a talk is active, on the user count, or on
 * neither. The Lottie indicator plays only while users are online.
 */
package com.lorvotia.lookback.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.HomeRemindBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class MainLeftAdapter extends BaseQuickAdapter<HomeRemindBean, BaseViewHolder> {


    public MainLeftAdapter() {
        super(R.layout.item_mainleft_view);
    }

    //更新单个列表item实例
    @Override
    protected void convert(BaseViewHolder helper, HomeRemindBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        LottieAnimationView lottieAnimationView = helper.getView(R.id.iv_left_online);
        // Precedence: an active talk (status 1) wins even when users are online; otherwise a
        // positive count shows the count; otherwise the badge shows the new-message text.
        if (item.talk != null && item.talk.status == 1) {
            //正在连麦中
            helper.setBackgroundRes(R.id.tv_img_bg, R.drawable.shape_rect_23_fd064d_white);
            helper.setBackgroundRes(R.id.tv_left_online_num, R.drawable.shape_rect_4_fd064d_white);
            helper.setText(R.id.tv_left_online_num, ".LIVE");
        } else if (item.userCount > 0) {
            helper.setBackgroundRes(R.id.tv_img_bg, R.drawable.shape_rect_23_85a_white);
            helper.setBackgroundRes(R.id.tv_left_online_num, R.drawable.shape_rect_4_85a_white);
            // Counts are capped for display: 1200 becomes "999+人在线" and 5 becomes "5人在线".
            helper.setText(R.id.tv_left_online_num,
                    item.userCount > 999 ? "999+人在线" : item.userCount + "人在线");
        } else {
            helper.setBackgroundRes(R.id.tv_img_bg, R.drawable.shape_rect_23_000_white);
            helper.setBackgroundRes(R.id.tv_left_online_num, R.drawable.shape_rect_4_000_white);
            helper.setText(R.id.tv_left_online_num, "新留言");
        }
        helper.setText(R.id.tv_name, String.valueOf(item.name));
        GlideUtils.setCircleImage(helper.itemView.getContext(), imageView, item.images == null || item.images.isEmpty() ? ""
                : Utils.swapUrl(String.valueOf(item.images.get(0))), R.drawable.placeholder_space_home);
        // The indicator depends only on userCount, so an active talk with zero users still stops
        // it.
        if (item.userCount > 0) {
            startAnimal(lottieAnimationView, "home_profile_android/data.json", null);
        } else {
            stopAnimal(helper.getView(R.id.iv_left_online));
        }
    }


    //动画
    private void startAnimal(LottieAnimationView imageView, String fileName, String images) {
        // Returns early if the view is visible and already playing, so a rebind does not restart
        // the loop.
        if (imageView.getVisibility() == View.VISIBLE && imageView.isAnimating()) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.cancelAnimation();
        imageView.setAnimation(fileName);
        // A null folder means the animation is loaded without a separate images folder.
        imageView.setImageAssetsFolder(images);
        imageView.setRepeatMode(ValueAnimator.REVERSE);
        // A count of -1 repeats forever; REVERSE plays each cycle forward and then backward.
        imageView.setRepeatCount(-1);
        imageView.playAnimation();
    }

    /**
     * Only delegates, so every row uses the same default view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Cancels the animation and hides the view; startAnimal makes it visible again when it next
     * plays.
     */
    private void stopAnimal(LottieAnimationView animationView) {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

}
