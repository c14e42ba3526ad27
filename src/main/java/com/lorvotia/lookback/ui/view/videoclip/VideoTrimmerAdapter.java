/*
 * Holds the frame bitmaps of the clip strip in the order they arrive and shows each one as a cell
 * of a RecyclerView. Bitmaps are appended one at a time and cleared all together. Every cell takes
 * its width from itemWidth, which callers set before cells are made or bound.
 */
package com.lorvotia.lookback.ui.view.videoclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of video frames, each itemWidth pixels wide and as tall as the list.
 */
public class VideoTrimmerAdapter extends RecyclerView.Adapter<VideoTrimmerAdapter.ThumbHolder> {

    /** Width of one frame cell, in pixels. */
    public float itemWidth;

    private final Context mContext;
    private final List<Bitmap> mBitmaps = new ArrayList<>();

    public VideoTrimmerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only the new last position is announced, so cells already on screen are not rebound.
     */
    public void addBitmaps(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        notifyItemInserted(mBitmaps.size() - 1);
    }

    public void clearBitmaps() {
        mBitmaps.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // itemWidth is rounded to whole pixels (53.6 becomes 54), and the height fills the list.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(Math.round(itemWidth), ViewGroup.LayoutParams.MATCH_PARENT));
        return new ThumbHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        // The width is set again on every bind because a recycled cell may have been made under an
        // older itemWidth.
        params.width = Math.round(itemWidth);
        holder.imageView.setLayoutParams(params);
        holder.imageView.setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ThumbHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
