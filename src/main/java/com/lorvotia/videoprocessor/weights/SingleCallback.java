package com.lorvotia.videoprocessor.weights;

/**
 * Receives one result and its companion value (e.g. a thumbnail and its interval).
 */
public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
