package com.lorvotia.lookback.chat.tim.push;

/**
 * vivo 推送：点击通知时带来的自定义参数（离线消息的 ext）。应用未集成 vivo 推送 SDK，
 * 不会收到 vivo 的通知点击，因此没有参数。
 */
public class VIVOPushMessageReceiverImpl {

    /**
     * The ext of the last clicked vivo notification, "" when there is none.
     */
    public static String getParams() {
        return "";
    }
}
