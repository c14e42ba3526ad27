/*
 * Produces rounded images for Glide. CenterCrop first scales and crops the bitmap to the requested
 * size, then transform paints that result through a shader into a pooled bitmap of the same size,
 * clipped to a rounded rectangle. Glide keys its caches on equals, hashCode and
 * updateDiskCacheKey, which all depend on both the radius and the corner type, so each distinct
 * setting gets its own cached images.
 */
package com.ixrotec.common.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops the image to the target size, then rounds the corners that
 * cornerType names with the given radius in pixels.
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    private static final String ID = "com.ixrotec.common.imageloader.GlideRoundedCornersTransform";

    public enum CornerType {
        ALL
    }

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // source already has the output's size, so the shader below maps its pixels one to one
        // onto result.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Nothing is drawn outside the rounded rectangle, so those corner pixels must count as
        // transparent rather than opaque.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The same radius is used in x and y, so all four corners round alike.
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).mRadius == mRadius
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk key, so equal transforms give equal hashes; e.g.
        // radius 8f with ALL hashes the ID followed by "8.0ALL".
        return (ID + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}
