// Stand-in for BeautifyLib (com.yyx.beautifylib, a module of the original project, not served):
// the picture filters and their colour matrices.
package com.yyx.beautifylib.utils;

import android.content.Context;
import android.graphics.ColorMatrix;

import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.yyx.beautifylib.entity.FilterEffect;

import java.util.Arrays;
import java.util.List;

public final class FilterUtils {

    public static final int FILTER_NONE = 0;
    public static final int FILTER_GRAY = 1;
    public static final int FILTER_SEPIA = 2;
    public static final int FILTER_WARM = 3;
    public static final int FILTER_COOL = 4;
    public static final int FILTER_VIVID = 5;

    private FilterUtils() {
    }

    /** The filters offered, in list order. */
    public static List<FilterEffect> getFilters() {
        return Arrays.asList(new FilterEffect("原图", FILTER_NONE), new FilterEffect("黑白", FILTER_GRAY),
                new FilterEffect("怀旧", FILTER_SEPIA), new FilterEffect("暖色", FILTER_WARM),
                new FilterEffect("冷色", FILTER_COOL), new FilterEffect("鲜艳", FILTER_VIVID));
    }

    public static void addFilter(Context context, int filterType, GPUImageView imageView) {
        imageView.setFilter(matrixOf(filterType));
    }

    private static ColorMatrix matrixOf(int filterType) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filterType) {
            case FILTER_GRAY:
                matrix.setSaturation(0f);
                break;
            case FILTER_SEPIA:
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case FILTER_WARM:
                matrix.setScale(1.1f, 1f, 0.85f, 1f);
                break;
            case FILTER_COOL:
                matrix.setScale(0.9f, 1f, 1.12f, 1f);
                break;
            case FILTER_VIVID:
                matrix.setSaturation(1.5f);
                break;
            default:
                return null;
        }
        return matrix;
    }
}
