// Stand-in for BeautifyLib (com.yyx.beautifylib, a module of the original project, not served):
// one text sticker: its text, colour and index among the stickers of a picture.
package com.yyx.beautifylib.entity;

public class TextStickerBean {

    public int position;
    public String content;
    public int color;

    public TextStickerBean(String content, int color) {
        this.content = content;
        this.color = color;
    }
}
