/*
 * A page of talk participant records with paging metadata and sort orders. Each record can become
 * a UserInfoBean through toUserInfoBean, which copies avatar, certStatus, studentStatus and uid.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.model.UserInfoBean;

import java.util.List;

public class PalTalkWenLyBean {
    /**
     * optimizeCountSql : true
     * searchCount : true
     * maxLimit : null
     * countId : null
     * current : 1
     * records : [{"agree":false,"uid":10102,"isWinMoney":false,"certStatus":1,"creditLevel":0}]
     * size : 10
     * total : 12
     * pages : 2
     * orders : [{"column":"money","asc":[]}]
     */

    public boolean optimizeCountSql;
    public boolean searchCount;
    /**
     * Boxed so that the null shown in the sample stays null. Unboxing it into an int would throw.
     */
    public Integer maxLimit;
    public String countId;
    public Integer current;
    public Integer size;
    public Integer total;
    public Integer pages;
    public List<RecordsBean> records;
    public List<OrdersBean> orders;

    public static class RecordsBean {
        /**
         * agree : false
         * uid : 10102
         * isWinMoney : false
         * certStatus : 1
         * creditLevel : 0
         */
        public int adapterPosition; // 适配器索引
        public String name;
        public boolean agree;
        public Integer uid;
        public String avatar;
        public boolean isWinMoney;
        /**
         * 00.未认证；01已认证
         */
        public Integer certStatus;
        /**
         * 02　学生未验证
         * 01　学生已验证
         */
        public Integer studentStatus;
        public String creditLevel;
        public String verifyStatus;

        /**
         * uid must be non-null. Long.valueOf receives the unboxed int value, so a null uid throws
         * NullPointerException. certStatus and studentStatus pass through as possibly null
         * Integers.
         */
        public UserInfoBean toUserInfoBean() {
            UserInfoBean userBean = new UserInfoBean();
            userBean.setAvatar(this.avatar);
            userBean.setCertStatus(certStatus);
            userBean.setStudentStatus(studentStatus);
            userBean.setUid(Long.valueOf(this.uid));
            return userBean;
        }
    }

    public static class OrdersBean {
        /**
         * column : money
         * asc : []
         */
        public String column;
        /**
         * Typed as a wildcard list because the sample sends an empty array here, unlike the
         * Boolean asc in PalTalkListResultBean.
         */
        public List<?> asc;
    }
}
