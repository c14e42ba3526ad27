/*
 * Fills each question row of a list from a VoiceQaBean: the avatar, the asker's name, the question
 * text, the hot count and the asked state. Row views come from fields that the holder binds once
 * in its constructor, so convert only sets values and never searches for views.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.VoiceQaBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class VoiceQaAdapter extends BaseQuickAdapter<VoiceQaBean, VoiceQaAdapter.VoiceQaViewHolder> {
    public VoiceQaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VoiceQaViewHolder helper, VoiceQaBean item) {
        // The avatar URL passes through Utils.swapHeadUrl before loading, and R.mipmap.ic_head_24
        // is the fallback image.
        GlideUtils.setCircleImage(mContext, helper.ivQaHead, Utils.swapHeadUrl(item.avatar), R.mipmap.ic_head_24);
        // The name view has no bound field, so it is set by id through the holder.
        helper.setText(R.id.tv_voice_qa_user_name, item.name);
        helper.tvQaContent.setText(item.question);
        // String.valueOf matters here, because passing the int straight to setText would be read
        // as a string resource id.
        helper.tvQaNumber.setText(String.valueOf(item.hotCount));
        // Only a status equal to VOICE_QA_ASKED selects the icon. Any other value clears the
        // selection, so a recycled row never keeps a stale state.
        helper.ivQaAsk.setSelected(item.status == VoiceQaBean.VOICE_QA_ASKED);
    }

    static class VoiceQaViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_voice_qa_head)
        ImageView ivQaHead;
        @BindView(R.id.tv_voice_qa_content)
        TextView tvQaContent;
        @BindView(R.id.tv_voice_qa_number)
        TextView tvQaNumber;
        @BindView(R.id.iv_voice_qa_ask)
        ImageView ivQaAsk;
        @BindView(R.id.iv_voice_qa_delete)
        ImageView ivQaRemove;

        public VoiceQaViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs VoiceQaAdapter$VoiceQaViewHolder_ViewBinding, which fills the
            // annotated fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
