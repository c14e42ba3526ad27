/*
 * Callback interface that receives the uid of a clicked user item.
 */
package com.lorvotia.lookback.entity;

public interface ItemUserToBaseListener {
    void onItemUserClick(String uid);
}
