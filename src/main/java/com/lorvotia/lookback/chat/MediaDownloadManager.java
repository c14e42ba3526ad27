/*
 * Saves a chat image or video to a given directory and shows the outcome in a toast. If url names
 * an existing local file, download copies it; otherwise it fetches the URL asynchronously with
 * OkGo's shared OkHttp client. Both paths end in finish, which either announces the file to the
 * media scanner or deletes whatever sits at the target path.
 */
package com.lorvotia.lookback.chat;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 聊天图片、视频下载：保存到指定目录，完成后通知系统相册。
 */
public class MediaDownloadManager {

    /**
     * 1: 图片, 2: 视频
     */
    public static final int TYPE_IMAGE = 1;
    /**
     * Type only picks the word used in the toasts, and any value other than TYPE_VIDEO counts as
     * an image.
     */
    public static final int TYPE_VIDEO = 2;

    private static MediaDownloadManager instance;

    private MediaDownloadManager() {
    }

    /**
     * Creates the instance lazily, and synchronized makes concurrent first calls share one
     * instance.
     */
    public static synchronized MediaDownloadManager getInstance() {
        if (instance == null) {
            instance = new MediaDownloadManager();
        }
        return instance;
    }

    /**
     * Saves url as dir/fileName in the background and tells the user how it went.
     */
    public void download(final int type, String url, String dir, String fileName) {
        final String name = type == TYPE_VIDEO ? "视频" : "图片";
        final File file = new File(dir, fileName);
        // Stops before any copy or request if the directory cannot be created.
        if (!FileUtils.createOrExistsDir(dir)) {
            ToastUtils.showShort(name + "保存失败");
            return;
        }
        // a message still being sent shows its local file
        if (FileUtils.isFileExists(url)) {
            finish(name, file, FileUtils.copy(url, file.getAbsolutePath()));
            return;
        }
        Request request = new Request.Builder().url(url).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort(name + "保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx response or a missing body yields false without writing anything.
                boolean saved = response.isSuccessful() && response.body() != null
                        && FileIOUtils.writeFileFromIS(file, response.body().byteStream());
                // Closes the response whether or not the write succeeded.
                response.close();
                finish(name, file, saved);
            }
        });
    }

    private void finish(String name, File file, boolean saved) {
        if (saved) {
            Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtils.showShort(name + "已保存到" + file.getParent());
        } else {
            // Also removes an earlier file with the same name, not just a partial download.
            FileUtils.delete(file);
            ToastUtils.showShort(name + "保存失败");
        }
    }
}
