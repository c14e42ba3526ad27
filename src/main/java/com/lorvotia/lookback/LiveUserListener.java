/*
 * Callback contract for live room events: users entering or leaving the room, and a user's video
 * or audio playback starting and stopping.
 */
package com.lorvotia.lookback;

public interface LiveUserListener {
    void userEnterRoom(String userId);
    void userExitRoom(String userId);
    void isPlayVideo(String userId);
    void isPlayAudio(String userId);
    void stopVideo();
    void stopAudio();
    void startPlay(String userId);
    void stopPlay(String userId);
}
