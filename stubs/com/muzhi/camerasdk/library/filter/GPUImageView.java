// Stand-in for CameraSDK (com.muzhi.camerasdk.library, a module of the original project, not served):
// the filtered picture view. Here the filter is a colour matrix drawn with Android's canvas, not a GL shader.
package com.muzhi.camerasdk.library.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {

    private Bitmap mImage;
    private ColorMatrix mFilter;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        mImage = bitmap;
        setImageBitmap(render());
    }

    /** The colour matrix applied to the picture; null shows it unfiltered. */
    public void setFilter(ColorMatrix filter) {
        mFilter = filter;
        setImageBitmap(render());
    }

    /** The picture with the filter applied, at the view's size once it is laid out. */
    public Bitmap capture() throws InterruptedException {
        if (getWidth() == 0 || getHeight() == 0) {
            return render();
        }
        Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(frame));
        return frame;
    }

    private Bitmap render() {
        if (mImage == null || mFilter == null) {
            return mImage;
        }
        Bitmap out = Bitmap.createBitmap(mImage.getWidth(), mImage.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(mFilter));
        new Canvas(out).drawBitmap(mImage, 0, 0, paint);
        return out;
    }
}
