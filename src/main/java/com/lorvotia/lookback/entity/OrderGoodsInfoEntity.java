/*
 * Describes one goods line inside an order: ids, name, picture url, price, quantity, goods type,
 * after-sale id and its specification list. It and the nested specification class are
 * Serializable, so an order holding them can be written whole. Members are plain accessors; no
 * total or check is computed here.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单中的一件商品.
 */
public class OrderGoodsInfoEntity implements Serializable {

    /**
     * goodsId is a long here, while GoodsBean's id is an int, so comparing the two widens the int.
     */
    private long id;
    private long goodsId;
    private String goodsName;
    private String picUrl;
    /**
     * Multiplying price by number in double arithmetic rounds in binary; for example 19.9 * 3
     * gives 59.699999999999996, so round before display.
     */
    private double price;
    private int number;
    private int goodsType;
    /**
     * A long that is 0 by default. Nothing here links it to OrderAftersaleEntity, whose
     * aftersaleSn is a String.
     */
    private long aftersaleId;
    /**
     * Null until set; the list is stored as given, not copied.
     */
    private List<GoodsSpecificationEntity> specifications;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public long getAftersaleId() {
        return aftersaleId;
    }

    public void setAftersaleId(long aftersaleId) {
        this.aftersaleId = aftersaleId;
    }

    public List<GoodsSpecificationEntity> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<GoodsSpecificationEntity> specifications) {
        this.specifications = specifications;
    }

    /**
     * 规格; id 1 is the default specification, which is not shown.
     */
    public static class GoodsSpecificationEntity implements Serializable {

        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
