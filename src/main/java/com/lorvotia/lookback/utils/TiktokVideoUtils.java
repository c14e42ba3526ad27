/*
 * Static helpers for the video player: one reads the player factory out of the global
 * `VideoViewManager` config by reflection, and the other detaches a view from its parent when that
 * parent is a `FrameLayout` or `RelativeLayout`.
 */
package com.lorvotia.lookback.utils;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;

import java.lang.reflect.Field;

public final class TiktokVideoUtils {

    private TiktokVideoUtils() {
    }

    /**
     * 通过反射获取当前配置的播放器工厂
     *
     * @return 播放器工厂，获取失败时为 null
     */
    public static Object getCurrentPlayerFactory() {

        Object playType = null;

        VideoViewConfig config = VideoViewManager.getConfig();

        try {
            // `getDeclaredField` looks only at fields declared on the config's own runtime class.
            // A missing field or an access failure is caught below, and the method then returns
            // null.
            Field field = config.getClass().getDeclaredField("mPlayerFactory");

            field.setAccessible(true);

            playType = field.get(config);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return playType;

    }

    public static void removeViewFormParent(View v) {

        if (v == null) {

            return;

        }

        ViewParent parent = v.getParent();

        // Parents of any other type, such as a `LinearLayout`, are left untouched, so the view
        // stays attached.
        if (parent instanceof FrameLayout) {

            ((FrameLayout) parent).removeView(v);

        }

        if (parent instanceof RelativeLayout) {

            ((RelativeLayout) parent).removeView(v);

        }

    }


}
