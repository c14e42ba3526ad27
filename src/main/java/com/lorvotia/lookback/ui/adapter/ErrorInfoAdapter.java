/*
 * Shows a list of error message strings, one per row of the given layout. A null or empty string
 * is shown as empty text.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;

public class ErrorInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ErrorInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvError = helper.getView(R.id.tv_error_info);
        tvError.setText(TextUtils.isEmpty(item) ? "" : item);
    }
}
