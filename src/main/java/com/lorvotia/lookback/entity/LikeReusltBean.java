/*
 * Pairs an int likeStatus with a UserBean, each read and written through a plain getter and
 * setter. In the sample the status is -1.
 */
package com.lorvotia.lookback.entity;

public class LikeReusltBean {

    /**
     * likeStatus : -1
     * user : {"uid":10564,"brief":"","level":-1,"avatarStatus":-1}
     */

    private int likeStatus;
    private UserBean user;

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
