/*
 * Binds each space in a list to its name, chain name, member, online and favourite counts and a
 * round cover taken from its first image. Spaces with more than one user online also show a
 * looping Lottie animation. The animation is started or stopped on every bind, so a recycled row
 * never keeps the animation state of another space.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.SpaceChainBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class SpaceChainListAdapter extends BaseQuickAdapter<SpaceChainBean, BaseViewHolder> {

    public SpaceChainListAdapter() {
        super(R.layout.item_space_chain);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpaceChainBean item) {

        helper.setText(R.id.tv_spacename, item.getName());
        helper.setText(R.id.tv_chainname, item.getChainName());
        helper.setText(R.id.tv_usercount, item.getUserCount() + "");
        helper.setText(R.id.tv_onlinecount, item.getOnlineCount() + "人在线");
        helper.setText(R.id.tv_collection, item.getFavCount() + "");
        ImageView mImageView = helper.getView(R.id.iv_store_cover);
        // An empty or missing image list passes an empty string instead of reading index 0.
        GlideUtils.setCircleImage(mImageView.getContext(), mImageView, Utils.swapUrl(
                CollectionUtils.isNotEmpty(item.getImages()) ? item.getImages().get(0) : ""),
                R.drawable.placeholder_space_home);
        LottieAnimationView startOnLineView = helper.getView(R.id.iv_online);
        // A single online user does not count here: the count must be 2 or more for the animation
        // and the online label to show.
        if (item.getOnlineCount() > 1) {
            helper.setVisible(R.id.iv_online, true);
            helper.setVisible(R.id.tv_onlinecount, true);
            startAnimal(startOnLineView, "home_profile_android/data.json", null);
        } else {
            stopAnimal(startOnLineView);
            helper.setVisible(R.id.iv_online, false);
            helper.setVisible(R.id.tv_onlinecount, false);
        }
        helper.addOnClickListener(R.id.root_layout);
    }

    /**
     * Because the caller has already made the view visible, the early return depends on whether it
     * is still animating, which keeps a rebind from restarting a running loop.
     */
    private void startAnimal(LottieAnimationView animationView, String lottieFileName,
                             String imagePath) {
        // 已在播放则不重新开始
        if (animationView.getVisibility() == View.VISIBLE) {
            if (animationView.isAnimating()) return;
        }
        animationView.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setAnimation(lottieFileName);
        animationView.setImageAssetsFolder(imagePath);
        // REVERSE with INFINITE repeats plays the animation forward then backward without end
        // until it is cancelled.
        animationView.setRepeatMode(LottieDrawable.REVERSE);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }

    private void stopAnimal(LottieAnimationView animationView) {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

}
