/*
 * Lists video cover bitmaps, scales each one by its orientation, and lets callers append bitmaps
 * one at a time.
 */
package com.lorvotia.lookback.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;

public class VideoCoverAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public VideoCoverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView imageView = helper.getView(R.id.iv_video_cover);

        // Portrait bitmaps such as 720x1280 are stretched with FIT_XY; landscape or square ones
        // such as 1280x720 keep their ratio with CENTER_INSIDE.
        if (item.getWidth() < item.getHeight()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        imageView.setImageBitmap(item);
        helper.addOnClickListener(R.id.iv_video_cover);
    }

    /**
     * Appends to the backing list and redraws every row, not just the new one.
     */
    public void addBitmaps(Bitmap bitmaps) {
        mData.add(bitmaps);
        notifyDataSetChanged();
    }
}
