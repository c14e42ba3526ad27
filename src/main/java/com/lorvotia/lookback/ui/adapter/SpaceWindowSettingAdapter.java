/*
 * Shows the notes of a space window in a draggable list; each row renders a text, image or video
 * note plus the author's name, avatar and a remove icon. onBindViewHolder is overridden so the
 * drag toggle listeners are attached on every bind, including payload binds. convert does full
 * binds, and convertPayloads handles the REMOVE_CHANGE payload, which only updates the remove icon
 * from item.isHint(). Image notes go through loadImageNote, which tags the ImageView with the
 * requested URL, crops the loaded bitmap to a square, and drops any result whose URL no longer
 * matches the tag.
 */
package com.lorvotia.lookback.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class SpaceWindowSettingAdapter extends BaseItemDraggableAdapter<NoteBean, BaseViewHolder> {

    /**
     * Payload marker: a change notification carrying this string refreshes only the remove icon's
     * visibility.
     */
    public static final String REMOVE_CHANGE = "remove_change";

    public SpaceWindowSettingAdapter() {
        // Starts with null data, so the items are supplied later through the adapter's data
        // methods.
        super(R.layout.item_space_window_setting, null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        // The base bind runs first; the drag wiring below repeats on top of it.
        super.onBindViewHolder(holder, positions, payloads);
        final int viewType = holder.getItemViewType();

        // Drag wiring applies only with an ItemTouchHelper attached and dragging enabled, and only
        // to data rows, not header, empty, footer or loading rows. The holder is stored on the
        // toggle view under BaseQuickAdapter_viewholder_support so the listener can find what to
        // drag; mDragOnLongPress picks a long-click or a touch listener.
        if (mItemTouchHelper != null && itemDragEnabled) {
            if (viewType != BaseQuickAdapter.HEADER_VIEW
                    && viewType != BaseQuickAdapter.EMPTY_VIEW
                    && viewType != BaseQuickAdapter.FOOTER_VIEW
                    && viewType != BaseQuickAdapter.LOADING_VIEW
                    && hasToggleView()) {
                View toggleView = holder.getView(mToggleViewId);
                if (toggleView != null) {
                    toggleView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
                    if (mDragOnLongPress) {
                        toggleView.setOnLongClickListener(mOnToggleViewLongClickListener);
                    } else {
                        toggleView.setOnTouchListener(mOnToggleViewTouchListener);
                    }
                }
            }
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, NoteBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        // Only the first payload is examined; any other payload string or object changes nothing
        // here.
        Object payload = payloads.get(0);
        if (payload instanceof String
                && REMOVE_CHANGE.equals(payload)) {
            if (item.isHint()) {
                helper.setVisible(R.id.iv_remove, true);
            } else {
                helper.setVisible(R.id.iv_remove, false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBean item) {
        // 此处是解决条目复用的坑
        helper.setGone(R.id.tv_note_content,false);
        helper.setGone(R.id.iv_note_image,false);
        helper.setGone(R.id.rl_note_video,false);
        switch (item.getNoteType()) {
            case 1:// 图片笔记
                helper.setGone(R.id.iv_note_image,true);
                ImageView image = helper.getView(R.id.iv_note_image);
                String swapUrl = Utils.swapUrl(item.getImageUrl());
                loadImageNote(image, swapUrl);
                break;
            case 2:// 视频笔记
                helper.setGone(R.id.rl_note_video,true);
                // Video notes show only their cover, with the same placeholder while loading and
                // on error and no square crop.
                Glide.with(mContext)
                        .load(Utils.swapUrl(item.getImageUrl()))
                        .placeholder(R.mipmap.placeholder_space_window_list)
                        .error(R.mipmap.placeholder_space_window_list)
                        .into((ImageView) helper.getView(R.id.iv_note_cover));
                break;
            case 0:// 文本笔记
            default:// 当type未传值或传其他值时都当作文本笔记处理
                helper.setGone(R.id.tv_note_content,true);
                // A null or empty color falls back to XConf.DEFAULT_BG_COLOR; otherwise the color
                // is formatted and parsed, and a string that cannot be parsed throws.
                if (!TextUtils.isEmpty(item.getColor())) {
                    helper.setBackgroundColor(R.id.tv_note_content, Color.parseColor(Utils.getFormatColor(mContext, item.getColor())));
                }else {
                    helper.setBackgroundColor(R.id.tv_note_content, Color.parseColor(XConf.DEFAULT_BG_COLOR));
                }
                //设置笔记内容
                helper.setText(R.id.tv_note_content, item.getNote());
                break;
        }

        helper.setText(R.id.tv_name,item.getName());
        ImageView iv = helper.getView(R.id.iv_avatar);
        // Avatar URL goes through swapHeadUrl and is drawn with radius 8 over a transparent
        // placeholder.
        GlideUtils.setRoundImage(mContext, iv,Utils.swapHeadUrl(item.getAvatar()),8, R.drawable.transparent);
        if (item.isHint()) {
            helper.setVisible(R.id.iv_remove,true);
        }else {
            helper.setVisible(R.id.iv_remove,false);
        }

        // Remove icon and row clicks are delivered as child clicks to the adapter's listener.
        helper.addOnClickListener(R.id.iv_remove);
        helper.addOnClickListener(R.id.rl_note);
    }

    /**
     * The URL tag set on the view is what every callback compares against, because the bitmap
     * request below is not tied to the view.
     */
    private void loadImageNote(ImageView imageView, String url) {
        // 1. 添加显示之前的唯一标识
        imageView.setTag(R.id.tag_image_url, url);

        // The placeholder is loaded into the view at once, so a reused row does not keep the
        // previous note's image while the real request runs.
        Glide.with(imageView.getContext())
                .load(R.mipmap.placeholder_space_window_list)
                .into(imageView);
        // 定义通用配置（RequestOptions）
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.placeholder_space_window_list)
                .error(R.mipmap.placeholder_space_window_list);

        // The bitmap goes to a SimpleTarget, not to the view, so reuse does not cancel it.
        // Example: a row bound to URL A is rebound to URL B; when A's bitmap arrives the tag reads
        // B, and the callback returns.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 2. && 3. 判断图片的唯一标识
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        // The crop and the final load are posted to the view's message queue.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                int srcWidth = resource.getWidth();
                                int srcHeight = resource.getHeight();
                                // Square crop from the top-left corner: an 800 by 600 bitmap gives
                                // size 600 and clip(0, 0, 600, 600), keeping the left 600 columns.
                                int size = Math.min(srcWidth, srcHeight);
                                Bitmap clip = ImageUtils.clip(resource, 0, 0, size, size);
                                // 2. && 3. 判断图片的唯一标识
                                if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                                    // Checked again because the row can be rebound between the
                                    // callback and this posted run.
                                    return;
                                }
                                // The cropped bitmap is loaded with the same options, so it gets
                                // the same placeholder and error image.
                                Glide.with(imageView.getContext())
                                        .load(clip)
                                        .apply(requestOptions)
                                        .into(imageView);
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // 2. && 3. 判断图片的唯一标识
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }

                        // On failure the placeholder is shown only if the tag still matches; a tag
                        // of null reads as the string "null" and never matches a URL.
                        Glide.with(imageView.getContext())
                                .load(R.mipmap.placeholder_space_window_list)
                                .apply(requestOptions)
                                .into(imageView);
                    }
                });

    }

}
