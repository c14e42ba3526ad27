/*
 * Callback for single and double clicks on a view at a given list position.
 */
package com.lorvotia.lookback.listener;

import android.view.View;

public interface ItemGestureListener {

    void onDoubleClick(View view,int position);

    void onSingleClick(View view,int position);
}
