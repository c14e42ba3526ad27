/*
 * Lists a user's notes in three layouts chosen by item type: 0 text, 1 image and 2 video. Each
 * type binder fills its own views, then calls bindNoteCommont for the shared footer of goods icon,
 * pinned marker, comment count and thumb count. Payload updates go through convertPayloads, which
 * refreshes only the thumb count and its selected state, so a partial update does not reload
 * images. Any other item type gets a tagged row with no binding.
 */
package com.lorvotia.lookback.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class UserNoteAdapter extends BaseMultiItemQuickAdapter<NoteBean, BaseViewHolder> {
    public UserNoteAdapter(List<NoteBean> data) {
        super(data);
        this.addItemType(0, R.layout.item_user_text_note);
        this.addItemType(1, R.layout.item_user_image_note);
        this.addItemType(2, R.layout.item_user_video_note);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, NoteBean item, List<Object> payloads) {
        // The payload path touches only the thumb view and leaves the rest of the row unchanged.
        super.convertPayloads(helper, item, payloads);
        TextView tvTumbs = helper.getView(R.id.tv_note_thumb_num);
        updateThumbState(tvTumbs, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBean item) {
        // The row carries its NoteBean as a tag, so code holding only the item view can recover
        // the note.
        helper.itemView.setTag(item);
        switch (item.getItemType()) {
            case 0:
                bindTextNote(helper, item);
                break;

            case 1:
                bindImageNote(helper, item);
                break;

            case 2:
                bindVideoNote(helper, item);
                break;

            default:
                break;

        }
    }


    private void bindTextNote(BaseViewHolder helper, NoteBean item) {
        ImageView bgView = helper.getView(R.id.iv_user_text_note_bg);
        TextView contentView = helper.getView(R.id.tv_user_text_note_content);

        // getColor is normalized by Utils.getFormatColor; an empty color falls back to
        // XConf.DEFAULT_BG_COLOR.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(Utils.getFormatColor(mContext, item.getColor())));
        // The solid colour is loaded through Glide so it gets the same centre crop and 8 dp
        // rounded corners as image notes.
        Glide.with(mContext)
                .load(colorDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(8)))
                .into(bgView);

        contentView.setText(item.getNote());

        bindNoteCommont(helper, item);

    }


    private void bindImageNote(BaseViewHolder helper, NoteBean item) {
        RelativeLayout rlRoot = helper.getView(R.id.rl_image_note_root);
        ImageView imageView = helper.getView(R.id.iv_user_image_note);

        ViewGroup.LayoutParams rootLayoutParam = rlRoot.getLayoutParams();
        // Height is the screen width minus 16 dp on each side, times 1.1; e.g. 1080 px at density
        // 3 gives (1080 − 96) × 1.1 = 1082.4, stored as 1082.
        rootLayoutParam.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16) * 2) * 1.1);
        rlRoot.setLayoutParams(rootLayoutParam);
        Glide.with(mContext)
                .load(Utils.swapUrl(item.getImageUrl()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bg_shootpage_photo_place)
                .error(R.mipmap.bg_shootpage_photo_place)
                .into(imageView);

        bindNoteCommont(helper, item);
    }


    private void bindVideoNote(BaseViewHolder helper, NoteBean item) {
        ImageView imageView = helper.getView(R.id.iv_user_video);
        GlideUtils.setRoundImage(mContext, imageView, Utils.swapUrl(item.getImageUrl()), 8, R.mipmap.bg_shootpage_photo_place);

        bindNoteCommont(helper, item);
    }


    private void bindNoteCommont(BaseViewHolder helper, NoteBean item) {
        // Registers these children so the adapter's child-click listener receives taps on the
        // goods icon and the thumb count.
        helper.addOnClickListener(R.id.iv_note_goods, R.id.tv_note_thumb_num);
        ImageView goodImageView = helper.getView(R.id.iv_note_goods);
        ImageView terImageView = helper.getView(R.id.iv_user_note_top);
        TextView thumbsTextView = helper.getView(R.id.tv_note_thumb_num);
        TextView commentTextView = helper.getView(R.id.tv_comment_num);

        // The goods icon shows only when the first goods id is positive; a null or empty list
        // hides it.
        boolean isGoodNote = item.getGoodsIds() != null && !item.getGoodsIds().isEmpty() && item.getGoodsIds().get(0) > 0;
        goodImageView.setVisibility(isGoodNote ? View.VISIBLE : View.GONE);
        // Any non-null topTime marks the note as pinned.
        terImageView.setVisibility(item.getTopTime() != null ? View.VISIBLE : View.GONE);

        commentTextView.setText(String.valueOf(Utils.checkValueShow(item.getCommentsCount())));

        updateThumbState(thumbsTextView, item);


    }

    /**
     * Public so callers can refresh one thumb view directly; a null view or note does nothing.
     */
    public void updateThumbState(TextView tvThumbs, NoteBean item) {
        if (tvThumbs != null && item != null) {
            tvThumbs.setText(String.valueOf(Utils.checkValueShow(item.getThumbCount())));
            // The selected state mirrors thumbStatus, and the count is formatted through
            // checkValueShow.
            tvThumbs.setSelected(item.thumbStatus);
        }
    }
}
