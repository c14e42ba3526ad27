/*
 * Reports analytics events through MobclickAgent, one static method per event or event family.
 * Each method builds a new HashMap of parameters, such as a room or talk id and a user id, and
 * sends it with onEventObject under a fixed or caller-supplied event id. Durations are turned into
 * "HH:mm:ss" strings with TimeUtils before sending. The class keeps no state besides its public
 * event-id strings, so the methods can be called in any order.
 */
package com.ixrotec.common.statistics;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtil {
    /**
     * Event-id strings for the eventId argument of uidTalkIdParams and uidTalkIdTimeParams; the
     * values for WenwenMic and WenwenMicMute match the ids hard-coded in wenwenMic and
     * wenwenMicMute.
     */
    public static String WenwenInvite = "wenwen_invite";
    public static String WenwenInviteAccept = "wenwen_invite_accept";
    public static String WenwenInviteChat = "wenwen_invite_chat";
    public static String WenwenInviteNotifi = "wenwen_invite_notifi";
    public static String WenwenMic = "wenwen_mic";
    public static String WenwenMicMute = "wenwen_mic_mute";
    public static String WenwenCameraOpen = "wenwen_camera_open";
    public static String WenwenLiked = "wenwen_liked";
    public static String WenwenShareLinks = "wenwen_share_links";
    public static String WenwenShareStation = "wenwen_share_station";
    public static String WenwenTalkTime = "wenwen_talk_time";
    public static String WenwenWaitTime = "wenwen_wait_time";
    public static String WenwenStayTime = "wenwen_stay_time";
    public static String WenwenLikedList = "wenwen_liked_list";
    public static String WenwenRoomTime = "wenwen_room_time";

    /**
     * The time is sent as a string formatted with the pattern "HH:mm:ss", not as a raw millisecond
     * number.
     */
    public static void liveTime(Context context, String roomId, long time) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("time", TimeUtils.millis2String(time,"HH:mm:ss"));
        MobclickAgent.onEventObject(context,"live_time",map);
    }
    public static void enterLive(Context context, String roomId, long userId) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        MobclickAgent.onEventObject(context,"enter_live",map);
    }

    /**
     * The value goes under the key "room_max" and the event id "sdk_room_max", which do not follow
     * the method name.
     */
    public static void roomMax(Context context, String roomId, int max) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("room_max", max);
        MobclickAgent.onEventObject(context,"sdk_room_max",map);
    }

    /**
     * This method and the three after it differ only in the event id; each sends roomId plus a
     * numeric userId.
     */
    public static void danmuSend(Context context, String roomId, long userId) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        MobclickAgent.onEventObject(context,"danmu_send",map);
    }
    public static void liveHandup(Context context, String roomId, long userId) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        MobclickAgent.onEventObject(context,"live_handup",map);
    }
    public static void liveQuestion(Context context, String roomId, long userId) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        MobclickAgent.onEventObject(context,"live_question",map);
    }
    public static void messageWall(Context context, String roomId, long userId) {
        Map<String,Object> map = new HashMap();
        map.put("roomId", roomId);
        map.put("userId", userId);
        MobclickAgent.onEventObject(context,"message_wall",map);
    }

    //微问产品定义统计事件
    //麦克风监测：统计麦克风开启的次数
    public static void wenwenMic(Context context, String talkId, long uid) {
        // Unlike the generic methods below, uid is stored here as a long, so the same key can
        // carry a number or a string depending on which method sent the event.
        Map<String,Object> map = new HashMap();
        map.put("talkId", talkId);
        map.put("uid", uid);
        MobclickAgent.onEventObject(context,"wenwen_mic",map);
    }
    public static void wenwenMicMute(Context context, String talkId, long uid) {
        Map<String,Object> map = new HashMap();
        map.put("talkId", talkId);
        map.put("uid", uid);
        MobclickAgent.onEventObject(context,"wenwen_mic_mute",map);
    }
    /**
     * Generic form for any talk event: the caller supplies the event id, and uid is passed as a
     * String.
     */
    public static void uidTalkIdParams(Context context, String eventId, String talkId, String uid) {
        Map<String,Object> map = new HashMap();
        map.put("talkId", talkId);
        map.put("uid", uid);
        MobclickAgent.onEventObject(context, eventId,map);
    }
    /**
     * Same as uidTalkIdParams, plus a "time" entry formatted as an "HH:mm:ss" string, as in
     * liveTime.
     */
    public static void uidTalkIdTimeParams(Context context, String eventId, String talkId, String uid, long time) {
        Map<String,Object> map = new HashMap();
        map.put("talkId", talkId);
        map.put("uid", uid);
        map.put("time", TimeUtils.millis2String(time,"HH:mm:ss"));
        MobclickAgent.onEventObject(context, eventId,map);
    }


}
