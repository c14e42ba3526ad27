/*
 * Uploads a cover image and then the video through UploadManager, starting the video upload only
 * from the image upload's success callback. The cover is the given bitmap or, when that is null,
 * the video's first frame. URLs are collected in order: image at index 0, video at index 1. On
 * success the listener gets both URLs and size strings read from the video file. A failure at
 * either step passes its message on, and only the video upload reports progress.
 */
package com.lorvotia.lookback.manager;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VideoUploadManager {
    public static void upload(String videoPath, Bitmap miniBitmap , VideoUploadListener uploadListener) {
        // The image URL is always added before the video upload begins, which fixes the index
        // order read at success.
        final List<String> stringList = new ArrayList<>();
        Bitmap bitmap1 = null;
        if (miniBitmap == null) {
            bitmap1 = Utils.getVideoFirstFrame(videoPath);
        } else {
            bitmap1 = miniBitmap;
        }
        final Bitmap bitmap = bitmap1;
        byte[] imgBytes = Utils.bitmapToByte(bitmap);
        UploadManager.getInstance().uploadByte(imgBytes, new OssCallback() {
            @Override
            public void uploadSuccess(String imageUrl) {
                stringList.add(imageUrl);
                UploadManager.getInstance().upload(videoPath, new OssCallback() {
                    @Override
                    public void uploadSuccess(String videoUrl) {
                        stringList.add(videoUrl);
                        String width;
                        // Only NumberFormatException is caught: width then falls back to "640",
                        // and height keeps "480" unless it was already assigned.
                        String height = "480";
                        try {
                            MediaMetadataRetriever retr = new MediaMetadataRetriever();
                            retr.setDataSource(videoPath);
                            width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                            height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        } catch (NumberFormatException e) {
                            width = "640";
                        }
                        if (uploadListener != null) {
                            // Index 1 holds the video URL and index 0 the cover URL, matching the
                            // listener's parameter order.
                            uploadListener.uploadSuccess(stringList.get(1), stringList.get(0), width, height);
                        }
                    }

                    @Override
                    public void uploadFail(String msg) {
                        if (uploadListener != null) {
                            uploadListener.uploadFailed(msg);
                        }
                    }

                    @Override
                    public void updateProgress(int progress) {
                        if (uploadListener != null) {
                            uploadListener.uploadProgress(progress);
                        }
                    }
                });
            }

            @Override
            public void uploadFail(String msg) {
                if (uploadListener != null) {
                    uploadListener.uploadFailed(msg);
                }
            }

            @Override
            public void updateProgress(int progress) {

            }
        });
    }


    /**
     * Callbacks for the result of upload; uploadFailed may come from either the cover or the video
     * step.
     */
    public interface VideoUploadListener {

        /**
         * 上传成功后返回的视频和第一帧视图的url
         */
        void uploadSuccess(String videoUrl, String minVideoUrl,String w,String h);

        void uploadFailed(String msg);

        void uploadProgress(Integer progress);
    }
}
