/*
 * Adapts a single-method ScrollListener to the ScrollStateChangeListener contract. Only continuous
 * scroll progress is forwarded; the start and end notifications are dropped, and equality is
 * delegated to the wrapped listener.
 */
package com.lorvotia.lookback.weights.discretescrollview.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.weights.discretescrollview.DiscreteScrollView;

/**
 * Wraps a ScrollListener into a ScrollStateChangeListener
 */
public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder>
        implements DiscreteScrollView.ScrollStateChangeListener<T>
{
    private DiscreteScrollView.ScrollListener<T> adaptee;

    public ScrollListenerAdapter(DiscreteScrollView.ScrollListener<T> adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {
        // do nothing
    }

    @Override
    public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {
        // do nothing
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newHolder) {
        // All five arguments pass through unchanged, including holders that may be null.
        adaptee.onScroll(
                scrollPosition,
                currentPosition,
                newPosition,
                currentHolder,
                newHolder
        );
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        // Two adapters are equal when their wrapped listeners are equal, so a fresh wrapper around
        // the same listener matches one created earlier; other objects fall back to identity.
        return obj instanceof ScrollListenerAdapter
                ? adaptee.equals(((ScrollListenerAdapter) obj).adaptee)
                : super.equals(obj);
    }

}
