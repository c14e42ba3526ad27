/*
 * The outer class has no fields of its own and only groups four nested public-field holders for
 * invite and room data. The nested classes do not refer to the outer class.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class CodeToRoomData {


    public static class InviteBBean {

        /**
         * Values for type: 1 or 2.
         */
        public static final int TYPE_DISC_HEAR = 1;
        public static final int TYPE_UP_MIC = 2;
        /**
         * Values for status: -2, -1, 0 and 1. Any other value matches none of these constants.
         */
        public static final int STATUS_END = -1;
        public static final int STATUS_NOSTART = 0;
        public static final int STATUS_START = 1;
        public static final int STATUS_CANCLE = -2;

        public int id;
        public int type;
        /**
         * uid is a String here, while UserListBean uses an int uid, so matching users across the
         * two needs a conversion.
         */
        public String uid;
        public String talkId;
        public String avatar;
        public String name;
        public String content;
        public int status;
        /**
         * A long time value held beside the string ids.
         */
        public long mayStartTime;
        public String roomId;
    }

    public static class UserListBean {

        public int uid;
        public String avatar;
        public String remark;
        public int likeStatus;
        public int userRole;
    }

    public static class InviteABean {

        public String id;
        public int roomType;
        public double latitude;
        public double longitude;
        public String name;
        /**
         * The users attached to this room entry, each with a role and like status.
         */
        public List<UserListBean> userList;
    }



    /**
     * Almost every field is a String, including money, status and bookingTime; only openType is
     * numeric.
     */
    public static class WenInviteBean {

        public String id;
        public String talkId;
        public String title;
        public String type;
        public String money;
        public String bookingTime;
        public String uid;
        public String name;
        public String avatar;
        public String inviteUrl;
        public String status;
        public String coverUrl;
        public String coverSize;
        public String content;
        public int openType;
        public String talkType;//1商用 2公益

    }
}
