/*
 * Three constants, DM_CREATE, DM_DELETE and DM_UPDATE, with no fields or behaviour.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 弹幕操作事件
 */
public enum DanMuEvent {
    DM_CREATE,DM_DELETE,DM_UPDATE
}
