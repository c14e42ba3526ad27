/*
 * Lists space videos with BaseQuickAdapter, each row showing a cover, title, audit label, source
 * label and delete and selected icons. convert does a full bind of a row, while convertPayloads
 * handles payload binds that refresh only the playing highlight. The chainStore flag given at
 * construction decides for every row whether the chain label shows. The nested holder gets its
 * views through ButterKnife when it is constructed.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.SpaceVideoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class SpaceVideoAdapter extends BaseQuickAdapter<SpaceVideoBean, SpaceVideoAdapter.SpaceVideoViewHolder> {

    /**
     * Fixed per adapter instance; true shows tvChain on every row.
     */
    private boolean chainStore;

    public SpaceVideoAdapter(int layoutResId, boolean chainStore) {
        super(layoutResId);
        this.chainStore = chainStore;
    }

    @Override
    protected void convertPayloads(SpaceVideoViewHolder helper, SpaceVideoBean bean, List<Object> payloads) {
        super.convertPayloads(helper, bean, payloads);
        // Any non-empty payload, whatever it holds, redraws only the highlight from
        // bean.isPlaying, leaving cover, title and labels as they were, so toggling playback does
        // not reload the cover image.
        if (!payloads.isEmpty()) {
            helper.rlItem.setBackgroundResource(bean.isPlaying ? R.drawable.shape_rect_12_262 : 0);
        }
    }

    @Override
    protected void convert(SpaceVideoViewHolder helper, SpaceVideoBean item) {
        if (item != null) {
            // The bean is stored as the row's tag so code holding only the view can get back to
            // it.
            helper.itemView.setTag(item);

            // Null and empty titles both show as empty text.
            helper.tvVideoTitle.setText(TextUtils.isEmpty(item.videoTitle) ? "" : item.videoTitle);

            // Clicks on the row container and the delete icon are registered as child clicks, so
            // they arrive through the adapter's child-click listener rather than being handled
            // here.
            helper.addOnClickListener(R.id.rl_space_video);
            helper.addOnClickListener(R.id.iv_space_video_delete);

            // Cover is loaded with a corner radius of 12 and a color resource as placeholder.
            GlideUtils.setRoundImage(mContext, helper.ivVideoCover, Utils.swapUrl(item.coverUrl), 12, R.color.color_f5f);


            // 设置审核状态 -1：不通过，0：审核中；1：通过
            switch (item.auditStatus) {
                // -1 and 0 each turn one label on and hide the other; only 1 hides both, and
                // any other value leaves both unchanged.
                case -1:
                    helper.tvNotThrough.setVisibility(View.VISIBLE);
                    helper.tvIsAudit.setVisibility(View.GONE);
                    break;
                case 0:
                    helper.tvIsAudit.setVisibility(View.VISIBLE);
                    helper.tvNotThrough.setVisibility(View.GONE);
                    break;
                case 1:
                    helper.tvIsAudit.setVisibility(View.GONE);
                    helper.tvNotThrough.setVisibility(View.GONE);
                    break;
            }

            helper.tvVideoSource.setTypeface(XConf.noteWatermark);
            // 视频来源 0：系统推荐 1：用户添加
            if (item.source == 0) {
                helper.tvVideoSource.setText(mContext.getString(R.string.space_video_system));
            } else {
                helper.tvVideoSource.setText(mContext.getString(R.string.space_video_user));
            }

            // 正在播放的条目显示高亮背景
            helper.rlItem.setBackgroundResource(item.isPlaying ? R.drawable.shape_rect_12_262 : 0);
            helper.tvChain.setVisibility(chainStore ? View.VISIBLE : View.GONE);
            // A source of 0 hides both the delete and selected icons; any other source shows them,
            // matching the user-added label chosen above.
            helper.ivVideoDelete.setVisibility(item.source == 0 ? View.GONE : View.VISIBLE);
            helper.ivVideoSelected.setVisibility(item.source == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fields are package-private so the binding class can assign them.
     */
    static class SpaceVideoViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_space_video)
        RelativeLayout rlItem;
        @BindView(R.id.iv_space_video_cover)
        ImageView ivVideoCover;
        @BindView(R.id.iv_space_video_delete)
        ImageView ivVideoDelete;
        @BindView(R.id.iv_space_video_selected)
        ImageView ivVideoSelected;
        @BindView(R.id.tv_space_video_title)
        TextView tvVideoTitle;

        @BindView(R.id.tv_audit_not_through)
        TextView tvNotThrough;
        @BindView(R.id.tv_is_audit)
        TextView tvIsAudit;

        @BindView(R.id.tv_space_video_source)
        TextView tvVideoSource;
        @BindView(R.id.tv_space_chain)
        TextView tvChain;
        public SpaceVideoViewHolder(View view) {
            super(view);
            // Binding runs in the constructor, so every field is set before convert or
            // convertPayloads reads it.
            ButterKnife.bind(this, view);
        }
    }



}
