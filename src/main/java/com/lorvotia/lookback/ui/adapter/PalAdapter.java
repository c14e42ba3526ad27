/*
 * Binds talk records into full-item pages that all use one layout, and the talk's content type
 * decides what gets bound. Type "0" loads the cover into iv_cover. Type "1" registers the content
 * URL with the shared PreloadManager under the item's position and loads the cover into the
 * thumbnail inside the TikTokView. The position is saved on the holder so that, when the view
 * detaches, the matching preload task can be removed. Both the add and the remove pass the URL
 * through Utils.swapUrl, so they use the same key.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.manager.videocache.PreloadManager;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.widget.TikTokView;

import java.util.List;

public class PalAdapter extends RecyclerView.Adapter<PalAdapter.ViewHolder> {


    public static final int ITEM_TYPE_WENWEN = 0x00;
    public static final int ITEM_TYPE_TALK = 0x01;

    private List<PalTalkListResultBean.RecordsBean> mVideoBeans;

    public PalAdapter(List<PalTalkListResultBean.RecordsBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, and viewType plays no part.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        PalTalkListResultBean.RecordsBean videoBean = mVideoBeans.get(position);

        // Content types are matched case-insensitively against "0" and "1". Any other type binds
        // no image, but mPosition is still updated below.
        if(StringUtils.equalsIgnoreCase(videoBean.talk.contentType,"0")){
            setImageType(context,videoBean,holder);
        }else if(StringUtils.equalsIgnoreCase(videoBean.talk.contentType,"1")){
            // The swapped content URL registered here is the same key that
            // onViewDetachedFromWindow removes, so the two calls must keep using identical URL
            // handling.
            PreloadManager.getInstance(context).addPreloadTask(Utils.swapUrl(videoBean.talk.content), position);
            Glide.with(context)
                    .load(Utils.swapUrl(videoBean.talk.coverUrl))
                    .placeholder(android.R.color.white)
                    .into(holder.mThumb);
        }
        // Recorded after binding so the detach callback can find this record again without an
        // adapter position lookup.
        holder.mPosition = position;
    }


    private void setImageType(final Context context,PalTalkListResultBean.RecordsBean data,ViewHolder holder) {
        Glide.with(context)
                .load(Utils.swapUrl(data.talk.coverUrl))
                .placeholder(android.R.color.white)
                .into(holder.iv_cover);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Reads the bound position saved in onBindViewHolder, skipped if mVideoBeans no longer holds it.
        if (holder.mPosition >= mVideoBeans.size()) {
            return;
        }
        PalTalkListResultBean.RecordsBean videoBean = mVideoBeans.get(holder.mPosition);
        // Only type "1" records had a preload task added during binding, so only those have one
        // removed here.
        if(StringUtils.equalsIgnoreCase(videoBean.talk.contentType,"1")){
            PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(Utils.swapUrl(videoBean.talk.content));
        }

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items instead of throwing.
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TikTokView mTikTokView;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public ImageView iv_cover;
        public int mPosition;

        ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView rather than the whole item view.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // Storing the holder as the view's tag lets code that only has the item view reach
            // these fields.
            itemView.setTag(this);
        }
    }
}
