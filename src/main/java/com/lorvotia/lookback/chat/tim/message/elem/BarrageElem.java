/*
 * Mutable holder for a custom message that carries a text body plus two integer codes, read and
 * written only through its getters and setters; fields stay null and zero until set.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 自定义消息
 *
 */
public class BarrageElem {
    //字符串内容
    private String content;
    private int userRole;
    private int danmuType;

    public int getDanmuType() {
        return danmuType;
    }

    public void setDanmuType(int danmuType) {
        this.danmuType = danmuType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
