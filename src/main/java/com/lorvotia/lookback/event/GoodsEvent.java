/*
 * Enumerates four goods operations: add, update, take down, delete.
 */
package com.lorvotia.lookback.event;

/**
 * 商品事件
 */

public enum GoodsEvent {
    GOODS_ADD,
    GOODS_UPDATE,
    GOODS_DOWN,
    GOODS_DELETE
}
