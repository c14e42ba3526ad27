package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid for lists whose data is changed in place by the room callbacks: a layout pass that finds
 * the adapter out of step with its last notification ("Inconsistency detected") is skipped
 * instead of crashing; the pending notification lays the list out again.
 */
public class WrapGridLayoutManager extends GridLayoutManager {

    private static final String TAG = "WrapGridLayoutManager";

    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w(TAG, "layout skipped: " + e.getMessage());
        }
    }
}
