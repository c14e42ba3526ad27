package com.lorvotia.lookback.manager;

/**
 * Holds one lazily created instance. createInstance runs on the first getInstance after creation
 * or after removeInstance.
 */
public abstract class Singleton<T> {

    private volatile T mInstance;

    protected abstract T createInstance();

    public final T getInstance() {
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    mInstance = createInstance();
                }
            }
        }
        return mInstance;
    }

    /**
     * Drops the instance, so the next getInstance creates a new one.
     */
    public final void removeInstance() {
        synchronized (this) {
            mInstance = null;
        }
    }
}
