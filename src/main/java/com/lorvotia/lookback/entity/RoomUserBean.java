package com.lorvotia.lookback.entity;

/**
 * All fields are boxed, so each one is null when the response omits it.
 */
public class RoomUserBean {

    /**
     * roomId : 212
     * uid : 10666
     * id : 1407112077974515714
     * userRole : 1
     * online : false
     */

    public String roomId;
    public Integer uid;
    public Long id;
    /**
     * 用户类型（0-普通用户，1-商家，3-僵尸）
     */
    public Byte userRole;
    public Boolean online;
}
