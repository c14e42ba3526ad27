/*
 * Single constant SALONWAITING; the enum has no other values or fields.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 直播页面关闭事件
 */
public enum LivePageFinishEvent {

    SALONWAITING //沙龙候席界面
}
