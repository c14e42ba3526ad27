/*
 * Pairs a name with an image URL string.
 */
package com.lorvotia.lookback.entity;

public class QrCodeBean {

    /**
     * name : 飞机
     * imgurl :
     */

    public String name;
    public String imgurl;
}
