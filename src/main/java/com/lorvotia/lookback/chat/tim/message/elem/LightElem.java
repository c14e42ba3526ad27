/*
 * Mutable holder that pairs a boolean light flag with a long lightTime, accessed through getters
 * and setters; both default to false and zero.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class LightElem {
    private boolean light;
    private long lightTime;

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
