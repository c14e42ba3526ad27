/*
 * Public fields for a share poster's title, cover, money, type and invite link.
 */
package com.lorvotia.lookback.model;

/**
 * 问问/沙龙分享海报的内容.
 */
public class WenDetailShareBean {

    public String title;
    public String coverUrl;
    public int money;
    public String talkType;
    public String inviteUrl;
}
