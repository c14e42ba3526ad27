/*
 * Serializable profile of another user as the server sends it, with two client-side fields added:
 * fansBean links the matching follow record and select marks the user in pickers. Every field is
 * reached through a plain getter and setter.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;

/**
 * 用户资料. Serializable: it travels inside the Serializable booking and talk beans. fansBean and select are
 * local: the follow record matched to this user and the selection in user pickers.
 */
public class UserInfoBean implements Serializable {

    /**
     * Boxed, so getUid returns null when uid was never set; setUid takes a primitive and cannot
     * clear it.
     */
    private Long uid;
    private String name;
    private String avatar;
    private String brief;
    /** 信誉等级 */
    private String creditLevel;
    /** 实名认证 1 已认证 */
    private Integer certStatus;
    /** 学生认证 1 已认证 */
    private Integer studentStatus;
    /**
     * An int with no null state, so an absent value reads as 0.
     */
    private int followStatus;
    /**
     * Serializing this bean with fansBean set needs FansBean to be Serializable too, or writing
     * the object throws NotSerializableException.
     */
    private FansBean fansBean;
    /**
     * Not transient, so a selection is carried along when the bean is serialized.
     */
    private boolean select;

    public Long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public Integer getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    public Integer getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(Integer studentStatus) {
        this.studentStatus = studentStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public FansBean getFansBean() {
        return fansBean;
    }

    public void setFansBean(FansBean fansBean) {
        this.fansBean = fansBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
