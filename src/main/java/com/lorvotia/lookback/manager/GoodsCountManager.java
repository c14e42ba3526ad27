/*
 * Process-wide holder of a shop's goods counts, obtained through a Singleton whose createInstance
 * builds the manager. The array is indexed 0 for on sale, 1 for waiting to be listed and 2 for
 * taken down. initGoodsCount sets all three, and each update method adds or subtracts one.
 */
package com.lorvotia.lookback.manager;

/**
 * 店铺商品数据管理类
 */
public class GoodsCountManager {

    private static final Singleton<GoodsCountManager> singleton = new Singleton<GoodsCountManager>() {
        @Override
        protected GoodsCountManager createInstance() {
            return new GoodsCountManager();
        }
    };

    public static GoodsCountManager getInstance() {
        return singleton.getInstance();
    }

    /**
     * 店铺商品数据（上货，待上货，已下架）
     */
    private int[] goodsCount = new int[3];

    /**
     * Returns the live array, so changes made by callers show up here.
     */
    public int[] getGoodsCount() {
        return goodsCount;
    }

    /**
     * 初始（赋）值
     *
     * @param onSaleSum
     * @param toBeSold
     * @param downSaleSum
     */
    public void initGoodsCount(int onSaleSum, int toBeSold, int downSaleSum) {
        goodsCount[0] = onSaleSum;
        goodsCount[1] = toBeSold;
        goodsCount[2] = downSaleSum;
    }

    /**
     * 上货
     *
     * @param isAdd
     */
    public void updateOnSaleValue(boolean isAdd) {
        // There is no lower bound: a count of 0 with isAdd false becomes -1.
        goodsCount[0] += isAdd ? 1 : -1;
    }

    /**
     * 待上货
     *
     * @param isAdd
     */
    public void updateToSaleValue(boolean isAdd) {
        goodsCount[1] += isAdd ? 1 : -1;
    }

    /**
     * 已下架
     *
     * @param isAdd
     */
    public void updateDownSaleValue(boolean isAdd) {
        goodsCount[2] += isAdd ? 1 : -1;
    }

}
