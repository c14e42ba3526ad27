/*
 * Two constants for group creation and dissolution, with no fields or methods.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 群操作
 */
public enum GroupEvent {
    GROUP_CREATE, GROUP_DISSOLVE
}
