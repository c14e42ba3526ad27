// Stand-in for Transferee (com.hitomi.tilibrary, not served): a full-screen viewer that pages through a list of
// pictures and videos, starting at the tapped one. Pictures load through the config's loader; a video plays in
// Android's VideoView while its page is shown. A tap closes the viewer, a long press reports the page.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

public class Transferee {

    /** type: 1 picture, 2 video */
    public interface OnTransfereeLongClickListener {
        void onLongClick(int type, String url, int position);
    }

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    private final Context mContext;
    private TransferConfig mConfig;
    private Dialog mDialog;
    private ViewPager mPager;

    private Transferee(Context context) {
        mContext = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        mConfig = config;
        return this;
    }

    /**
     * Opens straight to full screen with no motion; Transferee itself animates the picture out of
     * the bound thumbnail ImageView as it opens, but this stub only uses that thumbnail's drawable
     * as the first page's placeholder.
     */
    public void show() {
        if (mConfig == null || mConfig.sourceUrlList.isEmpty() || isShown()) {
            return;
        }
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(mContext);
        mPager.setAdapter(new Pages());
        root.addView(mPager, new FrameLayout.LayoutParams(-1, -1));
        if (mConfig.indexIndicator != null) {
            mConfig.indexIndicator.attach(root);
        }
        if (mConfig.customView != null) {
            if (mConfig.customView.getParent() != null) {
                ((ViewGroup) mConfig.customView.getParent()).removeView(mConfig.customView);
            }
            root.addView(mConfig.customView);
        }
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        int start = Math.max(0, Math.min(mConfig.nowThumbnailIndex, mConfig.sourceUrlList.size() - 1));
        mPager.setCurrentItem(start, false);
        mDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(root);
        mDialog.setOnDismissListener(d -> {
            mDialog = null;
            mPager = null;
        });
        mDialog.show();
        selectPage(start);
    }

    public boolean isShown() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** Pauses the video on screen when the host goes to the background. */
    public void onBackground() {
        VideoView video = currentVideo();
        if (video != null) {
            video.pause();
        }
    }

    public void onForeground() {
        VideoView video = currentVideo();
        if (video != null) {
            video.start();
        }
    }

    public void destroy() {
        dismiss();
        mConfig = null;
    }

    private void selectPage(int position) {
        if (mConfig.indexIndicator != null) {
            mConfig.indexIndicator.onPageSelected(position, mConfig.sourceUrlList.size());
        }
        for (int i = 0; mPager != null && i < mPager.getChildCount(); i++) {
            View page = mPager.getChildAt(i);
            if (page.getTag() instanceof VideoView) {
                VideoView video = (VideoView) page.getTag();
                if (Integer.valueOf(position).equals(video.getTag())) {
                    video.start();
                } else {
                    video.pause();
                }
            }
        }
    }

    private VideoView currentVideo() {
        if (mPager == null) {
            return null;
        }
        for (int i = 0; i < mPager.getChildCount(); i++) {
            Object tag = mPager.getChildAt(i).getTag();
            if (tag instanceof VideoView && Integer.valueOf(mPager.getCurrentItem()).equals(((VideoView) tag).getTag())) {
                return (VideoView) tag;
            }
        }
        return null;
    }

    private static int typeOf(String url) {
        String path = Uri.parse(url).getPath();
        path = path == null ? "" : path.toLowerCase(Locale.ROOT);
        return path.endsWith(".mp4") || path.endsWith(".mov") || path.endsWith(".3gp") || path.endsWith(".m3u8")
                || path.endsWith(".webm") ? TYPE_VIDEO : TYPE_IMAGE;
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return mConfig.sourceUrlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String url = mConfig.sourceUrlList.get(position);
            int type = typeOf(url);
            FrameLayout page = new FrameLayout(mContext);
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(-1, -1));
            Drawable placeholder = position == mConfig.nowThumbnailIndex && mConfig.imageView != null
                    ? mConfig.imageView.getDrawable() : null;
            View progress = mConfig.progressIndicator != null ? mConfig.progressIndicator.attach(page) : null;
            if (mConfig.imageLoader != null) {
                // a video's first frame is its cover until it plays
                mConfig.imageLoader.loadSource(url, image, placeholder, () -> {
                    if (progress != null) {
                        mConfig.progressIndicator.onFinish(progress);
                    }
                });
            }
            if (type == TYPE_VIDEO) {
                VideoView video = new VideoView(mContext);
                video.setTag(position);
                video.setVideoURI(Uri.parse(url));
                video.setOnPreparedListener(mp -> image.setVisibility(View.GONE));
                video.setOnCompletionListener(mp -> video.start());
                page.addView(video, 0, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
                page.setTag(video);
            }
            page.setOnClickListener(v -> dismiss());
            page.setOnLongClickListener(v -> {
                if (mConfig.longClickListener != null) {
                    mConfig.longClickListener.onLongClick(type, url, position);
                }
                return true;
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View page = (View) object;
            if (page.getTag() instanceof VideoView) {
                ((VideoView) page.getTag()).stopPlayback();
            }
            container.removeView(page);
        }
    }
}
