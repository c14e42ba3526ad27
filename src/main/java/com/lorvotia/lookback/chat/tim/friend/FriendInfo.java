package com.lorvotia.lookback.chat.tim.friend;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.Map;

/**
 * A user as the chat screens show them: the IM profile, the relation to the logged-in user
 * (V2TIMFriendInfoResult, 3 = friends both ways) and, for a friend, the remark and the space where
 * the two met. Until FriendManagerKit has checked the user, only the id is known.
 */
public class FriendInfo {

    /** custom fields of the friendship, set by the backend when it makes two users friends */
    static final String KEY_ROOM_ID = "Tag_SNS_Custom_RoomId";
    static final String KEY_ROOM_NAME = "Tag_SNS_Custom_RoomName";
    static final String KEY_CERT_STATUS = "Tag_SNS_Custom_Cert";

    private final String userId;
    private V2TIMUserFullInfo timUserProfile;
    private int friendRelationType;
    private String remark;
    private String roomId;
    private String roomName;
    private String certStatus;

    public FriendInfo(String userId) {
        this.userId = userId;
    }

    FriendInfo(String userId, V2TIMFriendInfoResult result) {
        this(userId);
        friendRelationType = result.getRelation();
        V2TIMFriendInfo info = result.getFriendInfo();
        if (info != null) {
            timUserProfile = info.getUserProfile();
            remark = info.getFriendRemark();
            Map<String, byte[]> custom = info.getFriendCustomInfo();
            roomId = text(custom, KEY_ROOM_ID);
            roomName = text(custom, KEY_ROOM_NAME);
            certStatus = text(custom, KEY_CERT_STATUS);
        }
    }

    /**
     * The remark where the user set one, else the nickname of the profile.
     */
    public String getNickName() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        return timUserProfile == null ? null : timUserProfile.getNickName();
    }

    public String getRemark() {
        return remark;
    }

    public V2TIMUserFullInfo getTimUserProfile() {
        return timUserProfile;
    }

    public int getFriendRelationType() {
        return friendRelationType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * "1" when the user is certified.
     */
    public String getCertStatus() {
        return certStatus;
    }

    private static String text(Map<String, byte[]> custom, String key) {
        byte[] value = custom == null ? null : custom.get(key);
        return value == null ? "" : new String(value);
    }
}
