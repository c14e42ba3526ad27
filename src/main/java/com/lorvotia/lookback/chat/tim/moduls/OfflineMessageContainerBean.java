/*
 * Gson target for push payloads that wrap the offline message bean under a data key.
 */
package com.lorvotia.lookback.chat.tim.moduls;

public class OfflineMessageContainerBean {

    /**
     * data : {"action":2,"type":2,"version":1}
     */

    public OfflineMessageBean data;
}
