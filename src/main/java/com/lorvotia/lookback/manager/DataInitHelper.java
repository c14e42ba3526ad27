/*
 * Lazily created singleton that, on construction, takes the application context, opens the shared
 * ACache and FHistory, and registers the network-state receiver. destroy unregisters the receiver
 * and drops the instance, so the next getInstance builds a new helper and runs init again. The
 * constructor is public, so a direct new also runs init and registers the receiver.
 */
package com.lorvotia.lookback.manager;

import android.content.Context;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.FHistory;
import com.lorvotia.lookback.receiver.NetWorkStateReceiver;
import com.lorvotia.lookback.utils.ACache;
import com.ixrotec.common.logger.KLog;

import java.io.File;

public class DataInitHelper {
    public final String TAG = this.getClass().getSimpleName();

    private static DataInitHelper instance;

    private ACache mACache = null;
    private FHistory history = null;

    private Context mContext;

    public static DataInitHelper getInstance() {
        if (instance == null) {
            synchronized (DataInitHelper.class) {
                if (instance == null) {
                    instance = new DataInitHelper();
                }
            }
        }
        return instance;
    }

    public DataInitHelper() {
        init();
    }

    public void init() {
        mContext = FApplication.getInstance();
        mACache = ACache.get(mContext);
        history = FHistory.getInstance(mContext);

        NetWorkStateReceiver.getReceiverInstance().registerNetworkStateReceiver(mContext);
        KLog.d(TAG, "JZVideoPlayer init ok");
    }

    public void destroy() {
        KLog.d(TAG, "in destroy");
        NetWorkStateReceiver.getReceiverInstance().unRegisterNetworkStateReceiver(mContext.getApplicationContext());
        instance = null;
    }

    //全局缓存相关
    public File getVideoCacheDir(Context context) {
        // Resolves to a "video-cache" folder under the given context's external cache directory;
        // the folder is not created here.
        return new File(context.getExternalCacheDir(), "video-cache");
    }

    //播放历史相关
    public FHistory getHistory() {
        return this.history;
    }

    //全局ACache缓存相关
    public ACache getACache() {
        return this.mACache;
    }


}
