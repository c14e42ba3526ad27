/*
 * Requests and releases audio focus through AudioManager, using an AudioFocusRequest on API 26 and
 * later and the older stream-based call below that. One shared change listener turns system focus
 * events into gainFocus and loseFocus calls on the AudioFocusListener given to the constructor.
 * The flags playbackDelayed and resumeOnFocusGain remember a deferred request or a transient loss,
 * so a later AUDIOFOCUS_GAIN is reported only when one of them is set. Call requestAudioFocus
 * before abandonAudioFocus, because on API 26 and later the release needs the request built there.
 */
package com.lorvotia.lookback.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * 通过AudioManager来获取音频控制的权限。
 */
public class AudioFocusHelper {

    // 焦点请求被延迟
    boolean playbackDelayed = false;

    // 短暂丢失焦点后，重新获得焦点时需要恢复
    boolean resumeOnFocusGain = false;

    // 焦点请求已获准
    boolean playbackNowAuthorized = false;

    // 焦点变化接口
    private AudioFocusListener mFocusListener;

    // API26及以上使用的焦点请求
    private AudioFocusRequest focusRequest;

    private AudioManager audioManager;

    /**
     * Other focus codes, such as a loss that only needs ducking, match no case and produce no
     * callback.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN://重新获得焦点
                // A gain is passed on only when it ends a delayed request or a transient loss; an
                // immediate grant was already reported by the request method.
                if (playbackDelayed || resumeOnFocusGain) {
                    playbackDelayed = false;
                    resumeOnFocusGain = false;
                    if (mFocusListener != null) mFocusListener.gainFocus();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS://永久丢失焦点，如被其他播放器抢占
                // A permanent loss clears both flags, so a later gain event triggers gainFocus
                // only after another delayed request or transient loss.
                resumeOnFocusGain = false;
                playbackDelayed = false;
                if (mFocusListener != null) mFocusListener.loseFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://短暂丢失焦点，如来电
                // Marking resume lets the next AUDIOFOCUS_GAIN, for example after a call ends,
                // call gainFocus again.
                resumeOnFocusGain = true;
                playbackDelayed = false;
                if (mFocusListener != null) mFocusListener.loseFocus();
                break;
        }
    };

    public AudioFocusHelper(Context context, AudioFocusListener mFocusListener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.mFocusListener = mFocusListener;
    }

    /**
     * 请求音频焦点
     */
    public void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAudioFocusApi26();
        } else {
            requestAudioFocusApi21();
        }
    }

    /**
     * 释放音频焦点
     */
    public void abandonAudioFocus() {
        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    // Does nothing if requestAudioFocus never ran, since focusRequest is only
                    // built there; the latest request is the one released.
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } else {
                if (audioFocusChangeListener != null) {
                    audioManager.abandonAudioFocus(audioFocusChangeListener);
                }
            }
        }
    }

    /**
     * API21的获取焦点方法
     */
    private void requestAudioFocusApi21() {
        if (audioManager != null) {
            // The legacy call ties focus to STREAM_SYSTEM and asks for full, indefinite focus.
            int result = audioManager.requestAudioFocus(audioFocusChangeListener,
                    AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {//焦点获取失败
                playbackNowAuthorized = false;
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {//获取成功。这里不恢复也没关系
                playbackNowAuthorized = true;
                if (mFocusListener != null) mFocusListener.gainFocus();
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {//焦点获取延迟
                playbackDelayed = true;
                playbackNowAuthorized = false;
            }
        }
    }

    /**
     * API26的获取焦点方法
     */
    private void requestAudioFocusApi26() {
        if (audioManager != null) {
            AudioAttributes audioAttrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)   // 多媒体播放类型
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH) // 多媒体播放的内容
                    .build();

            // Each call builds a new request that replaces focusRequest; accepting delayed gain
            // lets the system answer DELAYED and later deliver AUDIOFOCUS_GAIN to the listener on
            // the main thread.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttrs)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener, new Handler(Looper.getMainLooper()))// 事件回调
                    .build();

            int result = audioManager.requestAudioFocus(focusRequest);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {//焦点获取失败
                playbackNowAuthorized = false;
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {//获取成功。这里不恢复也没关系
                playbackNowAuthorized = true;
                if (mFocusListener != null) mFocusListener.gainFocus();
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {//焦点获取延迟
                playbackDelayed = true;
                playbackNowAuthorized = false;
            }
        }
    }

    public interface AudioFocusListener {
        void gainFocus();

        void loseFocus();
    }
}
