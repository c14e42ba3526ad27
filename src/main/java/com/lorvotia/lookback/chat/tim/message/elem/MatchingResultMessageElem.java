package com.lorvotia.lookback.chat.tim.message.elem;

import java.util.List;

/**
 * 开始好友消息 (type 3): the two users became friends; each like position names the space where
 * that user liked the other.
 */
public class MatchingResultMessageElem {
    private List<LikePositionsBean> likePositions;

    public List<LikePositionsBean> getLikePositions() {
        return likePositions;
    }

    public static class LikePositionsBean {
        private long uid;
        private String roomName;

        public long getUid() {
            return uid;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}
