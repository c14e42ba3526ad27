package com.lorvotia.lookback;

import java.util.List;

/**
 * Every callback follows one rule: code 0 means success, any other value failure, with msg
 * carrying the reason.
 */
public class TRTCVoiceRoomCallback {
    public interface ActionCallback {
        /**
         * @param code 0表示成功，其余值表示失败
         */
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        /**
         * @param code     0表示成功，其余值表示失败
         * @param userlist 用户的列表
         */
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> userlist);
    }
}
