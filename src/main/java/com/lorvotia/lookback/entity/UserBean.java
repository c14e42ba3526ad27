package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.model.UserInfoBean;

/**
 * 空间用户
 */
public class UserBean {

    /**
     * 未审核
     */
    public static final int USER_REAL_INIT = -2;
    /**
     * 正在审核
     */
    public static final int USER_REAL_REVIEW = 0;
    /**
     * 审核通过
     */
    public static final int USER_REAL_COMPLETE = 1;
    /**
     * 认证失败
     */
    public static final int USER_REAL_FAILED = -1;


    /**
     * Role codes for userRole: 0 ordinary, 1 boss, 2 employee, 3 group leader, 4 creator, 5 super
     * admin.
     */
    public static final int USER_ROLE_DEFAULT = 0;

    public static final int USER_ROLE_BOSS = 1;

    public static final int USER_ROLE_EMPLOYEES = 2;

    public static final int USER_ROLE_GROUP_LEADER = 3;

    public static final int USER_ROLE_CREATE = 4;
    public static final int USER_ROLE_ADMIN = 5;


    /**
     * 普通用户
     */
    public static final int USER_STATE_NORMAL = 0;

    /**
     * 是否关注
     */
    public static final int USER_STATE_LIKE = 1;
    /**
     * 是否好友
     */
    public static final int USER_STATE_FRIEND = 2;


    /**
     * 成员头像
     */
    public String avatar;
    /**
     * 星级次数
     */
    public int times;
    /**
     * 是否点亮
     */
    public boolean light;
    /**
     * 点亮时间
     */
    public long lightTime;
    /**
     * 成员名字
     */
    public String name;
    /**
     * 信誉分等级
     * 系数
     */
    public String creditLevel;
    /**
     * 等级
     */
    public int level;
    /**
     * 昵称
     */
    public String remark;
    /**
     * 用户uid
     */
    public int uid;
    /**
     * 老板的二维码标示
     * 请求数据时会返回此属性
     */
    public boolean hint;
    /**
     * 0是普通用户，1是老板，2是员工，3组长，4创建人，5超级管理员
     */
    public int userRole;

    /**
     * 是否是创建人
     */
    public boolean creator;

    /**
     * 加好友（0为普通，1为点赞，2为好友）
     */
    public int likeStatus;

    /**
     * undefined, // UNDEFINED_RELATION (未关联)
     * friend, // FRIEND_RELATION (好友)
     * deleted, // DELETED_RELATION (解除关联)
     * pending_friend, // PENDING_FRIEND_RELATION (等待通过好友)
     * request_friend, // REQUEST_FRIEND_RELATION (请求通过好友)
     * follow, // FOLLOW_RELATION (已关注)
     * forbidden, // FORBIDDEN_RELATION (黑名单）
     */
    public String followStatus;

    /**
     * Boxed, so it may be null. toUserInfoBean passes it on as is.
     */
    public Integer studentStatus;

    /**
     * 认证状态
     * 判断是否需要认证
     */
    private Integer certStatus;
    public boolean checked;

    /**
     * Never returns null. If the field is unset it reads USER_REAL_INIT (-2), while the setter
     * still stores null.
     */
    public Integer getCertStatus() {
        return certStatus == null ? USER_REAL_INIT : certStatus;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    /**
     * verifyStatus : success 是否认证
     * value: success or review or empty
     */
    public String verifyStatus;


    /**
     * Copies only avatar, cert status, studentStatus and uid. The int uid widens to long without
     * loss. Cert status arrives as -2 when unset, never null.
     */
    public UserInfoBean toUserInfoBean() {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatar(avatar);
        userInfoBean.setCertStatus(getCertStatus());
        userInfoBean.setStudentStatus(studentStatus);
        userInfoBean.setUid((long) uid);
        return userInfoBean;
    }

}
