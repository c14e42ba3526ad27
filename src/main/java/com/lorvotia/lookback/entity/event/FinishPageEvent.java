/*
 * Two constants with no fields; the enum holds no state or logic.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 关闭页面事件
 */
public enum FinishPageEvent {
    FINISHPAGE, APPLYAFTERSALESEND
}
