/*
 * Width and height are held as strings, not numbers; pageFrom is the only int.
 */
package com.lorvotia.lookback.entity.event;

public class WenImageUploadEvent {

    public String width;
    public String height;
    public String imageUrl;
    public String content;

    public int pageFrom;
}
