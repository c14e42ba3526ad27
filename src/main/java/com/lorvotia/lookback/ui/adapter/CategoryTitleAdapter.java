/*
 * Shows a category title whose selected state follows the bean, and tags the title view with the
 * bean so the click listener can read it.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.CategoryBean;

public class CategoryTitleAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public CategoryTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.addOnClickListener(R.id.tv_category_title);
        if (item != null) {
            TextView tvCategoryTitle = helper.getView(R.id.tv_category_title);
            tvCategoryTitle.setText(item.getName());
            // setSelected lets a state-list background or text color on the view reflect the
            // selection.
            tvCategoryTitle.setSelected(item.isSelected());
            tvCategoryTitle.setTag(item);
        }
    }
}
