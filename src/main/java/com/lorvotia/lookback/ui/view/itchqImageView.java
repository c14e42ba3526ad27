/*
 * Draws a bitmap clipped to the shape of a placeholder drawable that serves as an alpha mask. The
 * mask is decoded at construction, and its size sets both the drawing layer and the scaling
 * target. setImageView decodes a photo, scales it to cover the mask, and redraws. onDraw
 * composites the photo with the mask using DST_IN.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvotia.lookback.R;

public class itchqImageView extends View {
    private int bg_width;
    private int bg_height;
    private Bitmap bg;
    /**
     * Stays null until setImageView is called, and onDraw draws only the mask while it is null.
     */
    private Bitmap photo;

    public itchqImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载作为遮罩的背景图
        init();
    }
    private void init(){
        bg = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_chat_list_head);

        bg_width = bg.getWidth();

        bg_height = bg.getHeight();
    }
    public void setImageView(int resId){
        photo = BitmapFactory.decodeResource(getResources(),resId);
        // Scaling happens before invalidate so the next onDraw already uses the resized copy.
        scaleImage();
        invalidate();
    }

    //按背景图形状裁剪图片
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 定义 画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With DST_IN, the photo already on the layer keeps its pixels only where the mask is
        // opaque, scaled by the mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        //SRC_IN 取SRC与DST相交的部分绘制SRC   DST_IN 取SRC与DST相交的部分绘制DST

        canvas.saveLayer(new RectF(0, 0, bg_width, bg_height), null, Canvas.ALL_SAVE_FLAG);

        //创建画布 当前画布状态 存入堆栈

        if (photo != null) {
            // The photo is drawn at the origin, so any part extending past the mask size falls
            // outside the layer and is cut off on the right or bottom.
            canvas.drawBitmap(photo, 0, 0, null);
        }
        //画笔传null，则表示采用默认的画笔参数
        // 再画背景图，作为遮罩

        canvas.drawBitmap(bg, 0, 0, paint);
        // 复原所有状态到save时的时候的状态
        canvas.restore();

    }
    /**
     * Matches the photo's shorter side to the mask. For example, a 100x100 mask and a 400x200
     * photo give h=100 and w=400*100/200=200. Integer division drops any remainder.
     */
    private void scaleImage(){
        if(photo != null){
            int pWidth = photo.getWidth();

            int pHeight = photo.getHeight();

            int w = 0;
            int h = 0;

            if(pWidth != pHeight){

                if(pWidth > pHeight){

                    h = bg_height;
                    w = pWidth * h / pHeight;

                }else{
                    w = bg_width;
                    h = pHeight * w / pWidth;
                }

            }else{

                w = bg_width; h = bg_height;

            }

            // Replaces photo with the scaled copy, so later draws use the resized bitmap.
            photo = Bitmap.createScaledBitmap(photo, w, h, true);
        }

    }
}
