/*
 * Describes a space invitation card: the space's roomId, its name and its cover image url. Every
 * field has a setter, so the element can be built field by field, unlike the read-only elements
 * beside it.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 空间分享消息 (type 14): an invitation into a space.
 */
public class SpaceShareElem {
    private String roomId;
    private String name;
    private String coverUrl;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
