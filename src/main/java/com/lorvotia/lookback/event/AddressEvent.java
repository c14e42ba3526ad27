/*
 * Pairs an AddressEntity with an int action, for which ACTION_EDITOR (1) and ACTION_SELECT (2) are
 * defined; the constructor stores any int as given, and getters and setters expose the public
 * fields.
 */
package com.lorvotia.lookback.event;

import com.lorvotia.lookback.entity.AddressEntity;

public class AddressEvent {

    public static final int ACTION_EDITOR =1;
    public static final int ACTION_SELECT = 2;

    public int action;
    public AddressEntity addressEntity;

    public AddressEvent(int action,AddressEntity addressEntity) {
        this.action=action;
        this.addressEntity=addressEntity;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }
}
