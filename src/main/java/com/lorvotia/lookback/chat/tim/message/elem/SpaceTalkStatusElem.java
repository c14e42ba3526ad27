package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 对讲状态变更通知 (type 21); no field of it is read.
 */
public class SpaceTalkStatusElem {
}
