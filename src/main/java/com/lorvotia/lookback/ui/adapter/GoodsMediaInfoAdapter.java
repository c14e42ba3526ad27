/*
 * Shows a goods item's media as a fixed grid of slots. Position 0 is the video cell, positions 1
 * to n are the n images in mImageList, and position n+1 is a trailing add slot. getItemViewType
 * maps positions to those three types, onCreateViewHolder inflates one layout for video and one
 * shared by images and the add slot, and onBindViewHolder fills each cell from mVideoBean or
 * mImageList. Callers feed data through the setters and must notify the adapter themselves. Clicks
 * on cells and delete icons all go to one OnItemClickListener with the clicked view and its
 * current adapter position.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsMediaInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_CAMERA = 2;
    private OnItemClickListener mItemClickListener;
    private Context context;
    /**
     * Null means no video is set; the slot-0 cell shows its empty label and hides the stop and
     * delete icons.
     */
    private GoodsBean.Video mVideoBean;
    /**
     * The only image list; it is never reassigned. getData and getImageList both return this same
     * live list, so edits through them change what is shown.
     */
    private List<GoodsBean.Image> mImageList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public GoodsMediaInfoAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<GoodsBean.Image> getData() {
        return mImageList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the video type gets its own layout. The camera type falls into else and reuses the
        // image cell.
        if (viewType == TYPE_VIDEO) {
            return new GoodsVideoViewHolder(mLayoutInflater.inflate(R.layout.item_goods_video, parent, false));
        } else {
            return new GoodsImageViewHolder(mLayoutInflater.inflate(R.layout.item_goods_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof GoodsVideoViewHolder) {
            GoodsVideoViewHolder goodsVideoViewHolder = (GoodsVideoViewHolder) viewHolder;
            // The three visibilities all follow whether a video is set. Without one, an empty url
            // is passed for the cover.
            goodsVideoViewHolder.tvEmpty.setVisibility(mVideoBean != null ? View.GONE : View.VISIBLE);
            goodsVideoViewHolder.ivStop.setVisibility(mVideoBean != null ? View.VISIBLE : View.GONE);
            goodsVideoViewHolder.ivDelete.setVisibility(mVideoBean != null ? View.VISIBLE : View.GONE);
            GlideUtils.setRoundImage(context, goodsVideoViewHolder.ivCover, mVideoBean != null ? Utils.swapUrl(mVideoBean.getCover()) : "",
                    8, R.drawable.shape_rect_8_f5f);
            if (mItemClickListener != null) {
                goodsVideoViewHolder.ivDelete.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        } else if (viewHolder instanceof GoodsImageViewHolder) {
            // Image holders never sit at position 0, so i > 0 holds. With an empty image list the
            // only image holder is the add slot at position 1, and its binding is skipped
            // entirely.
            if (i > 0 && mImageList.size() > 0) {
                GoodsImageViewHolder goodsImageViewHolder = (GoodsImageViewHolder) viewHolder;
                // Reached only by the add slot, where i is size + 1. For example, with 3 images
                // the count is 5: positions 1 to 3 show images and position 4 shows the empty
                // label.
                if (i > mImageList.size()) {
                    goodsImageViewHolder.tvEmpty.setVisibility(View.VISIBLE);
                    goodsImageViewHolder.ivDelete.setVisibility(View.GONE);
                    goodsImageViewHolder.ivImage.setBackgroundResource(0);
                } else {
                    // position 0 is the video slot, so images start at index i - 1
                    GoodsBean.Image image = mImageList.get(i - 1);
                    goodsImageViewHolder.tvEmpty.setVisibility(View.GONE);
                    goodsImageViewHolder.ivDelete.setVisibility(View.VISIBLE);
                    String imageUrl;
                    // A non-empty local path is loaded as is; otherwise the remote url is passed
                    // through Utils.swapUrl.
                    if (TextUtils.isEmpty(image.getLocalPath())) {
                        imageUrl = Utils.swapUrl(image.getUrl());
                    } else {
                        imageUrl = image.getLocalPath();
                    }
                    GlideUtils.setRoundImage(context, goodsImageViewHolder.ivImage, imageUrl, 8,
                            R.mipmap.ic_head_default);
                }
                if (mItemClickListener != null) {
                    // The delete icon reports the same position as a tap on its cell, so the
                    // listener tells the two apart by the view it receives.
                    goodsImageViewHolder.ivDelete.setOnClickListener(v -> {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(v, adapterPosition);
                    });
                }
            }
        }

        // The position is read when the tap happens rather than taken from i, so it stays correct
        // after items move. Listeners are attached only while binding, so a listener set later
        // reaches rows only once they are bound again.
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int adapterPosition = viewHolder.getAdapterPosition();
                mItemClickListener.onItemClick(v, adapterPosition);
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_VIDEO;
        } else if (position == (mImageList != null ? mImageList.size() : 0) + 1) {
            return TYPE_CAMERA;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        // Always two more than the image count, one video slot plus one add slot, even when no
        // video is set.
        return mImageList.size() + 2;
    }


    public GoodsBean.Video getVideoData() {
        return mVideoBean;
    }

    /**
     * No change is signalled, so the video cell shows the new value only after the caller notifies
     * the adapter.
     */
    public void setVideoData(GoodsBean.Video videoBean) {
        mVideoBean = videoBean;
    }

    public List<GoodsBean.Image> getImageList() {
        return mImageList;
    }

    /**
     * Appends to the current list instead of replacing it, so calling twice with the same list
     * doubles the images. Null is ignored, and no change is signalled.
     */
    public void setImageList(List<GoodsBean.Image> imageList) {
        if (imageList != null)
            this.mImageList.addAll(imageList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    static class GoodsVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video_cover)
        ImageView ivCover;
        @BindView(R.id.tv_video_empty)
        TextView tvEmpty;
        @BindView(R.id.iv_video_stop)
        ImageView ivStop;
        @BindView(R.id.iv_video_delete)
        ImageView ivDelete;

        public GoodsVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class GoodsImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_image_empty)
        TextView tvEmpty;
        @BindView(R.id.iv_image_delete)
        ImageView ivDelete;

        public GoodsImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
