/*
 * Builds half-circle arc paths on a given oval, picking where the 180-degree sweep begins from a
 * screen edge or a direction code. Android measures 0 degrees at the right, increasing clockwise,
 * so a start of 180 sweeps across the top and 0 across the bottom.
 */
package com.lorvotia.lookback.weights.popupcirclemenu;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * 类似于工具类，通过输入的圆形RectF，返回指定平分的Path
 */
public class PathUtil {
    /**
     * @param rectF   要生成path的圆形
     * @param context 上下文对象
     * @param overScreen   上下左右
     */
    public static Path genPath(RectF rectF, Context context, EnumOverScreen overScreen) {
        Path path = new Path();

        int startAngle = 0;
        // The overshoot is converted from pixels to dp and moves the start one degree per dp. For
        // example, 60 px at density 3 gives 20, so LEFT starts at 200 and RIGHT at 160, clamped at
        // 270 and 90.
        int i = px2dip(context, Math.abs(overScreen.getOverScreenDistance()));
        switch (overScreen) {
            case LEFT:
                startAngle = 180 + i;
                if (startAngle > 270) {
                    startAngle = 270;
                }
                break;
            case RIGHT:
                startAngle = 180 - i;
                if (startAngle < 90) {
                    startAngle = 90;
                }
            break;
            case TOP:
                startAngle = 180;
                break;
            case BOTTOM:
                startAngle = 0;
                break;
        }
        path.addArc(rectF, startAngle, 180f);
        return path;
    }

    /**
     * 按方向返回半圆弧 Path
     *
     * @param overScreen 0 1 2
     */
    public static Path genDriectPath(RectF rectF, int overScreen) {
        Path path = new Path();
        int startAngle = 0;
        switch (overScreen) {
            case 0:
                startAngle = 0;
                break;
            case 1:
                startAngle = 180 + 45;
                break;
            case 2:
                startAngle = 180 - 45;
                break;
            // Any other code keeps the start at 0, giving the same arc as code 0.
            default:
                break;
        }
        path.addArc(rectF, startAngle, 180f);
        return path;
    }

    private static int px2dip(Context context, float px) {
        float densityDpi = context.getResources().getDisplayMetrics().density;
        return (int) (px / densityDpi + 0.5f);
    }
}
