package com.lorvotia.lookback.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.ui.view.SpaceLevelView;

/**
 * 空间等级 icons in lists, and the dialog that explains the levels.
 */
public class LevelViewUtils {

    /**
     * Shows level in container as SpaceLevelView shows it, with icons sizeDp square; anything the
     * container held before is removed.
     */
    public static void addLevelView(Context context, LinearLayout container, int level, int sizeDp) {
        container.removeAllViews();
        SpaceLevelView levelView = new SpaceLevelView(context);
        levelView.setSpaceLevel(level);
        resizeIcons(levelView, SizeUtils.dp2px(sizeDp));
        container.addView(levelView);
    }

    private static void resizeIcons(View view, int size) {
        if (view instanceof ImageView) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = size;
            lp.height = size;
            view.setLayoutParams(lp);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                resizeIcons(group.getChildAt(i), size);
            }
        }
    }

    /**
     * The levels dialog for a visitor of a space; it is the same for every level.
     */
    public static void showLeveDialog(Activity activity, int level) {
        DialogUtils.spaceLevelDialog(activity, null);
    }
}
