/*
 * Serializable order detail that bundles the order header, an after-sale block, express delivery
 * info, the ordered goods lines and the available pay types. Each part is an independent bean
 * reached through a getter and setter. Nothing here computes totals or links the parts, so amounts
 * must be read from the header or line beans themselves. Because the class is Serializable, every
 * nested entity set on an instance must also be Serializable for Java serialization to succeed.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {

    /**
     * orderInfo : {"orderId":"CHE10002201906270459102329116215An0DyQ-C","status":"2.1","createTime":"2019-06-27","bossUid":"","creatorUid":"107154315729057812","amount":1499.75,"freightAmount":0,"promotionAmount":99.99,"privilegeAmount":0,"totalPrice":1499.75,"confirmTime":"","expiredAt":"2019-11-08","freezeAt":"","completedAt":""}
     * orderGoods : [{"id":"","goodsId":"100030489351","quantity":1,"productId":"1000172579753","price":"","ztPrice":"200.74","name":"","mainPic":"http://img10.360buyimg.com/n5/jfs/t1/60400/32/3455/129332/5c7a2620E7dbce7bc/c8e3e6edc66043b1.jpg】","productNo":"","mainBodyId":"","privilegePrice":"","templateId":"","freightType":"","freightAmount":"","freightTime":"{\"startTime\":\"00:00\",\"endTime\":\"00:00\",\"status\":true}","stdUnitId":"","unitName":"","content":"","comment":"","commentTime":"\"\"","createTime":"2019-06-27","qrcode":"","reserveId":"","reserveType":"1","reserveWay":"1","status":"1"}]
     * expressInfo : {"expressName":"","expressCode":"","addInfo":""}
     * payTypes : [{"money":1499.75,"payType":1,"coin":149},{"money":1499.75,"payType":2,"coin":0},{"money":1499.75,"payType":3,"coin":0},{"money":1499.75,"payType":4,"coin":0}]
     */

    private OrderInfoEntity orderInfo;
    /**
     * The sample payload has no aftersale block, so this stays null unless the response includes
     * one. Check it before use.
     */
    private OrderAftersaleEntity aftersale;
    private OrderExpressInfoEntity expressInfo;
    /**
     * One entry per ordered product line. In the sample there is a single line with a goodsId, a
     * productId and quantity 1.
     */
    private List<OrderGoodsInfoEntity> orderGoods;
    /**
     * One entry per payment option. In the sample, each of payType 1 to 4 carries the same money
     * of 1499.75, and only payType 1 has a nonzero coin value, 149.
     */
    private List<PayTypeEntity> payTypes;

    public OrderInfoEntity getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<OrderGoodsInfoEntity> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsInfoEntity> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public OrderExpressInfoEntity getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(OrderExpressInfoEntity expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<PayTypeEntity> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayTypeEntity> payTypes) {
        this.payTypes = payTypes;
    }

    public OrderAftersaleEntity getAftersale() {
        return aftersale;
    }

    public void setAftersale(OrderAftersaleEntity aftersale) {
        this.aftersale = aftersale;
    }
}
