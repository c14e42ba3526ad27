/*
 * Holds a user's own profile data as public fields, except certStatus, which is private so its
 * getter can supply a default. A missing certStatus is reported as UserBean.USER_REAL_INIT (-2),
 * so the getter never returns null.
 */
package com.lorvotia.lookback.entity;

/**
 * 获取用户个人信息数据
 */
public class UserGetResult {

    /**
     * avatar : 头像
     */
    public String avatar;
    /**
     * gender : 性别
     */
    public int gender;
    /**
     * name : 用户名称
     */
    public String name;
    /**
     * uid :
     */
    public long uid;

    /**
     * 头像审核状态 (0-审核中，1-审核成功，-1-审核失败)
     */
    public int avatarStatus;

    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 修改时间
     */
    public long updateTime;
    /**
     * 生日
     */
    public String birthday;
    /**
     * mobile
     */
    public String mobile;
    /**
     * status
     */
    public int status;
    /**
     * isAdmin
     */
    public boolean admin;

    /**
     * 认证状态
     * 判断是否需要认证
     */
    private Integer certStatus;

    /**
     * If no value was set, this returns -2. After setCertStatus(1) it returns 1, and
     * setCertStatus(null) brings back -2.
     */
    public Integer getCertStatus() {
        return certStatus == null ? UserBean.USER_REAL_INIT : certStatus;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }


    /**
     * 我的小店数量（点亮）
     */
    public int myShopCount;
    /**
     * 0是普通用户，1是老板，2是员工，3组长，4创建人，5超级管理员
     */
    public int userRole;


}
