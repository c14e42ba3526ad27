/*
 * Carries one AvatarVerifyElem as its payload; the constructor stores the reference as passed, and
 * the getter and setter read or replace that same field.
 */
package com.lorvotia.lookback.entity.event;

import com.lorvotia.lookback.chat.tim.message.elem.AvatarVerifyElem;

//头像认证失败后通知刷新资料页的头像
public class AvatarVerifyEvent {

    //头像认证失败原因的自定义消息
    private AvatarVerifyElem avatarVerifyElem;

    public AvatarVerifyEvent(AvatarVerifyElem avatarVerifyElem) {
        this.avatarVerifyElem = avatarVerifyElem;
    }

    public AvatarVerifyElem getAvatarVerifyElem() {
        return avatarVerifyElem;
    }

    public void setAvatarVerifyElem(AvatarVerifyElem avatarVerifyElem) {
        this.avatarVerifyElem = avatarVerifyElem;
    }
}
