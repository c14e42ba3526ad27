/*
 * Serializable pair of a boolean flag and a talk record, exposed as public fields.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;

public class AbotingCheckTalkBean implements Serializable {

    public boolean has;
    public UserTalkInfoBean talk;

}
