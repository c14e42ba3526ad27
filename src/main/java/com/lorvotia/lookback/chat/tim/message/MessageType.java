/*
 * Integer codes for message kinds, grouped into room, chat and notification codes; every value in
 * the class is distinct. MessagePostman.post routes only TEXT, IMAGE and VIDEO.
 */
package com.lorvotia.lookback.chat.tim.message;

/**
 * 聊天消息类型
 */
public class MessageType {
    /**
     * Not a message kind: MessagePostman compares a message's customInt with this value to tell
     * media still on the device, which must be uploaded before sending, from media that already
     * has remote URLs.
     */
    public static final int MSG_TYPE_LOCAL = -9999;//本地的

    /**
     * Negative, so it cannot collide with any of the positive codes in this class.
     */
    public static final int MSG_TYPE_UNKNOWN = -1;//未知消息类型

    //房间内
    public static final int MSG_TYPE_TALK_ONLINE_COUNT = 304;//房间人数
    /**
     * Room codes here lie between 300 and 352 plus 600 and 601, so they do not overlap the chat
     * codes below.
     */
    public static final int MSG_TYPE_TALK_REDBAG = 300; // 房间内红包
    public static final int MSG_TYPE_TALK_SWITCH_SEAT = 305;//换麦
    public static final int MSG_TYPE_TALK_LIKE = 301;// 点赞
    public static final int MSG_TYPE_TALK_STATUS = 302;//房间状态
    public static final int MSG_TYPE_TALK_COIN = 303;//推流期间余额检测
    public static final int MSG_TYPE_TALK_INTERACT = 600;//连麦请求（举手）
    public static final int MSG_TYPE_TALK_QUESTION = 601;//房间内问答（选择题/填空题）
    public static final int MSG_TYPE_TALK_INVITE_CARD = 351;//邀请上麦卡片
    public static final int MSG_TYPE_TALK_INVITE_CHAT = 352;//房间单聊

    //聊天
    public static final int MSG_TYPE_TEXT = 1;//普通文本消息
    public static final int MSG_TYPE_IMAGE = 9;//普通图片消息
    /**
     * MessagePostman.upload builds and sends the rebuilt message only when the message type equals
     * this code.
     */
    public static final int MSG_TYPE_VIDEO = 1001;//小视频消息
    public static final int MSG_TYPE_GOODS = 11; //商品推送消息
    public static final int MSG_TYPE_MATCHING_NOTIFY = 2;//匹配提醒
    public static final int MSG_TYPE_MATCHING_MESSAGE = 3;//撮合消息
    public static final int MSG_TYPE_AVATAR_VERIFY = 5;//形象认证消息
    public static final int MSG_TYPE_GROUP_BARRAGE = 6;//弹幕
    public static final int MSG_TYPE_GROUP_LIGHT = 15; // 同屏红包
    public static final int MSG_TYPE_GROUP_VOICEROOM_SHARE = 1002; // 语音房间分享

    public static final int MSG_TYPE_VOICEROOM_STATUS = 17;//音频房间状态（开播/结束/继续）
    public static final int MSG_TYPE_VOICEROOM_HAND_STATUS = 18;//举手状态通知
    public static final int MSG_TYPE_VOICEROOM_QUESTION = 19;//用户与主持人问答

    public static final int MSG_TYPE_COMMENT = 4; // 评论


    //通知
    public static final int MSG_TYPE_NOTIFY_FOLLOW = 401;//我的翻牌
    public static final int MSG_TYPE_NOTIFY_LIKE = 402;//我的赞
    public static final int MSG_TYPE_NOTIFY_COMMENT = 403;//我的评论
    public static final int MSG_TYPE_SERVICE_NOTICE = 12; //客服

    public static final int MSG_TYPE_EARNINGS = 700; // 收益通知

    public static final int MSG_TYPE_REMOVE_SPACE = 20; // 从空间删除
    public static final int MSG_TYPE_SPACE_TALK_STATUS = 21; // 空间通知
    public static final int MSG_TYPE_HELPER =500;//IMSDK小助手
    public static final int MSG_TYPE_SPACE_SHARE = 14;//空间分享

    public static final int MSG_TYPE_GROUP_VIDEO_CHANGE = 16;
}
