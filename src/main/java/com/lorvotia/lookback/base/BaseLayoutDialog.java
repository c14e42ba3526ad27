/*
 * Base dialog that builds itself in a fixed order on create: the subclass inflates its content in
 * initView, then the window gets the subclass gravity and layout params, then one boolean hook
 * sets both back-key and outside-touch cancelling. Subclasses supply the gravity and content, and
 * may override the size and cancel behaviour.
 */
package com.lorvotia.lookback.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

public abstract class BaseLayoutDialog extends AppCompatDialog {
    public Context mContext;


    public BaseLayoutDialog(Context context) {
        // Theme 0 lets AppCompatDialog pick the default dialog theme.
        this(context, 0);
    }

    public BaseLayoutDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set before the window attributes are applied, and the cancel hook drives both
        // cancel settings, so they always agree.
        initView();
        initWindowParams();
        setCanceledOnTouchOutside(setCancelable());
        setCancelable(setCancelable());

    }

    private void initWindowParams() {
        // Without a window there is nothing to size, so gravity and params are skipped.
        if (getWindow() == null) {
            return;
        }
        Window window = getWindow();
        window.setGravity(getGravity());
        window.setAttributes(getWindowLayoutParams());
    }

    /**
     * Edits the window's current attributes for full width and content height; override to change
     * the size.
     */
    public WindowManager.LayoutParams getWindowLayoutParams() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return attributes;
    }


    /**
     * Hook, not a setter: returning false makes the dialog ignore both outside touches and back
     * presses.
     */
    public boolean setCancelable() {
        return true;
    }

    public abstract int getGravity();

    public abstract void initView();
}
