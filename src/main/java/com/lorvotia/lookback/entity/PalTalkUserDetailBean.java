/*
 * Detail data for a user inside a talk: the profile, follow and fan counts, a comment flag, the
 * talk itself, that user's player entry and a list of user comments. The talk field reuses
 * PalTalkListResultBean's TalkBean, so the same string codes for status, talkType and openType
 * apply. Only UserBean adds logic, through a getter that turns a missing certStatus into -2.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.model.UserCommentBean;

import java.util.List;

public class PalTalkUserDetailBean {

    /**
     * user : {"uid":"10294","brief":"","followStatus":"NONE"}
     * fansSummary : {"followCount":0,"fansCount":0}
     * comment : false
     * talk : {"id":2,"uid":10,"masterUid":0,"title":"我的文聊","content":"19999","addTime":1607848960000,"updateTime":1607848960000,"startTime":1578987690000,"closeTime":1579987690000,"userCount":0,"onlineCount":0,"status":"0","talkType":"1","openType":"1","poiId":"14091248354443132055","poiName":"广州塔-摄影机位","location":"29.70499,120.015048","citycode":"010","adcode":"110000","bookingTime":1611012542000,"payStatus":"2","payId":"","payChannel":"","payTime":1608112998000,"money":0,"coreUid":"","syncTencent":true}
     * talkPlayer : {"id":"","uid":"","talkId":"","userRole":"","status":"","money":"","luckyMoney":"","addTime":"","joinTime":"","leaveTime":"","lastTalkTime":"","agreeCount":"","moneyStatus":"","talkSetting":"","inviteUid":"","isWinMoney":false,"userStatus":""}
     */

    public UserBean user;
    public FansSummaryBean fansSummary;
    /**
     * A primitive flag, so an absent field reads false, which is also the sample's value.
     */
    public boolean comment;
    /**
     * Shared TalkBean type, so status, talkType and openType are compared as strings against the
     * PalTalkListResultBean constants.
     */
    public PalTalkListResultBean.RecordsBean.TalkBean talk;
    public TalkPlayerBean talkPlayer;
    /**
     * The sample payload does not include this list, so it stays null unless the response supplies
     * it.
     */
    public List<UserCommentBean>  userCommentList;

    /**
     * uid is a String here, unlike the long uid in PlayerListBean, so compare it as text or parse
     * it before matching users across beans.
     */
    public static class UserBean {
        /**
         * uid : 10294
         * brief :
         * followStatus : NONE
         * verifyStatus : 1
         */

        public String uid;
        public String avatar;
        public String name;
        public String brief;
        public String followStatus;
        public String verifyStatus;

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

        /**
         * The public field and the getter can disagree. Reading the field directly can give null,
         * while the getter gives -2 for null; for example, an absent certStatus is null through
         * the field but -2 through getCertStatus.
         */
        public Integer getCertStatus() {
            if (certStatus == null) {
                return -2;
            }
            return certStatus;
        }
    }

    public static class FansSummaryBean {
        /**
         * followCount : 0
         * fansCount : 0
         */

        public int followCount;//关注人数
        public int fansCount;//粉丝数
    }

    /**
     * Mirrors PlayerListBean's fields, but every value except isWinMoney is a String, and the
     * sample contains empty strings. It adds moneyStatus and lacks avatar, name and the
     * certification fields, so it has no toUserInfoBean.
     */
    public static class TalkPlayerBean {
        /**
         * id :
         * uid :
         * talkId :
         * userRole :
         * status :
         * money :
         * luckyMoney :
         * addTime :
         * joinTime :
         * leaveTime :
         * lastTalkTime :
         * agreeCount :
         * moneyStatus :
         * talkSetting :
         * inviteUid :
         * isWinMoney : false
         * userStatus :
         */

        public String id;
        public String uid;
        public String talkId;
        public String userRole;
        public String status;
        public String money;
        public String luckyMoney;
        public String addTime;
        public String joinTime;
        public String leaveTime;
        public String lastTalkTime;
        public String agreeCount;
        public String moneyStatus;
        public String talkSetting;
        public String inviteUid;
        public Boolean isWinMoney;
        public String userStatus;
    }
}
