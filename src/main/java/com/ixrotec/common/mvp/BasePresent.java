package com.ixrotec.common.mvp;

/**
 * getView() is null before attachV and after detachV, so a response that arrives after the screen
 * has gone is dropped by the null checks of the subclasses.
 */
public class BasePresent<V extends IView> implements IPresent<V> {
    protected final String TAG = getClass().getSimpleName();

    private V view;

    @Override
    public void attachV(V view) {
        this.view = view;
    }

    @Override
    public void detachV() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
