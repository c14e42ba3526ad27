package com.lorvotia.lookback.chat.tim.message.elem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天文本消息 (type 1). ext may carry what the text refers to, e.g. data type 3 with the roomId
 * of a space.
 */
public class TextElem {
    private String text;
    private List<ExtBean> ext;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ExtBean> getExt() {
        return ext;
    }

    /**
     * The text with what it refers to, as the chat list's text item keeps it.
     */
    public Map<String, Object> toTextData() {
        Map<String, Object> data = new HashMap<>();
        data.put("text", text);
        data.put("ext", ext);
        return data;
    }

    public static class ExtBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        private int type;
        private String roomId;

        public int getType() {
            return type;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
