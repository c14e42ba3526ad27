package com.lorvotia.lookback.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.XConf;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 * App-wide helpers: file urls, count texts, installed apps, input limits and small view jobs.
 */
public class Utils {

    /** OpenInstall 安装/唤醒参数里的邀请码 */
    public static final String OPENKEY_CODE = "code";

    /**
     * The full url of a file the server keeps under a key (pictures, videos): the file server
     * (XConf.IMAGE_SERVER) plus the key. Full urls, local paths and content uris come back as they are;
     * null comes back as "".
     */
    public static String swapUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http") || url.startsWith("/") || url.contains("://")) {
            return url;
        }
        return XConf.IMAGE_SERVER + url;
    }

    /** 头像 url, as {@link #swapUrl}. */
    public static String swapHeadUrl(String url) {
        return swapUrl(url);
    }

    /** 空间图片 url, as {@link #swapUrl}. */
    public static String swapSpaceUrl(String url) {
        return swapUrl(url);
    }

    /**
     * A count for display: as it is up to XConf.MAX_VALUE, above it the cap with "+", e.g. 1000
     * gives "999+".
     */
    public static String checkValueShow(int value) {
        return value > XConf.MAX_VALUE ? XConf.MAX_VALUE + "+" : String.valueOf(value);
    }

    /** A user's visit count as other users see it, as {@link #checkValueShow(int)}. */
    public static String checkValueShow(Context context, int times) {
        return checkValueShow(times);
    }

    /** A user's visit count as other users see it, in a space or a group alike. */
    public static String checkValueShow(Context context, boolean isGroup, int times) {
        return checkValueShow(times);
    }

    /**
     * A visit count as the space's boss sees it: not capped but shortened from ten thousand on, with
     * one decimal, e.g. 12345 gives "1.2w".
     */
    public static String checkBossValueShow(Context context, int times) {
        if (times < 10000) {
            return String.valueOf(times);
        }
        return BigDecimal.valueOf(times).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "w";
    }

    /**
     * Puts a drawable beside the text.
     *
     * @param paddingDp space between drawable and text, dp
     * @param direction 0 left, 1 top, 2 right, 3 bottom
     */
    public static void setTextViewDrawable(TextView textView, int drawableRes, int paddingDp, int direction) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = new Drawable[4];
        drawables[direction] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(paddingDp));
    }

    public static String getString(int resId) {
        return StringUtils.getString(resId);
    }

    /**
     * A note colour for Color.parseColor: the stored colour carries no "#", so one is put in front;
     * an empty colour gives XConf.DEFAULT_BG_COLOR.
     */
    public static String getFormatColor(Context context, String color) {
        if (TextUtils.isEmpty(color)) {
            return XConf.DEFAULT_BG_COLOR;
        }
        return color.startsWith("#") ? color : "#" + color;
    }

    /**
     * 设备标识: the IMEI where the phone lets the app read it, else the Android id; "" when neither can
     * be had.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                id = manager.getDeviceId();
            }
        } catch (RuntimeException e) {
            // no permission, or not allowed on this Android version
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    public static boolean isWeixinAvilible() {
        return isWeixinAvilible(com.blankj.utilcode.util.Utils.getApp());
    }

    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /** Whether QQ is installed. */
    public static boolean isQQClientAvailable() {
        return isInstalled(com.blankj.utilcode.util.Utils.getApp(), "com.tencent.mobileqq");
    }

    /** Whether Weibo is installed. */
    public static boolean isWeiboInstalled() {
        return isInstalled(com.blankj.utilcode.util.Utils.getApp(), "com.sina.weibo");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Limits editText to maxLength characters; input past the limit is cut and toast is shown. It
     * replaces the field's other input filters.
     */
    public static void lengthFilter(Context context, EditText editText, int maxLength, String toast) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null) {
                    Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
                }
                return result;
            }
        }});
    }

    /**
     * A value of the OpenInstall data kept under spKey (XConf.OPENINSTALL or XConf.OPENWAKEUP), which is
     * a JSON object; "" when there is none.
     */
    public static String getOpenInstallOrWakeUpPrams(String key, String spKey) {
        return JsonUtils.getJSONObjectKeyVal(SPStaticUtils.getString(spKey), key);
    }

    /**
     * Notes the invitation code that was handled.
     */
    public static void checkInvitationCode(String code) {
        LogUtils.d("invitation code handled: " + code);
    }

    /** The video's first frame, or null when the file can't be read. */
    public static Bitmap getVideoFirstFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The bitmap as JPEG bytes (quality 100). */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /** Whether mobile is a mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** Takes view out of its parent, as {@link TiktokVideoUtils#removeViewFormParent} does. */
    public static void removeViewFormParent(View view) {
        TiktokVideoUtils.removeViewFormParent(view);
    }

    /** The file path of a media content uri, or null when the provider has none. */
    public static String getFilePathFromContentUri(Uri uri, ContentResolver resolver) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A ratio as a percentage with up to two decimals, e.g. 0.1234 gives "12.34%". */
    public static String getPercentFormat(double value) {
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /** The strings joined with separator; "" for null. */
    public static String listToString(List<String> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }

    /**
     * The speaking indicator: fades view in (shown) while talking, out (then GONE) when not, in 100 ms.
     */
    public static void runVolumeAnim(View view, boolean isTalk) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", isTalk ? 0f : 1f, isTalk ? 1f : 0f);
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isTalk) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isTalk) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
