/*
 * Renders a mixed list of collection rows, where each entry's item type picks one of four layouts:
 * a header with a title and an optional icon, a "more" row, an empty placeholder, or a space card.
 * The space card shows the cover, privacy, chain and store icons, the level badges, the voice-talk
 * line, an animated status indicator, an unread badge and a nested grid of users built by
 * CollectionUserAdapter. Taps on the icon, more, level and store views are registered as child
 * clicks, so the hosting screen's child-click listener handles them.
 */
package com.lorvotia.lookback.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.CollectionEntity;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<CollectionEntity, BaseViewHolder> {

    /**
     * Item types 1 to 4 map to the head, more, space and empty layouts; a type outside these gets
     * no registered layout here, and convert's switch skips it.
     */
    public CollectionAdapter(List<CollectionEntity> data) {
        super(data);
        addItemType(1, R.layout.item_collection_head);
        addItemType(2, R.layout.item_collection_more);
        addItemType(4, R.layout.item_collection_empty);
        addItemType(3, R.layout.item_collection_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionEntity item) {
        switch (item.getItemType()) {
            case 3:
                bindSpaceItem(helper, item);
                break;
            case 1:
                bindHeadItem(helper, item);
                break;
            case 2:
                bindMoreItem(helper, item);
                break;
            case 4:
                bindEmptyItem(helper, item);
                break;
        }
    }

    private void bindHeadItem(BaseViewHolder helper, CollectionEntity item) {
        helper.setText(R.id.tv_title, item.getHeadTitle());
        // An icon id of 0 means no icon. In this library setGone(id, true) makes the view VISIBLE
        // and false makes it GONE, so the icon is shown only for a nonzero resource.
        if (item.getHeadIcon() != 0) {
            helper.setImageResource(R.id.iv_icon, item.getHeadIcon());
            helper.setGone(R.id.iv_icon, true);
        } else {
            helper.setGone(R.id.iv_icon, false);
        }
        // The click is registered even when the icon is hidden; a GONE view receives no taps.
        helper.addOnClickListener(R.id.iv_icon);
    }

    private void bindMoreItem(BaseViewHolder helper, CollectionEntity item) {
        helper.addOnClickListener(R.id.ll_more);
    }

    private void bindEmptyItem(BaseViewHolder helper, CollectionEntity item) {
        helper.setText(R.id.tv_title, item.getEmptyTitle());
        helper.setImageResource(R.id.iv_icon, item.getEmptyIcon());
    }

    //绑定空间
    private void bindSpaceItem(BaseViewHolder helper, CollectionEntity item) {
        helper.addOnClickListener(R.id.ll_level);
        helper.addOnClickListener(R.id.iv_store);

        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_store = helper.getView(R.id.iv_store);
        TextView tv_talk_name = helper.getView(R.id.tv_talk_name);
        TextView tv_talk_time = helper.getView(R.id.tv_talk_time);
        TextView tv_unread_num = helper.getView(R.id.unread_num);
        LinearLayout ll_level = helper.getView(R.id.ll_level);
        LottieAnimationView iv_lottie = helper.getView(R.id.iv_lottie);

        // Uses the first entry of images as the cover, passed through Utils.swapSpaceUrl, with a
        // 16 corner radius. A null or empty list passes an empty string, leaving placeholder_cover
        // as the fallback.
        GlideUtils.setRoundImage(mContext, iv_img, item.images != null && !item.images.isEmpty() ? Utils.swapSpaceUrl(String.valueOf(item.images.get(0))) : "", 16, R.drawable.placeholder_cover);

        if (item.privacy) {
            //隐私
            helper.setGone(R.id.iv_privacy, true);
        } else {
            //不隐私
            helper.setGone(R.id.iv_privacy, false);

        }

        // The chain icon shows only when the space is a chain store and bossUid matches the
        // signed-in user's uid as a decimal string. For example, a uid of 42 compares against
        // "42".
        helper.setGone(R.id.iv_chain, item.chainStore && StringUtils.equals(item.bossUid, String.valueOf(UserManager.getInstance().getUserInfo().getUid().longValue())));
        //控制门店图标显示
        iv_store.setVisibility(item.showStore ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_space_name, item.name);
        // INVISIBLE rather than GONE keeps the level area's space when the level is 0 or less. The
        // level views are still rebuilt for every level.
        ll_level.setVisibility(item.level > 0 ? View.VISIBLE : View.INVISIBLE);
        LevelViewUtils.addLevelView(mContext, ll_level, item.level, 16);


        tv_talk_name.setVisibility(item.talk != null ? View.VISIBLE : View.INVISIBLE);
        tv_talk_name.setText(item.talk != null ? item.talk.content + "" : "");
        // The schedule line appears only for a talk with status 0. It joins the "MM月dd日" date from
        // DateUtils, the "HH:mm" time of mayStartTime and a fixed label.
        tv_talk_time.setVisibility(item.talk != null && item.talk.status == 0 ? View.VISIBLE : View.INVISIBLE);
        tv_talk_time.setText(item.talk != null && item.talk.status == 0 ? DateUtils.getToday(item.talk.mayStartTime, "MM月dd日") + " " + TimeUtils.millis2String(item.talk.mayStartTime,
                "HH:mm") + " 语音沙龙" : "");
        // The indicator is chosen by priority: talk status first, then new comments (noteCount >
        // 0), then people online (onlineCount > 0). Only the last case hides it. A talk status
        // other than 0 or 1 leaves the indicator as it was.
        if (item.talk != null) {
            switch (item.talk.status) {
                //预告
                case 0:
                    iv_lottie.setVisibility(View.VISIBLE);
                    iv_lottie.setImageResource(R.drawable.home_live_ic_notice);
                    break;
                //直播中
                case 1:
                    startAnimal(iv_lottie, "live_an_updated/data.json", null);
                    break;
            }
        } else {
            if (item.noteCount > 0) {
                //有新评论
                iv_lottie.setVisibility(View.VISIBLE);
                iv_lottie.setImageResource(R.drawable.collect_ic_new_comment);
            } else {
                if (item.onlineCount > 0) {
                    startAnimal(iv_lottie, "walkie_talkie_an_2/data.json", null);
                } else {
                    stopAnimal(iv_lottie);
                }
            }

        }


        tv_unread_num.setVisibility(item.unRead ? View.VISIBLE : View.GONE);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh seven-column grid manager and a fresh CollectionUserAdapter are attached on
        // every bind, so the nested grid always reflects the current item's userList and
        // onlineCount.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        CollectionUserAdapter collectionUserAdapter = new CollectionUserAdapter(item.userList, item.onlineCount);
        collectionUserAdapter.bindToRecyclerView(recyclerView);

        helper.addOnClickListener(R.id.iv_store);
    }

    /**
     * Returns early when the view is visible and already animating, so rebinding a row does not
     * restart a running loop. Otherwise it cancels any animation, loads the asset and loops
     * forever: a repeat count of -1 is ValueAnimator.INFINITE, and REVERSE plays each pass back
     * and forth.
     */
    private void startAnimal(LottieAnimationView lottie, String fileName, String imagePath) {

        if (lottie.getVisibility() == View.VISIBLE) {
            if (lottie.isAnimating()) {
                return;
            }
        }

        lottie.setVisibility(View.VISIBLE);
        lottie.cancelAnimation();
        lottie.setAnimation(fileName);
        //覆写默认的图片路径
        lottie.setImageAssetsFolder(imagePath);
        lottie.setRepeatMode(ValueAnimator.REVERSE);
        lottie.setRepeatCount(-1);
        lottie.playAnimation();

    }

    /**
     * Cancels the animation first, then hides the view with GONE, so it no longer takes layout
     * space.
     */
    private void stopAnimal(LottieAnimationView lottle) {


        lottle.cancelAnimation();
        lottle.setVisibility(View.GONE);

    }
}
