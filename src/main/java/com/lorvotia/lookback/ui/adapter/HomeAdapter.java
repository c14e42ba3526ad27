/*
 * Renders home-page room entries in one of four row layouts, chosen by each bean's item type: a
 * large card, a grid card and two location-style rows. setAdapterType rewrites each bean's
 * viewType so the first entry becomes a location row and the rest take the chosen card style, and
 * convert then sends each row to the binder for its type. Cards show a cover, name, level, talk
 * text and time, online count and a Lottie indicator. The large card and the first location row
 * each hold a nested grid with its own adapter. startAnimal and stopAnimal manage the Lottie views
 * so that rebinding does not restart an animation already playing.
 */
package com.lorvotia.lookback.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.HomeHeadesView;
import com.lorvotia.lookback.weights.HomeLocationView;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<RoomIndexData.ListBean, BaseViewHolder> {
    /**
     * 讲述人样式 语音沙龙大图展示
     */
    public final static int HOME_ADAPTERVIEW_TYPE_ONE = 1;

    /**
     * 讲述人样式 语音沙龙网格展示
     */
    public final static int HOME_ADAPTERVIEW_TYPE_TWO = 2;

    /**
     * 行者样式-大图展示
     */
    public final static int HOME_VIEW_TYPE_L_ONE = 11;

    /**
     * 行者样式-网格展示
     */
    public final static int HOME_VIEW_TYPE_L_TWO = 12;


    public HomeAdapter(List<RoomIndexData.ListBean> data) {
        super(data);
        addItemType(HOME_ADAPTERVIEW_TYPE_ONE, R.layout.item_home_one_view);//讲述人样式主题沙龙
        addItemType(HOME_ADAPTERVIEW_TYPE_TWO, R.layout.item_home_two_view);//讲述人样式主题沙龙网格展示
        addItemType(HOME_VIEW_TYPE_L_ONE, R.layout.item_home_location_one_view);
        addItemType(HOME_VIEW_TYPE_L_TWO, R.layout.item_home_location_two_view);//行者样式主题沙龙
    }

    /**
     * Type 1 makes the first bean HOME_VIEW_TYPE_L_ONE and the rest type 1; type 2 makes the first
     * L_TWO and the rest type 2. For example, three beans with type 2 become 12, 2, 2. Any other
     * type, or an empty or null list, leaves the beans unchanged.
     */
    public void setAdapterType(int type) {
        List<RoomIndexData.ListBean> datas = getData();
        if (CollectionUtils.isNotEmpty(datas)) {
            for (int index = 0; index < datas.size(); index++) {
                RoomIndexData.ListBean bean = datas.get(index);
                switch (type) {
                    case HOME_ADAPTERVIEW_TYPE_ONE:
                        if (index == 0) {
                            bean.viewType = HOME_VIEW_TYPE_L_ONE;
                        } else {
                            bean.viewType = HOME_ADAPTERVIEW_TYPE_ONE;
                        }
                        break;
                    case HOME_ADAPTERVIEW_TYPE_TWO:
                        if (index == 0) {
                            bean.viewType = HOME_VIEW_TYPE_L_TWO;
                        } else {
                            bean.viewType = HOME_ADAPTERVIEW_TYPE_TWO;
                        }
                        break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, RoomIndexData.ListBean item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
    }

    /**
     * @param helper A fully initialized helper instance
     * @param item   the item bean of current item
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, RoomIndexData.ListBean item) {
        // Item types other than the four registered constants match no case, so nothing is bound.
        switch (item.getItemType()) {
            case HOME_ADAPTERVIEW_TYPE_ONE:
                bindAdapterOneItem(helper, item);
                break;
            case HOME_ADAPTERVIEW_TYPE_TWO:
                bindAdapterTwoItem(helper, item);
                break;
            case HOME_VIEW_TYPE_L_ONE:
                bindLocationOneItem(helper, item);
                break;
            case HOME_VIEW_TYPE_L_TWO:
                bindLocationTwoItem(helper, item);
                break;
        }


    }

    private void bindLocationTwoItem(BaseViewHolder helper, RoomIndexData.ListBean item) {
        HomeLocationView location_rooms = helper.getView(R.id.location_rooms);
        location_rooms.setDatas(item.firstLocationBeans);

    }

    @SuppressLint("DefaultLocale")
    private void bindAdapterTwoItem(BaseViewHolder helper, RoomIndexData.ListBean item) {
        // Registering these ids sends taps on the level strip and the store icon to the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.ll_level);
        helper.addOnClickListener(R.id.iv_store);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_store = helper.getView(R.id.iv_store);
        LinearLayout ll_level = helper.getView(R.id.ll_level);
        LottieAnimationView iv_lottie = helper.getView(R.id.iv_lottie);
        LottieAnimationView ivLottieOnline = helper.getView(R.id.iv_lottie_online);
        TextView tv_talk_name = helper.getView(R.id.tv_talk_name);
        TextView tv_talk_time = helper.getView(R.id.tv_talk_time);
        TextView tv_online_num = helper.getView(R.id.tv_online_num);
        TextView tv_online_num_tip = helper.getView(R.id.tv_online_num_tip);
        HomeHeadesView lin_user = helper.getView(R.id.lin_user);
        // The avatar strip is hidden when userList is null or empty, but it still receives the
        // list.
        lin_user.setVisibility((null == item.userList || item.userList.isEmpty()) ? View.GONE : View.VISIBLE);
        lin_user.setDatas(item.userList);
        // Only the first image is used; with no images an empty string is passed instead of a URL.
        GlideUtils.setRoundImage(mContext, iv_img, item.images == null || item.images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(item.images.get(0))), 8, R.drawable.shape_rect_8_f5f_placeholder);

        iv_store.setVisibility(item.showStore ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_space_name, item.name);
        // INVISIBLE keeps the strip's space in the layout when level is 0 or below, though the
        // level views are still added.
        ll_level.setVisibility(item.level > 0 ? View.VISIBLE : View.INVISIBLE);
        LevelViewUtils.addLevelView(mContext, ll_level, item.level, 16);

        tv_talk_name.setVisibility(item.talk != null ? View.VISIBLE : View.INVISIBLE);
        tv_talk_name.setText(item.talk != null ? "" + item.talk.content : "");
        // The time shows only for a talk with status 0. It combines the date from
        // DateUtils.getToday with HH:mm, both taken from mayStartTime.
        tv_talk_time.setVisibility(((item.talk != null) && item.talk.status == 0) ? View.VISIBLE : View.INVISIBLE);
        tv_talk_time.setText(((item.talk != null) && item.talk.status == 0) ? DateUtils.getToday(item.talk.mayStartTime, "MM月dd日") + " " +
                TimeUtils.millis2String(item.talk.mayStartTime, "HH:mm") : "");

        tv_online_num.setTypeface(XConf.baronNeueFont);
        if (item.onlineCount > 0) {
            tv_online_num_tip.setVisibility(View.VISIBLE);
            // Counts above 999 are capped: 1500 shows 999+ and 42 shows 42. A count of zero or
            // less clears the text and hides the tip.
            tv_online_num.setText(item.onlineCount > 999 ? "999+" : "" + item.onlineCount);
        } else {
            tv_online_num_tip.setVisibility(View.INVISIBLE);
            tv_online_num.setText("");
        }

        // With a talk, the online animation stops and iv_lottie follows the status: 0 shows a
        // static notice image, 1 plays the live animation, and any other status leaves iv_lottie
        // as an earlier bind left it. Without a talk, iv_lottie is hidden and the online animation
        // plays only while someone is online.
        if (item.talk != null) {
            stopAnimal(ivLottieOnline);
            switch (item.talk.status) {
                case 0:
                    iv_lottie.setVisibility(View.VISIBLE);
                    iv_lottie.setImageResource(R.drawable.home_live_ic_notice);
                    break;

                case 1:
                    startAnimal(iv_lottie, "live_an_updated/data.json", null);
                    break;
            }
        } else {
            stopAnimal(iv_lottie);
            if (item.onlineCount > 0) {
                startAnimal(ivLottieOnline, "walkie_talkie_an_2/data.json", null);
            } else {
                stopAnimal(ivLottieOnline);
            }
        }
    }

    private void bindLocationOneItem(BaseViewHolder helper, RoomIndexData.ListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A five-column grid with nested scrolling off, so drags scroll the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // An ACTION_UP on the nested grid is passed on as a click on the whole row. Returning
        // false lets the grid still handle the touch itself.
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            return false;
        });


        // A null list binds nothing. An empty list fills the grid with five blank beans through
        // NoLocationOneAdapter. Otherwise at most the first five entries go to LocationOneAdapter,
        // so eight entries show entries 0 to 4.
        if (item.firstLocationBeans != null) {
            if (item.firstLocationBeans.size() == 0) {
                List<RoomIndexData.ListBean> locations = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    locations.add(new RoomIndexData.ListBean());
                }
                NoLocationOneAdapter locationOneAdapter = new NoLocationOneAdapter(locations);
                locationOneAdapter.bindToRecyclerView(recyclerView);
            } else {
                List<RoomIndexData.ListBean> locations = item.firstLocationBeans.size() > 5 ? item.firstLocationBeans.subList(0, 5) : item.firstLocationBeans;
                LocationOneAdapter locationOneAdapter = new LocationOneAdapter(locations);
                locationOneAdapter.bindToRecyclerView(recyclerView);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private void bindAdapterOneItem(BaseViewHolder helper, RoomIndexData.ListBean item) {
        helper.addOnClickListener(R.id.ll_level);
        helper.addOnClickListener(R.id.iv_store);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_store = helper.getView(R.id.iv_store);
        TextView tv_talk_name = helper.getView(R.id.tv_talk_name);
        TextView tv_talk_time = helper.getView(R.id.tv_talk_time);
        LinearLayout ll_level = helper.getView(R.id.ll_level);
        LottieAnimationView iv_lottie = helper.getView(R.id.iv_lottie);

        GlideUtils.setRoundImage(mContext, iv_img, item.images == null || item.images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(item.images.get(0))), 16, R.drawable.shape_rect_16_f5);

        iv_store.setVisibility(item.showStore ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_space_name, item.name);
        ll_level.setVisibility(item.level > 0 ? View.VISIBLE : View.INVISIBLE);
        LevelViewUtils.addLevelView(mContext, ll_level, item.level, 16);

        tv_talk_name.setVisibility(item.talk != null ? View.VISIBLE : View.INVISIBLE);
        tv_talk_name.setText(item.talk != null ? "" + item.talk.content : "");
        tv_talk_time.setVisibility(((item.talk != null) && item.talk.status == 0) ? View.VISIBLE : View.INVISIBLE);
        // Same format as the grid card, with a trailing label added.
        tv_talk_time.setText(((item.talk != null) && item.talk.status == 0) ? DateUtils.getToday(item.talk.mayStartTime, "MM月dd日") + " " +
                TimeUtils.millis2String(item.talk.mayStartTime, "HH:mm") + " 语音沙龙" : "");

        // Here one Lottie view serves both the talk and the online indicator, so startAnimal's tag
        // check decides whether a rebind must switch animations.
        if (item.talk != null) {
            switch (item.talk.status) {
                case 0:
                    iv_lottie.setVisibility(View.VISIBLE);
                    iv_lottie.setImageResource(R.drawable.home_live_ic_notice);
                    break;

                case 1:
                    startAnimal(iv_lottie, "live_an_updated/data.json", null);
                    break;
            }
        } else {
            if (item.onlineCount > 0) {
                startAnimal(iv_lottie, "walkie_talkie_an_2/data.json", null);
            } else {
                stopAnimal(iv_lottie);
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Seven columns for the user avatars.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.itemView.performClick();
            }
            return false;
        });

        // Each bind creates and binds a new adapter, passing the online count along with the user
        // list.
        CollectionUserAdapter collectionUserAdapter = new CollectionUserAdapter(item.userList, item.onlineCount);
        collectionUserAdapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Returns early when already playing the same animation, so rebinding does not restart it. A
     * view that is animating a different animJson is switched to the requested one.
     */
    private void startAnimal(LottieAnimationView iv_lottie, String animJson, String path) {
        if (iv_lottie.getVisibility() == View.VISIBLE && iv_lottie.isAnimating()
                && animJson.equals(iv_lottie.getTag(R.id.iv_lottie))) {
            return;
        }
        // The tag, keyed by the iv_lottie id, records which asset is loaded so the early-return
        // check can compare against it.
        iv_lottie.setTag(R.id.iv_lottie, animJson);
        iv_lottie.setVisibility(View.VISIBLE);
        iv_lottie.cancelAnimation();
        iv_lottie.setAnimation(animJson);
        iv_lottie.setImageAssetsFolder(path);
        // Plays forward, then backward, with no end.
        iv_lottie.setRepeatMode(LottieDrawable.REVERSE);
        iv_lottie.setRepeatCount(LottieDrawable.INFINITE);
        iv_lottie.playAnimation();
    }

    /**
     * GONE takes the view out of the layout, and the visibility check in startAnimal then makes
     * the next start reload the animation.
     */
    private void stopAnimal(LottieAnimationView iv_lottie) {
        iv_lottie.cancelAnimation();
        iv_lottie.setVisibility(View.GONE);
    }

}
