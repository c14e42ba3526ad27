/*
 * Holds the goods being assembled for upload, with infoBean as the root. The goods bean, SKU list
 * and attribute list are cached in fields that the setters also write into infoBean. initGoodsInfo
 * loads them from fetched data, and the getters create and attach empty parts on demand.
 * cleanGoodsAllInfo nulls everything and removes the singleton instance, so the next getInstance
 * starts fresh, while anyone still holding the cleaned instance gets null from getGoodsBean and
 * getSkuList.
 */
package com.lorvotia.lookback.manager;

import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传商品数据管理类
 */
public class GoodsInfoAddManager {

    private static final String CATEGORY_ID_SPLIT = "/";
    private static final String CATEGORY_INFO = "category_info";

    private static final Singleton<GoodsInfoAddManager> singleton = new Singleton<GoodsInfoAddManager>() {
        @Override
        protected GoodsInfoAddManager createInstance() {
            return new GoodsInfoAddManager();
        }
    };

    public static GoodsInfoAddManager getInstance() {
        return singleton.getInstance();
    }

    private GoodsAddInfoBean infoBean = new GoodsAddInfoBean();
    private GoodsBean mGoodsBean;
    private List<Sku> mSkuList;
    private List<SkuAttribute> mAttributeList;
    private boolean isSkuUseable = true;

    public void initGoodsInfo(GoodsAddInfoBean data) {
        if (data != null) {
            setGoodsBean(data.getGoods());
            setProductList(data.getProducts());
            // The attribute list comes from the first SKU's specifications; an empty or null
            // product list leaves the previous attributes in place.
            if (data.getProducts() != null && !data.getProducts().isEmpty()) {
                setAttributeList(data.getProducts().get(0).getSpecifications());
            }

            // 分类名称
            GoodsBean bean = getGoodsBean();
            // getGoodsBean creates an empty goods bean when the data had none, so the category
            // name is still stored.
            if (bean != null) {
                bean.setCategoryInfo(data.getCatName());
            }
        }
    }


    public GoodsAddInfoBean getGoodsAllInfo() {
        return infoBean;
    }

    public void cleanGoodsAllInfo() {
        infoBean = null;
        mGoodsBean = null;
        mSkuList = null;
        mAttributeList = null;
        singleton.removeInstance();
    }

    public GoodsBean getGoodsBean() {
        if (infoBean != null) {
            if (mGoodsBean == null) {
                // The assignment inside the call makes the field and infoBean share the same new
                // bean.
                setGoodsBean(mGoodsBean = new GoodsBean());
            }
            return mGoodsBean;
        }
        return null;
    }

    private void setGoodsBean(GoodsBean mGoodsBean) {
        if (infoBean != null) {
            this.mGoodsBean = mGoodsBean;
            infoBean.setGoods(mGoodsBean);
        }
    }

    public List<Sku> getSkuList() {
        if (infoBean != null) {
            if (mSkuList == null) {
                infoBean.setProducts(mSkuList = new ArrayList<Sku>());
            }
            return mSkuList;
        }
        return null;
    }

    public void cleanGoodsSkus() {
        if (mSkuList != null) {
            mSkuList.clear();
        }
    }

    private void setProductList(List<Sku> mSkuList) {
        // A null list is ignored, keeping the current SKU list.
        if (infoBean != null && mSkuList != null) {
            this.mSkuList = mSkuList;
            infoBean.setProducts(mSkuList);
        }
    }

    /**
     * level is not used; only id and name are written, and nothing happens before a goods bean is
     * attached.
     */
    public void updateGoodsCategory(int level, int id, String name) {
        if (infoBean != null && infoBean.getGoods() != null) {
            infoBean.getGoods().setCategoryId(id);
            infoBean.getGoods().setCategoryInfo(name);//"一级名称 二级名称"
        }
    }

    public List<SkuAttribute> getAttributeList() {
        return mAttributeList;
    }

    public void setAttributeList(List<SkuAttribute> mAttributeList) {
        this.mAttributeList = mAttributeList;
        // 默认可以使用的属性
        if (mAttributeList != null) {
            // Any attribute with id 1 makes SKUs unusable; otherwise the flag becomes true. For
            // ids [3, 1, 5], 3 sets true, then 1 sets false and stops the loop. An empty or null
            // list leaves the flag unchanged.
            for (SkuAttribute attr : mAttributeList) {
                if (attr.getId() == 1) {
                    isSkuUseable = false;
                    break;
                } else {
                    isSkuUseable = true;
                }
            }
        }
    }

    public boolean isSkuUseable() {
        return isSkuUseable;
    }
}
