/*
 * Groups the result callbacks for live room calls; each gets an integer code (zero for success)
 * and a message. Two variants also carry room info or linked-mic user lists.
 */
package com.lorvotia.lookback;

import java.util.List;

public class TRTCLiveRoomCallback {
    /**
     * SalonVideoRoomHelper passes this type through for room create, enter, exit, destroy and seat
     * requests.
     */
    public interface ActionCallback {
        /**
         * @param code 0表示成功，其余值表示失败
         */
        void onCallback(int code, String msg);
    }

    public interface RoomInfoCallback {
        /**
         * @param code 0表示成功，其余值表示失败
         */
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveRoomInfo> roomInfoList);
    }

    public interface UserListCallback {
        /**
         * 用户列表回调
         *
         * @param code     0表示成功，其余值表示失败
         * @param userlist 连麦用户的列表
         */
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> userlist);
    }
}
