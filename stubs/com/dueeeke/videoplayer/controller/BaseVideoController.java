// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): the layer over a VideoView that
// passes its play states on to the control components added to it.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseVideoController extends FrameLayout {

    /** component -> whether it is private (its view stays where it is instead of over the video) */
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (!isPrivate && component.getView().getParent() == null) {
            addView(component.getView(), 0);
        }
    }

    /** Called by VideoView on each change of its play state. */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
    }
}
