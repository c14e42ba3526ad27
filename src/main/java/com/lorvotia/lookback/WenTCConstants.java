/*
 * Shared limits and result codes: the voice seat count, the success code that SDK callbacks are
 * compared to, and timing values.
 */
package com.lorvotia.lookback;

public class WenTCConstants {


    public static final int MAX_AUDIO_OPEN = 20;
    public static final int MAX_VIDEO_OPEN = 2;


    public static final String TYPE_VOICE_ROOM = "wenVideoRoom";

    /**挂断倒计时时间*/
    public static final int COUNT_DOWN_TIME = 5 *1000;

    public static final int VOLUME_LIMIE = 35;


    public static final int ACTION_SUCCESS_CODE = 0;

}
