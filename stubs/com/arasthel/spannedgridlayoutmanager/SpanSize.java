// Stand-in for SpannedGridLayoutManager (not served): how many columns (width) and rows (height)
// of the grid one item covers.
package com.arasthel.spannedgridlayoutmanager;

public class SpanSize {
    final int width;
    final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
