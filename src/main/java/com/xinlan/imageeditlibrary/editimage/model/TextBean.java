/*
 * Holds text content and its color, with position left at 0 by the constructor.
 */
package com.xinlan.imageeditlibrary.editimage.model;

public class TextBean {

    public String content;
    public int color;
    public int position;

    public TextBean(String txt, int color) {
        this.content = txt;
        this.color = color;
    }


}
