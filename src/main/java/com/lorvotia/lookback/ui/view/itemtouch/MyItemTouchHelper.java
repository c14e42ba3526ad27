package com.lorvotia.lookback.ui.view.itemtouch;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag and swipe helper for RecyclerView items, driven by a MyItemTouchHelper.Callback.
 */
public class MyItemTouchHelper extends ItemTouchHelper {

    public MyItemTouchHelper(Callback callback) {
        super(callback);
    }

    /**
     * Decides which items move and how; see ItemTouchHelper.Callback.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
