/*
 * Holds one row of a space chain list: identifiers, names, images and three counters, with no
 * logic beyond getters and setters.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

/**
 * 空间连锁列表项.
 */
public class SpaceChainBean {

    /**
     * The id is a String here, unlike the long ids of StoreBean and OrderInfoEntity, so compare it
     * with equals.
     */
    private String id;
    private String name;
    private String chainName;
    private List<String> images;
    /**
     * The three counters are ints that read 0 until set; nothing here relates the online count to
     * the user count.
     */
    private int onlineCount;
    private int userCount;
    private int favCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }
}
