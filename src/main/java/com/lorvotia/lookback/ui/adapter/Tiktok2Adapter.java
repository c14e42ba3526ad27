/*
 * Builds one full-screen page per NoteBean for a ViewPager and keeps removed page views in a pool
 * so later pages reuse them instead of inflating again. instantiateItem takes a pooled view or
 * inflates a new one, fills it from the note, registers a video preload task for the note's URL
 * and adds the view to the container. destroyItem undoes this by detaching the view, cancelling
 * that note's preload task and returning the view to the pool. Taps on the page's controls reach
 * the registered OnAdapterItemListener with the page position, and setPrimaryItem records the page
 * getCurrentView returns.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.manager.videocache.PreloadManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.widget.TikTokView;
import com.lorvotia.lookback.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Updated on every setPrimaryItem call and null until the pager makes its first call.
     */
    private View mCurrentView;
    /**
     * Holds views detached in destroyItem; instantiateItem takes from the front, and every view
     * here was inflated by this adapter, so its tag is a ViewHolder.
     */
    private List<View> mViewPool = new ArrayList<>();
    private List<NoteBean> mVideoBeans;
    private OnAdapterItemListener  mOnAdapterItemListener;
    /**
     * Read once in the constructor; together with bossUid it decides how the count on each page is
     * formatted.
     */
    private UserInfo userInfo;
    private boolean isGroup;
    /**
     * When it equals the current user's uid, counts use the boss formatting.
     */
    private long bossUid;

    public Tiktok2Adapter(List<NoteBean> videoBeans, long bossUid, boolean isGroup) {
        this.mVideoBeans = videoBeans;
        userInfo = UserManager.getInstance().getUserInfo();
        this.isGroup = isGroup;
        this.bossUid = bossUid;
    }

    @Override
    public int getCount() {
        // A null list is treated as having no pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Context context = container.getContext();
        View itemView = null;
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        // The ViewHolder constructor stores itself as the view's tag, which the pooled branch
        // depends on.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        NoteBean noteBean = mVideoBeans.get(position);
        // The task is keyed by the swapped URL, and destroyItem removes it with the same swap, so
        // both calls must transform the URL the same way.
        PreloadManager.getInstance(context).addPreloadTask(Utils.swapUrl(noteBean.getVideoUrl()), position);
        GlideUtils.loadTopThumb(Utils.swapUrl(noteBean.getImageUrl()), viewHolder.mThumb, R.drawable.shape_white_bg, 0);
        GlideUtils.setRoundImage(context, viewHolder.ivHeadIcon, Utils.swapHeadUrl(noteBean.getAvatar()), 12, R.drawable.profile_head);
        // Role 1 and role 5 each get an icon, and any other role hides it; the GONE branch is
        // needed because a pooled view may still show the previous note's tag.
        if(noteBean.getUserRole() == 1){
            viewHolder.ivUserRoleTag.setVisibility(View.VISIBLE);
            viewHolder.ivUserRoleTag.setImageResource(R.mipmap.ic_boss_bullet);
        }else if(noteBean.getUserRole() == 5){
            viewHolder.ivUserRoleTag.setVisibility(View.VISIBLE);
            viewHolder.ivUserRoleTag.setImageResource(R.mipmap.ic_manager);
        }else{
            viewHolder.ivUserRoleTag.setVisibility(View.GONE);
        }
        viewHolder.tvNoteName.setText(TextUtils.isEmpty(noteBean.getName()) ? "" : noteBean.getName());
        viewHolder.tvNoteTime.setText(DateUtils.getFormatTime1(noteBean.getAddTime()));
        viewHolder.ivAuthTag.setVisibility(noteBean.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.mTitle.setVisibility(TextUtils.isEmpty(noteBean.getNote()) ? View.GONE : View.VISIBLE);
        // The goods tag shows only when the id list is non-null and non-empty.
        viewHolder.tvGoodsTag.setVisibility(noteBean.getGoodsIds() == null? View.GONE : (noteBean.getGoodsIds().isEmpty() ? View.GONE : View.VISIBLE));
        viewHolder.mTitle.setText(noteBean.getNote());
        viewHolder.ivPraise.setSelected(noteBean.isThumbStatus());
        viewHolder.tvCommentNum.setText(String.valueOf(noteBean.getCommentsCount()));
        viewHolder.tvUserLevel.setText(String.valueOf(noteBean.getLevel()));
        // With no logged-in user info this falls to the group-aware formatting.
        if(userInfo != null && userInfo.getUid() == bossUid){
            viewHolder.tvNum.setText(Utils.checkBossValueShow(context, noteBean.getTimes()));
        }else{
            viewHolder.tvNum.setText(Utils.checkValueShow(context, isGroup, noteBean.getTimes()));
        }
        viewHolder.tvPraiseNum.setText(Utils.checkBossValueShow(context, noteBean.getThumbCount()));
        // Each tap is debounced for 1000 ms, and the lambda captures this call's position; the
        // listener field is read at tap time, so it can be set after pages exist.
        ClickUtils.applySingleDebouncing(viewHolder.ivNoteMore, 1000, v -> {
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onMoreClick(position);
            }
        });
        ClickUtils.applySingleDebouncing(viewHolder.rlHead, 1000, v -> {
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onHeadClick(position);
            }
        });
        ClickUtils.applySingleDebouncing(viewHolder.ivPraise, 1000, v -> {
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onPraiseClick(position);
            }
        });
        ClickUtils.applySingleDebouncing(viewHolder.ivComment, 1000, v -> {
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onCommentClick(position);
            }
        });
        ClickUtils.applySingleDebouncing(viewHolder.tvVideoComment, 1000, v -> {
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onCommentBoxClick(position);
            }
        });
        ClickUtils.applySingleDebouncing(viewHolder.tvGoodsTag, 1000, v -> {
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onGoodsClick(position);
            }
        });
        // Stores which note this view currently shows, since pooled views move between positions.
        viewHolder.mPosition = position;
        // The pager expects instantiateItem itself to add the view to the container.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // Uses the same index instantiateItem used, so the preload task removed is the one this
        // page added.
        NoteBean videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(Utils.swapUrl(videoBean.getVideoUrl()));
        // The view is pooled only after removeView, because adding a view that still has a parent
        // throws IllegalStateException.
        mViewPool.add(itemView);
    }

    public View getCurrentView() {
        return mCurrentView;
    }

    /**
     * Caches the child views of one page so a pooled page is rebound without repeated findViewById
     * calls.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        public TextView mTitle;
        public ImageView ivPraise;
        public TextView tvPraiseNum;
        public ImageView ivComment;
        public TextView tvCommentNum;
        public TextView tvGoodsTag;
        public TextView tvNum;
        public ImageView ivHeadIcon;
        public ImageView ivUserRoleTag;
        public RelativeLayout rlHead;
        public TextView tvVideoComment;
        public ImageView ivNoteMore;
        public TextView tvNoteName;
        public TextView tvNoteTime;
        public ImageView ivAuthTag;
        public TextView tvUserLevel;
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is searched inside the TikTokView, not from the page root.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            tvNoteName = itemView.findViewById(R.id.tv_note_name);
            mTitle = itemView.findViewById(R.id.tv_title);
            tvNoteTime = itemView.findViewById(R.id.tv_note_time);
            rlHead = itemView.findViewById(R.id.rel_con);
            ivNoteMore = itemView.findViewById(R.id.iv_video_note_more);
            tvVideoComment = itemView.findViewById(R.id.tv_video_comment);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            tvPraiseNum = itemView.findViewById(R.id.tv_praise_num);
            ivComment = itemView.findViewById(R.id.iv_comment);
            tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
            tvNum = itemView.findViewById(R.id.tv_num);
            ivHeadIcon = itemView.findViewById(R.id.iv_head_icon);
            ivUserRoleTag = itemView.findViewById(R.id.iv_user_role_tag);
            ivAuthTag = itemView.findViewById(R.id.iv_auth_tag);
            mPlayerContainer = itemView.findViewById(R.id.container);
            tvGoodsTag = itemView.findViewById(R.id.tv_goods_tag);
            tvUserLevel = itemView.findViewById(R.id.tv_user_level);
            itemView.setTag(this);
        }
    }

    /**
     * Since click lambdas read the field when tapped, passing null stops callbacks for pages
     * already built.
     */
    public void setOnAdapterItemListener(OnAdapterItemListener listener) {
        this.mOnAdapterItemListener = listener;
    }

    /**
     * Every callback receives the pager position of the tapped page, which indexes the list given
     * to the constructor.
     */
    public interface OnAdapterItemListener {
        void onHeadClick(int position);
        void onPraiseClick(int position);
        void onCommentClick(int position);
        void onCommentBoxClick(int position);
        void onMoreClick(int position);
        void onGoodsClick(int position);
    }
}
