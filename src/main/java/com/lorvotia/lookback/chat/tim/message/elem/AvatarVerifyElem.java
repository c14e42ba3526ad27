package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 形象认证结果 (type 5); status -1 means the avatar did not pass.
 */
public class AvatarVerifyElem {
    private int status;

    public int getStatus() {
        return status;
    }
}
