/*
 * Loads images into ImageViews through Glide, with placeholder and error drawables,
 * center-cropping, and circular or rounded-corner output. It also builds hand-cropped bitmaps for
 * several layouts. The simple setters build a RequestOptions and let Glide draw into the view
 * directly. The load* methods instead fetch a raw Bitmap into a SimpleTarget, crop or resize it,
 * then give the result back to Glide, or to the view, for display. Those loaders tag the view with
 * its URL under R.id.tag_image_url and re-check the tag before each display step, so a view
 * rebound to another URL drops stale results.
 */
package com.lorvotia.lookback.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.glidebitmappool.GlideBitmapPool;
import com.lorvotia.lookback.R;

import java.io.ByteArrayOutputStream;

public class GlideUtils {

    /**
     * Shows url center-cropped inside a circle by wrapping the decoded bitmap in a circular
     * RoundedBitmapDrawable. errorImg is both placeholder and error image, and a null context
     * makes the call do nothing.
     */
    public static void setCircleImage(Context context, ImageView iv, String url, @DrawableRes int errorImg) {
        if (null == context) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop());

        Glide.with(context)
                .asBitmap()
                .load(url)
                .thumbnail(0.3f)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(iv) {
                    // Overriding setResource is where the square cropped bitmap is swapped for a
                    // circular drawable; without it the plain square would be shown.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same flow as the Context overload, but the request is skipped when the activity is null,
     * finishing or destroyed.
     */
    public static void setCircleImage(Activity activity, ImageView iv, String url, @DrawableRes int errorImg) {
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop());

        Glide.with(activity)
                .asBitmap()
                .load(url)
                .thumbnail(0.3f)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {

                        // Checked again because delivery is asynchronous, and the activity may
                        // have finished between the request and this callback.
                        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * round is in dp and converted to pixels for RoundedCorners. CenterCrop runs first, so the
     * corners are cut on the cropped image. ALL caches both the source and the transformed result.
     */
    public static void setRoundImage(Context context, ImageView iv, @DrawableRes int resId, int round, int errorImg) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round)));
        Glide.with(context)
                .load(resId)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(iv);
    }
    public static void setRoundImage(Context context, ImageView iv, String url, int round, int errorImg) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round)));
        Glide.with(context)
                .load(url)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(iv);
    }
    /**
     * Unlike setRoundImage(url), this decodes as a bitmap and sets no disk cache strategy, so
     * Glide's default applies.
     */
    public static void setRoundImagePath(Context context, ImageView iv, String url, int round, int errorImg) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round)));
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }
    /**
     * The bitmap is re-encoded as lossless PNG bytes, so Glide loads it through its byte-array
     * path with disk caching. bitmap must be non-null, because compress is called on it directly.
     */
    public static void setRoundImage(Context context, ImageView iv, Bitmap bitmap, int round, int errorImg) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapBytes = stream.toByteArray();
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(round)));
        Glide.with(context)
                .load(bitmapBytes)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(iv);
    }
    public static void setImage(Context context, ImageView iv, String url, int errorImg) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop());
        Glide.with(context)
                .load(url)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * Same PNG byte conversion as the rounded overload, with only a center crop applied.
     */
    public static void setImage(Context context, ImageView iv, Bitmap bitmap, int errorImg) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitmapBytes = stream.toByteArray();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImg)
                .error(errorImg)
                .transform(new CenterCrop());
        Glide.with(context)
                .load(bitmapBytes)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * Crops the image to the view's aspect ratio, keeping the top of tall images or the center of
     * narrower ones, rounds the corners by radios dp, and then displays it. Images wider than 3:4
     * are shown unchanged. Nothing happens if the view belongs to a finishing or destroyed
     * activity.
     */
    public static void loadTopThumb(final String url, final ImageView imageView, final int placeholderAndErrorDrawableId, final int radios) {
        if (imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) imageView.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // The tag records which URL the view currently expects. Each later callback compares
        // against it, so a recycled view ignores results for its old URL.
        imageView.setTag(R.id.tag_image_url, url);
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderAndErrorDrawableId)
                .error(placeholderAndErrorDrawableId);
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        // Adding "" turns a null tag into the text "null", so a missing tag does
                        // not match a real url.
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        // post runs the crop later on the view's UI queue, where the laid-out
                        // width and height are read.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                int bitmapWidth = resource.getWidth();
                                int bitmapHeight = resource.getHeight();
                                Bitmap bp;
                                int imageViewWidth = imageView.getWidth();
                                int imageViewHeight = imageView.getHeight();
                                // This is the bitmap-space height that matches the view's aspect
                                // at full bitmap width. For example, a 600-wide bitmap and a
                                // 300x200 view give 600*200/300 = 400.
                                int cropHeight = (int) ((double) bitmapWidth * imageViewHeight / imageViewWidth); // 根据imageview的实际大小来裁剪所需高度
                                // Width over height above 0.75 (wider than 3:4) sends the bitmap
                                // to Glide as is, with no crop and no rounded corners.
                                if (bitmapWidth / (double) bitmapHeight > 0.75) {
                                    // 宽高比大于0.75时直接显示原图
                                    if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                                        return;
                                    }
                                    Glide.with(imageView.getContext())
                                            .load(resource)
                                            .apply(requestOptions)
                                            .into(imageView);
                                } else if (bitmapHeight / (double) bitmapWidth >= imageViewHeight / (double) imageViewWidth) {
                                    //合适的高图片
                                    bp = cropBitmapCustom(resource, 0, 0, bitmapWidth, cropHeight, false);
                                    // Tall-image branch. A 600x1200 bitmap (ratio 2) in a 300x200
                                    // view (ratio 0.67) keeps the top 600x400, scales it to
                                    // 300x200, then rounds the corners.
                                    Bitmap bitmapNew = Bitmap.createScaledBitmap(bp, imageView.getWidth(), imageView.getHeight(), true);
                                    // The tag is checked again right before display, because the
                                    // view may have been rebound while this runnable waited in the
                                    // queue.
                                    if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                                        return;
                                    }
                                    Glide.with(imageView.getContext())
                                            .load(getRoundedCornerBitmap(bitmapNew, SizeUtils.dp2px(radios)))
                                            .apply(requestOptions)
                                            .into(imageView);
                                } else if (bitmapHeight / (double) bitmapWidth < imageViewHeight / (double) imageViewWidth) {
                                    //合适的宽图片
                                    cropHeight = (int) ((double) bitmapHeight * imageViewWidth / imageViewHeight); // 根据imageview的实际大小来裁剪所需宽度
                                    // Here cropHeight holds a width. A 600x1000 bitmap in a
                                    // 300x600 view gives 1000*300/600 = 500, cut centered from x =
                                    // (600-500)/2 = 50 over the full height.
                                    bp = cropBitmapCustom(resource, (bitmapWidth - cropHeight) / 2, 0, cropHeight, bitmapHeight, false);
                                    Bitmap bitmapNew = Bitmap.createScaledBitmap(bp, imageView.getWidth(), imageView.getHeight(), true);
                                    if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                                        return;
                                    }
                                    Glide.with(imageView.getContext())
                                            .load(getRoundedCornerBitmap(bitmapNew, SizeUtils.dp2px(radios)))
                                            .apply(requestOptions)
                                            .into(imageView);
                                }
                            }
                        });
                    }

                    // On failure the placeholder is loaded through Glide again, but only if the
                    // view still expects this url.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        Glide.with(imageView.getContext())
                                .load(placeholderAndErrorDrawableId)
                                .apply(requestOptions)
                                .into(imageView);
                    }
                });
    }

    /**
     * Loads url and trims a fixed border before display: 60 px off the left, top and right, and
     * 240 px off the bottom. The first request uses the passed context; later loads use the view's
     * own context.
     */
    public static void loadSpaceScreenImage(Context context, final ImageView imageView, final String url, final int placeholderAndErrorDrawableId) {
        if (imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) imageView.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        imageView.setTag(R.id.tag_image_url, url);
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderAndErrorDrawableId)
                .error(placeholderAndErrorDrawableId);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        imageView.post(() -> {
                            // With a 1080x1920 bitmap, the kept region starts at (60, 60) and is
                            // 960x1620. cropBitmapCustom clamps it further only if it runs past
                            // the right or bottom edge.
                            Bitmap tmp = cropBitmapCustom(resource, 60, 60, bitmapWidth-120, bitmapHeight-300, false);
                            if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                                return;
                            }
                            Glide.with(imageView.getContext())
                                    .load(tmp)
                                    .apply(requestOptions)
                                    .into(imageView);
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        Glide.with(imageView.getContext())
                                .load(placeholderAndErrorDrawableId)
                                .apply(requestOptions)
                                .into(imageView);
                    }
                });
    }

    /**
     * Loads a cover image and crops it in two steps. Images taller than 9:16 keep a vertically
     * centered 9:16 band. Landscape images keep a horizontally centered 3:4 region of the
     * remaining height.
     */
    public static void loadNoteVideoCover(Context context, final ImageView imageView, final String url, final int placeholderAndErrorDrawableId) {
        if (imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) imageView.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        imageView.setTag(R.id.tag_image_url, url);
        final RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderAndErrorDrawableId)
                .error(placeholderAndErrorDrawableId);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        imageView.post(() -> {
                            int startY=0;
                            int cropHeight=bitmapHeight;
                            // a is width over height. Below 9/16 (0.5625), a 900x2000 bitmap gives
                            // cropHeight = 900*16/9 = 1600 and startY = (2000-1600)/2 = 200.
                            float a = bitmapWidth/(float)bitmapHeight;
                            if(a<(float)9/16){
                                cropHeight = (bitmapWidth*16)/9;
                                startY=(bitmapHeight-cropHeight)/2;
                            }
                            int startX = 0;
                            int cropWidth = bitmapWidth;
                            // For a 1600x900 bitmap, cropHeight stays 900, so cropWidth = 675 and
                            // startX = (1600-675)/2 = 462. Integer division drops the remainder.
                            if(a>1){
                                    cropWidth = (cropHeight*3)/4;
                                    startX = (bitmapWidth-cropWidth)/2;
                            }
                            Bitmap tmp = cropBitmapCustom(resource, startX, startY, cropWidth, cropHeight, false);
                            if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                                return;
                            }
                            Glide.with(imageView.getContext())
                                    .load(tmp)
                                    .apply(requestOptions)
                                    .into(imageView);
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        Glide.with(imageView.getContext())
                                .load(placeholderAndErrorDrawableId)
                                .apply(requestOptions)
                                .into(imageView);
                    }
                });
    }

    /**
     * Sizes the view to the image's aspect within fixed bounds, rescales the bitmap to that size,
     * rounds its corners by 16 dp and sets it on the view directly. CheckResult is suppressed
     * because the value returned by into() is not used.
     */
    @SuppressLint("CheckResult")
    public static void loadChatImage(Context context, final String imageUrl, ImageView imageView) {
        // MIN_HEIGHT and MAX_WIDTH are 60 dp and 200 dp in pixels and bound both axes. At density
        // 2 they are 120 px and 400 px.
        float density = context.getResources().getDisplayMetrics().density;
        final float MIN_HEIGHT = 60 * density;
        final float MAX_WIDTH = 200 * density;
        imageView.setTag(R.id.tag_image_url, imageUrl);
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.im_chat_placeholder)
                .placeholder(R.drawable.aurora_picture_not_found)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        if (!TextUtils.equals(imageUrl, imageView.getTag(R.id.tag_image_url) + "")) {
                            return;
                        }
                        float finalWidth;
                        float finalHeight;
                        if (width > height) {
                            // At density 2, a 1000x500 bitmap is wider than 400, so it becomes
                            // 400x200; a height under 120 would be raised to 120.
                            if (width > MAX_WIDTH) {
                                finalHeight = MAX_WIDTH / width * height;
                                finalWidth = MAX_WIDTH;
                                if (finalHeight < MIN_HEIGHT) {
                                    finalHeight = MIN_HEIGHT;
                                }
                            } else {
                                // A landscape image narrower than MIN_HEIGHT is widened to
                                // MIN_HEIGHT, with height scaled in proportion and capped at
                                // MAX_WIDTH.
                                if (width < MIN_HEIGHT) {
                                    finalHeight = MIN_HEIGHT / width * height;
                                    finalWidth = MIN_HEIGHT;
                                    if (finalHeight > MAX_WIDTH) {
                                        finalHeight = MAX_WIDTH;
                                    }
                                } else {
                                    // If the width is within bounds it is kept, and the aspect is
                                    // capped at 3. For example, 300x50 (aspect 6) becomes 300x100.
                                    finalWidth = width;
                                    float max = width / (float) height;
                                    if (max > 3) {
                                        max = 3;
                                    }
                                    finalHeight = finalWidth / max;
                                }
                            }
                        } else {
                            // This portrait branch mirrors the landscape one with width and height
                            // swapped. At density 2, a 100x300 bitmap keeps height 300 and gets
                            // width 300/3 = 100.
                            if (height > MAX_WIDTH) {
                                finalWidth = MAX_WIDTH / height * width;
                                finalHeight = MAX_WIDTH;
                                if (finalWidth < MIN_HEIGHT) {
                                    finalWidth = MIN_HEIGHT;
                                }
                            } else {

                                if (height < MIN_HEIGHT) {

                                    finalWidth = MIN_HEIGHT / height * width;
                                    finalHeight = MIN_HEIGHT;
                                    if (finalWidth > MAX_WIDTH) {
                                        finalWidth = MAX_WIDTH;
                                    }
                                } else {
                                    finalHeight = height;
                                    float max = height / (float) width;
                                    if (max > 3) {
                                        max = 3;
                                    }
                                    finalWidth = finalHeight / max;
                                }
                            }
                        }
                        // The computed size is written into the existing layout params, so the
                        // view must already have them when the image arrives.
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = (int) finalWidth;
                        params.height = (int) finalHeight;
                        imageView.setLayoutParams(params);

                        //创建操作图片用的Matrix对象
                        Matrix matrix = new Matrix();
                        //计算缩放比例
                        float sx = (finalWidth / width);
                        // sx and sy map the decoded size exactly onto the chosen size, so the
                        // image is stretched whenever a clamp changed only one side.
                        float sy = (finalHeight / height);
                        //设置缩放比例
                        matrix.postScale(sx, sy);
                        // The matrix makes createBitmap return a resized copy; true enables
                        // filtering while scaling.
                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
                        bitmap = ImageUtils.toRoundCorner(bitmap, SizeUtils.dp2px(16));
                        imageView.setImageBitmap(bitmap);

                    }
                });
    }

    /**
     * @param bitmap ：原始图片
     * @return Bitmap ：裁剪后图片
     */
    public static Bitmap cropBitmapCustom(Bitmap bitmap, int startX, int startY, int cropWidth, int cropHeight, boolean refresh) {
        // 裁剪区域超出图片时截到图片边缘
        if (startX + cropWidth > bitmap.getWidth()) {
            // Regions that run past the right or bottom edge are shortened to fit. For example,
            // width 100, startX 60 and cropWidth 80 become cropWidth 40.
            cropWidth = bitmap.getWidth() - startX;
        }
        if (startY + cropHeight > bitmap.getHeight()) {
            cropHeight = bitmap.getHeight() - startY;
        }
        Bitmap tmpBitmap = Bitmap.createBitmap(bitmap, startX, startY, cropWidth, cropHeight);
        // With refresh, the source goes to GlideBitmapPool for reuse, so the caller must not use
        // it afterwards. The equals check skips this when createBitmap returned the source itself,
        // which happens when the region covers the whole image.
        if (refresh) {
            if (null != bitmap && !bitmap.equals(tmpBitmap) && !bitmap.isRecycled()) {
                GlideBitmapPool.putBitmap(bitmap);
            }
        }
        return tmpBitmap;
    }

    /**
     * Keeps the top cropHeight rows at full width. refresh releases the source the same way as in
     * cropBitmapCustom.
     */
    public static Bitmap cropBitmapTop(Bitmap bitmap, int cropHeight, boolean refresh) {
        // 设置剪裁的起点
        Bitmap tmpBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), cropHeight);
        if (refresh) {
            if (null != bitmap && !bitmap.equals(tmpBitmap) && !bitmap.isRecycled()) {
                GlideBitmapPool.putBitmap(bitmap);
            }
        }
        return tmpBitmap;
    }


    /**
     * Keeps the right-most cropWidth columns: x starts at width - cropWidth, so 100 wide with
     * cropWidth 30 keeps columns 70 to 99.
     */
    public static Bitmap cropBitmapRight(Bitmap bitmap, int cropWidth, boolean refresh) {
        // 设置剪裁的起点
        Bitmap tmpBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() - cropWidth, 0, cropWidth, bitmap.getHeight());
        if (refresh) {
            if (null != bitmap && !bitmap.equals(tmpBitmap) && !bitmap.isRecycled()) {
                GlideBitmapPool.putBitmap(bitmap);
            }
        }
        return tmpBitmap;
    }


    /**
     * Keeps the left-most cropWidth columns at full height, with the same refresh handling.
     */
    public static Bitmap cropBitmapLeft(Bitmap bitmap, int cropWidth, boolean refresh) {
        // 设置剪裁的起点
        Bitmap tmpBitmap = Bitmap.createBitmap(bitmap, 0, 0, cropWidth, bitmap.getHeight());
        if (refresh) {
            if (null != bitmap && !bitmap.equals(tmpBitmap) && !bitmap.isRecycled()) {
                GlideBitmapPool.putBitmap(bitmap);
            }
        }
        return tmpBitmap;
    }

    /**
     * @param bitmap ：原始图片
     * @return Bitmap ：裁剪后图片
     */

    public static Bitmap cropBitmapBottom(Bitmap bitmap, int cropHeight, boolean refresh) {
        // 设置剪裁的起点
        Bitmap tmpBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - cropHeight, bitmap.getWidth(), cropHeight);
        // Keeps the bottom cropHeight rows, which start at height - cropHeight.
        if (refresh) {
            if (null != bitmap && !bitmap.equals(tmpBitmap) && !bitmap.isRecycled()) {
                GlideBitmapPool.putBitmap(bitmap);
            }
        }
        return tmpBitmap;
    }



    /**
     * 获取圆角位图的方法
     *
     * @param bitmap 需要转化成圆角的位图
     * @param pixels 圆角的度数，数值越大，圆角越大
     * @return 处理后的圆角位图
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
        Bitmap output = null;
        // A zero radius returns the same bitmap object rather than a copy.
        if (pixels == 0) return bitmap;
        // 创建一个和原始图片一样大小位图
        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);


        // Drawing starts on a new transparent ARGB_8888 bitmap, so the area outside the rounded
        // rectangle stays clear.
        Canvas canvas = new Canvas(output);

        // This opaque color only serves as a mask: SRC_IN keeps bitmap pixels only where the mask
        // was painted, so the actual color never shows.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        // 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN must be set after the rounded rectangle is drawn and before the bitmap is drawn;
        // set earlier, it would clip the mask too and leave nothing.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // src and rect are the same size, so the bitmap is drawn 1:1 with no scaling.
        canvas.drawBitmap(bitmap, src, rect, paint);
        return output;
    }

}
