/*
 * Shifts each ViewPager page sideways in proportion to its position offset, without scaling it.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements  ViewPager.PageTransformer{
    private float MIN_SCALE = 0.5f;

    //position 页面相对于当前位置的偏移比例，按比例横向平移页面
    @Override
    public void transformPage(View page, float position) {
        // A position of 1 moves the page 60 pixels left, and -1 moves it 60 pixels right.
        page.setTranslationX(-60 * position);

    }




}
