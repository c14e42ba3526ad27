package com.lorvotia.lookback.entity;

/**
 * 首页推荐灯光
 */
public class LightBean {
    /**
     * Unset fields default to false and 0.
     */
    public boolean light;//是否需要开灯
    public long lightTime;//灯光显示时间到时间戳
}
