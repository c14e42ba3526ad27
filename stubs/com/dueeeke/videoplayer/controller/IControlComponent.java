// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): one part of a controller (cover, title, ...).
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    /** The component's view; a non-private component is laid over the video. */
    View getView();

    /** Gets every play state of the VideoView the controller is set on (VideoView.STATE_*). */
    void onPlayStateChanged(int playState);
}
