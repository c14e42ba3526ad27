package com.ixrotec.common.mvp;

/**
 * A presenter is attached to its view when the screen is created and detached when the screen
 * goes away; callbacks that arrive later find no view.
 */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();
}
