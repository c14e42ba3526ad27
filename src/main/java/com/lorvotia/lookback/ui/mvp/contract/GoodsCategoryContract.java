/*
 * Declares two loads. loadGoodsCategory is answered with a category list and a map from String
 * keys to category lists. loadSpecificationInfos takes an int id and is answered with SKU
 * attributes.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.CategoryBean;
import com.lorvotia.sku.bean.SkuAttribute;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;
import java.util.Map;

public interface GoodsCategoryContract {
    interface Presenter extends IPresent<View> {
        void loadGoodsCategory();

        void loadSpecificationInfos(int id);
    }

    interface View extends IView {
        void loadCategorySuccess(List<CategoryBean> list, Map<String, List<CategoryBean>> map);

        void loadInfosSuccess(List<SkuAttribute> list);
    }
}
