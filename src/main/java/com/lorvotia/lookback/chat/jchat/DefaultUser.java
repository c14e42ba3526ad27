package com.lorvotia.lookback.chat.jchat;

import cn.jiguang.imui.commons.models.IUser;

/**
 * The sender of a chat list message: IM user id, display name and avatar (a url, a local path or
 * "R.drawable.name").
 */
public class DefaultUser implements IUser {

    private final String id;
    private final String displayName;
    private final String avatar;

    public DefaultUser(String id, String displayName, String avatar) {
        this.id = id;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override
    public String getAvatarFilePath() {
        return avatar;
    }
}
