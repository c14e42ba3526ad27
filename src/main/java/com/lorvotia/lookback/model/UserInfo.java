/*
 * Realm-managed record of the signed-in user: the API, IM and refresh tokens with their validity
 * values, plus profile fields. Extending RealmObject makes each field a column, and the id primary
 * key keeps one row per id value. Many columns have setters but no getters here, so they are
 * written when the user is stored and read back only through toString.
 */
package com.lorvotia.lookback.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 当前登录用户，存在Realm里（UserInfoDbManager）；UserManager从这里读登录状态。
 */
public class UserInfo extends RealmObject {

    /**
     * The primary key is set only through setId; this class has no getter for it.
     */
    @PrimaryKey
    private long id;//记录id，主键
    /**
     * Boxed, so getUid returns null until setUid has stored a value; callers that unbox it, such
     * as LocationMainActivity, need one stored.
     */
    private Long uid;//用户id
    private String accessToken;//接口token
    private long accessExpiresIn;//token有效期
    private String imToken;//IM登录签名
    private long imTokenExpireIn;//IM签名有效期
    private String refreshToken;//刷新token
    private long refreshExpiresIn;//刷新token有效期
    private String name;//昵称
    private String mobile;//手机号
    private int status;//状态
    private String avatar;//头像
    private int avatarStatus;//头像审核状态 (0-审核中，1-审核成功，-1-审核失败)
    private int gender;//性别
    private String birthday;//生日
    private long createTime;//创建时间
    private long updateTime;//修改时间
    /**
     * Nullable like uid, unlike the int status and level columns.
     */
    private Integer certStatus;//认证状态
    private int level;//等级
    private boolean isnew;//新用户：还没有头像

    public void setId(long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * Takes a primitive long, so it can never put null back into uid once a value is set.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessExpiresIn(long accessExpiresIn) {
        this.accessExpiresIn = accessExpiresIn;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setImTokenExpireIn(long imTokenExpireIn) {
        this.imTokenExpireIn = imTokenExpireIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshExpiresIn(long refreshExpiresIn) {
        this.refreshExpiresIn = refreshExpiresIn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarStatus(int avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    @Override
    public String toString() {
        // Lists all twenty columns in declaration order, the three tokens and the mobile number
        // included.
        return "UserInfo{" +
                "id=" + id +
                ", uid=" + uid +
                ", accessToken='" + accessToken + '\'' +
                ", accessExpiresIn=" + accessExpiresIn +
                ", imToken='" + imToken + '\'' +
                ", imTokenExpireIn=" + imTokenExpireIn +
                ", refreshToken='" + refreshToken + '\'' +
                ", refreshExpiresIn=" + refreshExpiresIn +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", status=" + status +
                ", avatar='" + avatar + '\'' +
                ", avatarStatus=" + avatarStatus +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", certStatus=" + certStatus +
                ", level=" + level +
                ", isnew=" + isnew +
                '}';
    }
}
