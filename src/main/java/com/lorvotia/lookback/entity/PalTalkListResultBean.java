/*
 * A page of talk records plus its paging metadata: count options, total, size, current page, page
 * count and sort orders. Each record bundles a TalkBean, a booking flag, a UserBean, one
 * PlayerListBean named my and the full player list. The string constants are the codes used in
 * talk status, player userRole, talkType, contentType and openType. PlayerListBean.toUserInfoBean
 * copies a player's avatar, certification, student status and uid into a UserInfoBean.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.model.UserInfoBean;

import java.util.List;

public class PalTalkListResultBean {

    /**
     * 文聊状态
     */
    public static final String TALK_STATUS_INIT = "0";//未开始
    /**
     * These codes are strings, not ints, so compare them with equals against TalkBean.status. For
     * example, a status of "-1" matches TALK_STATUS_END, but the int -1 never would.
     */
    public static final String TALK_STATUS_ING = "1";//进行中
    public static final String TALK_STATUS_END = "-1";//已结束


    /**
     * 文聊用户状态
     */
    public static final String WEN_TALK_USERROLE_AUDIENCE = "0";//观众
    /**
     * These role codes are meant for the String userRole of PlayerListBean and TalkPlayerBean, so
     * compare them as text.
     */
    public static final String WEN_TALK_USERROLE_MASTER = "1";//主持人
    public static final String WEN_TALK_USERROLE_GUEST = "2";//嘉宾
    /**
     * talkType 类型
     */
    public static final String TALKTYPE_WEN = "0";//文聊
    /**
     * The only talkType codes defined here are "0" and "1". They are compared with
     * TalkBean.talkType.
     */
    public static final String TALKTYPE_SL = "1";//视聊

    /**
     * contentType
     * 内容类型 0-图片,1-视频
     */
    public static final String CREATE_TYPE_IMGAGE = "0";
    /**
     * Codes for TalkBean.contentType, again as strings.
     */
    public static final String CREATE_TYPE_VIDEO = "1";

    /**
     * 公开类型 0私密 1公开
     */
    public static final String OPENTYPE_PRIV = "0";
    /**
     * Codes for TalkBean.openType, stored as strings.
     */
    public static final String OPENTYPE_OPEN = "1";

    /**
     * Boxed Boolean, so an absent field stays null instead of false. Read it with
     * Boolean.TRUE.equals to avoid unboxing a null.
     */
    public Boolean optimizeCountSql;
    public Boolean searchCount;
    /**
     * maxLimit is a primitive long here and reads 0 when absent. PalTalkWenLyBean keeps its
     * maxLimit as a nullable Integer.
     */
    public long maxLimit;
    public String countId;
    /**
     * total, size, current and pages are taken as sent. Nothing here recomputes pages from total
     * and size; for example, total 12 with size 10 arrives as pages 2 rather than being derived.
     */
    public long total;
    public long size;
    public long current;
    public long pages;
    /**
     * Sort keys in the order they were sent. Each entry's asc is a boxed Boolean that can be null.
     */
    public List<OrdersBean> orders;
    public List<RecordsBean> records;


    public static class OrdersBean {
        /*
            "orders": [
            {
                "column": "status",
                    "asc": false
            },
            {
                "column": "start_time",
                    "asc": false
            }
    ],
*/
        public String column;
        public Boolean asc;
    }

    public static class RecordsBean {

        /**
         * A primitive flag, so it reads false when the payload omits it.
         */
        public boolean isRoomException;

        /**
         * itemType 用于列表分组
         */
        public int itemType;

        /**
         * Null when absent. Its status, talkType, openType and contentType hold the string codes
         * declared above.
         */
        public TalkBean talk;

        //是否被预约
        public boolean booking;
        public UserBean user;
        /**
         * A single PlayerListBean kept apart from playerList. It is null when the payload omits
         * it.
         */
        public PlayerListBean my;
        /**
         * The full player list for the record. It can be null when absent, so check it before
         * iterating.
         */
        public List<PlayerListBean> playerList;

        public static class TalkBean {
            /**
             * id : 2
             * uid : 10
             * masterUid : 0
             * title : 我的文聊
             * content : 19999
             * addTime : 1607848960000
             * updateTime : 1607848960000
             * startTime : 1578987690000
             * closeTime : 1579987690000
             * userCount : 0
             * onlineCount : 0
             * status : 0
             * talkType : 1
             * openType : 1
             * poiId : 14091248354443132055
             * poiName : 广州塔-摄影机位
             * location : 29.70499,120.015048
             * citycode : 010
             * adcode : 110000
             * bookingTime : 1611012542000
             * payStatus : 2
             * payId :
             * payChannel :
             * payTime : 1608112998000
             * coreUid :
             * syncTencent : true
             */

            public long id;
            public long uid;
            public long masterUid;
            public String title;
            public String content;
            /**
             * A comma-separated pair of numbers in one string, as in the sample. Callers must
             * split and parse it themselves.
             */
            public String location;
            public String adcode;
            public String citycode;
            public String status;
            public long bookingTime;
            /**
             * money is a long while ptMoney is an int, so a value can only be moved from money
             * into ptMoney with a narrowing cast.
             */
            public long money;
            public int ptMoney;//培聊活动网页分享显示的金额
            public String payId;
            public String payChannel;
            public long payTime;
            public String coreUid;
            /**
             * Boxed Boolean, so it may be null when the field is missing.
             */
            public Boolean syncTencent;
            public long userCount;
            public long onlineCount;
            /**
             * The sample values are 13-digit millisecond timestamps. For example, startTime
             * 1578987690000 comes 1000000000 ms, about 11.6 days, before closeTime 1579987690000.
             */
            public long startTime;
            public long closeTime;
            public String openType;
            public String talkType;
            public String coverUrl;
            public String coverSize;
            public String contentType;
            /**
             * 支付状态 0-未支付，1-无需支付，2-已支付，-1-支付异常
             */
            public String payStatus;
            public long addTime;
            public long updateTime;
            public String poiId;
            public String poiName;
            public boolean userManagement;
        }

        /**
         * Apart from uid and the boxed fields, every field is a String, including counts and
         * times. Numeric use needs parsing, which throws NumberFormatException on empty strings
         * like those in the user detail sample.
         */
        public static class PlayerListBean {
            /**
             * uid : 10
             * userRole : 1
             */

            public String id;
            /**
             * uid is a long here, while PalTalkUserDetailBean.UserBean keeps uid as a String, so
             * convert before matching users across the two.
             */
            public long uid;
            public String talkId;
            public String userRole;
            public String status;
            public String talkSetting;
            public String money;
            public String luckyMoney;
            public String addTime;
            public String joinTime;
            public String leaveTime;
            public String lastTalkTime;
            public String agreeCount;
            /**
             * Boxed Boolean, so it is null when absent.
             */
            public Boolean isWinMoney;
            public String inviteUid;
            public String avatar;
            public String name;
            public String userStatus;
            public String verifyStatus;

            public String creditLevel;

            /**
             * 00.未认证；01已认证
             */
            public Integer certStatus;
            /**
             * 02　学生未验证
             * 01　学生已验证
             */
            public Integer studentStatus;

            /**
             * Builds a new UserInfoBean from only avatar, certStatus, studentStatus and uid,
             * leaving out the name, role and other fields. certStatus and studentStatus are passed
             * as possibly null Integers, with no -2 default like the one
             * PalTalkUserDetailBean.UserBean applies.
             */
            public UserInfoBean toUserInfoBean() {
                UserInfoBean userBean = new UserInfoBean();
                userBean.setAvatar(this.avatar);
                userBean.setCertStatus(certStatus);
                userBean.setStudentStatus(studentStatus);
                userBean.setUid(this.uid);
                return userBean;
            }
        }
    }
}
