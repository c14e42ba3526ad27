/*
 * Holds the data for adding a goods item: one shared goods description, a list of per-variant
 * products as Sku objects, and the store id, owner uid and category name. Every field is read and
 * written through its own getter and setter, with no checks or derived values.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.sku.bean.Sku;

import java.util.List;

public class GoodsAddInfoBean {


    /**
     * goods : {"goodsId":"100031860419","catId":475081,"brandId":43280224,"name":"围绕着说的","description":"静安分局静安分局法国对方的发我大我大说的","mainPic":["","","",""],"detailPics":["","","",""],"freight":{"templateId":"1281","mainBodyId":"1284"}}
     * products : [{"productId":"1000186160206","vprice":22,"zntprice":5.23,"freight":"0","mainPic":"12","qrcode":"","productNo":"12","stock":14,"chains":[{"chainKey":"ZNT","chainValue":"109"},{"chainKey":"Color","chainValue":"12"},{"chainKey":"Size","chainValue":"12"}]},{"productId":"1000186160202","vprice":12,"zntprice":6.23,"freight":"0","mainPic":"1323","qrcode":"","productNo":"132123","stock":3,"chains":[{"chainKey":"Color","chainValue":"12"},{"chainKey":"ZNT","chainValue":"109"},{"chainKey":"Size","chainValue":"12"}]},{"productId":"1000186160200","vprice":32,"zntprice":65.22,"freight":"0","mainPic":"1","qrcode":"","productNo":"1","stock":12,"chains":[{"chainKey":"Size","chainValue":"12"},{"chainKey":"Color","chainValue":"12"},{"chainKey":"ZNT","chainValue":"109"}]}]
     * storeId : 0
     * bossUid : 1
     * "catName":"某个品类名称"
     */

    private GoodsBean goods;

    /**
     * As a primitive int, storeId reads 0 both when the payload says 0, as in the sample, and when
     * the field is missing, so the two cases cannot be told apart.
     */
    private int storeId;
    /**
     * bossUid is an int here, while MineSpaceDetailsBean and ShareBundle store bossUid as a long.
     */
    private int bossUid;
    private String catName;
    /**
     * Each Sku is one sellable variant. In the sample every product carries its own price, stock
     * and a list of key/value chains such as Color and Size, so the list holds one entry per
     * combination. The list is null until setProducts runs or the payload supplies it.
     */
    private List<Sku> products;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<Sku> getProducts() {
        return products;
    }

    public void setProducts(List<Sku> products) {
        this.products = products;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getBossUid() {
        return bossUid;
    }

    public void setBossUid(int bossUid) {
        this.bossUid = bossUid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
