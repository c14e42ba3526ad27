/*
 * Adds horizontal space at the ends of a RecyclerView. The item at adapter position 0 gets space
 * on its left, and when thumbnailsCount is above 10 the item at position thumbnailsCount - 1 gets
 * it on its right. Every other item gets zero left and right offsets, and top and bottom are never
 * set here.
 */
package com.lorvotia.lookback.ui.view.videoclip;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {
    private int space;
    private int thumbnailsCount;

    public SpacesItemDecoration2(int space,int thumbnailsCount) {
        this.space=space;
        this.thumbnailsCount=thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int size=parent.getChildAdapterPosition(view);
        if (size == 0){
            outRect.left=space;
            outRect.right=0;
        }else {
            // With 10 or fewer thumbnails, say 8, position 7 falls to the else branch and gets no
            // right space.
            if(thumbnailsCount>10){
                int i=thumbnailsCount-1;
                if(size==i){
                    outRect.left=0;
                    outRect.right=space;
                }else {
                    outRect.left=0;
                    outRect.right=0;
                }
            }else {
                outRect.left=0;
                outRect.right=0;
            }
        }
    }
}
