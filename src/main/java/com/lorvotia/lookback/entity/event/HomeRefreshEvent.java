/*
 * Two constants for the end and start of a refresh, carrying no state.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 首页刷新事件
 */
public enum HomeRefreshEvent {
    HOMEREFRESH_END,HOMEREFRESH_START
}
