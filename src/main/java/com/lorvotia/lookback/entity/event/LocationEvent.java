/*
 * Two constants telling a location success apart from a location change.
 */
package com.lorvotia.lookback.entity.event;

public enum LocationEvent {
    LOCATION_SUCCESS,LOCATION_CHANGE
}
