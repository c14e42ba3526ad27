// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): keeps the message list's
// audio player, so a playing voice can be started over (after the output changed between speaker and earpiece).
package cn.jiguang.imui.messages;

import android.media.MediaPlayer;

public class ViewHolderController {

    private static final ViewHolderController INSTANCE = new ViewHolderController();

    private MediaPlayer mMediaPlayer;

    private ViewHolderController() {
    }

    public static ViewHolderController getInstance() {
        return INSTANCE;
    }

    void setMediaPlayer(MediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** Plays the current voice again from its start; nothing when none is playing. */
    public void replayVoice() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.seekTo(0);
            mMediaPlayer.start();
        }
    }
}
