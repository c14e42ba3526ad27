/*
 * Downloads an upgrade APK in the background and resumes from whatever bytes are already on disk.
 * Progress goes to one replaceable notification and to an optional listener, and the finished file
 * is checked before installation is launched. getInstance returns a process-wide instance and
 * swaps in the latest UpgradeOutputParams; startUpgradeTask then creates or reuses a
 * DownloadFilesTask thread. That thread streams into the cache file and calls
 * handlerDownloadProgress on each new whole percent; at 100 the MD5 and signature check either
 * opens the installer or deletes the file. After repeated failures mIsFail is set, and the network
 * callback restarts the download once Wi-Fi appears.
 */
package com.lorvotia.lookback.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.FileUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.upgrade.rely.CacheHelper;
import com.lorvotia.lookback.upgrade.rely.MD5Util;
import com.lorvotia.lookback.upgrade.rely.NetworkMonitorReceiver;
import com.lorvotia.lookback.upgrade.rely.Utils;
import com.ixrotec.common.logger.KLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class UpgradeDownloader {

    private static final String TAG = "UpgradeDownloader";
    /**
     * Combined with the version name to form the cached APK file name in getApkFile.
     */
    private String fileName     = "lookingback";
    /**
     * Prefix of the notification title that buildContentTitle builds once.
     */
    private String appName      = "交往";
    private int icon            = 0;
    private Bitmap largeIcon    = null;
    /**
     * Filled lazily by buildContentTitle and never reset, so it keeps the version of the first
     * params that produced it.
     */
    private String contentTitle;
    private UpgradeOutputParams outputParams;
    private Context mContext;
    private NotificationManager mNotificationManager;
    /**
     * Last notification posted. Besides holding the built object, a null here tells the progress
     * builders that nothing has been shown yet, which is when they add vibration.
     */
    private Notification mNotification;
    /**
     * Set from the response Content-Length; only its sign is checked, and a negative value aborts
     * the attempt.
     */
    private long fileTotalSize;

    /**
     * Set after the final failed retry; the network callback reads it to decide whether to restart
     * the download.
     */
    private AtomicBoolean mIsFail = new AtomicBoolean(false);

    private static UpgradeDownloader sInstance;
    private static final String CHANNEL = "lookingback";
    /**
     * All four notify calls use this one id, so each new state replaces the previous notification
     * instead of stacking. It is also reused as the PendingIntent request code.
     */
    private static final int UPGRADE_NOTIFICATION_ID = 603666878;
    /**
     * Cleared in the finally block of DownloadFilesTask.run, so a finished thread is not started
     * again; the next start builds a new one.
     */
    private DownloadFilesTask downloadTask;
    private UpgradeListener mListener;

    /**
     * Runs once per process through getInstance. The channel is created here, before any
     * notification is posted, and the application context backs the system service, resources and
     * intents used later.
     */
    private UpgradeDownloader(UpgradeOutputParams outputParams){
        this.outputParams = outputParams;
        this.mContext = FApplication.getInstance();
        this.mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel(mNotificationManager);
        this.icon = R.mipmap.logo_icon;
        this.largeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo_icon);

        // mCallback is a field initializer, so it is already assigned when this constructor body
        // runs and registers it.
        NetworkMonitorReceiver.registerCallback(mCallback);
    }

    /**
     * Double-checked creation locked on UpgradeManager.class. The params are applied on every
     * call, so an existing instance takes the latest caller's params; for example, a call with a
     * newer version changes the APK path and the URL used by the next new task.
     */
    public static UpgradeDownloader getInstance(UpgradeOutputParams outputParams){
        if (sInstance == null){
            synchronized (UpgradeManager.class){
                if (sInstance == null){
                    sInstance = new UpgradeDownloader(outputParams);
                }
            }
        }
        sInstance.outputParams = outputParams;
        return sInstance;
    }

    /**
     * Whether a listener is set also changes what tapping the failure notifications does.
     */
    public void setUpgradeListener(UpgradeListener listener){
        this.mListener = listener;
    }
    /**
     * In the shown code, both callbacks are invoked on the download thread, not the main thread.
     */
    public interface UpgradeListener {
        /*下载进度*/
        void onProgress(int progress);
        /*下载结果*/
        void onComplete(boolean success);
    }


    /**
     * Does nothing when Utils reports no network. Otherwise it resets the retry budget and either
     * starts the thread or, if a download is already running, re-posts the current progress
     * notification.
     */
    public void startUpgradeTask(){
        if (!Utils.checkNetworkAvailable(FApplication.getInstance())){
        }else{
            if (downloadTask == null){
                downloadTask = new DownloadFilesTask(outputParams.getFullPackageUrl());
            }
            downloadTask.retryCount = 0;
            // Checks isRunning so that a download already in progress is not started a second
            // time.
            if (!downloadTask.isRunning.get()) {
                downloadTask.start();
            } else {
                downloadTask.notifyProgressNotification();
            }
        }
    }

    /**
     * Same lazy creation as startUpgradeTask, but under the instance lock and without starting the
     * thread or resetting retryCount.
     */
    public DownloadFilesTask geTask() {
        synchronized (this){
            if (downloadTask == null){
                downloadTask = new DownloadFilesTask(outputParams.getFullPackageUrl());
            }
            return downloadTask;
        }
    }

    /**
     * Runs on the download thread. Percent 100 is never passed to onProgress; completion is
     * reported through onComplete from handlerMd5Valid instead, and the upgrade service is stopped
     * once that check returns.
     */
    private void handlerDownloadProgress(int progress) {
        if (progress == 100){
            handlerMd5Valid();
            UpgradeManager.stopUpgradeService();
        }else {

            notifyNotificationByDownloadProgress(progress);

            if (mListener != null){
                mListener.onProgress(progress);
            }
        }

    }

    /**
     * Accepts the file only when its MD5 equals the expected value and it carries the same signing
     * certificates as the installed app. A mismatch in either deletes the file, shows the failure
     * notification and reports false. The success notification, whose tap opens the installer, is
     * posted before the installer is launched directly.
     */
    private void handlerMd5Valid(){
        try {
            String fileMD5String = MD5Util.getFileMD5String(getApkFile());

            if (fileMD5String.equals(outputParams.getFullMd5()) && isSignedLikeInstalledApp(getApkFile())){
                notifyNotificationByMd5Sucess();

                //运行apk安装界面
                UpgradeUtils.replaceLaunchApk(getApkFile().getAbsolutePath());
                if (mListener != null){
                    mListener.onComplete(true);
                }

            }else{
                handlerMd5ValidFail();

                if (mListener != null){
                    mListener.onComplete(false);
                }
            }
        } catch (IOException e) {
            // An unreadable file is treated like a checksum mismatch: it is deleted and the
            // failure notification is shown.
            KLog.t(TAG).d("upgrade md5 is fail : "+e);
            handlerMd5ValidFail();
        }
    }

    /**
     * Deleting makes the next attempt download from byte 0, because run resumes from the length of
     * the existing file.
     */
    private void handlerMd5ValidFail(){
        FileUtils.delete(getApkFile().getAbsolutePath());
        notifyNotificationByMd5Fail();
    }

    /**
     * Compares certificate sets, so order and duplicates are ignored. An APK with the same single
     * certificate as the installed app passes, while one with an extra certificate fails. An
     * unparseable archive, missing signatures or this package not being found all yield false.
     */
    private boolean isSignedLikeInstalledApp(File apk) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Shown after every download attempt has failed. Both branches build the same content: the
     * platform builder with a channel on Android O and later, NotificationCompat below that.
     * setProgress(0, 0, false) removes the bar.
     */
    private void notifyNotificationByDownloadFail() {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 通知渠道id
            Notification.Builder builder = new Notification.Builder(FApplication.getInstance(), CHANNEL);
            builder.setContentTitle(title);
            builder.setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(false); //true:点击后通知消失；false:不消失
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);

            //点击通知时的PendingIntent
            if (mListener == null){
                builder.setContentText("更新失败，点击可重新下载");
                Intent intent = new Intent(mContext,UpgradeService.class);
                intent.putExtra("upgradeOutputParams",outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext, UPGRADE_NOTIFICATION_ID, intent, 32);
                builder.setContentIntent(pendingIntent);
            }else{
                builder.setContentText("更新失败");
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, new Intent(), 0));
            }

            mNotification = builder.build();
        }else{
            NotificationCompat.Builder builder = new NotificationCompat.Builder(FApplication.getInstance());
            builder.setContentTitle(title);
            builder.setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(false); //true:点击后通知消失；false:不消失
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            //点击通知时的PendingIntent
            if (mListener == null){
                builder.setContentText("更新失败，点击可重新下载");
                Intent intent = new Intent(mContext,UpgradeService.class);
                intent.putExtra("upgradeOutputParams",outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext, UPGRADE_NOTIFICATION_ID, intent, 32);
                builder.setContentIntent(pendingIntent);
            }else{
                builder.setContentText("更新失败");
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, new Intent(), 0));
            }

            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     *
     * @param progress 进度百分比
     */
    private void notifyNotificationByDownloadProgress(int progress) {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 通知渠道id
            Notification.Builder builder = new Notification.Builder(FApplication.getInstance(), CHANNEL);
            builder.setContentTitle(title);
            builder.setContentText(progress+"%");
            builder.setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(false); //true:点击后通知消失；false:不消失
            builder.setProgress(100, progress, false);
            builder.setOnlyAlertOnce(true);
            // Vibration is added only when this instance has posted no notification yet, so later
            // percent updates stay silent; on this path setOnlyAlertOnce also limits alerts to the
            // first post.
            if (mNotification == null){
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            }else{
                builder.setDefaults(0);
            }

            mNotification = builder.build();
        }else{
            NotificationCompat.Builder builder = new NotificationCompat.Builder(FApplication.getInstance());
            builder.setContentTitle(title);
            builder.setContentText(progress+"%");
            builder.setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(false); //true:点击后通知消失；false:不消失
            builder.setProgress(100, progress, false);

            if (mNotification == null){
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            }

            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * The notification cancels itself when tapped, and its intent, built by UpgradeUtils from the
     * APK's absolute path, opens the installer for the downloaded file.
     */
    private void notifyNotificationByMd5Sucess() {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 通知渠道id
            Notification.Builder builder = new Notification.Builder(FApplication.getInstance(), CHANNEL);
            builder.setContentTitle(title);
            builder.setContentText("下载完成，点击安装");
            builder.setTicker(title).setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(true); //true:点击后通知消失；false:不消失
            builder.setProgress(100, 100, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);

            builder.setContentIntent(PendingIntent.getActivity(mContext, UPGRADE_NOTIFICATION_ID,UpgradeUtils.getInstallIntent(getApkFile().getAbsolutePath()),16));
            //点击通知时PendingIntent 启动的Activity

            mNotification = builder.build();
        }else{
            NotificationCompat.Builder builder = new NotificationCompat.Builder(FApplication.getInstance());
            builder.setContentTitle(title);
            builder.setContentText("下载完成，点击安装");
            builder.setTicker(title).setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(true); //true:点击后通知消失；false:不消失
            builder.setProgress(100, 100, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            //点击通知时PendingIntent 启动的Activity
            builder.setContentIntent(PendingIntent.getActivity(mContext, UPGRADE_NOTIFICATION_ID, UpgradeUtils.getInstallIntent(getApkFile().getAbsolutePath()), 16));

            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * Same layout and tap behaviour as the download-failure notification, except that it cancels
     * itself when tapped.
     */
    private void notifyNotificationByMd5Fail() {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 通知渠道id
            Notification.Builder builder = new Notification.Builder(FApplication.getInstance(), CHANNEL);

            builder.setContentTitle(title);
            builder.setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(true); //true:点击后通知消失；false:不消失
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);

            //点击通知时的PendingIntent
            if (mListener == null){
                builder.setContentText("文件效验失败，点击可重新下载");
                Intent intent = new Intent(mContext,UpgradeService.class);
                intent.putExtra("upgradeOutputParams",outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext, UPGRADE_NOTIFICATION_ID, intent, 16);
                builder.setContentIntent(pendingIntent);
            }else{
                builder.setContentText("文件效验失败");
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, new Intent(), 0));
            }

            mNotification = builder.build();
        }else{
            NotificationCompat.Builder builder = new NotificationCompat.Builder(FApplication.getInstance());

            builder.setContentTitle(title);
            builder.setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(false)//true:表示ongoing,出现撤消按钮(正在进行);false没有
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);

            builder.setAutoCancel(true); //true:点击后通知消失；false:不消失
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            //点击通知时的PendingIntent
            if (mListener == null){
                builder.setContentText("文件效验失败，点击可重新下载");
                Intent intent = new Intent(mContext,UpgradeService.class);
                intent.putExtra("upgradeOutputParams",outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext, UPGRADE_NOTIFICATION_ID, intent, 16);
                builder.setContentIntent(pendingIntent);
            }else{
                builder.setContentText("文件效验失败");
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, new Intent(), 0));
            }

            mNotification = builder.build();
        }

        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * Channel id and visible name are both CHANNEL, with high importance; creating an existing
     * channel id again does not add a duplicate. Below Android O there are no channels and nothing
     * is done.
     */
    public void createNotificationChannel(NotificationManager notificationManager){
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //创建通知渠道
            NotificationChannel channel = new
                    NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * For version 2.3.0, for example, the title is appName, a space, then "2.3.0".
     */
    private String buildContentTitle() {
        if (TextUtils.isEmpty(contentTitle)) {
            contentTitle = this.appName + " " + this.outputParams.getVersionName();
        }
        return contentTitle;
    }

    /**
     * With version 2.3.0, for example, the path ends in lookingback_2.3.0.apk, so a new version
     * downloads into a new file rather than resuming an older one.
     */
    public File getApkFile() {
        File file = new File(CacheHelper.getAppUpgradeCachePath() + "/" + fileName+"_"+ outputParams.getVersionName() + ".apk");
        return file;
    }

    /**
     * Size equality is the only test here; the content is checked later by handlerMd5Valid.
     */
    public boolean isDownloadFinish(){
        if (getApkFile().exists()){
            long fileSize = getApkFile().length();
            return outputParams.getFullPackageSize() == fileSize;
        }
        return false;
    }

    /**
     * Each call of run is one download attempt, and a retry calls run again on the same thread.
     */
    public class DownloadFilesTask extends Thread {

        /**
         * Next byte offset to write, equal to the number of bytes already stored; it is also the
         * start of the Range request.
         */
        private long beginPosition;
        private String downloadUrl;
        public  AtomicBoolean isRunning = new AtomicBoolean(false);
        /**
         * Reset by startUpgradeTask and incremented before each retry.
         */
        public  int retryCount = 0;
        /**
         * Last whole percent reported, used to skip repeated progress updates.
         */
        private int progress = 0;
        private String apkPath;

        public DownloadFilesTask(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        @Override
        public void run() {
            RandomAccessFile outFileStream = null;
            HttpURLConnection conn = null;
            InputStream input = null;
            try {
                isRunning.set(true);

                File apkFile = getApkFile();
                apkPath = apkFile.getAbsolutePath();
                boolean exists = apkFile.exists();
                // A failure to create the file is only logged; RandomAccessFile in "rw" mode
                // creates a missing file itself.
                if (!exists) {
                    try {
                        apkFile.createNewFile();
                    } catch (Exception e) {
                        KLog.t(TAG).e("upgrade createNewFile is fail : "+e);
                    }
                }

                outFileStream = new RandomAccessFile(apkFile, "rw");

                // The local length decides the case. With an expected size of 10,000,000 bytes:
                // exactly 10,000,000 goes straight to verification, 2,500,000 resumes from that
                // offset, and 12,000,000 is deleted and restarted from 0.
                long fileSize = apkFile.length();
                if (outputParams.getFullPackageSize() == fileSize){

                    handlerDownloadProgress(100);
                    return;
                } else if(outputParams.getFullPackageSize() > fileSize){
                    beginPosition = fileSize;
                }else{
                    // 本地文件比完整包大，删除后重新下载
                    outFileStream.close();
                    FileUtils.delete(this.apkPath);
                    beginPosition = 0;

                    apkFile = getApkFile();
                    if (!apkFile.exists()) {
                        try {
                            apkFile.createNewFile();
                        } catch (Exception e) {
                            KLog.t(TAG).d("upgrade createNewFile is fail : "+e);
                        }
                    }

                    outFileStream = new RandomAccessFile(apkFile, "rwd");
                }

                URL url = new URL(this.downloadUrl);//根据路径创建URL对象
                conn = (HttpURLConnection) url.openConnection();//获取连接对象
                conn.setDoOutput(false);// 设置此连接是否用于输出，默认false
                conn.setDoInput(true);// 设置是否从HttpURLConnection读入，默认true
                conn.setRequestMethod("GET");// 设置请求方式，默认GET
                conn.setUseCaches(false);// 用以表示是否缓存
                conn.setInstanceFollowRedirects(true);//用来表示是否支持302转发,默认true
                conn.setConnectTimeout(1000 * 10);//设置连接超时时间
                conn.setReadTimeout(1000 * 3600);//设置从服务器读取数据超时时间

                // Requests only the missing tail, for example "bytes=2500000-" in the resume case.
                conn.setRequestProperty("Range", "bytes=" + beginPosition + "-");//设置获取实体数据的范围

                // The multiplication is done in long before dividing, so large files do not
                // overflow: 2,500,000 of 10,000,000 gives 25. An expected size of 0 with a
                // non-empty local file reaches this line with beginPosition 0 and throws
                // ArithmeticException, which leads to the retry path.
                progress = (int) ((beginPosition * 100) /outputParams.getFullPackageSize());
                handlerDownloadProgress(progress);

                input = conn.getInputStream();
                // getContentLength returns -1 when the length is unknown or exceeds the int range,
                // and the check below turns that into a failed attempt.
                fileTotalSize = conn.getContentLength();
                // 判断资源文件情况
                if (fileTotalSize < 0) {
                    throw new RuntimeException("资源文件异常");
                }

                // A full body (200) instead of a partial one (206) restarts the file from byte 0.
                if (beginPosition > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    beginPosition = 0;
                    progress = 0;
                    // Truncation drops the earlier partial bytes, so the full body is not written
                    // after them.
                    outFileStream.setLength(0);
                }

                outFileStream.seek(beginPosition);
                byte[] buffer = new byte[1024];
                int len;
                // Reads in 1 KB chunks and reports a percent only when it rises; a 10,000,000-byte
                // file needs about 98 chunks per percent. Reaching the full size triggers the 100
                // path and verification from inside this loop.
                while ((len = input.read(buffer)) != -1) {
                    outFileStream.write(buffer, 0, len);
                    beginPosition += len;
                    int curProgress = (int) ((beginPosition * 100) /outputParams.getFullPackageSize());

                    KLog.t(TAG).d("curProgress:"+curProgress + " | progress:"+ progress);
                    if(curProgress > progress){
                        handlerDownloadProgress(curProgress);
                        progress = curProgress;
                    }
                }
            } catch (Exception e) {
                KLog.t(TAG).d("upgrade download is fail : "+e);
                // After the first attempt, up to three retries run (retryCount values 0, 1 and 2
                // each allow one), so there are four attempts before the failure notification,
                // mIsFail and onComplete(false). Each retry re-enters run on this thread from
                // inside the catch block and resumes from the bytes already written; this
                // attempt's finally block runs only after the nested attempt returns.
                if (retryCount > 2) {
                    notifyNotificationByDownloadFail();
                    mIsFail.set(true);
                    if (mListener != null){
                        mListener.onComplete(false);
                    }
                } else{
                    retryCount++;
                    run();
                }
            } finally {
                // Runs after each attempt, nested retries included. It clears the running flag and
                // the task reference, so startUpgradeTask builds a fresh thread next time.
                isRunning.set(false);
                downloadTask = null;
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (outFileStream != null) {
                        outFileStream.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Re-posts the last reported percent; startUpgradeTask uses it when called during a
         * running download.
         */
        public void notifyProgressNotification() {
            notifyNotificationByDownloadProgress(progress);
        }
    }

    /**
     * Acts only after the download has finally failed, and only on a change to Wi-Fi. The flag is
     * cleared first, so a repeated network event does not see it set again, and startUpgradeTask
     * then does its own availability check.
     */
    private NetworkMonitorReceiver.INetworkChangeCallback mCallback = new NetworkMonitorReceiver.INetworkChangeCallback() {
        @Override
        public void onNetworkChanged(int networkType) {
            if (mIsFail.get()){
                if (networkType == ConnectivityManager.TYPE_WIFI){
                    mIsFail.set(false);
                    startUpgradeTask();
                }
            }
        }
    };
}
