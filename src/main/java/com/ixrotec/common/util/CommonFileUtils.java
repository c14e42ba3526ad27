package com.ixrotec.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app: the cache folders for edited images and compressed or clipped videos (under
 * the app's external cache, or its internal cache when there is none), and saving to the album.
 */
public class CommonFileUtils {
    private static final String IMAGE_CACHE_DIR = "image";
    private static final String VIDEO_CACHE_DIR = "video";

    public static boolean fileIsExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static void deleteFile(String path) {
        if (fileIsExists(path)) {
            new File(path).delete();
        }
    }

    /**
     * A new file path in the image cache folder, named by the current time.
     */
    public static String createImageCacheFilePath(Context context) {
        return new File(cacheDir(context, IMAGE_CACHE_DIR), System.currentTimeMillis() + ".jpg").getPath();
    }

    /**
     * A new file path in the video cache folder, named by the current time.
     */
    public static String createVideoCacheFilePath(Context context) {
        return new File(cacheDir(context, VIDEO_CACHE_DIR), System.currentTimeMillis() + ".mp4").getPath();
    }

    public static void cleanImageCacheDir(Context context) {
        cleanDir(cacheDir(context, IMAGE_CACHE_DIR));
    }

    public static void cleanVideoCacheDir(Context context) {
        cleanDir(cacheDir(context, VIDEO_CACHE_DIR));
    }

    /**
     * Copies the image file at path into the pictures album, where the gallery shows it.
     */
    public static void addBitmapToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
        }
    }

    private static File cacheDir(Context context, String name) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    private static void cleanDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
