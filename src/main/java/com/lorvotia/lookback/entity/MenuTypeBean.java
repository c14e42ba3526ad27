/*
 * Menu row model that pairs title and body text with a type code and an icon resource id.
 */
package com.lorvotia.lookback.entity;

public class MenuTypeBean {
    public String titleStr;
    public String textStr;
    public int type;
    //type:1.店名,2.星级规则,3.会员权益,4,商品取货方式,5.禅楠同发货配送范围,6.核实码
    public int iconrRsounceId;
}
