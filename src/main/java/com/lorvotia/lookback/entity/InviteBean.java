/*
 * Serializable invite record: id, uid, content, status, invite URL, a long start time and an int
 * type whose defined values are TYPE_PT and TYPE_TYJB.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;

public class InviteBean implements Serializable {
    /**
     * uid : 10294
     * content : 213
     * status : -1
     * inviteUrl :
     */
    public final static int TYPE_PT = 1;
    public final static int TYPE_TYJB = 2;

    public String id;
    public int uid;
    public String content;
    public int status;
    public String inviteUrl;
    public long mayStartTime;
    public int type;

}
