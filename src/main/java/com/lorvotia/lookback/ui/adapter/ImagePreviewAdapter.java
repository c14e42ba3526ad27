/*
 * Shows image paths or URLs as preview pages with a 1-based number label. A string naming an
 * existing local file is loaded as it is, and any other string goes through Utils.swapUrl first.
 * Taps on the page and on the image go to the child-click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

/**
 * ================================================
 * 图片预览适配器
 * ================================================
 */
public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int screenWidth = ScreenUtils.getScreenWidth();
    private boolean mIsNoteImage;

    public ImagePreviewAdapter(int layoutXmlId, boolean isNoteImage) {
        super(layoutXmlId);
        mIsNoteImage = isNoteImage;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        int position = baseViewHolder.getAdapterPosition();
        ImageView imageView = baseViewHolder.getView(R.id.preview_image);
        TextView tvPositionNumber = baseViewHolder.getView(R.id.tv_image_number);

        // The number label shows only when there is more than one item; position 0 is labelled 1.
        tvPositionNumber.setVisibility(getItemCount()>1?View.VISIBLE:View.GONE);
        tvPositionNumber.setText(String.valueOf(position + 1));

        String newItem = item;
        // Any string that is not an existing file is treated as remote and rewritten before
        // loading.
        if (!FileUtils.isFileExists(item)) {//不是本地文件
            newItem = Utils.swapUrl(item);
        }

        baseViewHolder.addOnClickListener(R.id.rl_preview_item);
        baseViewHolder.addOnClickListener(R.id.preview_image);

        GlideUtils.loadSpaceScreenImage(mContext, imageView, newItem, R.mipmap.bg_shootpage_photo_place);
    }
}
