/*
 * Central static configuration for the app: logging and development switches, storage paths,
 * server-based URLs, cached global data, shared-preference and extra key names, paging defaults,
 * note colours and runtime permission groups. All members are static, so every caller reads and
 * writes one process-wide copy. Paths and URLs are built once, when the class is first loaded.
 * Nested interfaces group the key names and paths used by the chat, seller, mine, space and guide
 * screens.
 */
package com.lorvotia.lookback;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvotia.lookback.entity.ConfigGlobalResult;
import com.lorvotia.lookback.http.HttpManager;

import java.io.File;
import java.util.List;

/**
 * 全局配置模块
 * 1. sharePreferece key 管理
 *
 */
public class XConf {

    /**
     * Public and mutable, so any code can read or flip it; devMode is the setter, and the default
     * is true until something calls it.
     */
    public static boolean DEV = true;

    /**
     * 开启log
     *
     * @param isOpenLog 是否开启log
     * @param logTag    log tag
     */
    public static void configLog(boolean isOpenLog, String logTag) {
        // Logging is switched on or off on every call, but the tag changes only for a non-empty
        // tag; configLog(false, "") turns logging off and keeps "LookingBack".
        LOG = isOpenLog;
        if (!TextUtils.isEmpty(logTag)) {
            LOG_TAG = logTag;
        }
    }

    /**
     * 是否是研发模式
     *
     * @param devMode 是否是研发模式
     */
    public static void devMode(boolean devMode) {
        DEV = devMode;
    }

    /**
     * Both start enabled and with the default tag until configLog is called.
     */
    public static boolean LOG = true;
    public static String LOG_TAG = "LookingBack";
    /**
     * app 目录
     */
    public static final String appPath = Environment.getExternalStoragePublicDirectory("")
            + File.separator + "lookback";
    /**
     * 系统相机存储目录
     */
    public static final String cameraPath = Environment.getExternalStoragePublicDirectory("")
            + File.separator + "DCIM" + File.separator + "Camera" + File.separator;

    /**
     * Built from the server URL that HttpManager returns when XConf is first loaded, so a later
     * change to that URL does not reach this field or IMAGE_SERVER.
     */
    public static final String VIDEO_BASE_URL = HttpManager.getServerUrl() + "files/";
    /**
     * 展示图片路径
     */
    public static final String IMAGE_SERVER = HttpManager.getServerUrl() + "files/";

    /**
     * None of these are set in this class; they stay null until other code assigns them, so
     * readers must handle null.
     */
    public static ConfigGlobalResult.ActiveConfigBean activeConfig;
    public static Typeface baronNeueFont;
    public static Typeface baronNeueItalicFont;
    public static Typeface monotonRegularFont;
    public static Typeface noteWatermark;
    public static Typeface phosphateFont;
    /**
     * Key names for passing an image resource or URL between screens, not values themselves.
     */
    public static final String KEY_IMAGE_RES = "key_image_res";
    public static final String KEY_IMAGE_URL = "key_image_url";
    public static final String test_imageurl = "http://img2.imgtn.bdimg.com/it/u=1077287175,1506372161&fm=26&gp=0.jpg";
    /**
     * A query suffix appended to an image URL that asks the image server for a fixed 200 by 200
     * resize; HEAD_SPACE_SUFFIX does the same with a 720 by 1280 fitted resize.
     */
    public static final String HEAD_IMAGE_SUFFIX = "?x-oss-process=image/resize,m_fixed,w_200,h_200";

    /**
     * 图片尺寸的分割符
     */
    public static final String SIZE_SPLIT = "*";
    /**
     * 我的空间列表头部图片
     */
    public static final String HEAD_SPACE_SUFFIX = "?x-oss-process=image/resize,m_lfit,w_720,h_1280";
    /**
     * Unlike the two URLs above it is not final, so it can be reassigned after load.
     */
    public static String SHARE_URL_IMAGE = HttpManager.getServerUrl() + "files/share_invitation_head_image.png";

    /**
     * Filled in elsewhere; null until then.
     */
    public static List<ConfigGlobalResult.AddressBean> provinces;

    /**
     * Default and upper bound for list page sizes.
     */
    public static int DEFAULT_PAGESIZE = 10;
    public static int MAX_PAGESIZE = 50;
    public static String SERVICE_MOBILE = "13800000000";

    /**
     * Paging here starts from page 1, not 0.
     */
    public static int DEFAULT_PAGELAST = 1;

    /**
     * Preference and event key names, not values; changing a string loses whatever was stored
     * under the old key.
     */
    public static String LOGIN_AGREEMENT = "login_agreement";
    public static String WAKE_FROM_INSTALL = "wake_from_install";
    public static String OPENINSTALL = "OpenInstall";
    public static String OPENWAKEUP = "OpenWakeUp";
    public static String KEY_SEARCHA_HISTORY = "SEARCH_HISTORY_CACHE";

    public static int MAX_VALUE = 999;
    /**
     * This colour keeps the leading #, while the note colours below are bare six-digit hex
     * strings.
     */
    public static String DEFAULT_BG_COLOR = "#F5F5F5";

    /**
     * 便签默认颜色
     */
    public static String[] NOTE_COLOR_ARRAY = {"FADB14", "FFD6E7", "D9D9D9", "BAE7FF", "D3F261", "BAC5F3", "FFEADB", "FF847C",
            "D9F7BE", "FFEECC", "FFF566", "D6E4FF", "B7EB8F", "E8E8E8", "DAB8F3", "B5F5EC", "ADC6FF", "F1D1D1", "D1CEBD", "F4EEFF", "FFEC3D", "DDF3F5", "FFC53D", "FCF8E8"};
    /**
     * 全部权限
     */
    public static final String[] PREMISSIONS = {  //相机权限
            Manifest.permission.CAMERA,
            //文件存储的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            //手机识别信息
            Manifest.permission.READ_PHONE_STATE,
            //定位信息
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            //录音的权限
            Manifest.permission.RECORD_AUDIO,
            //日历权限
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    /**
     * 无定位权限
     */
    public static final String[] PREMISSIONS_NOLOCATION = {  //相机权限
            Manifest.permission.CAMERA,
            //文件存储的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            //手机识别信息
            Manifest.permission.READ_PHONE_STATE,
            //日历权限
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    /**
     * 定位权限
     */
    public static final String[] PREMISSIONS_LOCATION = {
            //定位信息
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            //文件存储的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 照相权限
     */
    public static final String[] PREMISSIONS_CAMERA = {
            //相机权限
            Manifest.permission.CAMERA,
            //文件存储的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 拨打电话的权限
     */
    public static final String[] PREMISSIONS_CALLPHONE = {
            Manifest.permission.CALL_PHONE
    };
    /**
     * 视频会话权限
     */
    public static final String[] PREMISSIONS_LIVE = {
            //相机权限
            Manifest.permission.CAMERA,
            //录音的权限
            Manifest.permission.RECORD_AUDIO,
            //文件存储的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 聊天文件目录
     */
    public interface CHAT {

        /**
         * 数据源位置
         */
        public static final String MESSAGE_PATH = XConf.appPath + File.separator
                + "message" + File.separator;
        /**
         * appPath has no trailing separator, so each nested path adds one before its folder name
         * and ends with one.
         */
        public static final String DOWNLOAD_PATH = XConf.appPath + File.separator
                + "download" + File.separator;


    }

    /**
     * Name of the extra that carries a store id.
     */
    public interface SELLER {

        public static final String STOREID = "storeId";

    }

    /**
     * MINE_PAGE_ONEORTWO names the cached value that picks the layout; the two ints below are the
     * values stored under it.
     */
    public interface MINE {
        /**
         * 本地创建文件目录
         */
        public static final String LOCAL_FILE_PATH = cameraPath + File.separator
                + "file" + File.separator;
        /**
         * 根据缓存中具体那个key来控制显示哪个布局
         */
        public static final String MINE_PAGE_ONEORTWO = "mine_page_oneortwo";
        public static final int MINE_PAGE_TYPE_ONE = 1;
        public static final int MINE_PAGE_TYPE_TWO = 2;
    }

    /**
     * space
     */
    public interface SPACE {
        /**
         * 选择贴纸的ID
         */
        public static final String NOTE_CHOICE_GOODS = "note_goods_choice_id";
        /**
         * Key names under which space ids and flags are passed or cached.
         */
        public static final String RECORD_SPACE_ID = "record_space_id";
        public static final String SPACE_ID = "space_id";
        public static final String SIGN_SPACE_ID = "sign_space_id";
        public static final String SPACE_IS_CHAIN = "space_is_chain";

        /**
         * 是否为企业老板
         */
        public static final String USER_IS_BOSS = "user_is_boss";

        /**
         * Folder for poster files, under the app directory.
         */
        public static final String POSTER_PATH = XConf.appPath + File.separator
                + "poster" + File.separator;
    }

    /**
     * launch page
     */
    public interface GUIDE {
        /**
         * Preference keys that record first opens and open counts, so guide screens can tell
         * whether they have already been shown.
         */
        public static final String P_FIRST_OPEN = "p_first_open";
        public static final String P_FIRST_SPACE_OPEN = "p_first_space_open";
        public static final String P_HOME_OPEN = "P_HOME_OPEN";
        public static final String P_HOME_OPEN_NUM = "P_HOME_OPEN_NUM";
        public static final String P_STATION = "p_station";
        public static final String P_SPACEDETAIL_OPEN = "p_spacedetail_open";
        public static final String P_SPACEDETAIL_OPEN_NUM = "p_spacedetail_open_num";
        public static final String P_SPACEDETAIL_GUIDE = "p_spacedetail_guide";
        public static final String P_ONLINE_OPEN_LIGHTDIALOG = "p_online_open_lightdialog";
    }
}
