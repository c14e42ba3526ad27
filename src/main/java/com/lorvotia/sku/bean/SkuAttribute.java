package com.lorvotia.sku.bean;

import java.io.Serializable;

/**
 * One specification of a product variant: id and specificationName name the specification
 * (e.g. 颜色), value is this variant's choice (e.g. 红色).
 */
public class SkuAttribute implements Serializable {

    private int id;
    private String specificationName;
    private String value;

    public SkuAttribute() {
    }

    public SkuAttribute(int id, String specificationName, String value) {
        this.id = id;
        this.specificationName = specificationName;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
