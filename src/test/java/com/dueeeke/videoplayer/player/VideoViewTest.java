package com.dueeeke.videoplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoViewTest {

    private static final String VIDEO = "/sdcard/note.mp4";

    @Test
    public void playStatesReachListenerAndControllerComponents() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(3000, 100));
        Application app = RuntimeEnvironment.getApplication();
        VideoView<AndroidMediaPlayer> videoView = new VideoView<>(app);
        List<Integer> states = new ArrayList<>();
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                states.add(playState);
            }
        });
        List<Integer> componentStates = new ArrayList<>();
        BaseVideoController controller = new BaseVideoController(app);
        controller.addControlComponent(new IControlComponent() {
            @Override
            public View getView() {
                return new View(app);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                componentStates.add(playState);
            }
        }, true);
        videoView.setVideoController(controller);

        videoView.setUrl(VIDEO);
        videoView.start();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(videoView.isPlaying());
        videoView.pause();
        assertFalse(videoView.isPlaying());
        assertEquals(VideoView.STATE_PAUSED, videoView.getCurrentPlayState());
        videoView.resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        videoView.release();

        List<Integer> expected = Arrays.asList(VideoView.STATE_PREPARING, VideoView.STATE_PREPARED,
                VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_PLAYING,
                VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_IDLE);
        assertEquals(expected, states);
        // the controller also got the idle state it was set on with
        assertEquals(VideoView.STATE_IDLE, (int) componentStates.get(0));
        assertEquals(expected, componentStates.subList(1, componentStates.size()));
    }

    @Test
    public void unknownSourceReportsError() {
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/missing.mp4"), new java.io.IOException("no file"));
        VideoView<AndroidMediaPlayer> videoView = new VideoView<>(RuntimeEnvironment.getApplication());
        videoView.setUrl("/sdcard/missing.mp4");
        videoView.start();
        assertEquals(VideoView.STATE_ERROR, videoView.getCurrentPlayState());
        assertFalse(videoView.isPlaying());
    }
}
