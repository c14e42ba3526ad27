/*
 * Three constants for space create, dissolve and jump, carrying no data.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 空间操作
 */
public enum SpaceEvent {
    SPACE_CREATE,SPACE_DISSOLVE,SPACE_JUMP //空间死群跳转状态
}
