/*
 * Describes one entry of a manage or share menu as a key, an int resource id and display text. The
 * KEY_MANAGER_* and KEY_SHARE_* constants are the string keys defined for these entries, so
 * handling code can compare getKey() against them with equals. All three fields are set in the
 * constructor and stay mutable through setters.
 */
package com.lorvotia.lookback.entity;

public class SpaceSettingBean {

    //我要开店
    public static final String KEY_MANAGER_OPEN_STORE = "manager_open_store";
    //我的小店
    public static final String KEY_MANAGER_MY_STORE = "manager_my_store";
    //举报
    public static final String KEY_MANAGER_REPORT = "manager_report";
    //成员管理
    public static final String KEY_MANAGER_USER = "manager_user";
    //权限管理
    public static final String KEY_MANAGER_ADMIN = "manager_admin";
    //再次编辑
    public static final String KEY_MANAGER_WINDOW = "manager_window";
    //我要认领
    public static final String KEY_MANAGER_CLAIM = "manager_claim";
    //空间转ING
    public static final String KEY_MANAGER_CHAIN = "manager_chain";
    //聊天弹幕显示
    public static final String KEY_MANAGER_BARRAGE = "manager_barrage";
    //收藏
    public static final String KEY_MANAGER_COLLECT = "manager_collect";

    //朋友
    public static final String KEY_SHARE_FRIEND = "share_friend";
    //QQ好友
    public static final String KEY_SHARE_QQ = "share_qq";
    //QQ空间
    public static final String KEY_SHARE_QQ_ZONE = "share_qq_zone";
    //微信好友
    public static final String KEY_SHARE_WECHAT = "share_wechat";
    //朋友圈
    public static final String KEY_SHARE_CIRCLE = "share_circle";
    //微博
    public static final String KEY_SHARE_WEIBO = "share_weibo";

    /**
     * No check ties this to the KEY_ constants above; any string, including null, is stored as
     * given.
     */
    private String key;

    private String text;

    /**
     * Stored as given; 0 is kept like any other id, and there is no default or lookup here.
     */
    private int resId;

    /**
     * The two String parameters sit at opposite ends. Passing text and key in the wrong order
     * still compiles and silently swaps them.
     */
    public SpaceSettingBean(String key, int resId, String text) {
        this.key = key;
        this.resId = resId;
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
