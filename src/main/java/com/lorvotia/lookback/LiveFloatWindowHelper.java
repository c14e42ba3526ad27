/*
 * Owns the overlay view that floats over other apps while a live or voice room is entered.
 * showWindow adds the view through WindowManager with new layout params, and hideWindow removes
 * it; isShowWindow keeps add and remove paired. Tapping the card opens LocationSpaceActivity. The
 * close button exits the room, but a voice-room anchor must first confirm in a dialog. The drag
 * listener moves the window and sets isWindowMove, so the click at the end of a drag is ignored.
 */
package com.lorvotia.lookback;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.Utils;
import com.muzhi.camerasdk.library.utils.ScreenUtils;
import com.ixrotec.common.ActivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播悬浮窗帮助类
 */
public class LiveFloatWindowHelper {
    private Context mContext;
    /**
     * 窗口管理器
     */
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams layoutParams;

    private ImageView ivLiveCover;
    /**
     * 声音动画
     */
    private LottieAnimationView animLiveAudio;
    private View viewLive;

    /**
     * Set by the touch listener once a drag passes the touch slop. The click listeners reset it
     * instead of acting on it.
     */
    public boolean isWindowMove;
    /**
     * True between a successful showWindow and the next hideWindow. It keeps addView and
     * removeView from running twice.
     */
    public boolean isShowWindow;

    public LiveFloatWindowHelper() {
        // The application context is used, and the view is inflated once with no parent, so the
        // same view is reused across every show and hide.
        mContext = FApplication.getInstance().getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        viewLive = LayoutInflater.from(mContext).inflate(R.layout.view_live, null);
        ivLiveCover = viewLive.findViewById(R.id.iv_live_cover);
        animLiveAudio = viewLive.findViewById(R.id.anim_live_audio);
        viewLive.findViewById(R.id.cv_live).setOnClickListener(view -> {
            if (!isWindowMove) {
                // With no tracked activities, MainActivity is started first so the room screen
                // opens on top of it.
                if (ActivityManager.getInstance().size() == 0) {
                    //启动主页面
                    ActivityUtils.startActivity(MainActivity.class);
                }
                //跳转到直播间
                Intent intent = new Intent(mContext, LocationSpaceActivity.class);
                // NEW_TASK is required because the start goes through the application context, not
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FApplication.getInstance().startActivity(intent);
            } else {
                isWindowMove = false;
            }
        });
        //关闭浮窗
        viewLive.findViewById(R.id.iv_live_close).setOnClickListener(view -> {
            if (!isWindowMove) {
                // Only a voice-room anchor gets the confirmation dialog. Voice listeners and video
                // rooms exit at once.
                if (VoiceRoomHelper.getInstance().isEnterRoom()) {
                    if (VoiceRoomHelper.getInstance().isAnchor()) {
                        showVoiceFinishDialog();
                    } else {
                        exitTrtcRoom();
                    }
                } else {
                    exitTrtcRoom();
                }
            } else {
                isWindowMove = false;
            }
        });
        viewLive.setOnTouchListener(new FloatingOnTouchListener());

    }

    public void showWindowCover() {
        if (ivLiveCover != null) {
            String avatarURL = LiveHelper.getInstance().getSpaceCover();
            String voiceURL = VoiceRoomHelper.getInstance().getSpaceCover();
            // The video room's cover is preferred; the voice room's cover is used only when the
            // video room's cover is null or empty.
            avatarURL = TextUtils.isEmpty(avatarURL) ? voiceURL : avatarURL;
            Glide.with(mContext).load(Utils.swapHeadUrl(avatarURL))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new CircleCrop()).into(ivLiveCover);
        }
    }

    /**
     * 退出语音房或视频房
     */
    private void exitTrtcRoom() {
        // The video room is checked first. The LiveEvent is posted with the room's id before the
        // exit call, and the window is hidden in every case.
        if (LiveHelper.getInstance().isEnterRoom()) {
            EventBus.getDefault().post(new LiveEvent(LiveHelper.getInstance().getSpaceId()));
            //关闭视频房
            LiveHelper.getInstance().exitRoom();
        } else if (VoiceRoomHelper.getInstance().isEnterRoom()) {
            EventBus.getDefault().post(new LiveEvent(VoiceRoomHelper.getInstance().getSpaceId()));
            //关闭语音房
            VoiceRoomHelper.getInstance().finishVoiceRoom();
        }
        //关闭悬浮窗
        hideWindow();
    }

    private void showVoiceFinishDialog() {
        DialogUtils.generalDialog(ActivityManager.getInstance().getForwardActivity(),
                mContext.getString(R.string.voice_finish_clean_content),
                mContext.getString(R.string.voice_finish_title),
                R.mipmap.live_end_alert_img,
                mContext.getString(R.string.voice_confirm), () -> exitTrtcRoom());
    }

    public void showWindow() {
        //当前应用开启了浮窗,再进行显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                Settings.canDrawOverlays(mContext) && mWindowManager != null && !isShowWindow &&
                (LiveHelper.getInstance().isEnterRoom() || VoiceRoomHelper.getInstance().isEnterRoom())) {
            // All conditions must hold, including overlay permission, API level M or higher and an
            // entered room; below M the window is never shown.
            isShowWindow = true;
            showWindowCover();
            // New params are built on each show, so a position set by dragging resets to the
            // default the next time the window is shown.
            mWindowManager.addView(viewLive, configWindowParams());
            animLiveAudio.setAnimation("home_profile_android/data.json");
            animLiveAudio.playAnimation();
        }
    }

    public void hideWindow() {
        // The guard keeps removeView from being called on a view that is not attached.
        if (mWindowManager != null && isShowWindow) {
            isShowWindow = false;
            animLiveAudio.cancelAnimation();
            mWindowManager.removeView(viewLive);
        }
    }

    /**
     * 创建自定义LayoutParams
     * //FLAG_NOT_FOCUSABLE弹出的窗口不需要焦点，用户点击窗口外的区域会传递到焦点所在的下一个窗口。
     * //FLAG_NOT_TOUCH_MODAL 窗口内的用户触摸事件将被Window消费处理，窗口外的事件将被传递给可处理的下一个窗口进行处理。
     */
    private WindowManager.LayoutParams configWindowParams() {
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required for app overlays from API level O onward;
        // TYPE_PHONE is used only on older levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = SizeUtils.dp2px(80);
        layoutParams.height = SizeUtils.dp2px(96);
        // The 80dp-wide window sits 96dp from the right edge, which leaves a 16dp margin. Example:
        // at a density of 3 on a 1080px screen, x = 1080 - 288 = 792.
        layoutParams.x = ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(96);
        // A 96dp-tall window is centered vertically. Example: on a 2340px screen at a density of
        // 3, y = (2340 - 288) / 2 = 1026.
        layoutParams.y = (ScreenUtils.getScreenHeight(mContext) - SizeUtils.dp2px(96)) / 2;
        return layoutParams;
    }

    /**
     * 独立类触摸事件
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        int x, y;
        int touchSlop = 0;
        int paramX, paramY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isWindowMove = false;
                    // The scaled slop is looked up on the first touch and then cached for the
                    // listener's lifetime.
                    if (touchSlop == 0) {
                        //touchSlop是系统所能识别出的被认为是滑动的最小距离
                        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    }
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    // layoutParams is set in showWindow, which runs before any touch can reach the
                    // attached view.
                    paramX = layoutParams.x;
                    paramY = layoutParams.y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    //只有拖拽距离大于touchSlop才认为是拖拽事件，否则不处理，也不拦截事件
                    if (Math.abs(movedX) > touchSlop || Math.abs(movedY) > touchSlop) {

                        // The offset is applied to the position saved at ACTION_DOWN, using raw
                        // screen coordinates. Example: down at rawX 500 with x 792, then moving to
                        // rawX 460 gives x 752.
                        isWindowMove = true;
                        //根据原始位置和移动距离计算坐标信息
                        layoutParams.x = paramX + movedX;
                        layoutParams.y = paramY + movedY;
                        mWindowManager.updateViewLayout(view, layoutParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            // The listener never consumes the event, so the view's normal touch handling still
            // runs after it.
            return false;
        }
    }
}
