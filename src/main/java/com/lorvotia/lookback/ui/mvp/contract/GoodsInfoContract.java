package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.GoodsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface GoodsInfoContract {
    interface Presenter extends IPresent<View> {
        /**
         * 上传图片列表
         * @param filePaths 路径
         */
        void uploadImageList(List<GoodsBean.Image> filePaths);

        /**
         * 新增
         * @param attribute 封装参数
         * @param ShopType 商品类型
         */
        void goodsAdd(int ShopType, GoodsAddInfoBean attribute);

        /**
         * 详情
         * @param id
         * @param shopType
         */
        void loadGoodsDetails(int id,int shopType);

        /**
         * 编辑
         * @param shopId 商品id
         * @param attribute 封装参数
         */
        void goodsUpdate(int shopId, GoodsAddInfoBean attribute);

    }

    /**
     * Success callbacks exist for add, update, detail load and image upload. addGoodsFailure takes
     * no argument.
     */
    interface View extends IView {

        /**
         * 上传图片成功
         * @param filePaths
         */
        void uploadImageSuccess(List<GoodsBean.Image> filePaths);

        /**
         * 上传商品详情成功
         */
        void goodsAddSuccess();

        /**
         * 加载详情成功
         * @param goodsAddInfoBean
         */
        void loadGoodsDetailsSuccess(GoodsAddInfoBean goodsAddInfoBean);

        /**
         * 上传失败
         */
        void addGoodsFailure();

        /**
         * 编辑成功
         */
        void goodsUpdateSuccess();
    }
}
