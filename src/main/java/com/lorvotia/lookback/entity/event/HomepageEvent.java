/*
 * Two constants; ordinal 0 is HOME_INVISIBLE and ordinal 1 is HOME_VISIBLE.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 首页可见状态事件
 */
public enum HomepageEvent {

    HOME_INVISIBLE, HOME_VISIBLE  // 首页不可见、可见

}
