/*
 * Lets the user pick a first-level category and then a second-level one from two lists, and
 * returns that choice to the caller. The presenter loads all first-level categories plus a map
 * from each first-level id, as a string, to its second-level list. loadCategorySuccess preselects
 * the pair containing the id passed in, or else the first entries. Tapping a left row swaps the
 * right list. Tapping a right row stores the pair in GoodsInfoAddManager and asks for that
 * category's attributes, and only when those arrive is RESULT_OK set and the screen closed.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.CategoryBean;
import com.lorvotia.lookback.manager.GoodsInfoAddManager;
import com.lorvotia.lookback.ui.adapter.CategoryDescAdapter;
import com.lorvotia.lookback.ui.adapter.CategoryTitleAdapter;
import com.lorvotia.lookback.ui.mvp.contract.GoodsCategoryContract;
import com.lorvotia.lookback.ui.mvp.presenter.GoodsCategoryPresenter;
import com.lorvotia.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The selection state is kept twice: as selected flags on the CategoryBean objects for the
 * adapters to draw, and in the mSelected* fields used for clicks and results.
 */
public class GoodsCategoryActivity extends BaseActivity<GoodsCategoryPresenter> implements GoodsCategoryContract.View {
    public static final String GOODS_CATEGORY_ID = "goods_category_id";
    @BindView(R.id.iv_category_back)
    ImageView ivCategoryBack;
    @BindView(R.id.rv_goods_category_title)
    RecyclerView rvCategoryTitle;
    @BindView(R.id.rv_goods_category_desc)
    RecyclerView rvCategoryDesc;
    private LinearLayoutManager mFirstManager;

    private CategoryTitleAdapter mFirstAdapter;
    private int mSelectedTitlePos = 0;
    private int mFirstCategoryId;
    /**
     * Keys are first-level ids turned into strings, so lookups must use String.valueOf(id).
     */
    private Map<String, List<CategoryBean>> mSecondMap = new HashMap<>();
    /**
     * The right-hand adapter is given this same list, so clearing and refilling it and then
     * calling notifyDataSetChanged updates the right column.
     */
    private List<CategoryBean> mSecondList = new ArrayList<>();
    private CategoryDescAdapter mSecondAdapter;
    private int mSelectedDescPos = 0;
    private int mSecondCategoryId;
    private CategoryBean mSelectedDescCategory;
    private CategoryBean mSelectedTitleCategory;

    /**
     * Request code 2 is what the caller's onActivityResult will see; the result only says
     * RESULT_OK, and the chosen values travel through GoodsInfoAddManager.
     */
    public static void startAction(Activity activity, int secondCategoryId) {
        Intent intent = new Intent(activity, GoodsCategoryActivity.class);
        intent.putExtra(GOODS_CATEGORY_ID, secondCategoryId);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public GoodsCategoryPresenter createPresenter() {
        return new GoodsCategoryPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Id of the second-level category to preselect. 0 when absent, which only preselects
        // something if a category has id 0.
        mSecondCategoryId = getIntent().getIntExtra(GOODS_CATEGORY_ID, 0);
        // The load is started here, before initView creates the adapters, so its success callback
        // must arrive after initView has run.
        getPresenter().loadGoodsCategory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_category;
    }

    @Override
    public void initView() {
        super.initView();
        // The left list's manager is kept in a field because the click handler needs
        // findFirstVisibleItemPosition to find the clicked row on screen.
        mFirstManager = new LinearLayoutManager(this);
        mFirstAdapter = new CategoryTitleAdapter(R.layout.item_goods_category_title);
        rvCategoryTitle.setLayoutManager(mFirstManager);
        rvCategoryTitle.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemChildClickListener(mFirstItemClick);

        mSecondAdapter = new CategoryDescAdapter(R.layout.item_goods_category_desc);
        rvCategoryDesc.setLayoutManager(new LinearLayoutManager(this));
        rvCategoryDesc.setAdapter(mSecondAdapter);
        mSecondAdapter.setOnItemChildClickListener(mSecondItemClick);
        ivCategoryBack.setOnClickListener(view -> finish());
    }

    private BaseQuickAdapter.OnItemChildClickListener mFirstItemClick =
            (adapter, view, position) -> {
        if (view.getId() == R.id.tv_category_title) {
            // Relies on the row's adapter having stored its CategoryBean as the view tag.
            CategoryBean item = (CategoryBean) view.getTag();
            // Clicks are ignored until a load has picked a first-level selection, and re-clicking
            // the current one does nothing.
            if (mSelectedTitleCategory != null) {
                if (mSelectedTitleCategory.getId() == item.getId()) {
                    return;
                }
                mSelectedTitleCategory.setSelected(false);
                //将当前一级分类居中显示
                scrollToMiddleVertical(view, position, mFirstManager.findFirstVisibleItemPosition());
                item.setSelected(true);
                // Both the old and new rows are refreshed so the old one redraws unselected and
                // the new one selected.
                mFirstAdapter.notifyItemChanged(mSelectedTitlePos);
                mFirstAdapter.notifyItemChanged(position);
                mSelectedTitlePos = position;
                mSelectedTitleCategory = item;
                List<CategoryBean> categoryBeans = mSecondMap.get(String.valueOf(item.getId()));
                // If the new category has no second-level list, the right column is emptied.
                mSecondList.clear();
                if (categoryBeans != null) {
                    mSecondList.addAll(categoryBeans);
                }
                mSecondAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Only a tap on a second-level row itself counts; any other child view is ignored.
     */
    private BaseQuickAdapter.OnItemChildClickListener mSecondItemClick = (adapter, view, position) -> {
        if (view.getId() == R.id.rl_category_desc) {
            CategoryBean item = (CategoryBean) view.getTag();
            // The selection change is skipped when the same row is tapped again.
            if (mSelectedDescCategory == null || mSelectedDescCategory.getId() != item.getId()) {
                if (mSelectedDescCategory != null) {
                    mSelectedDescCategory.setSelected(false);
                }
                mSelectedDescCategory = item;
                item.setSelected(true);
                mSecondAdapter.notifyItemChanged(mSelectedDescPos);
                mSecondAdapter.notifyItemChanged(position);
                mSelectedDescPos = position;
            }
            // Called even when the tapped row was already selected, so tapping the current choice
            // still confirms it.
            updateCategoryInfo();
        }
    };

    /**
     * recyclerView条目垂直居中
     */
    private void scrollToMiddleVertical(View view, int dstPosition, int first) {
        // Centres the clicked row: the row's top is moved to (visible height minus row height) /
        // 2. Example: visible list height 1000 px and row height 100 px give 900; a row top of 700
        // scrolls by 700 - 450 = 250, leaving the row at 450 to 550.
        int height = view.getHeight();
        Rect outRect = new Rect();
        rvCategoryTitle.getGlobalVisibleRect(outRect);
        int recyclerViewHeight = outRect.bottom - outRect.top - height;
        // getChildAt counts only attached children from the first visible one, so the adapter
        // position is offset by that first position.
        View child = rvCategoryTitle.getChildAt(dstPosition - first);
        int top = child.getTop();
        rvCategoryTitle.smoothScrollBy(0, top - recyclerViewHeight / 2);
    }

    /**
     * Does nothing when the first-level list is null or empty or the map is null, leaving both
     * columns empty.
     */
    @Override
    public void loadCategorySuccess(List<CategoryBean> allList, Map<String, List<CategoryBean>> secondMap) {
        mSecondMap = secondMap;
        if (allList != null && allList.size() > 0 && mSecondMap != null) {
            List<CategoryBean> categoryList = null;
            // The label lets the inner match break out of both loops at once. Example: wanted id
            // 12, first-level ids [1, 2], map {"1": [10, 11], "2": [12]} gives title position 1
            // and second-level position 0.
            f:
            for (int j = 0; j < allList.size(); j++) {
                CategoryBean firstCategory = allList.get(j);
                if (firstCategory != null) {
                    if (mSecondMap.containsKey(String.valueOf(firstCategory.getId()))) {
                        categoryList = mSecondMap.get(String.valueOf(firstCategory.getId()));
                        if (categoryList != null && categoryList.size() > 0) {
                            for (int s = 0; s < categoryList.size(); s++) {
                                CategoryBean secondCategory = categoryList.get(s);
                                if (secondCategory != null && secondCategory.getId() == mSecondCategoryId) {
                                    firstCategory.setSelected(true);
                                    mSelectedTitlePos = j;
                                    mSelectedTitleCategory = firstCategory;
                                    secondCategory.setSelected(true);
                                    mSelectedDescPos = s;
                                    mSelectedDescCategory = secondCategory;
                                    break f;
                                }
                            }
                        }
                    }
                }
            }

            //没有找到选中的分类,选中第一个
            if (mSelectedTitleCategory == null) {
                mSelectedTitleCategory = allList.get(0);
                mSelectedTitleCategory.setSelected(true);
            }
            mFirstAdapter.setNewData(allList);

            // Only when no second-level match was found: categoryList is reloaded for the chosen
            // first-level id, and its first entry is selected.
            if (mSelectedTitleCategory != null && mSelectedDescCategory == null) {
                categoryList = mSecondMap.get(String.valueOf(mSelectedTitleCategory.getId()));
                if (categoryList != null && categoryList.size() > 0) {
                    mSelectedDescCategory = categoryList.get(0);
                    mSelectedDescCategory.setSelected(true);
                }
            }

            // At this point categoryList is always the selected first-level category's list:
            // either the matched one or the one reloaded just above.
            if (categoryList != null) {
                mSecondList.addAll(categoryList);
            }
            mSecondAdapter.setNewData(mSecondList);
        }
    }

    /**
     * Reached after the presenter loads the attributes asked for in updateCategoryInfo; the
     * attributes are stored for the caller before the screen closes.
     */
    @Override
    public void loadInfosSuccess(List<SkuAttribute> datas) {
        GoodsInfoAddManager.getInstance().setAttributeList(datas);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Needs both levels chosen. It stores the two ids and a display name built from the
     * category_format string resource and the two names.
     */
    private void updateCategoryInfo() {
        if (mSelectedTitleCategory != null && mSelectedDescCategory != null) {
            getPresenter().loadSpecificationInfos(mSelectedDescCategory.getId());
            GoodsInfoAddManager.getInstance().updateGoodsCategory(mSelectedTitleCategory.getId(), mSelectedDescCategory.getId(),
                    String.format(getString(R.string.category_format), mSelectedTitleCategory.getName(), mSelectedDescCategory.getName()));
        }
    }
}
