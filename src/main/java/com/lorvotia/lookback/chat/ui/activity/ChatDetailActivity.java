/*
 * Runs one-to-one chat with a single peer, whose id arrives as the "toUid" intent extra, on top of
 * a C2C chat kit, a friend kit and a message list adapter. Startup reads the intent, builds the
 * chat kit, then checks the friend relation; only when that check succeeds are the title, menu and
 * first page of 30 local messages filled in. New messages, upload status changes and read receipts
 * arrive through the kit's listener and EventBus subscriptions and are merged into shared lists
 * that keep adapter rows, raw message data and media URLs in step. Text and goods cards go out
 * through sendMessage, while picked photos and videos are handed to the kit's saveMessagee. Taps
 * on cards open goods pages, full-screen media viewers or a space entry flow whose presenter
 * result returns through roomUserSigninSuccess or roomUserSigninFaild, and a proximity sensor
 * switches voice playback and the screen while audio plays.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.model.FileItem;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jiguang.imui.messages.ViewHolderController;
import cn.jiguang.imui.messages.ptr.PtrHandler;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.loader.GlideImageLoader;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.MediaDownloadManager;
import com.lorvotia.lookback.chat.contract.ChatDetailContract;
import com.lorvotia.lookback.chat.event.TIMMessageReceiptEvent;
import com.lorvotia.lookback.chat.jchat.ChatMessageUtils;
import com.lorvotia.lookback.chat.jchat.DefaultUser;
import com.lorvotia.lookback.chat.jchat.MyMessage;
import com.lorvotia.lookback.chat.presenter.ChatDetailPresenter;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.lorvotia.lookback.chat.tim.TIMMessageListener;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.conversation.ConversationManagerKit;
import com.lorvotia.lookback.chat.tim.friend.FriendInfo;
import com.lorvotia.lookback.chat.tim.friend.FriendManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.MessagePostman;
import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.chat.tim.message.elem.SpaceShareElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInviteChatElem;
import com.lorvotia.lookback.chat.tim.message.elem.TextElem;
import com.lorvotia.lookback.chat.tim.message.elem.VideoElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomShareElem;
import com.lorvotia.lookback.chat.ui.fragment.RemarkNameDialogFragment;
import com.lorvotia.lookback.chat.views.ChatGoodsPop;
import com.lorvotia.lookback.chat.views.ChatView;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.lorvotia.lookback.weights.AlertDialog;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the sensor, touch, click, message and contract callbacks itself, so each of them
 * shares the fields below with no extra listener objects.
 */
public class ChatDetailActivity extends BaseActivity<ChatDetailPresenter> implements RemarkNameDialogFragment.OnRemarkNameChangeListener, View.OnTouchListener, TIMMessageListener, SensorEventListener, View.OnClickListener, ChatDetailContract.View {
    public static String FROM_DEFAULT = "from_default";
    public static String FROM_GOODS = "from_goods";
    private static final String TAG = ChatDetailActivity.class.getSimpleName();
    /**
     * Peer id read from the intent in initData; the input visibility check, both kits, the friend
     * info and receipt filtering all key off it.
     */
    private String toUid;
    private InputMethodManager mImm;
    private Window mWindow;
    private MsgListAdapter<MyMessage> mAdapter;
    /**
     * Holds the most recently loaded history page plus live messages appended after it; its first
     * element is the anchor for the next pull-to-refresh page, and read receipts walk it.
     */
    private List<MessageInfo> mData = new ArrayList<>();
    /**
     * Accumulates every loaded page and live message without ever being cleared, so
     * handleMessageUpdate can match status events against anything shown so far.
     */
    private List<MessageInfo> mMessageInfoData = new ArrayList<>();
    /**
     * Media URLs for image (type 9) and video (type 1001) messages in load order, used as the
     * viewer's source list; click handlers must build the same URL form so showImageDetail can
     * find the tapped entry.
     */
    private ArrayList<String> mPathList = new ArrayList<>();
    /**
     * Message ids appended in the same branches as mPathList, so the two lists grow in step.
     */
    private ArrayList<String> mMsgIdList = new ArrayList<>();
    private HeadsetDetectReceiver mReceiver;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Starts as a bare FriendInfo built from toUid and is replaced by the result of checkFriend;
     * nickname, avatar, room id and relation type come from it.
     */
    FriendInfo friendInfo;
    FriendManagerKit mFriendManagerKit;
    C2CChatManagerKit mChatManagerKit;
    @BindView(R.id.chat_view)
    ChatView mChatView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Empty until refreshUI fills it, so the more sheet shows no items before the friend check
     * succeeds.
     */
    private String[] operationArr = new String[0];

    @BindView(R.id.iv_authentication1)
    ImageView ivAuthentication1;
    @BindView(R.id.tv_user_level)
    TextView tvLevel;
    /**
     * Set on every message tap and read later by roomUserSigninSuccess to copy live share data
     * into the sign-in result.
     */
    private MyMessage clickMessage;
    /**
     * Overwritten by the intent extra in initData; a start that sets no extra leaves it null,
     * which only fails the FROM_GOODS check.
     */
    private String pageType = FROM_DEFAULT;
    private String goodsId;
    /**
     * Keyed by the TIM message id; holds adapter rows for messages whose custom int is -9999 so
     * status events can update those exact rows.
     */
    Map<String, MyMessage> messagemap = new HashMap<>();//记录已发送的消息信息

    /**
     * Opens a plain chat; toUid and pageType are the extras initData reads back.
     */
    public static void actionStart(Context context, String toUid) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("pageType", FROM_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Opens the chat with a goods id as well, which makes onCreate fetch the goods detail and
     * offer it as a card to send.
     */
    public static void actionStartFromGoods(Context context, String toUid,String goodsId) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("pageType", FROM_GOODS);
        context.startActivity(intent);
    }

    @Override
    public ChatDetailPresenter createPresenter() {
        return new ChatDetailPresenter();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The input method manager and window are kept for hiding the keyboard and resetting the
        // soft input mode in the touch handlers.
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mWindow = getWindow();
        // Registers the proximity sensor early so onSensorChanged can switch voice playback as
        // soon as a message plays.
        registerProximitySensorListener();
        ivMore = (ImageView) findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);
        mPathList.clear();
        mMsgIdList.clear();
        mMessageInfoData.clear();
        // initModule must run before any getChatInputView or list call below, since every later
        // step configures views it sets up.
        mChatView.initModule();
        mChatView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Depends on toUid already being read in initData: for the id "10000" both the more button
        // and the input bar are hidden, for any other id both are shown.
        if (!TextUtils.equals(toUid, "10000")) {
            ivMore.setVisibility(View.VISIBLE);
            mChatView.getChatInputView().setVisibility(View.VISIBLE);
        } else {
            mChatView.getChatInputView().setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
        }
        // The adapter is built before the kits so that messages loaded by the friend check
        // callback have a list to land in.
        initMsgAdapter();
        // Headset plug broadcasts feed the adapter's audio output choice; the receiver is
        // unregistered in onDestroy.
        mReceiver = new HeadsetDetectReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mReceiver, intentFilter);
        // The chat view's touch listener collapses menus and the keyboard whenever the message
        // area is pressed.
        mChatView.setOnTouchListener(this);
        mChatView.setMenuClickListener(new OnMenuClickListener() {
            @Override
            public boolean onSendTextMessage(CharSequence input) {
                // An empty input returns false without a toast; input made only of whitespace
                // shows a toast and also returns false, so neither is sent.
                if (input.length() == 0) {
                    return false;
                }
                if (input.toString().trim().length() == 0) {
                    showToast("消息不能为空");
                    return false;
                }
                MessageInfo info = MessageInfoUtil.buildTextMessage(input.toString());
                // Sent through the chat kit; the row itself is added when the kit reports the new
                // message to onNewMessage.
                sendMessage(info);
                BuriedPointUtils.sendAliCustomHitBuilder("clickSendMessage");
                return true;
            }

            @Override
            public void onSendFiles(List<FileItem> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Picked files are not sent from here; only the list height is restored, since
                // media are sent from ImageResultCallback.
                mChatView.setMsgListHeight(true);
            }

            @Override
            public boolean switchToGalleryMode() {
                // Opening gallery, camera or emoji panels shrinks the list and scrolls to the
                // newest message; microphone mode skips the scroll.
                scrollToBottom();
                return true;
            }

            @Override
            public boolean switchToCameraMode() {
                scrollToBottom();
                return true;
            }

            @Override
            public boolean switchToEmojiMode() {
                scrollToBottom();
                return true;
            }

            @Override
            public boolean switchToMicrophoneMode() {
                return true;
            }
        });

        // Camera button bypasses the input view's own camera and captures one compressed image,
        // whose result goes to ImageResultCallback like gallery picks.
        mChatView.getChatInputView().getMeCameraBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单独调用相机
                PictureSelector.create(ChatDetailActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isCamera(true)
                        .isWeChatStyle(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(true)
                        .isZoomAnim(true)  //是否开表动画效果
                        .isEnableCrop(false)   //是否裁剪
                        .isCompress(true)  //是否压缩
                        .compressQuality(80) // 压缩后图片的质量
                        .withAspectRatio(1, 1)     // 裁剪比
                        .hideBottomControls(true)
                        .freeStyleCropEnabled(false)  //裁剪框是否可拖拽
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)  // 裁剪是否可放大缩小图片
                        .synOrAsy(false)    //同步true或异步false 压缩 默认同步
                        .cutOutQuality(90) // 裁剪输出质量 默认100
                        .minimumCompressSize(100) // 小于多少kb的图片不压缩
                        .maxSelectNum(1) //最大选择图片数量
                        .minSelectNum(1)    //最小选择数量
                        .forResult(new ImageResultCallback());
            }
        });
        // Photo button opens a multi-select gallery of up to nine images and nine videos, styled
        // by the parameter style built here; videos must last 3 to 360 seconds.
        mChatView.getChatInputView().getMePhotoBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信自定义选择相册
                PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
                mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.color.picture_color_white;
                mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
                mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
                //相册右下角完成背景样式
                mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
                //相册右下角完成背景选中样式
                mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
                //原图 样式
                mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
                //数字选择样式
                mPictureParameterStyle.isOpenCheckNumStyle = true;

                //左侧返回按钮样式
                mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.ic_back_arrow_white;
                //右侧选择按钮样式
                mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_num_selector;
                PictureSelector.create(ChatDetailActivity.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_WeChat_style)
                        .setPictureStyle(mPictureParameterStyle)
                        .imageSpanCount(3)
                        .isWeChatStyle(true)
                        .isOriginalImageControl(true)
                        .maxSelectNum(9)
                        .maxVideoSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)
                        .isWithVideoImage(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isPreviewImage(false)
                        .isPreviewVideo(false)
                        .isEnablePreviewAudio(false)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .videoMinSecond(3)
                        .videoMaxSecond(360)  //最大视频时长
                        .compressQuality(80)
                        .withAspectRatio(1, 1)
                        .synOrAsy(false)    //同步true或异步false 压缩 默认同步
                        .showCropFrame(true)//显示裁剪边框
                        .cutOutQuality(90)//裁剪压缩质量
                        .minimumCompressSize(100) // 小于多少kb的图片不压缩
                        .forResult(new ImageResultCallback());
            }
        });

        // Touching the text field sizes the menu container to input height plus keyboard height
        // before the keyboard opens, then scrolls to the bottom.
        mChatView.getChatInputView().getInputView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int chatInputViewHeight = mChatView.getChatInputView().getHeight();
                int keyboardHeight = KeyboardUtil.getKeyboardHeight(ChatDetailActivity.this);
                mChatView.getChatInputView().setMenuContainerHeight(chatInputViewHeight + keyboardHeight);
                scrollToBottom();
                // Returning false lets the text field still handle the touch and take focus.
                return false;
            }
        });
        // A height of 0 means the soft keyboard has closed, so menus are collapsed and the list
        // restored to full height.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    scrollToBottom1();
                }
            }
        });

        // Registers for the @Subscribe handlers below; unregistered first thing in onDestroy.
        EventBus.getDefault().register(this);

        // The chat kit must exist before initFriendManagerKit, because its success callback calls
        // loadLocalMessages, which uses mChatManagerKit.
        initChatManagerKit();
        initFriendManagerKit();
        // One viewer instance is reused for every media tap and destroyed in onDestroy.
        transferee = Transferee.getDefault(this);

        // Only goods-origin chats fetch the goods detail; the result arrives in
        // getGoosDetailSuccess.
        if (FROM_GOODS.equals(pageType)){
            getPresenter().getGoosDetail(goodsId);
        }
    }

    private Transferee transferee;

    @Override
    protected void onResume() {
        super.onResume();
        // The viewer is told about foreground and background only while it is shown, so its
        // playback state follows the activity.
        if (transferee != null && transferee.isShown()) {
            transferee.onForeground();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (transferee != null && transferee.isShown()) {
            transferee.onBackground();
        }
    }

    /**
     * Creates a wake lock that turns the screen off while the proximity sensor is covered, and
     * registers this activity for sensor events; any failure is only printed, leaving those fields
     * possibly unset.
     */
    private void registerProximitySensorListener() {
        try {
            mPowerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // The lock is created but not acquired here; setScreenOff acquires it when a playing
            // voice message meets a near reading.
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
            mSensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY); // 距离感应器
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings are ignored while Bluetooth A2DP or a wired headset is active, because sound
        // then does not come from the loudspeaker or earpiece.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        try {
            if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
                return;
            }

            // Only matters while the adapter's player is running: a reading at or above the
            // sensor's maximum range counts as far, anything lower as near.
            if (mAdapter.getMediaPlayer().isPlaying()) {
                if (event.values[0] >= mSensor.getMaximumRange()) {
                    // 远离感应器，恢复正常播放
                    mAdapter.setAudioPlayByEarPhone(0);
                    setScreenOn();
                } else {
                    // 听筒播放
                    mAdapter.setAudioPlayByEarPhone(2);
                    // Near: the adapter is told to use mode 2, the current voice restarts from the
                    // controller and the screen turns off. Far: mode 0 and the screen comes back
                    // on.
                    ViewHolderController.getInstance().replayVoice();
                    setScreenOff();
                }
            } else {
                // When nothing plays, a held lock is released and dropped so the screen cannot
                // stay off after playback ends.
                if (mWakeLock != null && mWakeLock.isHeld()) {
                    mWakeLock.setReferenceCounted(false);
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turning reference counting off before release frees the lock in one call even if
     * setScreenOff acquired it on several near readings; nulling it makes the next setScreenOff
     * create a new one.
     */
    private void setScreenOn() {
        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Recreates the lock when an earlier release cleared it, then acquires it so the screen goes
     * dark while the sensor is covered.
     */
    private void setScreenOff() {
        if (mWakeLock == null) {
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
        }
        // 靠近时关闭屏幕
        mWakeLock.acquire();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_more) {
            showMore();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // All three extras are read here; goodsId stays null for plain chats, and friendInfo
        // starts as a bare record for the peer until checkFriend replaces it.
        toUid = getIntent().getStringExtra("toUid");
        pageType = getIntent().getStringExtra("pageType");
        goodsId = getIntent().getStringExtra("goodsId");
        friendInfo = new FriendInfo(toUid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chatdetail;
    }

    /**
     * 解除用户关系成功
     * @param userId
     */
    @Override
    public void roomUserUnfriendSuccess(String userId) {
        // After unfriending, the screen closes and the local conversation with the peer is
        // deleted.
        finish();
        ConversationManagerKit.getInstance().deleteConversation(toUid, false);
    }

    @Override
    public void getGoosDetailSuccess(GoodsElem goodsResponseBean) {
        // Shows the fetched goods as a popup anchored to the input view, from which the user can
        // send it as a card.
        showGoodsPop(this,mChatView.getChatInputView(),goodsResponseBean);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onRemarknameChange(String remark) {
        // A changed remark replaces the chat title at once.
        mChatView.setTitle(remark);
    }

    /**
     * Turns each picked or captured media item into an image or video message and hands it to the
     * chat kit's saveMessagee.
     */
    private class ImageResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                String path;
                // Path choice: cut but not compressed uses the cut path, any compressed item uses
                // the compressed path, otherwise the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                LogUtils.e(TAG, "" + path);

                // Content URIs are resolved to a file path so size reading and message building
                // get a real file.
                if (PictureMimeType.isContent(path)) {
                    path = Utils.getFilePathFromContentUri(Uri.parse(path),
                            getContentResolver());
                    LogUtils.e(TAG, "" + path);
                }

                // A MIME type starting with "video" builds a video message; anything else,
                // including a missing type, is treated as an image.
                String fileType = media.getMimeType();
                //消息构造
                if (!TextUtils.isEmpty(fileType) && fileType.startsWith("video")) {
                    //该资源为视频
                    MessageInfo message = MessageInfoUtil.buildVideoMessage(path);
                    mChatManagerKit.saveMessagee(message);
                } else {
                    // getSize returns width then height, which become the image message
                    // dimensions.
                    int[] pictureSize = ImageUtils.getSize(path);
                    MessageInfo message = MessageInfoUtil.buildImageMessage(path, pictureSize[0], pictureSize[1]);
                    mChatManagerKit.saveMessagee(message);
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Builds the adapter with an image loader that picks a loading style per message type and
     * view, then wires click, status, refresh and load-more listeners and attaches it to the chat
     * view.
     */
    private void initMsgAdapter() {
        final float density = getResources().getDisplayMetrics().density;
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String avatar) {
                // Avatar strings containing "R.drawable" are resolved as local drawables by name,
                // so "R.drawable.ic_head" loads the drawable "ic_head"; other strings load as
                // rounded network images with radius 16.
                if (avatar.contains("R.drawable")) {
                    avatarImageView.setImageResource(
                            Integer.valueOf(getResources().getIdentifier(avatar.replace("R.drawable.", ""), "drawable", getPackageName())));
                } else {
                    GlideUtils.setRoundImage(ChatDetailActivity.this, avatarImageView, avatar, 16, R.drawable.placeholder_chat_list_head);
                }
            }

            @Override
            public void loadImage(final ImageView imageView, String string, IMessage iMessage) {
                // Separate checks run in turn; each message type matches at most one block, and a
                // type matching none leaves the view unloaded.
                if (iMessage.getType() == IMessage.MessageType.SEND_IMAGE.ordinal() || iMessage.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                    GlideUtils.loadChatImage(imageView.getContext(), string, imageView);
                }
                if (iMessage.getType() == IMessage.MessageType.SEND_CUSTOMVIDEO.ordinal() || iMessage.getType() == IMessage.MessageType.RECEIVE_CUSTOMVIDEO.ordinal()) {
                    GlideUtils.loadChatImage(imageView.getContext(), string, imageView);
                }

                //商品卡片
                if (iMessage.getType() == IMessage.MessageType.SEND_CHATGOODS.ordinal() || iMessage.getType() == IMessage.MessageType.RECEIVE_CHATGOODS.ordinal()) {
                    GlideUtils.setRoundImage(imageView.getContext(), imageView, string, 16, R.drawable.im_chat_placeholder);
                }

                //空间卡片
                if (iMessage.getType() == IMessage.MessageType.SEND_CHATSPACE.ordinal() || iMessage.getType() == IMessage.MessageType.RECEIVE_CHATSAPCE.ordinal()) {
                    // Space cards carry two images: the cover view gets a circle crop and the
                    // photo view a rounded crop; other views of the card are left alone.
                    switch (imageView.getId()) {
                        case R.id.aurora_iv_msgitem_photo_cover:
                            GlideUtils.setCircleImage(imageView.getContext(), imageView, string, R.drawable.placeholder_space_home);
                            break;
                        case R.id.aurora_iv_msgitem_photo:
                            GlideUtils.setRoundImage(imageView.getContext(), imageView, string, 16, R.drawable.shape_rect_16_f5f);
                            break;
                    }
                }

                if (iMessage.getType() == IMessage.MessageType.SEND_CHATLIVE.ordinal() || iMessage.getType() == IMessage.MessageType.RECEIVE_CHATLIVE.ordinal()) {
                    // Live cards load only the view with id aurora_iv_msgitem_photo_h, as a
                    // circle.
                    if (imageView.getId() == R.id.aurora_iv_msgitem_photo_h) {
                        GlideUtils.setCircleImage(imageView.getContext(), imageView, string, R.drawable.placeholder_space_home);
                    }
                }
                //问问卡片
                if (iMessage.getType() == IMessage.MessageType.SEND_CHATWEN.ordinal() || iMessage.getType() == IMessage.MessageType.RECEIVE_CHATWEN.ordinal()) {
                    GlideUtils.setRoundImage(imageView.getContext(), imageView, string, 16, R.drawable.im_chat_placeholder);
                }
            }

            // Video covers come from the frame at 5000000 microseconds, 5 seconds into the clip,
            // decoded at 200 by 400 pixels.
            @Override
            public void loadVideo(ImageView imageCover, String uri) {
                //加载视频封面帧
                Glide.with(ChatDetailActivity.this)
                        .asBitmap()
                        .load(uri)
                        .apply(new RequestOptions()
                                .frame(5000000)
                                .override(200, 400))
                        .into(imageCover);
            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        // Attached to the chat view at the end of this method, after all listeners are set.
        mAdapter = new MsgListAdapter<MyMessage>("0", holdersConfig, imageLoader);

        //消息点击事件
        mAdapter.setOnMsgClickListener(new MsgListAdapter.OnMsgClickListener<MyMessage>() {
            @Override
            public void onMessageClick(MyMessage message, View view) {
                // Stored before any branch so a later sign-in result can tell which card started
                // it.
                clickMessage = message;
                // Each branch casts the element to the class matching its type pair, so a message
                // whose element class does not match its type would fail here.
                if (message.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal() || message.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
                    TextElem textElem = (TextElem) message.getTxMessageInfo().getElemInfo().getMsg();

                    // Only the first ext entry is read; a null entry or entry data ends the tap.
                    if (CollectionUtils.isNotEmpty(textElem.getExt())) {
                        TextElem.ExtBean dataBean = textElem.getExt().get(0);
                        if (dataBean == null) {
                            return;
                        }

                        if (dataBean.getData() == null) {
                            return;
                        }

                        int type = dataBean.getData().getType();
                        String roomId = dataBean.getData().getRoomId();
                        // Ext type 3 with a room id opens the space dialog, whose confirm action
                        // asks the presenter to sign into that room.
                        if (type == 3) {

                            if (!TextUtils.isEmpty(roomId)) {
                                //空间
                                DialogUtils.spaceOutDialog(ChatDetailActivity.this, roomId, () -> getPresenter().room_user_signin(roomId));
                            }
                        }
                    }
                } else if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal() || message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                } else if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal() || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                    // Images open the viewer over all collected media, starting at the tapped
                    // file's path.
                    showImageDetail(mPathList, message.getMediaFilePath(), (ImageView) view);
                } else if (message.getType() == IMessage.MessageType.RECEIVE_CUSTOMVIDEO.ordinal() || message.getType() == IMessage.MessageType.SEND_CUSTOMVIDEO.ordinal()) {
                    VideoElem videoElem = (VideoElem) message.getTxMessageInfo().getElemInfo().getMsg();
                    String videoUrl = Utils.swapUrl(videoElem.getVideoUrl());
                    // Same URL rule as when mPathList was filled: swapped unless the custom int is
                    // -9999, so the lookup in showImageDetail finds the matching index.
                    if (message.getTxMessageInfo().getCustomInt() == -9999) {
                        videoUrl = videoElem.getVideoUrl();
                    }
                    showImageDetail(mPathList, videoUrl, (ImageView) view);
                } else if (message.getType() == IMessage.MessageType.RECEIVE_CHATGOODS.ordinal() || message.getType() == IMessage.MessageType.SEND_CHATGOODS.ordinal()) {
                    GoodsElem goodsElem = (GoodsElem) message.getTxMessageInfo().getElemInfo().getMsg();
                    // Goods cards open the goods page for the store's room id and the goods id
                    // cast to int.
                    GoodsDetailsActivity.actionStart(ChatDetailActivity.this, goodsElem.getStoreInfo().getRoomId(), (int) goodsElem.getId());
                } else if (message.getType() == IMessage.MessageType.RECEIVE_CHATSAPCE.ordinal() || message.getType() == IMessage.MessageType.SEND_CHATSPACE.ordinal()) {
                    SpaceShareElem spaceShareElem = (SpaceShareElem) message.getTxMessageInfo().getElemInfo().getMsg();
                    //打开空间
                    DialogUtils.spaceOutDialog(ChatDetailActivity.this, spaceShareElem.getRoomId(), () -> getPresenter().room_user_signin(spaceShareElem.getRoomId()));
                } else if (message.getType() == IMessage.MessageType.RECEIVE_CHATLIVE.ordinal() || message.getType() == IMessage.MessageType.SEND_CHATLIVE.ordinal()) {
                    VoiceRoomShareElem voiceRoomShareElem = (VoiceRoomShareElem) message.getTxMessageInfo().getElemInfo().getMsg();
                    //打开空间
                    DialogUtils.spaceOutDialog(ChatDetailActivity.this, voiceRoomShareElem.getRoomId(), () -> getPresenter().room_user_signin(voiceRoomShareElem.getRoomId()));
                } else if (message.getType() == IMessage.MessageType.RECEIVE_CHATWEN.ordinal() || message.getType() == IMessage.MessageType.SEND_CHATWEN.ordinal()) {
                    TalkInviteChatElem talkInviteChatElem = (TalkInviteChatElem) message.getTxMessageInfo().getElemInfo().getMsg();
                    // Invite cards open the talk page; a statistics event is sent only for talk
                    // type 0 and only when local user info exists.
                    ToSalonOrWenManager.getInstance().checkToTalkPage(ChatDetailActivity.this, String.valueOf(talkInviteChatElem.talkId));
                    UserInfo userInfo = UserInfoDbManager.getUserInfo();
                    if (userInfo != null) {
                        if (talkInviteChatElem.talkType == 0) { // 问问聊天页面
                            StatisticsUtil.uidTalkIdParams(FApplication.getInstance(), StatisticsUtil.WenwenInviteChat, String.valueOf(talkInviteChatElem.talkId), String.valueOf(userInfo.getUid()));
                        }
                    }
                }
            }
        });

        //消息长按事件
        mAdapter.setMsgLongClickListener(new MsgListAdapter.OnMsgLongClickListener<MyMessage>() {
            @Override
            public void onMessageLongClick(View view, MyMessage message) {

            }
        });

        mAdapter.setOnAvatarClickListener(new MsgListAdapter.OnAvatarClickListener<MyMessage>() {
            @Override
            public void onAvatarClick(MyMessage message) {
                DefaultUser UserInfo = message.getFromUser();
            }
        });

        mAdapter.setMsgStatusViewClickListener(new MsgListAdapter.OnMsgStatusViewClickListener<MyMessage>() {
            @Override
            public void onStatusViewClick(MyMessage message) {
                // Only failed messages react: status is set to 1 and the message is posted again,
                // with later progress arriving through handleMessageUpdate.
                if (message.getMessageStatus() == IMessage.MessageStatus.SEND_FAILED) {
                    MessageInfo messageInfo = message.getTxMessageInfo();
                    messageInfo.setStatus(1);
                    MessagePostman.getInstance().post(messageInfo);
                }
            }
        });

        //下拉加载历史消息
        mChatView.getPtrLayout().setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PullToRefreshLayout refreshLayout) {
                // Pulling down loads the page before the oldest message of the latest loaded page;
                // with nothing loaded yet it repeats the first load.
                if (!mData.isEmpty()) {
                    loadLocalMessages(mData.get(0), true);
                } else {
                    loadLocalMessages(null, false);
                }
            }
        });

        //加载更多消息事件
        mAdapter.setOnLoadMoreListener(new MsgListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page, int totalCount) {
            }
        });

        // Scrolling to position 0 shows the newest end of the list, the same end scrollToBottom
        // targets.
        mChatView.setAdapter(mAdapter);
        mAdapter.getLayoutManager().scrollToPosition(0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false in every case so the chat view still gets its own touch handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ChatInputView chatInputView = mChatView.getChatInputView();
                if (chatInputView.getMenuState() == View.VISIBLE) {
                    chatInputView.dismissMenuLayout();
                }
                // A press in the message area closes any open menu, restores full list height and
                // hides the keyboard if a view has focus.
                mChatView.setMsgListHeight(true);
                try {
                    View v1 = getCurrentFocus();
                    if (mImm != null && v1 != null) {
                        mImm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                        // Resize mode is restored so the next keyboard opening resizes the window
                        // rather than panning it.
                        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        v.clearFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP: {
                // ACTION_UP is forwarded as a click so accessibility click handling still runs.
                v.performClick();
            }
            break;
        }
        return false;
    }

    /**
     * Shrinks the list for an opening panel and scrolls to position 0 200 ms later, after the
     * height change has been applied; each call also sends an input click tracking event.
     */
    private void scrollToBottom() {
        BuriedPointUtils.sendAliCustomHitBuilder("clickInputView");
        mChatView.setMsgListHeight(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mChatView.getMessageListView().smoothScrollToPosition(0);

            }
        }, 200);
    }

    /**
     * Same collapse steps as a press in the message area, minus focus clearing; runs when the
     * keyboard reports height 0.
     */
    private void scrollToBottom1() {
        ChatInputView chatInputView = mChatView.getChatInputView();
        if (chatInputView.getMenuState() == View.VISIBLE) {
            chatInputView.dismissMenuLayout();
        }
        mChatView.setMsgListHeight(true);
        try {
            View v1 = getCurrentFocus();
            if (mImm != null && v1 != null) {
                mImm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pending post cache is cleared after the normal back handling.
        MessagePostman.getInstance().clearCache();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the conversation read when leaving; onNewMessage passes false instead while the
        // screen is active.
        mChatManagerKit.setReadMessage(true);
    }

    @Override
    protected void onDestroy() {
        // Tears down in reverse of setup: event subscriptions, chat kit, headset receiver, sensor
        // listener, then the viewer.
        EventBus.getDefault().unregister(this);
        mChatManagerKit.destroyChat();
        unregisterReceiver(mReceiver);
        mSensorManager.unregisterListener(this);
        transferee.destroy();
        super.onDestroy();
    }

    /**
     * Builds an action sheet from operationArr; the clicked label, not its index, decides the
     * action.
     */
    private void showMore() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // finalI captures the loop index so each item's listener reads its own label.
        for (int i = 0; i < operationArr.length; i++) {
            final int finalI = i;
            actionSheetDialog.addSheetItem(operationArr[i], ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            String operationName = operationArr[finalI];
                            if (operationName.equals("设置备注")) {
                                // Remark dialog is seeded with the peer id, current nickname and
                                // avatar URL, and reports changes back to onRemarknameChange.
                                RemarkNameDialogFragment.newInstance(
                                        toUid, friendInfo.getNickName(), getUserAvatar())
                                        .setRemarkNameChangeListener(ChatDetailActivity.this)
                                        .show(getSupportFragmentManager());
                                BuriedPointUtils.sendAliCustomHitBuilder("clickRemarkView");
                            } else if (operationName.equals("解除关系")) {
                                AlertDialog dialog = new AlertDialog(ChatDetailActivity.this, "", "确定要解除关系？", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), false, false, false, true).builder();
                                dialog.setPositiveButtonDouble_left(v -> {
                                    // Confirming unfriend calls the presenter; success arrives in
                                    // roomUserUnfriendSuccess, which closes the screen.
                                    getPresenter().room_userUnfriend(toUid);
                                    dialog.dismiss();
                                }).setPositiveButtonDouble_right(v -> {
                                    dialog.dismiss();
                                }).show();

                            }else if(operationName=="举报"){
                                UserReportActivity.actionStart(ChatDetailActivity.this,toUid);
                            }
                        }
                    });
        }
        actionSheetDialog.show();
    }

    /**
     * Queries the friend relation; on success the returned info replaces friendInfo, the header is
     * refreshed and the first history page loads. On error nothing loads.
     */
    private void initFriendManagerKit() {
        mFriendManagerKit = new FriendManagerKit(toUid);
        mFriendManagerKit.checkFriend(new TIMKitCallBack<FriendInfo>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(FriendInfo data) {
                friendInfo = data;
                refreshUI();
                // Loading after the friend result means each row is built with the resolved friend
                // info.
                loadLocalMessages(null, false);
            }
        });
    }

    /**
     * Sets up a C2C conversation for toUid, registers this activity for new messages and marks the
     * conversation read.
     */
    private void initChatManagerKit() {
        ChatInfo currentChatInfo = new ChatInfo();
        currentChatInfo.setType(V2TIMConversation.V2TIM_C2C);
        currentChatInfo.setId(toUid);
        // Placeholder chat name; the visible title is set from friend info in refreshUI.
        currentChatInfo.setChatName("nickName...");
        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setTimMessageListener(this);
        mChatManagerKit.setCurrentChatInfo(currentChatInfo);
        mChatManagerKit.setReadMessage(true);
    }

    /**
     * Loads up to 30 local messages before lastMessage (null for the newest page) and converts
     * them into adapter rows, recording send-tracked rows and media URLs on the way.
     */
    private void loadLocalMessages(MessageInfo lastMessage, final boolean isMore) {
        mChatManagerKit.loadLocalMessages(lastMessage, 30, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> timdata) {
                KLog.d(timdata);
                List<MyMessage> messageList = new ArrayList<>();
                for (int i = 0; i < timdata.size(); i++) {
                    MessageInfo info = timdata.get(i);
                    MyMessage tmpMessage;
                    // The first message of each page always shows a time label; later ones show it
                    // only when at least 5 minutes passed since the message before.
                    if (i == 0) {
                        tmpMessage = ChatMessageUtils.messageToMy(info, true, friendInfo);
                    } else {
                        tmpMessage = ChatMessageUtils.messageToMy(info, checkMessageHasTime(info, timdata.get(i - 1).getMsgTime()), friendInfo);
                    }
                    if (tmpMessage != null) {
                        if (info.getCustomInt() == -9999) {//已发送但没有发送成功过的消息
                            messagemap.put(info.getTIMMessage().getMsgID(), tmpMessage);
                        }
                        // Type 9 adds the row's media file path; type 1001 adds the video URL,
                        // swapped unless the custom int is -9999. Both add the message id.
                        if (info.getMsgType() == 9) {
                            mPathList.add(tmpMessage.getMediaFilePath());
                            mMsgIdList.add(tmpMessage.getMsgId());
                        } else if (info.getMsgType() == 1001) {
                            VideoElem videoElem = (VideoElem) info.getElemInfo().getMsg();
                            if (info.getCustomInt() == -9999) {
                                mPathList.add(videoElem.getVideoUrl());
                            } else {
                                mPathList.add(Utils.swapUrl(videoElem.getVideoUrl()));
                            }
                            mMsgIdList.add(tmpMessage.getMsgId());
                        }
                        messageList.add(tmpMessage);
                    }
                }
                // mData is reset only when the page has data, so an empty page keeps the old
                // anchor for the next pull.
                if (!CollectionUtils.isEmpty(timdata)) {
                    mData.clear();
                }
                // The raw data lists get every message of the page, including ones the converter
                // turned into null and left out of messageList.
                mMessageInfoData.addAll(timdata);
                mData.addAll(timdata);

                // Both cases append the rows the same way; only the first load also scrolls to the
                // newest message after 600 ms.
                if (!isMore) {
                    //从后插入
                    mAdapter.addToEndChronologically(messageList);
                    mChatView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.getLayoutManager().scrollToPosition(0);
                        }
                    }, 600);
                } else {
                    mAdapter.addToEndChronologically(messageList);
                }
                // Refresh spinner ends 1 second after success; on error it ends at once.
                mChatView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mChatView.getPtrLayout().refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                KLog.d("errCode:" + errCode + " | errMsg:" + errMsg);
                mChatView.getPtrLayout().refreshComplete();
            }
        });
    }

    /**
     * Returns true when info's time minus lasttime, divided by 1000, exceeds 300: messages 360000
     * ms apart give 360, so a label shows; 240000 ms apart give 240, so none; a null info gives
     * false.
     */
    private boolean checkMessageHasTime(MessageInfo info, Long lasttime) {
        if (info == null) {
            return false;
        }
        if (TimeUtils.getTimeSpan(info.getMsgTime(), lasttime, 1000) > 5 * 60) {
            return true;
        } else {
            return false;
        }
    }

    //聊天阅读状态监听处理
    @Subscribe
    public void handleMessageRecvReceipt(TIMMessageReceiptEvent event) {

        // Receipts for other conversations are ignored by the user id check.
        V2TIMMessageReceipt timMessageReceipt = event.getTimMessageReceipt();
        if (TextUtils.equals(toUid, timMessageReceipt.getUserID())) {
            if (!mData.isEmpty()) {
                for (MessageInfo item : mData) {
                    if (!item.isPeerRead()) {
                        // Message time is in milliseconds and the receipt timestamp in seconds, so
                        // a message at 1000500 ms gives 1000 and counts as read by a receipt
                        // stamped 1000.
                        if (item.getMsgTime() / 1000 <= timMessageReceipt.getTimestamp()) {
                            item.setPeerRead(true);
                            // updateMessageReader marks every row in the adapter read, and runs
                            // once per newly read item.
                            updateMessageReader();// 更新UI
                        }

                    }
                }
            }
        }


    }

    /**
     * Upload status events: matched when the event's custom string equals a loaded message's TIM
     * id and the event belongs to this conversation.
     */
    @Subscribe
    public void handleMessageUpdate(MessageInfo info) {
        // With no loaded messages there is nothing to match, so the event is dropped.
        if (CollectionUtils.isEmpty(mMessageInfoData)) {
            return;
        }
        if (!TextUtils.equals(mChatManagerKit.getCurrentChatInfo().getId(), info.getConversationId())) {
            return;
        }
        for (int i = 0; i < mMessageInfoData.size(); i++) {
            if (TextUtils.equals(mMessageInfoData.get(i).getTIMMessage().getMsgID(), info.getCustomStr())) {
                // Only types 9 and 1001 carry status; the row comes from messagemap by the same
                // id, and ids missing there only log.
                if (info.getMsgType() == 9 || info.getMsgType() == 1001) {
                    switch (info.getStatus()) {
                        case 2://完成
                            // Status 2 marks the row succeeded, 3 failed, and 1 sets the progress
                            // text and sending state; other statuses do nothing.
                            MyMessage message2 = messagemap.get(info.getCustomStr());
                            if (message2 != null) {
                                message2.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                                mAdapter.updateMessage(message2);
                            }
                            TIMKitLog.d("MessagePostman", "更新页面消息发送状态，已完成");
                            break;
                        case 3://失败
                            MyMessage message3 = messagemap.get(info.getCustomStr());
                            if (message3 != null) {
                                message3.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                                mAdapter.updateMessage(message3);
                            }
                            TIMKitLog.d("MessagePostman", "更新页面消息发送状态，失败");
                            break;
                        case 1://进行中
                            MyMessage message1 = messagemap.get(info.getCustomStr());
                            if (message1 != null) {
                                message1.setProgress(String.valueOf(info.getProgress()));
                                message1.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                                mAdapter.updateMessage(message1);
                            }
                            TIMKitLog.d("MessagePostman", "更新页面消息发送进度=" + info.getProgress());
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onNewMessage(MessageInfo info) {
        int msgType = info.getMsgType();
        // Only these message types are shown; others skip everything up to the read flag.
        if (msgType == 1 || msgType == 3 || msgType == 9 || msgType == 11 || msgType == 14 || msgType == 352
                || msgType == 1001 || msgType == 1002) {
            mData.add(info);
            mMessageInfoData.add(info);
            List<MyMessage> messageList = mAdapter.getMessageList();
            MyMessage tmpMessage = null;
            // An empty list forces a time label; otherwise the new message is compared with the
            // row at position 0, and a row with no time gets no label.
            if (messageList == null || messageList.size() == 0) {
                tmpMessage = ChatMessageUtils.messageToMy(info, true, friendInfo);
            } else {
                if (messageList.get(0).getMsgTime() != null) {
                    tmpMessage = ChatMessageUtils.messageToMy(info, checkMessageHasTime(info, messageList.get(0).getMsgTime()), friendInfo);
                } else {
                    tmpMessage = ChatMessageUtils.messageToMy(info, false, friendInfo);
                }
            }
            if (tmpMessage != null) {
                // Same tracking rule as in loadLocalMessages, so status events for messages sent
                // now also find their row.
                if (info.getCustomInt() == -9999) {//已发送消息
                    messagemap.put(info.getTIMMessage().getMsgID(), tmpMessage);
                }
                // New rows go in at position 0, where the list's bottom is, with scrolling on.
                mAdapter.addToStart(tmpMessage, true);
                if (info.getMsgType() == 9) {
                    mPathList.add(tmpMessage.getMediaFilePath());
                    mMsgIdList.add(tmpMessage.getMsgId());
                    // Image messages trigger a second smooth scroll 1 second later so the newest
                    // row stays visible as it finishes loading.
                    mChatView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mChatView.getMessageListView().smoothScrollToPosition(0);
                        }
                    }, 1000);
                } else if (info.getMsgType() == 1001) {
                    VideoElem videoElem = (VideoElem) info.getElemInfo().getMsg();
                    if (info.getCustomInt() == -9999) {
                        mPathList.add(videoElem.getVideoUrl());
                    } else {
                        mPathList.add(Utils.swapUrl(videoElem.getVideoUrl()));
                    }

                    mMsgIdList.add(tmpMessage.getMsgId());
                }
            }
            KLog.d(info);
        }
        // Runs for every incoming message, shown or not.
        mChatManagerKit.setReadMessage(false);
    }

    /**
     * Sends through the chat kit; errors only toast, with code 200009 getting its own text.
     * Success does nothing here.
     */
    private void sendMessage(MessageInfo info) {
        mChatManagerKit.sendMessage(info, new TIMKitCallBack<MessageInfo>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 200009) {
                    showToast("对方已解除好友关系");
                } else {
                    showToast("发送失败");
                }

            }

            @Override
            public void onSuccess(MessageInfo data) {

            }
        });
    }

    /**
     * Falls back to an empty string when the profile or its face URL is missing, which the header
     * and remark dialog then receive.
     */
    public String getUserAvatar() {
        V2TIMUserFullInfo profile = friendInfo.getTimUserProfile();
        if (profile != null && !TextUtils.isEmpty(profile.getFaceUrl())) {
            return profile.getFaceUrl();
        }
        return "";
    }

    /**
     * Opens the full-screen viewer over pathList starting at path; an empty list or path does
     * nothing.
     */
    private void showImageDetail(List<String> pathList, String path, ImageView iv) {
        if (CollectionUtils.isEmpty(pathList)) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // If path is not in the list, the viewer starts at index 0; for list [a, b, c] and path b
        // it starts at 1.
        int currentPosition = 0;

        for (int i = 0; i < pathList.size(); i++) {
            System.err.println("url=" + pathList.get(i));
            if (TextUtils.equals(path, pathList.get(i))) {
                currentPosition = i;
                break;
            }
        }

        // A close button padded by 16 dp is overlaid on the viewer and dismisses it.
        int padding = ConvertUtils.dp2px(16);
        ImageView closeView = new ImageView(mActivity);
        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeView.setLayoutParams(imageViewParams);
        closeView.setImageResource(R.drawable.ic_close_unfold_white);
        closeView.setPadding(padding, padding, padding, padding);
        closeView.setOnClickListener(v -> transferee.dismiss());

        // The viewer loads through Glide with the application context, shows a page number and pie
        // progress, and animates from the tapped view.
        TransferConfig build = TransferConfig.build()
                .setSourceUrlList(pathList)
                .setNowThumbnailIndex(currentPosition)
                .setIndexIndicator(new NumberIndexIndicator())
                .setProgressIndicator(new ProgressPieIndicator())
                .setCustomView(closeView)
                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(final int type, final String url, int position) {
                        // Long press offers one save action by media type; other types get no
                        // sheet.
                        String[] array = null;
                        // 1: 图片, 2: 视频
                        switch (type) {
                            case 1:
                                array = ArrayUtils.newArray("保存图片");
                                break;
                            case 2:
                                array = ArrayUtils.newArray("保存视频");
                                break;
                        }

                        if (array == null) {
                            return;
                        }

                        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true);
                        for (int i = 0; i < array.length; i++) {
                            actionSheetDialog.addSheetItem(array[i], ActionSheetDialog.SheetItemColor.Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The saved name is the current millisecond count plus
                                            // the URL's extension, so a URL ending in .mp4 becomes
                                            // that count followed by .mp4.
                                            String last = FileUtils.getFileExtension(url);
                                            String fileName = System.currentTimeMillis() + "." + last;
                                            System.err.println("which=" + which + " | type=" + type + " | url=" + url + " | fileName=" + fileName);
                                            // Download runs only when the sheet reports which as
                                            // 1, passing the media type, URL, chat download folder
                                            // and built name.
                                            if (which == 1) {
                                                MediaDownloadManager.getInstance().download(type, url, XConf.CHAT.DOWNLOAD_PATH, fileName);
                                            }
                                        }
                                    });
                        }
                        actionSheetDialog.show();
                    }
                }).bindImageView(iv);
        transferee.apply(build).show();
    }

    /**
     * Shows the goods popup centered above the anchor view; sending builds a goods message, sends
     * it and closes the popup.
     */
    private void showGoodsPop(Context context, View view, GoodsElem goodsElem) {

        ChatGoodsPop headAndTailPop = new ChatGoodsPop(context, goodsElem);
        headAndTailPop.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        headAndTailPop.showPopupWindow(view);
        headAndTailPop.setViewData();
        headAndTailPop.setOnSendListener(new ChatGoodsPop.OnSendListener() {
            @Override
            public void onSend() {
                MessageInfo info = MessageInfoUtil.buildGoodsMessage(goodsElem);
                sendMessage(info);
                headAndTailPop.dismiss();
            }
        });
    }

    /**
     * Passes the plug broadcast's "state" extra straight to the adapter, so plugging in and out
     * switches audio output while listening.
     */
    private class HeadsetDetectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
                // Broadcasts without a state extra leave the output unchanged.
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    mAdapter.setAudioPlayByEarPhone(state);
                }
            }
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        // A missing nickname gives an empty title instead of null.
        mChatView.setTitle(TextUtils.isEmpty(friendInfo.getNickName()) ? "" : friendInfo.getNickName());

        //点击头像直接跳转空间
        mChatView.getHeaderView().setOnClickListener(v -> {
            // Without a room id the header tap does nothing; otherwise user details open with the
            // room id and toUid parsed as a long, which needs a numeric toUid.
            if(TextUtils.isEmpty(friendInfo.getRoomId()))return;
            UserDetailsActivity.actionStart(mActivity,friendInfo.getRoomId(),Long.valueOf(toUid));
        });

        // Header image is the avatar URL after swapHeadUrl, possibly empty.
        mChatView.setHeader(Utils.swapHeadUrl(getUserAvatar()));


        // Relation type 3 gets remark, unfriend and report; any other value only report.
        if (friendInfo.getFriendRelationType() == 3) {
            //好友
            operationArr = new String[]{"设置备注", "解除关系","举报"};
        } else {
            operationArr = new String[]{"举报"};
        }
    }

    @Override
    public void roomUserSigninSuccess(SigninData signinData) {
        // Entry proceeds only when the result has a counter and room type is not 1; otherwise the
        // result is dropped.
        if (signinData.counter != null && signinData.roomType != 1) {
            // If the tap that started sign-in was a live card, its live id and action are copied
            // into the result, the action into the first talk entry.
            if (clickMessage != null && (clickMessage.getType() == IMessage.MessageType.RECEIVE_CHATLIVE.ordinal() || clickMessage.getType() == IMessage.MessageType.SEND_CHATLIVE.ordinal())) {
                VoiceRoomShareElem talkInviteChatElem = (VoiceRoomShareElem) clickMessage.getTxMessageInfo().getElemInfo().getMsg();
                signinData.beInvitedVoiceId = talkInviteChatElem.getLiveId();
                if (signinData.talkList != null && signinData.talkList.size() > 0) {
                    signinData.talkList.get(0).inviteType = talkInviteChatElem.getLiveAction();
                }
            }
            LocationSpaceActivity.startAction(ChatDetailActivity.this, signinData);
        }
    }

    /**
     * Sets reader and peer-read flags on every adapter row and redraws each one.
     */
    private void updateMessageReader() {
        List<MyMessage> mylist = mAdapter.getMessageList();
        for (int i = 0; i < mylist.size(); i++) {
            mAdapter.getMessageList().get(i).setReader(true);
            mAdapter.getMessageList().get(i).getTxMessageInfo().setPeerRead(true);
            mAdapter.updateMessage(mAdapter.getMessageList().get(i));
        }
    }

    /**
     * 进入空间签到失败
     * @param code
     * @param msg
     */
    @Override
    public void roomUserSigninFaild(int code,String msg) {
        // Codes 50002 and 50006 show fixed dialogs; any other code shows the server message as a
        // toast.
        if(code == 50002){
            DialogUtils.addressTipsDialog(ChatDetailActivity.this,"这个空间和你不再一个商圈哟！","知道了",null);
        }else if(code == 50006){
            DialogUtils.coverAuditDialog(this, R.drawable.restart_alert_img,  "暂无空间","兴趣空间已被平台关闭，不能进入","我知道了", null);
        }else {
            showToast(""+msg);
        }
    }
}
