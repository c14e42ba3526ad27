package com.lorvotia.lookback.weights.discretescrollview.transform;

import android.view.View;

/**
 * Implementation of this interface modifies view appearance depending on its scroll position.
 */
public interface DiscreteScrollItemTransformer {
    /**
     * Called with an item view and its float scroll position; implementations change the view's
     * look from that value.
     */
    void transformItem(View item, float position);
}
