/*
 * Carries no fields; its empty explicit constructor matches the default one.
 */
package com.lorvotia.lookback.entity.event;

/**
 * 刷新列表事件
 */
public class GetDataEvent {

    public GetDataEvent() {
    }

}
