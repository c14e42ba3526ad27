/*
 * Settable value object for one light state: the constructor fills uid, spaceId, the light flag
 * and lightTime together, then each getter and setter pair reads or overwrites one of them on its
 * own. Nothing here keeps the four values consistent after construction.
 */
package com.lorvotia.lookback.entity.event;

public class LightEvent {
    //点灯对应的用户id
    private long uid;

    private String spaceId;

    /**
     * Because this is a boolean, its getter is named isLight rather than getLight.
     */
    private boolean light;

    private long lightTime;

    public LightEvent(long uid, String spaceId, boolean light, long lightTime) {
        this.uid = uid;
        this.spaceId = spaceId;
        this.light = light;
        this.lightTime = lightTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public long getLightTime() {
        return lightTime;
    }

    public void setLightTime(long lightTime) {
        this.lightTime = lightTime;
    }
}
