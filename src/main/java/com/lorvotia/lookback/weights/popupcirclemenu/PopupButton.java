package com.lorvotia.lookback.weights.popupcirclemenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One button of a PopupCircleView's menu; the menu reports the button the finger is lifted on.
 */
public class PopupButton extends AppCompatImageView {

    public PopupButton(Context context) {
        super(context);
    }

    public PopupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
