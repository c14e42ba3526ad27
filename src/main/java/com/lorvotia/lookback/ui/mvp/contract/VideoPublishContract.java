package com.lorvotia.lookback.ui.mvp.contract;

import android.graphics.Bitmap;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

/**
 * This is declared as a class that only nests the two interfaces. The upload comes first, then
 * sendVideoNote publishes.
 */
public class VideoPublishContract {

    /**
     * uploadVideo takes the cover as a Bitmap, but sendVideoNote takes cover as an int.
     */
    public interface Presenter extends IPresent<View> {

        /**
         * 视频上传
         *
         * @param localPath 本地视频地址
         */
        void uploadVideo(String localPath, Bitmap cover);

        /**
         * 视频粉笔发表
         *
         * @param longitude 经度
         * @param latitude  纬度
         * @param area      区域
         * @param address   地址
         * @param cover     封面
         * @param name      名称
         */
        void sendVideoNote(double longitude, double latitude, String area, String address, int cover, String name, String video);
    }

    /**
     * The upload result returns the local path together with the URL, so the view can tell which
     * file it belongs to.
     */
    public interface View extends IView {

        /**
         * 视频上传成功，返回地址
         *
         * @param localPath 本地地址
         * @param url       视频地址
         */
        void uploadVideoSuccess(String localPath, String url);

        /**
         * 视频上传进度
         *
         * @param percent 进度百分比
         */
        void uploadPercentMessage(int percent);

        /**
         * A failed upload reports no reason to the view.
         */
        void uploadVideoFailed();

        /**
         * 视频粉笔发表成功
         */
        void sendVideoNoteSuccess();
    }

}
