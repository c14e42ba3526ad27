/*
 * Feeds a ViewPager with full-page talk cards, one per record in the list given to the
 * constructor. instantiateItem takes a view from mViewPool or inflates a new one, fills it from
 * the record (cover or video thumbnail, chat or salon badges, host details, player avatars) and
 * queues a video preload. destroyItem removes the view, cancels that preload and returns the view
 * to the pool. Rebuilding the current page works through a tag: setStatus marks the current
 * primary view, and getItemPosition answers POSITION_NONE for a marked view during
 * notifyDataSetChanged. The list is held by reference, so changes to it reach the pager only after
 * a notify.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.SalonVideoRoomHelper;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.manager.videocache.PreloadManager;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.view.TimeView;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.lorvotia.lookback.widget.TikTokView;

import java.util.ArrayList;
import java.util.List;

public class Pal1Adapter extends PagerAdapter {
    /**
     * Records shown, one page each, held by reference; a null list gives zero pages.
     */
    private List<PalTalkListResultBean.RecordsBean> mVideoBeans;
    private List<View> mViewPool = new ArrayList<>(); //view缓存池，达到复用的目的
    /**
     * Last view passed to setPrimaryItem, the page currently in front; setStatus tags it.
     */
    View mCurrentView;
    /**
     * Shared empty list handed to the avatar adapter when a record has no players, so that adapter
     * is never given null.
     */
    List<PalTalkListResultBean.RecordsBean.PlayerListBean> emptyPlayerList = new ArrayList<>();

    public Pal1Adapter(List<PalTalkListResultBean.RecordsBean> data) {
        mVideoBeans = data;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, because instantiateItem returns the view itself as
        // the page object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // The oldest pooled view is reused first; a pooled view still carries its ViewHolder as
        // tag, so no lookup by id runs again.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_pal1, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        PalTalkListResultBean.RecordsBean data = mVideoBeans.get(position);
        // contentType "0" shows the static cover and hides the video view; "1" shows the video
        // view with a centre-cropped thumbnail and queues the content URL for preloading at this
        // position. For any other value, or no talk, neither view's visibility is changed here.
        if (data.talk != null && StringUtils.equals(data.talk.contentType, "0")) {
            Glide.with(context)
                    .load(Utils.swapUrl(data.talk.coverUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_gradient_homef)
                    .into(viewHolder.iv_coverimg);
            viewHolder.mTikTokView.setVisibility(View.GONE);
            viewHolder.iv_coverimg.setVisibility(View.VISIBLE);
        } else if (data.talk != null && StringUtils.equals(data.talk.contentType, "1")) {
            viewHolder.mTikTokView.setVisibility(View.VISIBLE);
            viewHolder.iv_coverimg.setVisibility(View.GONE);
            String proxyUrl = Utils.swapUrl(data.talk.content);
            PreloadManager.getInstance(context).addPreloadTask(proxyUrl, position);
            Glide.with(context)
                    .load(Utils.swapUrl(data.talk.coverUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_gradient_homef)
                    .transform(new CenterCrop())
                    .into(viewHolder.mThumb);
        }
        if (data.talk != null) {
            if (StringUtils.equals(data.talk.talkType, "0")) {//实时聊天
                viewHolder.lin_status_talk.setVisibility(View.GONE);
                viewHolder.lin_status.setVisibility(View.VISIBLE);
                // More than one player counts as a group: the time row is hidden and the bottom
                // button text changes.
                boolean isBatchPlayers = !CollectionUtils.isEmpty(data.playerList) && data.playerList.size() > 1;//是否为多个人聊天
                viewHolder.lin_time.setVisibility(isBatchPlayers ? View.GONE : View.VISIBLE);
                viewHolder.tv_bottom_left.setText(isBatchPlayers ? "一起聊天" : "帮TA");
            } else if (StringUtils.equals(data.talk.talkType, "1")) {//沙龙
                viewHolder.lin_status_talk.setVisibility(View.VISIBLE);
                viewHolder.lin_status.setVisibility(View.GONE);
                viewHolder.lin_time.setVisibility(View.GONE);
                // For a salon, status "1" (ignoring case) selects the running look: start badge
                // shown, booking badge and booking time hidden; otherwise the booking time is
                // formatted from bookingTime.
                boolean isRunning = StringUtils.equalsIgnoreCase(data.talk.status, "1");
                viewHolder.tv_bottom_left.setText(isRunning ? "进入沙龙" : "预约沙龙");
                viewHolder.tv_talk_start.setVisibility(isRunning ? View.VISIBLE : View.GONE);
                viewHolder.tv_talk_yy.setVisibility(isRunning ? View.GONE : View.VISIBLE);
                viewHolder.tv_sl_msg.setVisibility(isRunning ? View.GONE : View.VISIBLE);
                viewHolder.tv_sl_msg.setText(DateUtils.getHomeCustomTimeStr(data.talk.bookingTime));
            }
            // Everything from here on dereferences data.user, so a record with a talk must also
            // carry a user.
            viewHolder.tv_nickname.setText("" + data.user.name);
            viewHolder.userAvatarView.bindData(data.user.toUserInfoBean());
            viewHolder.user_creditlevel.setCreditLevel(data.user.creditLevel);
            viewHolder.tv_custom.setTime(data.talk.startTime);
            viewHolder.tv_title.setText(String.valueOf(data.talk.title));
            viewHolder.tv_address.setText(data.talk.poiName);
            viewHolder.tv_address.setVisibility(StringUtils.isEmpty(data.talk.poiName) ? View.GONE : View.VISIBLE);
            // The reward text is always set but shown only when money is above zero; the online
            // count uses INVISIBLE rather than GONE, so its space stays reserved at zero.
            viewHolder.tv_bottom_right.setVisibility(data.talk.money > 0 ? View.VISIBLE : View.GONE);
            viewHolder.tv_bottom_right.setText("酬金 " + data.talk.money);
            viewHolder.lin_users.setVisibility(CollectionUtils.isEmpty(data.playerList) ? View.GONE : View.VISIBLE);
            viewHolder.tv_onlinenum.setText(data.talk.onlineCount + "人在线");
            viewHolder.tv_onlinenum.setVisibility(data.talk.onlineCount > 0 ? View.VISIBLE : View.INVISIBLE);
            // The speaking indicator needs both status "1" and more than one player; every other
            // case keeps it INVISIBLE, holding its layout space.
            if (StringUtils.equalsIgnoreCase(data.talk.status, "1")) {
                boolean isBatchPlayers = !CollectionUtils.isEmpty(data.playerList) && data.playerList.size() > 1;//是否为多个人聊天
                if (isBatchPlayers) {
                    viewHolder.lin_is_speaking.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.lin_is_speaking.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.lin_is_speaking.setVisibility(View.INVISIBLE);
            }
        }
        // Set outside the talk block, so it is refreshed for every record, including one without a
        // talk.
        viewHolder.rel_yc.setVisibility(data.isRoomException?View.VISIBLE:View.GONE);
        // Runs on every bind; startAnimal returns early when the view is already visible and
        // animating, so a reused page keeps its running animation.
        startAnimal(viewHolder.lav_is_speaking, "home_sy_icon_old/home_sy_icon_old.json", null);
        viewHolder.lin_bottom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (data.talk != null) {
                    // Any voice room held by either helper is left first, and the talk page is
                    // opened 300 ms later from a post on the bottom bar.
                    WenVideoRoomHelper.getInstance().withOutFinishVoiceRoom();
                    SalonVideoRoomHelper.getInstance().withOutFinishVoiceRoom();
                    viewHolder.lin_bottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToSalonOrWenManager.getInstance().checkToTalkPage(context, String.valueOf(data.talk.id));

                        }
                    }, 300);
                }

            }
        });

        viewHolder.userAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads data.user even when the record has no talk, so the avatar click also needs
                // a user.
                UserHomeActivity.actionStart(viewHolder.userAvatarView.getContext(), data.user.uid);
            }
        });

        // A fresh horizontal layout manager and avatar adapter are set on every bind, replacing
        // those left on a pooled view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.rvUsers.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UserheadAdapter adapter = new UserheadAdapter();
        viewHolder.rvUsers.setLayoutManager(layoutManager);
        viewHolder.rvUsers.setAdapter(adapter);
        adapter.setNewData(CollectionUtils.isEmpty(data.playerList) ? emptyPlayerList : data.playerList);
        // Records which list position this view was last filled from.
        viewHolder.mPosition = position;
        // The view must be added to the container here, and the returned view is the key that
        // isViewFromObject compares against.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;

        container.removeView(itemView);
        // 释放资源
        if (mVideoBeans.size() > position) {
            PalTalkListResultBean.RecordsBean data = mVideoBeans.get(position);
            if(data.talk != null && StringUtils.equals(data.talk.contentType,"1")){
                String proxyUrl = Utils.swapUrl(data.talk.content);
                PreloadManager.getInstance(container.getContext()).removePreloadTask(proxyUrl);
            }
            mViewPool.add(itemView);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager passes the page now in front, so mCurrentView tracks the visible page.
        mCurrentView = (View) object;
    }

    /**
     * Tag value stored under R.id.tiktok_View to mark a view for rebuilding on the next notify.
     */
    public static final String updateStr = "changed";

    /**
     * Only the current page is marked, so on the following notify getItemPosition returns
     * POSITION_NONE for that page alone, and only it is destroyed and re-instantiated from its
     * record.
     */
    public void setStatus(int videoStatus) {
        if (mCurrentView != null) {
            mCurrentView.setTag(R.id.tiktok_View, updateStr);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {//viewpager每次notify的时候都会回调这里，当返回POSITION_NONE，viewpager会销毁已有的view，然后重新instantiateItem，否则就不会重新创建
        View itemView = (View) object;
        return updateStr.equals(itemView.getTag(R.id.tiktok_View)) ? POSITION_NONE : POSITION_UNCHANGED;
    }

    /**
     * Holds a page's views after a single lookup; the constructor stores itself as the root view's
     * tag, which instantiateItem reads back when it reuses a pooled view.
     */
    public static class ViewHolder {
        public FrameLayout mPlayerContainer;
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public TextView mTitle;
        public ImageView iv_coverimg;
        public TextView tv_nickname;
        public TextView tv_title;
        public LinearLayout lin_time;
        public TimeView tv_custom;
        public TextView tv_address;
        public LinearLayout lin_users;
        public TextView tv_bottom_left;
        public TextView tv_bottom_right;
        public LinearLayout lin_bottom;
        public LinearLayout lin_is_speaking;
        public LottieAnimationView lav_is_speaking;
        public UserCreditLevelCommonView user_creditlevel;
        public TextView tv_onlinenum;
        public UserAvatarView userAvatarView;
        public TextView tv_talk_start;
        public TextView tv_talk_yy;
        public TextView tv_sl_msg;
        public LinearLayout lin_status_talk;
        public LinearLayout lin_status;
        public RelativeLayout rel_yc;
        public RecyclerView rvUsers;
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            rvUsers = itemView.findViewById(R.id.rvUsers);
            // mThumb and mTitle are searched inside the video view rather than the whole page, so
            // they resolve to its own children; tv_title is searched from the page root.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            iv_coverimg = itemView.findViewById(R.id.iv_coverimg);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_title = itemView.findViewById(R.id.tv_title);
            lin_time = itemView.findViewById(R.id.lin_time);
            tv_custom = itemView.findViewById(R.id.tv_custom);
            tv_address = itemView.findViewById(R.id.tv_address);
            lin_users = itemView.findViewById(R.id.lin_users);
            tv_bottom_left = itemView.findViewById(R.id.tv_bottom_left);
            tv_bottom_right = itemView.findViewById(R.id.tv_bottom_right);
            lin_bottom = itemView.findViewById(R.id.lin_bottom);
            lin_is_speaking = itemView.findViewById(R.id.lin_is_speaking);
            lav_is_speaking = itemView.findViewById(R.id.lav_is_speaking);
            user_creditlevel = itemView.findViewById(R.id.user_creditlevel);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            tv_onlinenum = itemView.findViewById(R.id.tv_onlinenum);
            userAvatarView = itemView.findViewById(R.id.userAvatarView);
            tv_talk_start = itemView.findViewById(R.id.tv_talk_start);
            tv_talk_yy = itemView.findViewById(R.id.tv_talk_yy);
            tv_sl_msg = itemView.findViewById(R.id.tv_sl_msg);
            lin_status_talk = itemView.findViewById(R.id.lin_status_talk);
            lin_status = itemView.findViewById(R.id.lin_status);
            rel_yc = itemView.findViewById(R.id.rel_yc);
            itemView.setTag(this);
        }
    }
    /**
     * Does nothing when the view is already visible and running; otherwise shows it, loads the
     * named asset, loops it forever in reverse mode and starts it. imageFolder may be null, as the
     * one call here passes.
     */
    private static void startAnimal(LottieAnimationView animationView, String animalName, String imageFolder) {
        if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
            return;
        }
        animationView.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setAnimation(animalName);
        animationView.setImageAssetsFolder(imageFolder);
        animationView.setRepeatMode(LottieDrawable.REVERSE);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }
    /**
     * Cancels the animation and removes the view from layout with GONE.
     */
    private static void stopAnimal(LottieAnimationView animationView) {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }
}
