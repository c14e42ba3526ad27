package com.lorvotia.lookback.entity.event

/**
 * Desc: 采集指导事件
 */
class CollectionGuideEvent {
}
