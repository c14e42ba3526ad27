/*
 * Re-encodes a video on a new background thread through VideoProcessor, limiting its resolution
 * and bitrate first. It reads the input's width, height, bitrate and rotation, replaces any side
 * above 2160 with 1280x720 or 720x1280 depending on orientation, and caps the bitrate at
 * MAX_BITRATE. Progress, success and failure are reported to the given VideoCompressListener from
 * that worker thread, not the main thread.
 */
package com.lorvotia.lookback.manager;

import android.content.Context;
import android.net.Uri;

import com.lorvotia.videoprocessor.VideoProcessor;
import com.ixrotec.common.entity.CommonVideoInfoBean;
import com.ixrotec.common.util.CommonVideoUtils;

public class VideoCompressor {

    // 最高码率 3mbps
    private static final int MAX_BITRATE = 3000000;

    public static void compress(Context context, final String inputFile, final String outputFile,final VideoCompressListener callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonVideoInfoBean commonVideoInfo = CommonVideoUtils.getCommonVideoSimpleInfo(inputFile);


                    int width = commonVideoInfo.getWidth();
                    int height = commonVideoInfo.getHeight();
                    int bitRate = commonVideoInfo.getBitrate();
                    int degrees = commonVideoInfo.getRotation();

                    // For example, 3840x2160 has height below width and becomes 1280x720, while
                    // 2160x3840 becomes 720x1280. Videos with both sides at or below 2160 keep
                    // their own size.
                    if (width > 2160 || height > 2160) {
                        if (degrees == 90 || degrees == 270) {
                            if (height < width) {
                                width = 1280;
                                height = 720;
                            } else {
                                width = 720;
                                height = 1280;
                            }
                        } else {
                            if (height < width) {
                                width = 1280;
                                height = 720;
                            } else {
                                width = 720;
                                height = 1280;
                            }
                        }
                    }

                    // For example, 8,000,000 bps is lowered to 3,000,000, while a 2,000,000 bps
                    // source keeps its rate.
                    if (bitRate > MAX_BITRATE) {
                        bitRate = MAX_BITRATE;
                    }

                    VideoProcessor.processor(context)
                            .input(Uri.parse(inputFile))
                            .output(outputFile)
                            .bitrate(bitRate)
                            .outHeight(height)
                            .outWidth(width)
                            .progressListener(callback)
                            .process();
                    // Reached only if none of the steps above threw an exception.
                    callback.onSuccess(outputFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a failed read of the video info, is reported with
                    // an empty message; the details appear only in the printed stack trace.
                    callback.onFailure("");
                }
            }
        }).start();

    }
}
