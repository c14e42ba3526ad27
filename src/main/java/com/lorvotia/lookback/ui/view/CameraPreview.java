/*
 * A TextureView that always measures to a 3:4 portrait shape: the height is derived from the
 * width, and the height spec is ignored.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CameraPreview extends TextureView {
    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

         /*
         * 设置预览的宽高比
		 */
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The division happens before the multiplication, so the height can round down: width 1080
        // gives 360 * 4 = 1440, while width 1000 gives 333 * 4 = 1332.
        setMeasuredDimension(width, width / 3 * 4);
    }
}
