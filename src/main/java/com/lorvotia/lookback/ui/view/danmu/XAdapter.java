package com.lorvotia.lookback.ui.view.danmu;

import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Makes the views of DanmuContainerView and keeps the views that have left the screen, per danmu
 * type, for reuse.
 */
public abstract class XAdapter<M extends Model> {

    private final Map<Integer, LinkedList<View>> mCacheViews = new HashMap<>();

    /**
     * The view for model; convertView is a cached view of the same type, or null.
     */
    public abstract View getView(M model, View convertView);

    /**
     * The danmu types this adapter makes views for.
     */
    public abstract int[] getViewTypeArray();

    public abstract int getSingleLineHeight();

    /**
     * Keeps view for reuse by items of type; types not in getViewTypeArray are not kept.
     */
    synchronized void addToCacheViews(int type, View view) {
        if (!isViewType(type)) {
            return;
        }
        LinkedList<View> views = mCacheViews.get(type);
        if (views == null) {
            views = new LinkedList<>();
            mCacheViews.put(type, views);
        }
        views.add(view);
    }

    /**
     * Takes a kept view of type out of the cache, or returns null when there is none.
     */
    synchronized View removeFromCacheViews(int type) {
        LinkedList<View> views = mCacheViews.get(type);
        return views == null || views.isEmpty() ? null : views.removeFirst();
    }

    private boolean isViewType(int type) {
        for (int viewType : getViewTypeArray()) {
            if (viewType == type) {
                return true;
            }
        }
        return false;
    }
}
