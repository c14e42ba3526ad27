/*
 * Runs app version checks: it posts the installed version code and channel to the upgrade endpoint
 * and turns a strictly newer server result into an UpgradeOutputParams. It reconciles that object
 * with a JSON copy kept in the ACache, then reads the cached copy back to choose onUpgrade or
 * onNoUpgrade on the registered callback. One lazily created instance holds the callback, the last
 * check time and the last loaded parameters, so the callback must be set before a check for
 * results to arrive. Ignored versions live under a separate cache key, which a forced check
 * removes first.
 */
package com.lorvotia.lookback.upgrade;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.lorvotia.lookback.ChannelUtil;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.DataInitHelper;
import com.lorvotia.lookback.upgrade.rely.CacheHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UpgradeManager {

    private static String TAG = "UpgradeManager";

    /**
     * Single shared instance, created on first use by getInstance.
     */
    private static UpgradeManager mInstance;

    // 上次检测版本更新的时间
    private long lastUpgradeTime = 0;

    // app上下文
    private Context mContext;

    // 回调
    private UpgradeCallback mUpgradeCallback;


    /**
     * Set by handleUpgrade from the cache and read by executeUpgrade, so it always reflects the
     * cached copy rather than the raw network response.
     */
    private UpgradeOutputParams outputParams;

    /**
     * Uses the application object as context, so the long-lived instance holds no activity.
     */
    private UpgradeManager() {
        mContext = FApplication.getInstance();
    }

    /**
     * The null check is repeated inside the class lock so that two threads arriving together still
     * create only one instance.
     */
    public static UpgradeManager getInstance() {
        if (null == mInstance) {
            synchronized (UpgradeManager.class) {
                if (null == mInstance) {
                    mInstance = new UpgradeManager();
                }
            }
        }

        return mInstance;
    }


    /**
     * toJson yields an empty string for invalid params, so an invalid object overwrites the entry
     * with "" instead of JSON; exceptions are only printed.
     */
    private static void write2Cache(UpgradeOutputParams params) {
        try {
            String content = toJson(params);
            DataInitHelper.getInstance().getACache().put(XConf.KEY_UPGRADE_INFO, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks fields in order and stops at the first failure: null object, version code below 1,
     * empty full URL, size below 1, empty MD5. For example, size 0 fails even when the URL and MD5
     * are present. The delta fields are never checked.
     */
    private static boolean validUpgradeOutputParams(UpgradeOutputParams params) {
        KLog.t(TAG).d("开始升级参数对象效验");
        if (null == params) {
            KLog.t(TAG).d("升级参数对象为空");
            return false;
        }

        if (params.getVersionCode() < 1) {
            KLog.t(TAG).d("升级参数对象--版本号属性小于1");
            return false;
        }

        if (TextUtils.isEmpty(params.getFullPackageUrl())) {
            KLog.t(TAG).d("升级参数对象--全量升级包url属性为空");
            return false;
        }

        if (params.getFullPackageSize() < 1) {
            KLog.t(TAG).d("升级参数对象--全量升级包size属性小于1");
            return false;
        }

        if (TextUtils.isEmpty(params.getFullMd5())) {
            KLog.t(TAG).d("升级参数对象--全量升级包md5属性为空");
            return false;
        }

        KLog.t(TAG).d("升级参数对象效验合法");
        return true;
    }

    // 清空升级相关缓存
    public static void clearUpgradeCache() {
        // Removes both cache keys and the download directory, so clearing also forgets a version
        // the user chose to ignore; failures are only printed.
        try {
            KLog.t(TAG).d("清空升级相关的缓存数据");

            // 1.清除ACache缓存
            DataInitHelper.getInstance().getACache().remove(XConf.KEY_UPGRADE_INFO);

            // 2.清除ACache缓存
            DataInitHelper.getInstance().getACache().remove(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE);

            // 3.清除目录
            FileUtils.delete(CacheHelper.getAppUpgradeCachePath());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only one callback is held; a new one replaces the old.
     */
    public void setUpgradeCallback(UpgradeCallback upgradeCallback) {
        this.mUpgradeCallback = upgradeCallback;
    }

    /**
     * 处理版本升级
     */
    public void handleUpgrade() {
        // 获取升级参数对象(完整有效)
        outputParams = loadUpgradeOutputParams4Cache();
        //1.效验升级输出参数对象
        if (!validUpgradeOutputParams(outputParams)) {
            // Reached when nothing is cached, when cached JSON fails to parse, or when a field
            // fails validation; the callback may then receive null.
            KLog.t(TAG).d("升级输出参数不合法，尝试删除缓存数据");

            // 清除缓存
            clearUpgradeCache();
            // 无版本更新
            showNoUpgradeTips(outputParams);
            return;
        }
        // 2.检测是否有新版本
        if (outputParams.getUpgradeFlag() == UpgradeOutputParams.UPGRADE_FLAG_NO) {
            // A cached object that passes validation but carries flag 0 still counts as no update.
            KLog.t(TAG).d("输出参数没有新版本，尝试删除缓存数据");

            // 清除缓存
            clearUpgradeCache();
            // 无版本更新
            showNoUpgradeTips(outputParams);
            return;
        }

        // 3.检测升级参数对象的版本信息与用户当前安装版本是否一致
        int currentVersionCode = UpgradeUtils.getVersionCode(mContext.getApplicationContext());
        // Equal codes also mean no update: installed 30201 against cached 30201 clears the cache,
        // and only a strictly greater cached code reaches executeUpgrade. Ignored versions are not
        // consulted here.
        if (currentVersionCode >= outputParams.getVersionCode()) {
            KLog.t(TAG).d("用户当前安装版本比缓存数据新，尝试删除缓存数据");


            // 清除缓存
            clearUpgradeCache();

            // 无版本更新
            showNoUpgradeTips(outputParams);
            return;
        }

        // 通知调用者有版本更新
        executeUpgrade();
    }

    /**
     * 判断该版本是否忽略升级
     *
     * @param params
     * @return
     */
    public boolean isIgnore(UpgradeOutputParams params) {
        boolean ignore = false;

        // handlerIgnore stores the code as a decimal string; params must be non-null, and only an
        // exactly equal code counts as ignored, so a later release is offered again.
        int ignoreVersionCode = DataInitHelper.getInstance().getACache().getAsInt(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE);
        if (ignoreVersionCode == params.getVersionCode()) {
            ignore = true;
            KLog.t(TAG).d("用户忽略了该版本升级");
        }

        return ignore;
    }

    /**
     * Returns null for a missing or empty entry or a parse failure; a parsed object is returned
     * without validation.
     */
    public UpgradeOutputParams loadUpgradeOutputParams4Cache() {
        try {
            Object objCache = DataInitHelper.getInstance().getACache().getAsString(XConf.KEY_UPGRADE_INFO);
            if (null == objCache || "".equals(objCache)) {
                return null;
            }

            return parse2Object((String) objCache);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Updates the cache from the network result and then always calls handleUpgrade, which reads
     * the cache rather than this argument. A null argument, which convert returns when the server
     * version is not newer, fails validation and clears everything.
     */
    public void notify2Upgrade(UpgradeOutputParams upgradeOutputParams) {
        try {
            KLog.t(TAG).d("拉取网络升级参数成功，通知Manager进行处理");
            if (!validUpgradeOutputParams(upgradeOutputParams)) {
                clearUpgradeCache();
            } else {
                KLog.t(TAG).d("读取本地升级参数缓存数据");

                // 读取本地升级参数缓存数据
                Object objCache = DataInitHelper.getInstance().getACache().getAsString(XConf.KEY_UPGRADE_INFO);

                UpgradeOutputParams objCacheObject = null;

                // A null entry also passes this check; parse2Object returns null for it and for
                // malformed JSON, so both lead to the empty-cache branch.
                if (!"".equals(objCache)) {
                    try {
                        objCacheObject = parse2Object((String) objCache);
                    } catch (Exception e) {
                        KLog.t(TAG).d("本地升级参数缓存JSON数据解析失败，尝试删除本地缓存");
                        clearUpgradeCache();
                    }
                }

                if (null == objCacheObject) {
                    KLog.t(TAG).d("升级参数缓存对象为空");
                    // 本地缓存数据为空，需要判断网络请求的升级输出参数是否包含新版本信息
                    if (UpgradeOutputParams.UPGRADE_FLAG_YES == upgradeOutputParams.getUpgradeFlag()) {

                        KLog.t(TAG).d("网络升级输出参数有新版本更新，写入缓存");

                        // 有新版本，本地缓存无升级参数，则将网络请求的升级输出参数写入到本地缓存
                        write2Cache(upgradeOutputParams);
                    } else {
                        KLog.t(TAG).d("网络升级输出参数没有新版本更新");
                    }
                } else {

                    KLog.t(TAG).d("升级参数缓存对象不为空");
                    if (UpgradeOutputParams.UPGRADE_FLAG_YES == upgradeOutputParams.getUpgradeFlag()) {
                        KLog.t(TAG).d("网络升级输出参数有新版本更新");
                        // A different version code clears the cache first, deleting the download
                        // directory and the ignored code; an equal code only overwrites the JSON
                        // and keeps downloaded files.
                        if (upgradeOutputParams.getVersionCode() != objCacheObject.getVersionCode()) {
                            KLog.t(TAG).d("网络升级输出参数版本信息和本地升级缓存参数版本信息不一致，清除旧的缓存数据，写入新数据");
                            // 版本信息不一样，清除缓存数据，写入新数据
                            clearUpgradeCache();
                            write2Cache(upgradeOutputParams);
                        } else {
                            KLog.t(TAG).d("网络升级输出参数版本信息和本地升级缓存参数版本信息一致");
                            // 版本信息一样，不清空缓存数据，直接覆盖写入即可

                            write2Cache(upgradeOutputParams);
                        }

                    } else {

                        // With a cached entry present, any flag other than 1 removes all upgrade
                        // cache data.
                        KLog.t(TAG).d("网络升级输出参数没有新版本更新，尝试删除本地缓存");

                        // 没有新版本，需要删除本地的缓存数据
                        clearUpgradeCache();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception still falls through to handleUpgrade, so the callback is notified from
            // whatever the cache holds.
            e.printStackTrace();
        }

        // 处理版本升级逻辑
        handleUpgrade();
    }

    /**
     * 显示无版本更新信息
     *
     * @param params 升级的输出参数对象
     */
    private void showNoUpgradeTips(UpgradeOutputParams params) {
        // With no callback set, the outcome is silently dropped.
        if (null != mUpgradeCallback) {
            mUpgradeCallback.onNoUpgrade(params);
        }
    }

    public static void startUpgradeService(UpgradeOutputParams params) {
        Intent i = new Intent(FApplication.getInstance(), UpgradeService.class);
        // Params travel as a Serializable extra under this key.
        i.putExtra("upgradeOutputParams", params);
        FApplication.getInstance().startService(i);
    }

    public static void stopUpgradeService() {
        Intent i = new Intent(FApplication.getInstance(), UpgradeService.class);
        FApplication.getInstance().stopService(i);
    }

    /**
     * onNoUpgrade may receive null when nothing valid was cached.
     */
    public interface UpgradeCallback {

        /**
         * 无新版本更新
         *
         * @param params 升级的输出参数对象
         */
        void onNoUpgrade(UpgradeOutputParams params);

        /**
         * 有新的升级版本消息
         *
         * @param params 升级的输出参数对象
         */
        void onUpgrade(UpgradeOutputParams params);

    }

    /**
     * Stored under the ignore key; clearUpgradeCache and checkUpdateForce both remove it.
     */
    public static void handlerIgnore(UpgradeOutputParams params) {
        String content = params.getVersionCode() + "";
        DataInitHelper.getInstance().getACache().put(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE, content);
    }

    /**
     * Returns null for empty input or malformed JSON; the parsed object is not validated.
     */
    public static UpgradeOutputParams parse2Object(String content) {
        if (TextUtils.isEmpty(content))
            return null;
        try {
            return new Gson().fromJson(content, UpgradeOutputParams.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty string, not null, stands for invalid params.
     */
    private static String toJson(UpgradeOutputParams params) {
        String content = "";

        if (validUpgradeOutputParams(params)) {
            content = new Gson().toJson(params);
        }
        return content;
    }

    // app版本检测

    /**
     * 自动检测版本更新
     */
    public void checkUpdateAuto() {
        long now = System.currentTimeMillis();
        // lastUpgradeTime starts at 0 and is only required to be earlier than now, so there is no
        // minimum interval between checks.
        if (now > lastUpgradeTime) {
            KLog.t(TAG).d("启动版本更新检测...");
            checkUpgrade();
            // Recorded once the request is queued, before any response arrives.
            lastUpgradeTime = System.currentTimeMillis();
        } else {
            String lastActiveTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastUpgradeTime));
            KLog.t(TAG).d("上次检查版本更新的时间为：" + lastActiveTimeStr);
        }
    }

    /**
     * 强制检测版本更新(用户手动触发)
     */
    public void checkUpdateForce() {
        // Removing the ignored code first lets a previously ignored version be reported again.
        DataInitHelper.getInstance().getACache().remove(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE);
        checkUpgrade();
    }

    private void executeUpgrade() {
        KLog.t(TAG).d("有更新回调");
        if (mUpgradeCallback != null) {
            mUpgradeCallback.onUpgrade(outputParams);
        }
    }

    /**
     * 检查升级信息
     */
    private void checkUpgrade() {
        try {
            // The same installed code is compared again in convert against the server's answer.
            int versionCode = AppUtils.getAppVersionCode();

            PostRequest<HttpResponse<UpgradeResult>> request = OkGo.<HttpResponse<UpgradeResult>>post(HttpApi.UPGRADE_CHECK)
                    .params("channelId", ChannelUtil.getChannel())
                    .params("platform", "android")
                    .params("versionCode", versionCode);
            // The request runs asynchronously; on success the result goes to the singleton's
            // notify2Upgrade, while errors are only logged, leaving the cache unchanged and firing
            // no callback.
            request.execute(new HttpCallback<HttpResponse<UpgradeResult>>() {

                @Override
                public void onSuccess(HttpResponse<UpgradeResult> response) {
                    super.onSuccess(response);
                    UpgradeOutputParams outputParams = convert(response.result);
                    UpgradeManager.getInstance().notify2Upgrade(outputParams);
                }

                @Override
                public void onError(int errorCode, String message) {
                    // Falls back to a fixed message when the server sends none.
                    message = TextUtils.isEmpty(message) ? "版本更新检测失败" : message;
                    KLog.t(TAG).d(message);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds params only when the server code is strictly greater: server 30201 against installed
     * 30200 yields an object, 30200 yields null. The flag is forced to 1, and the delta fields and
     * channel stay unset.
     */
    private UpgradeOutputParams convert(UpgradeResult result) {
        if (result == null) {
            return null;
        }
        UpgradeOutputParams outputParams = null;

        try {
            int versionCode = AppUtils.getAppVersionCode();

            if (result.getVersionCode() > versionCode) {

                outputParams = new UpgradeOutputParams();
                outputParams.setAppName(result.getAppName());
                outputParams.setVersionCode(result.getVersionCode());
                outputParams.setVersionName(result.getAppVersion());
                outputParams.setType(result.getType());
                outputParams.setUpgradeFlag(UpgradeOutputParams.UPGRADE_FLAG_YES);//有新版本才会检测更新
                outputParams.setUpgradePolicy(result.getUpgradePolicy());
                outputParams.setFullPackageUrl(result.getUrl());
                outputParams.setFullPackageSize(result.getPkgSize());
                outputParams.setFullMd5(result.getMd5());
                outputParams.setUpgradeInfo(result.getUpgradeInfo());


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputParams;
    }

    /**
     * Fixed sample with a full package and mandatory policy that passes validUpgradeOutputParams.
     */
    private UpgradeOutputParams mockData() {
        UpgradeOutputParams outputParams = new UpgradeOutputParams();
        outputParams.setAppName("交往");
        outputParams.setVersionCode(30201);
        outputParams.setVersionName("3.2.1");
        outputParams.setType(UpgradeOutputParams.TYPE_FULL);//0全量升级包，1增量升级包
        outputParams.setUpgradeFlag(UpgradeOutputParams.UPGRADE_FLAG_YES);
        outputParams.setUpgradePolicy(UpgradeOutputParams.UPGRADE_POLICY_MUST);
        outputParams.setFullPackageUrl("https://resources.app.example/android-xiaomi-stable-v3.2.1-2018-11-30-18-28.apk");
        outputParams.setFullPackageSize(99516718);
        outputParams.setFullMd5("3cea3b6f33bf12cf6a2ad4b8ed78a1f4");
        outputParams.setUpgradeInfo("1.avatar红点规则优化\\n2.交往小助手赠送颜值币通知\\n3.点击搜索输入框时,键盘需要直接弹出\\n4.交往小助手赠送颜值币通知拉科技大开的设计费");

        return outputParams;
    }

}
