/*
 * Pairs a VoiceBean with an event type, TYPE_CREATE or TYPE_DEL. Both values are set once in the
 * constructor, and only getters are exposed.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

public class VoiceEventBean implements Serializable {
    private int type;
    private VoiceBean voiceBean;

    public static final int TYPE_CREATE = 1;
    public static final int TYPE_DEL = 2;

    /**
     * type is not checked against the two constants, and voiceBean is stored even when null.
     */
    public VoiceEventBean(int type, VoiceBean voiceBean) {
        this.type = type;
        this.voiceBean = voiceBean;
    }

    public int getType() {
        return type;
    }

    public VoiceBean getVoiceBean() {
        return voiceBean;
    }
}
