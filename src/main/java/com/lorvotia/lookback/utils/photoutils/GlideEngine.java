/*
 * Implements PictureSelector's ImageEngine by starting a Glide request bound to the caller's
 * context for each load. One instance is created lazily and shared through createGlideEngine. The
 * preview load decodes to a Bitmap and chooses the target view by the bitmap's size, and the
 * optional callback shows and hides a loading state around the request. Folder covers and grid
 * cells are decoded at a fixed pixel size and cropped, with a placeholder from the picture library
 * while they load.
 */
package com.lorvotia.lookback.utils.photoutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done by Glide: previews, the album list and the picker grid.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Null until the first createGlideEngine call, then the same engine is returned for the life
     * of the process.
     */
    private static GlideEngine instance;

    /**
     * Private so the only way to get an engine is createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * Double-checked creation. The outer check skips the lock once the engine exists. The inner
     * check stops two threads that both saw null from creating two engines.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide sizes the decode from the view itself; this load has no placeholder and no
        // callback.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture: a long picture (far taller than wide) goes into longImageView, which
     * scrolls and zooms it, the others into imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap makes onResourceReady receive a Bitmap whose width and height can be measured.
        // The CustomViewTarget ties the request to imageView, so a later load into the same view
        // replaces this one.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                // The callback is optional; every use of it is null-checked.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a longImageView the picture is never treated as long and goes to
                // imageView, whatever its shape.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                }
                // After a load exactly one of the two views is visible, so a view showing the
                // previous picture is hidden.
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // Double-tap zoom animates in 100 ms.
                    longImageView.setDoubleTapZoomDuration(100);
                    // Center-crop as the smallest scale makes a tall picture fill the view's
                    // width.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // The picture starts from an explicit state (scale 0, centre (0,0),
                    // orientation 0) rather than from whatever state the view kept.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the loading state is hidden; both views keep what they showed
                // before.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Left empty, so a cleared request does not remove the bitmap already given to the
            // views.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** A folder's cover in the album list: a small rounded square. */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180 × 180 px. CenterCrop runs before RoundedCorners, so the corners (radius 8
        // px) are cut from the already square image.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /** A cell of the picker grid. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 200 × 200 px and crops to fill the cell, without rounded corners.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
