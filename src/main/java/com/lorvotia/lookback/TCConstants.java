/*
 * Shared constants for the voice room: type tag, success code, seat command strings, volume
 * reminder threshold, room-missing error code, seat limit and countdown time.
 */
package com.lorvotia.lookback;

public class TCConstants {
    public static final String TYPE_VOICE_ROOM = "voiceRoom";
    public static final int ACTION_SUCCESS_CODE = 0;
    //请求上麦指令
    public static final String CMD_REQUEST_TAKE_SEAT = "1";
    //拉起上麦指令
    public static final String CMD_PICK_UP_SEAT = "2";
    public static final int VOLUME_LIMIE = 35;//音量提醒

    //房间不存在 异常code
    public static final int ERROR_ROOM_ID_EXIT = -1301;

    public static final int MAX_SEAT_SIZE = 20;
    public static final int COUNT_DOWN_TIME = 5000;

}
