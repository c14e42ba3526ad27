/*
 * Holds one delivery address: the contact name and phone, the province, city and county as
 * separate fields with the areaCode beside them, the detailed street address, and whether it is
 * the default. Every field is a plain getter and setter with no check, so an empty or null part
 * passes through unchanged. Because the class is Serializable, each field type has to stay
 * serializable; a non-serializable field would make passing the address in an Intent fail.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

/**
 * 收货地址. Serializable: it travels in Intents and inside AfterSalesDetailBean.
 */
public class AddressEntity implements Serializable {

    private long id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String addressDetail;
    private String areaCode;
    /** 是否默认地址 */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
