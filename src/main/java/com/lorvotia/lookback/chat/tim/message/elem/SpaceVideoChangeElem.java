package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 空间视频变更 (type 16); no field of it is read.
 */
public class SpaceVideoChangeElem {
}
