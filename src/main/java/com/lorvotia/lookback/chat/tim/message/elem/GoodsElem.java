/*
 * Holds a goods card sent in chat: the goods id, name, picture and price, plus the store it
 * belongs to with that store's name and roomId. Every field is read-only from outside. storeInfo
 * is null when it was never filled.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 商品消息 (type 11): the goods brief (MALL_GOODS_BRIEF) sent as a card, with its store.
 */
public class GoodsElem {
    private long id;
    private String goodsName;
    private String picUrl;
    private double price;
    private StoreInfoBean storeInfo;

    public long getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getPrice() {
        return price;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public static class StoreInfoBean {
        private String name;
        private String roomId;

        public String getName() {
            return name;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
