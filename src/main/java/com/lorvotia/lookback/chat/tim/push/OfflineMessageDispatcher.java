/*
 * Turns the extras of a launch Intent from an offline push into an OfflineMessageBean, then opens
 * the matching screen. parseOfflineMessage picks a source: the VIVO receiver's stored params when
 * there are no extras, the ext string when present, or else a brand-specific read for
 * Xiaomi/Huawei or OPPO. The VIVO, ext and Xiaomi strings are JSON that wraps the bean under data,
 * while the OPPO string is the bean itself, so they go through different parsers. Every parse path
 * ends in offlineMessageBeanValidCheck, and startPage then routes on the bean's type.
 */
package com.lorvotia.lookback.chat.tim.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.BrandUtil;
import com.lorvotia.lookback.chat.tim.moduls.OfflineMessageBean;
import com.lorvotia.lookback.chat.tim.moduls.OfflineMessageContainerBean;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.chat.ui.activity.InteractListActivity;
import com.lorvotia.lookback.utils.ToSpaceManager;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;
import java.util.Set;

public class OfflineMessageDispatcher {

    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    /**
     * Bundle key whose value is container JSON that holds the bean in its data field.
     */
    public static final String extSrt = "ext";//小米、华为
    public static final String dataStr = "data";//Oppo

    /**
     * Returns null when the intent is null, when no source yields text, or when the parsed bean
     * fails the version and action check. For example, ext =
     * {"data":{"action":2,"type":2,"version":1}} yields a bean with type 2.
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {

        Log.i(TAG, "intent: " + intent);
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        Log.i(TAG, "bundle: " + bundle);
        // With no extras, the VIVO receiver's saved params are the only source, and an empty value
        // gives null.
        if (bundle == null) {
            String params = VIVOPushMessageReceiverImpl.getParams();
            if (!TextUtils.isEmpty(params)) {
                return getOfflineMessageBeanFromContainer(params);
            }
            return null;
        }
        String ext = bundle.getString(extSrt);
        Log.i(TAG, "push custom data ext: " + ext);
        // The brand decides the source only when ext is missing or empty; brands other than these
        // three get null.
        if (TextUtils.isEmpty(ext)) {
            // Xiaomi and Huawei both read the MiPushMessage stored in the bundle, and its ext
            // entry is container JSON like the ext string.
            if (BrandUtil.isBrandXiaoMi() || BrandUtil.isBrandHuawei()) {
                ext = getXiaomiMessage(bundle);
                Log.i(TAG, "push custom data ext:xiaomi " + ext);
                return getOfflineMessageBeanFromContainer(ext);
            } else if (BrandUtil.isBrandOppo()) {
                ext = getOPPOMessage(bundle);
                return getOfflineMessageBean(ext);
            } else {
                return null;
            }
        }
        // A present ext string is always treated as container JSON, whatever the brand.
        return getOfflineMessageBeanFromContainer(ext);
    }

    /**
     * Reads the MiPushMessage serialized under key_message and returns the ext entry of its extra
     * map as a string; it returns null when there is no such message.
     */
    private static String getXiaomiMessage(Bundle bundle) {
        MiPushMessage miPushMessage = (MiPushMessage) bundle.getSerializable("key_message");
        if (miPushMessage == null) {
            return null;
        }
        Map<String, String> extras = miPushMessage.getExtra();
        String ext = extras.get(extSrt).toString();
        return ext;
    }

    /**
     * Scans every bundle key, logging each pair, and returns the string form of the value under
     * data, or null when that key is absent.
     */
    private static String getOPPOMessage(Bundle bundle) {
        Set<String> keys = bundle.keySet();
        if (keys != null) {
            for (String key : keys) {
                Object value = bundle.get(key);
                Log.i(TAG, "push custom data key: " + key + " value: " + value);
                if (TextUtils.equals(dataStr, key)) {
                    return value.toString();
                }
            }
        }
        return null;
    }

    /**
     * Empty input or a JSON null gives null, and a container whose data is missing reaches the
     * check as null, which also gives null.
     */
    private static OfflineMessageBean getOfflineMessageBeanFromContainer(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        OfflineMessageContainerBean container = new Gson().fromJson(data, OfflineMessageContainerBean.class);
        if (container == null) {
            return null;
        }
        return offlineMessageBeanValidCheck(container.data);
    }

    /**
     * Parses the bean directly from JSON, as for OPPO, then applies the same check.
     */
    private static OfflineMessageBean getOfflineMessageBean(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        OfflineMessageBean offlineMessageBean = new Gson().fromJson(data, OfflineMessageBean.class);
        return offlineMessageBeanValidCheck(offlineMessageBean);
    }

    /**
     * Accepts a bean only when version is 1 and action is 1 or 2; version 1 with action 3, for
     * example, is rejected. A rejected non-null bean also shows a short toast naming the app label
     * and logs both values, while a null bean returns null silently.
     */
    private static OfflineMessageBean offlineMessageBeanValidCheck(OfflineMessageBean offlineMessageBean) {
        if (offlineMessageBean == null) {
            return null;
        }
        if (offlineMessageBean.version == 1
                && (offlineMessageBean.action == 1 || offlineMessageBean.action == 2)) {
            return offlineMessageBean;
        } else {
            // The toast says the installed app version is too low to open this offline message.
            ToastUtils.showShort("您的应用 " + FApplication.getInstance().getPackageManager()
                    .getApplicationLabel(FApplication.getInstance().getApplicationInfo())
                    + " 版本太低，不支持打开该离线消息");
            Log.e(TAG, "unknown version: " + offlineMessageBean.version + " or action: " + offlineMessageBean.action);
            return null;
        }
    }

    /**
     * Routes by type: 1 opens ConversationActivity, 2 opens InteractListActivity, and 3 signs into
     * the room through ToSpaceManager when an activity and a roomId are given; any other type does
     * nothing. The bean must be non-null, because type is read before any null check.
     */
    public static void startPage(OfflineMessageBean offlineMessageBean, BaseActivity baseActivity) {
        Log.i(TAG, "OfflineMessageBean: " + offlineMessageBean);
        if (offlineMessageBean.type == 1) {
            ActivityUtils.startActivity(ConversationActivity.class);
        } else if (offlineMessageBean.type == 2) {
            ActivityUtils.startActivity(InteractListActivity.class);
        } else if (offlineMessageBean.type == 3) {
            if (baseActivity != null && offlineMessageBean != null && offlineMessageBean.roomId != null) {
                ToSpaceManager toSpace = ToSpaceManager.with(baseActivity);
                toSpace.room_user_signin(offlineMessageBean.roomId);
            }
        }
    }
}
