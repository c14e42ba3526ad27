/*
 * Describes one cell of a photo grid, built either from a file path or from a resource id, with
 * imageUrl filled in after upload.
 */
package com.lorvotia.lookback.entity;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * 待上传的图片. viewType: 0 默认图, 1 已选图片(path), 2 添加按钮(resId). imageUrl is the key it gets once uploaded.
 */
public class PhotoEntity {

    private int resId;
    private String path;
    private int mimeType;
    private int viewType;
    private String imageUrl;

    /**
     * Shortcut for a picked file: image mime type and viewType 1.
     */
    public PhotoEntity(String path) {
        this(path, PictureMimeType.ofImage(), 1);
    }

    public PhotoEntity(String path, int mimeType, int viewType) {
        this.path = path;
        this.mimeType = mimeType;
        this.viewType = viewType;
    }

    /**
     * Resource-backed cells leave path null, just as path-backed ones leave resId at 0.
     */
    public PhotoEntity(int resId, int mimeType, int viewType) {
        this.resId = resId;
        this.mimeType = mimeType;
        this.viewType = viewType;
    }

    public int getResId() {
        return resId;
    }

    public String getPath() {
        return path;
    }

    public int getViewType() {
        return viewType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
