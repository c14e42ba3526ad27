package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 好友配对通知 (type 2): a new friend, shown with the avatar in the new-friend dialog.
 */
public class MatchingResultNotifyElem {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
