package com.ixrotec.common.entity;

/**
 * Size, bit rate (bits per second) and rotation (degrees) of a video file.
 */
public class CommonVideoInfoBean {
    private int width;
    private int height;
    private int bitrate;
    private int rotation;

    public CommonVideoInfoBean(int width, int height, int bitrate, int rotation) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getRotation() {
        return rotation;
    }
}
