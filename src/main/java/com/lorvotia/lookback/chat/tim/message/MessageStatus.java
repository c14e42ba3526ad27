/*
 * Integer codes for a message's send state, from 0 to 6; MessagePostman sets only SENDING,
 * SEND_SUCCESS and SEND_FAIL, and the Javadoc above leaves out DELETE and REVOKE.
 */
package com.lorvotia.lookback.chat.tim.message;

/**
 * 消息状态
 *
 *  MSG_STATUS_NORMAL                   初始状态
 *  MSG_STATUS_SENDING                  发送中
 *  MSG_STATUS_SEND_SUCCESS             发送成功
 *  MSG_STATUS_SEND_FAIL                发送失败
 *  MSG_STATUS_READ                     已读
 */
public class MessageStatus {
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_READ = 4;
    public static final int MSG_STATUS_DELETE = 5;
    public static final int MSG_STATUS_REVOKE = 6;
}
