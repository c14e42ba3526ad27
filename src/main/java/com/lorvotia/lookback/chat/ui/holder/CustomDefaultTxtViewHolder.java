/*
 * Text message view holder that adds nothing to its parent and fixes the message type to IMessage.
 */
package com.lorvotia.lookback.chat.ui.holder;

import android.view.View;

import cn.jiguang.imui.commons.models.IMessage;

/**
 * 文本消息显示ViewHolder
 */
public class CustomDefaultTxtViewHolder extends CustomTxtViewHolder<IMessage> {

    public CustomDefaultTxtViewHolder(View itemView, boolean isSelf) {
        super(itemView, isSelf);
    }
}
