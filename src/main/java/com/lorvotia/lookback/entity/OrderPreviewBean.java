/*
 * Holds the data for an order preview: a list of stores, each with its own goods list, one freight
 * price for the whole preview, an optional default address and the payment types. Unlike
 * OrderInfoEntity it is not Serializable, so it cannot travel by Java serialization.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.sku.bean.SkuAttribute;
import java.util.List;

/**
 * 下单预览: the goods grouped by store, the freight, the default address and the payment types.
 */
public class OrderPreviewBean {

    private List<StoreBean> items;
    /**
     * A single freight figure for the whole preview, not one per store; it is stored as set and
     * not added to any price here.
     */
    private double freightPrice;
    /**
     * Null when no default address was set, which callers must handle before reading address
     * fields.
     */
    private AddressEntity defaultAddress;
    private List<PayTypeEntity> payTypes;

    public List<StoreBean> getItems() {
        return items;
    }

    public void setItems(List<StoreBean> items) {
        this.items = items;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public AddressEntity getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(AddressEntity defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public List<PayTypeEntity> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayTypeEntity> payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * Inside this file the name StoreBean means this nested class, which shadows the top-level
     * com.lorvotia.lookback.entity.StoreBean in the same package; code elsewhere must write
     * OrderPreviewBean.StoreBean to reach it.
     */
    public static class StoreBean {

        private String storeName;
        private List<String> storeImages;
        /** 买家留言 (local) */
        private String storeNote;
        /**
         * Goods grouped under this store; each store in items owns its own list.
         */
        private List<GoodsBean> goodsList;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<String> getStoreImages() {
            return storeImages;
        }

        public void setStoreImages(List<String> storeImages) {
            this.storeImages = storeImages;
        }

        public String getStoreNote() {
            return storeNote;
        }

        public void setStoreNote(String storeNote) {
            this.storeNote = storeNote;
        }

        public List<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }
    }

    public static class GoodsBean {

        private String name;
        private String image;
        /**
         * Nothing here multiplies price by amount or keeps amount within number (stock); such
         * totals and checks are left to callers.
         */
        private double price;
        /** 购买数量 */
        private int amount;
        /** 库存 */
        private int number;
        /**
         * Chosen specification values, typed by the SKU library's SkuAttribute and stored by
         * reference.
         */
        private List<SkuAttribute> specifications;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<SkuAttribute> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<SkuAttribute> specifications) {
            this.specifications = specifications;
        }
    }
}
