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

/**
 * Items are bound through VoiceQaViewHolder, so the layout passed in must contain every view id
 * that holder binds.
 */
public class VoiceQaAdapter extends BaseQuickAdapter<VoiceQaBean, VoiceQaAdapter.VoiceQaViewHolder> {
    public VoiceQaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VoiceQaViewHolder helper, VoiceQaBean item) {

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

        /**
         * ButterKnife.bind fills the annotated fields from itemView, and it must run here before
         * any convert call reads them.
         */
        public VoiceQaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
