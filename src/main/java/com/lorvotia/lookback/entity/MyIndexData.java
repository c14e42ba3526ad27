/*
 * Data for the user's own index view: the current room id, a store flag, the user's basic profile,
 * the roles the user holds, and a page of room history entries. Of the nested types, only
 * UserRoleBean can be written to and read from an Android Parcel. Only UserBean applies a default:
 * its getter returns -2 for a missing certStatus.
 */
package com.lorvotia.lookback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyIndexData {
    public String roomId;
    public boolean hasStore;
    public UserBean user;
    public List<UserRoleBean> userRoleList;
    public RoomHistoysBean roomHistoys;

    public static class UserBean {
        public int uid;
        public int level;
        public String avatar;
        public int avatarStatus;
        /**
         * 00.未认证；01已认证
         */
        private Integer certStatus;

        /**
         * Turns a missing certStatus into -2, so callers always get a non-null Integer. For
         * example, an absent field yields -2, while 0 or 1 pass through unchanged.
         */
        public Integer getCertStatus() {
            if (certStatus == null) {
                return -2;
            }
            return certStatus;
        }

        public void setCertStatus(Integer certStatus) {
            this.certStatus = certStatus;
        }
    }

    /**
     * Implements Parcelable. The only declared constructor takes a Parcel, so the class has no
     * public no-arg constructor.
     */
    public static class UserRoleBean implements Parcelable {

        /**
         * id : 10326
         * inviteCode : uDxWzZ
         * userRole : 4
         * name : 创始人
         */

        public String id;
        public String inviteCode;
        public String userRole;
        public String name;

        /**
         * Reads the four strings in the same order writeToParcel writes them: id, inviteCode,
         * userRole, name. Reordering either side would put values into the wrong fields.
         */
        protected UserRoleBean(Parcel in) {
            id = in.readString();
            inviteCode = in.readString();
            userRole = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(inviteCode);
            dest.writeString(userRole);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcelled contents hold no file descriptors.
            return 0;
        }

        /**
         * Android requires this public static CREATOR field for Parcelable types. Through it, the
         * framework rebuilds instances with the protected Parcel constructor and allocates typed
         * arrays.
         */
        public static final Creator<UserRoleBean> CREATOR = new Creator<UserRoleBean>() {
            @Override
            public UserRoleBean createFromParcel(Parcel in) {
                return new UserRoleBean(in);
            }

            @Override
            public UserRoleBean[] newArray(int size) {
                return new UserRoleBean[size];
            }
        };
    }

    /**
     * A page of history entries. The end and empty flags are separate from list, which is null
     * when the payload omits it.
     */
    public static class RoomHistoysBean {

        public boolean end;
        public boolean empty;
        public int currentPage;
        public int pageSize;
        public List<ListBean> list;

        public static class ListBean {

            public String id;
            public boolean chainStore;
            public boolean hasGroup;
            public int groupCount;
            public double latitude;
            public double longitude;
            public String groupName;
            public String seq;
            public int level;
            public VoiceBean talk;
            public String name;
            public boolean favorite;
            public int roomType;
            public int onlineCount;
            public int auditStatus;
            public List<String> images;
            public boolean allowEntry;
            public int times;
            public boolean showStore;
            public int userRole;
        }
    }
}
