package com.lorvotia.lookback.listener;

/**
 * Fragment与Activity之间的交互
 */
public interface ToActivityListener {
    // 更新数字
    void updateNum(int roomPeopleNum, int onMicNum, int onlineNum, int jdCount, int starWorldNum);
}
