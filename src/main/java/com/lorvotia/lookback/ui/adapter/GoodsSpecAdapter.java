/*
 * Binds each SkuAttribute of one Sku to a title and an editable value field, and writes typed text
 * back into the attribute. Rows are recycled, so every bind removes the previous item's watcher
 * before filling the field and attaching a new one. Input longer than MAX_LIMIT characters is cut
 * back, with a toast.
 */
package com.lorvotia.lookback.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.sku.bean.SkuAttribute;
import com.ixrotec.common.util.ToastUtils;

public class GoodsSpecAdapter extends BaseQuickAdapter<SkuAttribute, BaseViewHolder> {

    private static final int MAX_LIMIT = 15;

    public GoodsSpecAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SkuAttribute bean) {
        if (bean == null) {
            return;
        }

        final TextView tvSpecTitle = helper.getView(R.id.tv_spec_title);
        final EditText etSpecValue = helper.getView(R.id.et_spec_value);
        // A keyed tag is used so the watcher does not take up the view's plain tag.
        Object oldWatcher = etSpecValue.getTag(R.id.et_spec_value);
        if (oldWatcher instanceof TextWatcher) {
            etSpecValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        tvSpecTitle.setText(bean.getSpecificationName());
        // An empty value clears leftover text from a recycled row and shows a hint built from the
        // spec name.
        if (TextUtils.isEmpty(bean.getValue())) {
            etSpecValue.setText("");
            etSpecValue.setHint(String.format(mContext.getString(R.string.edit_goods_product_spec_format), bean.getSpecificationName()));
        } else {
            etSpecValue.setText(bean.getValue());
        }

        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable == null) {
                    return;
                }
                try {
                    // Example: 17 typed characters keep the first 15, trimmed. setText fires this
                    // watcher again with the shorter text, which then takes the else branch.
                    if (editable.toString().length() > MAX_LIMIT) {
                        ToastUtils.showToast(String.format(GoodsSpecAdapter.this.mContext.getString(R.string.lm_remind), MAX_LIMIT));
                        String editStr = editable.subSequence(0, MAX_LIMIT).toString().trim();
                        etSpecValue.setText(editStr);
                        etSpecValue.setSelection(MAX_LIMIT);
                        bean.setValue(editStr);
                    } else {
                        bean.setValue(editable.toString().trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        etSpecValue.addTextChangedListener(watcher);
        etSpecValue.setTag(R.id.et_spec_value, watcher);
    }
}
