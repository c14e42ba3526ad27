package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.http.HttpModelWrapper;
import java.util.List;

/**
 * 店铺商品列表: one page of goods with the store's name and pictures.
 */
public class StoreModelWrapper<T> extends HttpModelWrapper<T> {

    private String name;
    private List<String> images;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
