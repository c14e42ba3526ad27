/*
 * The builder collects settings, starting from defaults, and create passes them to the private
 * constructor, which configures one PopupWindow. showAtLocation dims the activity window under the
 * anchor before showing. The popup's own dismiss listener, installed in the constructor, restores
 * that window and then calls the listener given to the builder. mDimmedWindow carries the dimmed
 * window from the dimming step to the restoring step.
 */
package com.lorvotia.lookback.weights;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow made with a PopupWindowBuilder. With enableBackgroundDark the window under the
 * popup is dimmed to bgDarkAlpha while it shows.
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;
    private final boolean mBackgroundDark;
    private final float mBgDarkAlpha;
    private final PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * The window that was dimmed, or null when nothing is dimmed; onDismiss restores only this
     * window.
     */
    private Window mDimmedWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mBackgroundDark = builder.backgroundDark;
        mBgDarkAlpha = builder.bgDarkAlpha;
        mOnDismissListener = builder.onDismissListener;
        mPopupWindow = new PopupWindow(builder.context);
        mPopupWindow.setContentView(builder.contentView);
        mPopupWindow.setWidth(builder.width);
        mPopupWindow.setHeight(builder.height);
        // 0 means no style was set, so PopupWindow keeps its default animation.
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
        mPopupWindow.setFocusable(builder.focusable);
        mPopupWindow.setOutsideTouchable(builder.outsideTouchable);
        // A background is needed for outside touches and the back key to dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The internal handler runs first and then forwards, so the builder's listener sees the
        // background already restored.
        mPopupWindow.setOnDismissListener(this::onDismiss);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming happens before the popup is shown.
        dimBackground(parent);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * PopupWindow.dismiss fires the listener installed in the constructor, so the background is
     * restored on this path too.
     */
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    private void dimBackground(View anchor) {
        if (!mBackgroundDark) {
            return;
        }
        // The anchor's context can be a wrapper around the activity, so it is unwrapped to find
        // the activity whose window to dim.
        Activity activity = findActivity(anchor.getContext());
        if (activity != null) {
            mDimmedWindow = activity.getWindow();
            WindowManager.LayoutParams params = mDimmedWindow.getAttributes();
            // Sets the opacity of the whole activity window. The default 0.7 draws it at 70 %.
            params.alpha = mBgDarkAlpha;
            mDimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mDimmedWindow.setAttributes(params);
        }
    }

    private void onDismiss() {
        if (mDimmedWindow != null) {
            WindowManager.LayoutParams params = mDimmedWindow.getAttributes();
            // Returns the window to full opacity and removes the dim flag that was added.
            params.alpha = 1f;
            mDimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mDimmedWindow.setAttributes(params);
            // Cleared so a later dismiss does not restore again, and a show without dimming leaves
            // nothing to undo.
            mDimmedWindow = null;
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts until an Activity is found. An Application's base context is not a
        // ContextWrapper, so that chain ends with null and nothing is dimmed.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        /**
         * Both dimensions default to WRAP_CONTENT when size is never called.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private boolean backgroundDark;
        /**
         * Used only when enableBackgroundDark(true) is set.
         */
        private float bgDarkAlpha = 0.7f;
        /**
         * Focusable and outside-touchable by default, so the back key and taps outside close the
         * popup.
         */
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float bgDarkAlpha) {
            this.bgDarkAlpha = bgDarkAlpha;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * Each call builds a new PopupWindow from the builder's current values.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
