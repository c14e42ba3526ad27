/*
 * Holds what a sign-in returns: the user id, a new-user flag, three token strings each with its
 * own expiry number, and a nested User with profile and review fields. Members are plain accessors
 * with no checks. Nothing here works out whether a token has expired, so code using the expiry
 * values must compare them itself. User.certStatus is the only boxed number, so it alone can be
 * null where the other numbers default to 0.
 */
package com.lorvotia.lookback.entity;

/**
 * 登录结果: tokens and the signed-in user.
 */
public class LoginResult {

    private long uid;
    /** 新用户(未完善资料) */
    private boolean isnew;
    private String accessToken;
    /**
     * The three expiry fields are longs with no unit stated here, and their spelling differs
     * (ExpiresIn vs ExpireIn), so accessor names must be matched exactly.
     */
    private long accessExpiresIn;
    private String refreshToken;
    private long refreshExpiresIn;
    /**
     * The IM token has its own expiry, separate from the access and refresh pair.
     */
    private String imToken;
    private long imTokenExpireIn;
    /**
     * Null until set, so reading the profile needs a null check.
     */
    private User user;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so JavaBeans tools name the property
     * isnew.
     */
    public boolean getIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getAccessExpiresIn() {
        return accessExpiresIn;
    }

    public void setAccessExpiresIn(long accessExpiresIn) {
        this.accessExpiresIn = accessExpiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public void setRefreshExpiresIn(long refreshExpiresIn) {
        this.refreshExpiresIn = refreshExpiresIn;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public long getImTokenExpireIn() {
        return imTokenExpireIn;
    }

    public void setImTokenExpireIn(long imTokenExpireIn) {
        this.imTokenExpireIn = imTokenExpireIn;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Profile of the signed-in user, as delivered with the tokens.
     */
    public static class User {

        private String name;
        private String mobile;
        private String avatar;
        /** 0 审核中 1 通过 -1 失败 */
        private int avatarStatus;
        private int gender;
        private String birthday;
        private int status;
        /**
         * createTime and updateTime are longs that can be compared directly, while birthday is a
         * String that needs parsing for any date logic.
         */
        private long createTime;
        private long updateTime;
        /**
         * A boxed Integer: null means unset, as distinct from 0. Unboxing it into an int throws
         * NullPointerException when it is null.
         */
        private Integer certStatus;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAvatarStatus() {
            return avatarStatus;
        }

        public void setAvatarStatus(int avatarStatus) {
            this.avatarStatus = avatarStatus;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Integer getCertStatus() {
            return certStatus;
        }

        public void setCertStatus(Integer certStatus) {
            this.certStatus = certStatus;
        }
    }
}
