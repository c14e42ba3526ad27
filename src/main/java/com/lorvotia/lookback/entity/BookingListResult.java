/*
 * Holds one page of booking records with paging counts; each record can be turned into a
 * UserInfoBean for code that works with user info.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.model.UserInfoBean;

import java.util.List;

/**
 * 我的预定
 */
public class BookingListResult {
    //总记录数
    public int total;
    //每页显示条数
    public int size;
    public int current;
    //总页数
    public int pages;
    /**
     * Records for the current page only; total and pages describe the full result.
     */
    public List<RecordsBean> records;

    public static class RecordsBean
    {
        //id
        public String id;
        //用户头像
        public String avatar;
        //信用等级
        public String creditLevel;
        //认证状态
        public String verifyStatus;
        //认证等级
        public Integer certStatus;
        //用户上报状态
        public String status;
        //用户身份
        public Integer studentStatus;
        //用户昵称
        public String name;
        //用户id
        public long uid;
        //话题id
        public String talkId;

        //创建时间
        public String addTime;

        /**
         * Copies only avatar, certStatus, studentStatus and uid. Name, id, talkId and the status
         * strings are not carried over, so a caller needing them must read the record itself.
         */
        public UserInfoBean toUserInfoBean()
        {
            UserInfoBean bean = new UserInfoBean();
            bean.setAvatar(avatar);
            bean.setCertStatus(certStatus);
            bean.setStudentStatus(studentStatus);
            bean.setUid(uid);
            return bean;
        }
    }
}
