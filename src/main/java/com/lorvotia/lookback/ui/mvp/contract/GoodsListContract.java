package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.GoodsModelWrapper;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface GoodsListContract {
    interface Presenter extends IPresent<View> {
        /**
         * 请求电商中心数据
         */
        void loadGoodsList(int page,int status,int type,int shopType);

        /**
         * 下架商品
         * @param shopId 商品id
         * @param status 状态
         * @param position 当前下架的商品在列表中的第几位
         */
        void shopDownGoods(int shopId,int status, int position);

        /**
         * 删除商品
         * @param shopId 商品id
         * @param position 当前删除的商品在列表中的第几位
         */
        void shopDeleteGoods(int shopId, int position, int shopType);

    }

    interface View extends IView {
        /**
         * 加载商品信息成功
         * @param goodsModelWrapper
         */
        void loadGoodsSuccess(GoodsModelWrapper<GoodsBean> goodsModelWrapper);

        /**
         * 加载数据失败
         */
        void loadFailed();

        void deleteGoodsSuccess(int position);

        void downGoodsSuccess(int position);
    }
}
