/*
 * Describes a store's product: category, prices, stock, sales, audit state and on-sale flag, with
 * its pictures and videos as nested Image and Video holders. Every member is a plain getter or
 * setter with no check or derived value. Lists handed to setDetail and setVideos are stored as
 * given, so later changes through either reference show in both. Image carries an upload flag
 * beside its url and localPath; Video has a cover url but no such flag.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

/**
 * 商品. detail holds its pictures, videos its videos; a picture or video picked on this phone keeps its
 * localPath until it is uploaded and gets its url.
 */
public class GoodsBean {

    private int id;
    private int storeId;
    private String name;
    private int categoryId;
    /** 类目名称 */
    private String categoryInfo;
    /**
     * Prices are doubles, so sums can carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing.
     */
    private double retailPrice;
    private double freightPrice;
    /** 库存 */
    private int number;
    /**
     * saleCount and number (stock) are independent; setting one leaves the other unchanged.
     */
    private int saleCount;
    /** -1 未通过 0 审核中 其他 已通过 */
    private int auditStatus;
    /**
     * The field is named isOnSale while its accessors are isOnSale() and setOnSale(), so tools
     * that map by JavaBeans accessor names see a property called onSale.
     */
    private boolean isOnSale;
    /**
     * Both lists are null until set, so code iterating them must handle null as well as empty.
     */
    private List<Image> detail;
    private List<Video> videos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(String categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public boolean isOnSale() {
        return isOnSale;
    }

    public void setOnSale(boolean isOnSale) {
        this.isOnSale = isOnSale;
    }

    public List<Image> getDetail() {
        return detail;
    }

    public void setDetail(List<Image> detail) {
        this.detail = detail;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    /**
     * One picture of the goods. url and localPath can both be set at once, and nothing here
     * decides which one is used.
     */
    public static class Image {

        private String url;
        /** 宽x高 */
        private String size;
        private String localPath;
        /**
         * Not derived from url; setting url leaves this flag as it was, so the two stay in step
         * only if both setters are called.
         */
        private boolean upload;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public boolean isUpload() {
            return upload;
        }

        public void setUpload(boolean upload) {
            this.upload = upload;
        }
    }

    /**
     * One video of the goods with a cover url. Unlike Image it has no upload flag.
     */
    public static class Video {

        private String url;
        private String cover;
        /** 宽x高 */
        private String size;
        private String localPath;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }
    }
}
