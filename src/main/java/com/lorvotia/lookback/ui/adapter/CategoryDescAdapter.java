/*
 * Draws one category entry with its name and a check mark that is shown only when the entry is
 * selected. The row view carries the bean as its tag for the click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.CategoryBean;

public class CategoryDescAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public CategoryDescAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // The listener is registered before the null check, so a tap is still reported when the
        // item is null.
        helper.addOnClickListener(R.id.rl_category_desc);
        if (item != null) {
            RelativeLayout rlCategoryDesc = helper.getView(R.id.rl_category_desc);
            TextView tvCategoryName = helper.getView(R.id.tv_category_name);
            ImageView ivSelected = helper.getView(R.id.iv_category_selected);
            tvCategoryName.setText(item.getName());
            ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            // The tag lets the item-child click handler read the category bean from the tapped
            // view.
            rlCategoryDesc.setTag(item);
        }
    }
}
