package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 客服通知消息 (type 12) about an order of the shop. noticeType 1 is plain text; 2 an order, 3 an
 * after-sale, 4 the order's and 5 the after-sale's logistics. role 1 is the buyer, 2 the seller.
 */
public class ServiceNoticeElem {
    private String title;
    private String content;
    private String imageUrl;
    private int noticeType;
    private int role;
    private ExtBean ext;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getRole() {
        return role;
    }

    public ExtBean getExt() {
        return ext;
    }

    public static class ExtBean {
        private long storeId;
        private long orderId;
        private long aftersaleId;

        public long getStoreId() {
            return storeId;
        }

        public long getOrderId() {
            return orderId;
        }

        public long getAftersaleId() {
            return aftersaleId;
        }
    }
}
