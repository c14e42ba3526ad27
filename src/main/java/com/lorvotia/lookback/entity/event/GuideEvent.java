/*
 * Public mutable msg, stationTop and guideType, plus a static, non-final guide_station shared by
 * every instance.
 */
package com.lorvotia.lookback.entity.event;

public class GuideEvent {
    public static int guide_station = 1;

    public String msg;
    public int stationTop;
    public int guideType;
}
