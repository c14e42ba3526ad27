package com.ixrotec.common.util;

import android.media.MediaMetadataRetriever;

import com.ixrotec.common.entity.CommonVideoInfoBean;

import java.io.IOException;

/**
 * Video file facts read from its metadata.
 */
public class CommonVideoUtils {

    /**
     * Width, height, bit rate and rotation of the video at path; a value the file lacks reads as
     * 0. Throws when the file can't be read as a video.
     */
    public static CommonVideoInfoBean getCommonVideoSimpleInfo(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new CommonVideoInfoBean(
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE),
                    readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } finally {
            retriever.release();
        }
    }

    private static int readInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        return RegexUtils.isNumeric(value) ? Integer.parseInt(value) : 0;
    }
}
