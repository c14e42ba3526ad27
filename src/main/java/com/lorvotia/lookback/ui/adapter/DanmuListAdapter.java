/*
 * Shows danmu texts one per row. It registers clicks on the text and on the delete icon, so the
 * owner's child-click listener can tell which one was tapped and at which position.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.DanmuBean;

public class DanmuListAdapter extends BaseQuickAdapter<DanmuBean, BaseViewHolder> {
	public DanmuListAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder helper, DanmuBean item) {
		TextView tvContent = helper.getView(R.id.tv_danmu_content);
		tvContent.setText(item.getContent());
		helper.addOnClickListener(R.id.tv_danmu_content);
		helper.addOnClickListener(R.id.iv_danmu_delete);
	}
}
