/*
 * Single-constant enum whose only value, provinces, is spelled in lower case.
 */
package com.lorvotia.lookback.entity.event;

/**
 * App内页面刷新事件
 */
public enum GlobalEvent {
    provinces // 通知其他地方的省市三级
}
