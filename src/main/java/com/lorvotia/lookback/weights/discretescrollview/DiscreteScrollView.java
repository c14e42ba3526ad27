/*
 * A RecyclerView with a horizontal LinearLayoutManager and a PagerSnapHelper. One internal scroll
 * listener drives everything. When a drag begins it records currentPosition and calls
 * onScrollStart. On every scrolled frame it runs the transformer and reports progress. When the
 * list goes idle it clears currentPosition and calls onScrollEnd. currentPosition is NO_POSITION
 * between gestures, and progress is reported only while it is set.
 */
package com.lorvotia.lookback.weights.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.weights.discretescrollview.transform.DiscreteScrollItemTransformer;
import com.lorvotia.lookback.weights.discretescrollview.util.ScrollListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list that settles with one item centred. The item transformer gets every visible
 * item with its position relative to the centre (0 centred, -1 one item to the left, 1 to the
 * right); scroll listeners hear the start and end of each scroll and its progress from the
 * current item towards the next.
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    /**
     * Set when a drag begins and reset to NO_POSITION at idle.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each scroll on the centre item and also finds that item for
        // getCurrentItem.
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the first drag of a gesture records the position. A drag that starts while
                // a fling is still settling keeps the original position and gets no second
                // onScrollStart.
                if (newState == SCROLL_STATE_DRAGGING && currentPosition == NO_POSITION) {
                    currentPosition = getCurrentItem();
                    ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                        listener.onScrollStart(holder, currentPosition);
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    // Cleared before notifying, and the end position is read again from the snap
                    // view, since it may differ from the start.
                    currentPosition = NO_POSITION;
                    int position = getCurrentItem();
                    ViewHolder holder = findViewHolderForAdapterPosition(position);
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
                        listener.onScrollEnd(holder, position);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The transformer runs before listeners hear the progress for the same frame.
                transformItems();
                notifyScroll(dx);
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        // Applied to the current children at once, so they do not wait for the first scroll.
        transformItems();
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        // The cast is unchecked. A listener typed for a ViewHolder subclass receives whatever
        // holders the adapter creates.
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public void addScrollListener(@NonNull ScrollListener<?> listener) {
        // The plain listener is wrapped so it can sit in the same list as the state listeners.
        addScrollStateChangeListener(new ScrollListenerAdapter<>(listener));
    }

    /**
     * Removes a listener added by addScrollListener (its wrapper compares equal to a new one).
     */
    public void removeScrollListener(@NonNull ScrollListener<?> listener) {
        scrollStateChangeListeners.remove(new ScrollListenerAdapter<>(listener));
    }

    /**
     * Adapter position of the item nearest the centre, or NO_POSITION when there is none.
     */
    public int getCurrentItem() {
        View centre = snapHelper.findSnapView(getLayoutManager());
        // NO_POSITION also comes back when the centre view has no adapter position.
        return centre == null ? NO_POSITION : getChildAdapterPosition(centre);
    }

    private float offsetFromCentre(View child) {
        // Offset in item widths. For a 1000 px list, a child spanning 300–700 px has its centre at
        // 500 and gives (500 − 500) / 400 = 0. A child spanning 700–1100 px gives (900 − 500) /
        // 400 = 1.
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        // A zero-width child reports 0 instead of dividing by zero.
        return child.getWidth() == 0 ? 0 : (childCentre - getWidth() / 2f) / child.getWidth();
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Offsets are not clamped here, so items beyond the neighbours get values past ±1.
            itemTransformer.transformItem(child, offsetFromCentre(child));
        }
    }

    private void notifyScroll(int dx) {
        // Nothing is reported outside a gesture, or for a frame with no horizontal movement, since
        // dx gives the direction.
        if (scrollStateChangeListeners.isEmpty() || currentPosition == NO_POSITION || dx == 0) {
            return;
        }
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        // If the current item has been scrolled off and recycled, no progress is reported.
        if (currentHolder == null) {
            return;
        }
        // A positive dx means the next item is heading for the centre. newPosition can fall
        // outside the adapter, in which case newHolder is null.
        int newPosition = currentPosition + (dx > 0 ? 1 : -1);
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        // -1..1: how far the current item has moved away from the centre, negative to the left.
        float scrollPosition = Math.max(-1f, Math.min(1f, offsetFromCentre(currentHolder.itemView)));
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newHolder);
    }

    public interface ScrollListener<T extends ViewHolder> {

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newHolder);
    }
}
