/*
 * Holds one product variant: its price, stock count, picture url and specification values.
 * SkuSelectScrollView builds its choice groups from the specifications and treats a variant as
 * choosable only while its number is above zero.
 */
package com.lorvotia.sku.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One product variant: its specifications, price, stock (number) and picture (url).
 */
public class Sku implements Serializable {

    private int id;
    private double price;
    /**
     * Stock count. A value of 0 or less makes this variant unavailable in SkuSelectScrollView.
     */
    private int number;
    private String url;
    private List<SkuAttribute> specifications;

    public int getId() {
        return id;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<SkuAttribute> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<SkuAttribute> specifications) {
        this.specifications = specifications;
    }
}
