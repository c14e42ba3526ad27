/*
 * Wraps a single public string id and nothing else.
 */
package com.lorvotia.lookback.entity;

public class IdBean {

    public String id;
}
