package com.ixrotec.common.view.banner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of a ConvenientBanner's pages, and the page it settles on.
 */
public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
