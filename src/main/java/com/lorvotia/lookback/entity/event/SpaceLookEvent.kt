package com.lorvotia.lookback.entity.event

/**
 * Desc: 进入空间事件
 */
class SpaceLookEvent(var spaceLookRoomId: String)
