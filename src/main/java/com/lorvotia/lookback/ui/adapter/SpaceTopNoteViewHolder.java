/*
 * Shows one pinned or recommended note as a banner page, choosing a text, image or video layout
 * from the bean. initView looks up the child views once. updateUI then hides all three content
 * areas, reveals the one that matches the bean's type and item type, fills it, and sets a click
 * handler on the mask view. A type of 1 is a note whose item type picks text, image or video, and
 * a type of 2 shows an ad image. getVideoContent and getTikTokView hand the video container and
 * player view to callers, and showLayoutByType lets them re-show a single area by item type.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.activity.NoteDetailsActivity;
import com.lorvotia.lookback.ui.activity.VideoNoteDetailsActivity;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.widget.TikTokView;
import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.view.banner.holder.Holder;

/**
 * 窗口顶部置顶、推荐语的封装
 */

public class SpaceTopNoteViewHolder extends Holder<NoteBean> {

    /**
     * Context given at construction, used for image loading, color formatting and for starting the
     * web page and text-note details screens; the video-note details screen is started from
     * ActivityManager's forward activity instead.
     */
    private Context mContext;
    private LinearLayout llNoteText;
    private ImageView ivNoteImage;
    private TextView tvNoteTextContent;
    private RelativeLayout rlNoteVideo;
    private FrameLayout videoContent;
    private TikTokView tokView;
    private ImageView videoThumb;
    private View viewMask;
    public SpaceTopNoteViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        // Every view field is looked up here once, and updateUI and the show methods use them
        // without null checks, so each ID must exist in the item layout.
        viewMask = itemView.findViewById(R.id.view_mask);
        llNoteText = (LinearLayout)itemView.findViewById(R.id.ll_space_note_text);
        tvNoteTextContent = (TextView)itemView.findViewById(R.id.tv_space_text_note_content);
        ivNoteImage = (ImageView)itemView.findViewById(R.id.iv_space_note_image);
        rlNoteVideo = (RelativeLayout)itemView.findViewById(R.id.rl_space_note_video);
        videoContent = (FrameLayout)itemView.findViewById(R.id.space_note_video);
        tokView = (TikTokView)itemView.findViewById(R.id.tik_tok_view);
        // videoThumb is the same thumb ImageView the TikTokView exposes, and showThumb is turned
        // on so the cover loaded by showVideoNote is displayed.
        videoThumb = tokView.getThumb();
        tokView.setShowThumb(true);
    }

    @Override
    public void updateUI(NoteBean bean) {
        // The holder itself is stored as the item view's tag, so code that only has the view can
        // reach this holder and its video views.
        itemView.setTag(this);
        // All three areas are hidden first so a reused view does not keep its previous bean's
        // layout; a null bean or an unmatched type therefore leaves everything hidden and sets no
        // click handler.
        llNoteText.setVisibility(View.GONE);
        ivNoteImage.setVisibility(View.GONE);
        rlNoteVideo.setVisibility(View.GONE);
        if (bean != null) {
            // Example: type 1 with item type 2 reveals rlNoteVideo and loads its cover; type 2
            // ignores item type and shows the ad in ivNoteImage; type 1 with item type 3 shows
            // nothing.
            switch (bean.getType()) {
                case  1:
                    switch (bean.getItemType()) {
                        case 0:
                            llNoteText.setVisibility(View.VISIBLE);
                            showTextNote(bean);
                            break;
                        case 1:
                            ivNoteImage.setVisibility(View.VISIBLE);
                            showImageNote(bean);
                            break;
                        case 2:
                            rlNoteVideo.setVisibility(View.VISIBLE);
                            showVideoNote(bean);
                            break;
                    }
                    break;
                case 2:
                    ivNoteImage.setVisibility(View.VISIBLE);
                    showImageAd(bean);
                    break;
            }
            // The listener is set again on every bind, replacing the previous one, and captures
            // this bean; type 2 opens the bean's link titled with its title, while type 1 picks a
            // details screen.
            viewMask.setOnClickListener(view -> {
                // 当播客正在推流则点击无效
                if (!LiveHelper.getInstance().isPushAudio()) {
                    if (bean.getType() == 2) {
                        WebViewActivity.actionStart(mContext, bean.getTitle(), bean.getLink());
                    } else if (bean.getType() == 1) {
                        // The details screen is chosen by getNoteType, not by the getItemType used
                        // above for the layout: 2 opens the video details with the id as a String,
                        // any other value opens the note details.
                        int noteType = bean.getNoteType();
                        if (noteType == 2) {
                            VideoNoteDetailsActivity.actionStart(ActivityManager.getInstance().getForwardActivity(), String.valueOf(bean.getId()), bean.getRoomId());
                        } else {
                            NoteDetailsActivity.actionStart(mContext, bean.getId(), bean.getRoomId());
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载广告图片
     */
    private void showImageAd(NoteBean mBean) {
        GlideUtils.setImage(mContext, ivNoteImage, Utils.swapUrl(mBean.getImageUrl()), R.mipmap.bg_shootpage_photo_place);
    }

    /**
     * 展示文本笔记
     */
    private void showTextNote(NoteBean mBean) {
        // The bean's color goes through Utils.getFormatColor before parsing; Color.parseColor
        // throws IllegalArgumentException if the result is not a recognised color string.
        llNoteText.setBackgroundColor(Color.parseColor(Utils.getFormatColor(mContext, mBean.getColor())));
        tvNoteTextContent.setText(mBean.getNote());
    }

    /**
     * 展示图片笔记
     */
    private void showImageNote(NoteBean mBean) {
        // Image notes use loadSpaceScreenImage instead of the setImage used for ads, with the same
        // placeholder.
        GlideUtils.loadSpaceScreenImage(mContext, ivNoteImage, Utils.swapUrl(mBean.getImageUrl()), R.mipmap.bg_shootpage_photo_place);
    }

    /**
     * 展示视频笔记_视频笔记封面
     */
    private void showVideoNote(NoteBean mBean) {
        // The cover is cropped to fill the thumb, and 0 is passed as the placeholder resource.
        videoThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.setImage(mContext, tokView.getThumb(), Utils.swapUrl(mBean.getImageUrl()), 0);
    }

    public FrameLayout getVideoContent() {
        return videoContent;
    }

    public TikTokView getTikTokView() {
        return tokView;
    }

    /**
     * Only makes the matching area visible and hides nothing, so clearing the other two areas
     * relies on updateUI's reset; item types outside 0 to 2 change nothing.
     */
    public void showLayoutByType(int itemType) {
        switch (itemType) {
            case 0:
                llNoteText.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivNoteImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                rlNoteVideo.setVisibility(View.VISIBLE);
                break;
        }
    }


}
