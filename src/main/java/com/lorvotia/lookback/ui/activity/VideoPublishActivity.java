/*
 * Lets the user preview a recorded video, pick or compose a cover, add a description and publish
 * it. The chosen cover frame comes from thumbnails shot in the background or from the cover
 * selector, and text stickers can be laid over it before the layer is captured into a bitmap.
 * Publishing first shows a loading dialog with simulated progress up to 30% while the video is
 * compressed. Then the presenter uploads the compressed file (or the original if compression
 * fails) with the composed cover, and reports real progress above 30%. On success an upload event
 * carrying the description, goods id and checkbox choices is posted on the EventBus.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.VideoUploadEvent;
import com.lorvotia.lookback.manager.VideoCompressListener;
import com.lorvotia.lookback.manager.VideoCompressor;
import com.lorvotia.lookback.ui.adapter.VideoCoverAdapter;
import com.lorvotia.lookback.ui.dialog.AddTextDialog;
import com.lorvotia.lookback.ui.dialog.UploadDialog;
import com.lorvotia.lookback.ui.dialog.VideoDescDialog;
import com.lorvotia.lookback.ui.mvp.contract.VideoUploadContract;
import com.lorvotia.lookback.ui.mvp.presenter.VideoUploadPresenter;
import com.lorvotia.lookback.ui.view.ChoiceCoverView;
import com.lorvotia.videoprocessor.weights.UiThreadExecutor;
import com.lorvotia.videoprocessor.weights.VideoTrimmerUtil;
import com.ixrotec.common.util.CommonFileUtils;
import com.yyx.beautifylib.entity.TextStickerBean;
import com.yyx.beautifylib.view.TextStickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 笔记-发布视频
 */
public class VideoPublishActivity extends BaseActivity<VideoUploadPresenter> implements View.OnClickListener, VideoUploadContract.View {

    /**
     * Intent extra key holding one of the PAGE_* values; it selects which controls and texts
     * initView shows.
     */
    public static final String PAGE_FROM = "page_from";

    /**
     * PAGE_SPACE_NOTE is also the default when the extra is missing; initView's switch has cases
     * for the first three values only.
     */
    public static final int PAGE_SPACE_NOTE = 0;
    public static final int PAGE_SPACE_ONLINE = 1;
    public static final int PAGE_STORE = 2;
    public static final int PAGE_WEN = 3;


    private int mPageFrom;
    private String mSpaceId;
    private int mStoreId;
    /**
     * Source video path from the intent; the player, metadata reads, thumbnails and compression
     * all read from it.
     */
    private String mVideoPath;
    private String mVideoDesc;
    /**
     * Path that is uploaded: the compressed file on success, or the source path when compression
     * fails.
     */
    private String mVideoCompressPath;
    /**
     * Goods id returned by the goods list screen; 0 means none was chosen and is passed as is in
     * the upload event.
     */
    private int mSelectedGoodsId;
    private boolean mIsBossOpenStore;

    //压缩
    private static int compress_what = 1001;
    /**
     * Message codes for the main-thread handler: a progress tick, compression done and compression
     * failed.
     */
    private static int compress_success = 1002;
    private static int compress_failed = 1003;
    /**
     * Cover composed in the cover panel, captured when the user taps complete; stays null until
     * then and is passed to the upload as the cover.
     */
    private Bitmap mVideoCoverFrame;
    private boolean mAddGoods;

    @BindView(R.id.video_view_publish)
    VideoView<AndroidMediaPlayer> videoView;

    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;

    @BindView(R.id.ll_video_desc)
    LinearLayout llDesc;

    @BindView(R.id.tv_video_desc_title)
    TextView tvDescTitle;

    @BindView(R.id.tv_video_publish_publish)
    TextView tvPublish;

    @BindView(R.id.tv_video_desc)
    TextView tvDesc;

    @BindView(R.id.iv_publish_back)
    ImageView ivBack;

    @BindView(R.id.tv_video_publish_cover)
    TextView tvCover;

    //合成后封面
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;

    @BindView(R.id.iv_video_publish_cover)
    ImageView ivPublishCover;


    @BindView(R.id.ll_video_cover_root)
    LinearLayout llVideoCoverRoot;

    //控制布局
    @BindView(R.id.video_cover_selector)
    ChoiceCoverView coverSelector;

    @BindView(R.id.rv_video_cover)
    RecyclerView rvVideoCover;

    /**
     * Horizontal strip of thumbnails; items are appended in the same order as mCoverBitmapList, so
     * a click position indexes both.
     */
    VideoCoverAdapter mCoverAdapter;
    /**
     * Becomes true once the first thumbnail arrives, so only that first one is set as the default
     * cover.
     */
    boolean isFirstLoad;

    // 添加文字提示
    @BindView(R.id.tv_video_cover_hint)
    TextView tvCoverHint;

    @BindView(R.id.tv_cover_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_cover_complete)
    TextView tvComplete;

    @BindView(R.id.rl_video_cover_top)
    RelativeLayout rlCoverTop;

    @BindView(R.id.rl_image_out)
    RelativeLayout rlImageOut;

    //区域外置灰区域
    @BindView(R.id.rl_effective_area)
    RelativeLayout viewEffectiveArea;

    /**
     * Checkbox states are read at upload success and copied into the event as the chain and
     * sync-screen flags.
     */
    @BindView(R.id.cb_space_chain)
    CheckBox cbSpaceChain;

    @BindView(R.id.cb_space_syncscreen)
    CheckBox cb_space_syncscreen;

    /**
     * Frame currently shown in the cover editor, whether it came from a thumbnail click or from
     * the cover selector.
     */
    private Bitmap mCurrentBitmap;

    private UploadDialog uploadDialog;
    private VideoDescDialog videoDescDialog;
    /**
     * Video duration in milliseconds from the metadata; it sets the pace of the simulated
     * compression progress.
     */
    private long mRecordDuration;
    private boolean isShowSyncScreen;

    /**
     * Same as actionStartFromScreen except it also sets isShowSyncScreen to true, which makes the
     * boss checkboxes visible on the note page.
     */
    public static void actionStart(Context context, String spaceId, int storeId, String videoPath, int pageFrom, boolean hasGoods, boolean isBossOpenStore) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("store_id", storeId);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("add_goods", hasGoods);
        intent.putExtra(PAGE_FROM, pageFrom);
        intent.putExtra("boss_open_store", isBossOpenStore);
        intent.putExtra("isShowSyncScreen", true);
        context.startActivity(intent);
    }

    /**
     * Leaves isShowSyncScreen unset, so initData reads false: a boss gets hidden checkboxes with
     * sync-screen checked and chain unchecked.
     */
    public static void actionStartFromScreen(Context context, String spaceId, int storeId, String videoPath, int pageFrom, boolean hasGoods, boolean isBossOpenStore) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("store_id", storeId);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("add_goods", hasGoods);
        intent.putExtra(PAGE_FROM, pageFrom);
        intent.putExtra("boss_open_store", isBossOpenStore);
        context.startActivity(intent);
    }

    @Override
    public VideoUploadPresenter createPresenter() {
        return new VideoUploadPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_publish;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Reads the intent extras, then the duration, then starts looped playback; any throwable is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public void initData(Bundle bundle) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                mSpaceId = intent.getStringExtra("space_id");
                mStoreId = intent.getIntExtra("store_id", 0);
                mVideoPath = intent.getStringExtra("video_path");
                mAddGoods = intent.getBooleanExtra("add_goods", false);
                mPageFrom = intent.getIntExtra(PAGE_FROM, PAGE_SPACE_NOTE);
                mIsBossOpenStore = intent.getBooleanExtra("boss_open_store", false);
                isShowSyncScreen = intent.getBooleanExtra("isShowSyncScreen", false);
            }
            // The retriever is released right after reading the duration; an empty value leaves
            // mRecordDuration at 0, so simulated progress uses random steps.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(mVideoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            if (!TextUtils.isEmpty(duration)) {
                mRecordDuration = Long.parseLong(duration);
            }
            videoView.setUrl(mVideoPath);
            videoView.setScreenScaleType(6);
            videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    Log.e("play_state", playState + "");
                    // When the player reports play state 5, playback restarts. If a cover has been
                    // composed, it is shown for 800 ms first, so the cover shows between loops.
                    if (playState == 5) {
                        if (mVideoCoverFrame != null) {
                            ivPublishCover.setVisibility(View.VISIBLE);
                            // The delay runs on the handler of the thread that created it, here
                            // the UI thread inside the listener.
                            new Handler().postDelayed(() -> {
                                ivPublishCover.setVisibility(View.GONE);
                                videoView.start();
                            }, 800);
                        } else {
                            videoView.start();
                        }
                    }
                }
            });
            // Playback starts here; the looping above begins only after the first time state 5 is
            // reported.
            videoView.start();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void initView() {
        super.initView();
        initCoverView();
        // Controls are hidden by default in the layout, and each page type turns on only the views
        // it needs.
        switch (mPageFrom) {
            case PAGE_SPACE_NOTE:
                tvDesc.setHint(getString(R.string.video_publish_desc_hint_default));
                tvPublish.setText(getString(R.string.video_publish));
                if (mAddGoods) {
                    tvAddGoods.setVisibility(View.VISIBLE);
                }
                llDesc.setVisibility(View.VISIBLE);
                tvCover.setVisibility(View.VISIBLE);

                // Both flags come from shared preferences; missing keys read as false, so both
                // checkboxes are hidden and unchecked.
                boolean userIsBoss = SPUtils.getInstance().getBoolean("user_is_boss");
                boolean is_chain = SPUtils.getInstance().getBoolean("space_is_chain");
                cbSpaceChain.setVisibility(userIsBoss && is_chain && isShowSyncScreen ? View.VISIBLE : View.GONE);
                cb_space_syncscreen.setVisibility(userIsBoss && isShowSyncScreen ? View.VISIBLE : View.GONE);

                // For a boss opened with the sync flag, chain starts checked and sync unchecked.
                // Without the flag both are hidden but sync is checked, so the event still asks
                // for sync-screen.
                if(userIsBoss){
                    if(isShowSyncScreen){
                        cb_space_syncscreen.setChecked(false);
                        cbSpaceChain.setChecked(true);
                    }else{
                        cb_space_syncscreen.setChecked(true);
                        cbSpaceChain.setChecked(false);
                    }
                }else{
                    cbSpaceChain.setChecked(false);
                    cb_space_syncscreen.setChecked(false);
                }
                break;
            case PAGE_SPACE_ONLINE:
                tvDesc.setHint(getString(R.string.video_publish_desc_hint_online));
                tvPublish.setText(getString(R.string.complete));
                llDesc.setVisibility(View.VISIBLE);
                tvDescTitle.setVisibility(View.VISIBLE);
                break;
            case PAGE_STORE:
                tvDesc.setHint(getString(R.string.video_publish_desc_hint_default));
                tvPublish.setText(getString(R.string.complete));
                tvCover.setVisibility(View.VISIBLE);
                break;
        }

        ivBack.setOnClickListener(this);
        llDesc.setOnClickListener(this);
        tvCover.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        tvAddGoods.setOnClickListener(this);
        llVideoCoverRoot.setOnClickListener(this);
        // The global layout listener tracks keyboard height; it is removed in onDestroy with the
        // same instance.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        // Removal uses the same listener instance registered in initView, otherwise the observer
        // would keep calling into this activity.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_publish_back:
                finish();
                break;
            case R.id.tv_video_publish_cover:
                showVideoCoverView(true);
                break;
            case R.id.ll_video_desc:
                // A new dialog is created on each tap with the current text. Its reference is kept
                // so the keyboard listener can dismiss it when the keyboard closes.
                videoDescDialog = new VideoDescDialog(this, mVideoDesc, mPageFrom);
                videoDescDialog.setVideoDescListener(videoDesc -> {
                    mVideoDesc = videoDesc;
                    tvDesc.setText(mVideoDesc);
                });
                videoDescDialog.show();
                break;
            case R.id.tv_video_publish_publish:
                String videoDesc = tvDesc.getText().toString();
                // Only the online-space page requires a description; the other pages may publish
                // with empty text.
                if (mPageFrom == PAGE_SPACE_ONLINE && TextUtils.isEmpty(videoDesc)) {
                    showToast(getString(R.string.video_desc_empty));
                    return;
                }
                startPublishVideo();
                break;
            case R.id.tv_add_goods:
                // Goods can be linked only when the boss store flag is set; the picked id comes
                // back through onActivityResult.
                if (mIsBossOpenStore) {
                    NoteGoodsListActivity.actionStart(this, mStoreId, mSpaceId);
                } else {
                    showToast(getString(R.string.boss_open_store));
                }
                break;
            case R.id.tv_cover_cancel:
                showVideoCoverView(false);
                break;
            case R.id.tv_cover_complete:
                // Sticker help boxes are hidden before the capture, so their frames do not appear
                // in the saved cover.
                if (mTextViews != null) {
                    for (TextStickerView textStickerView : mTextViews) {
                        textStickerView.hideHelpBox();
                    }
                }
                // Captures the image layer with its stickers as the upload cover, and the same
                // bitmap is shown between playback loops.
                mVideoCoverFrame = ConvertUtils.view2Bitmap(rlImageOut);
                ivPublishCover.setImageBitmap(mVideoCoverFrame);
                showVideoCoverView(false);
                break;
            case R.id.tv_video_cover_hint:
                tvCoverHint.setVisibility(View.GONE);
                showAddTextDialog(null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open cover panel, and only a second press leaves the screen.
        if (llVideoCoverRoot != null && llVideoCoverRoot.getVisibility() == View.VISIBLE) {
            showVideoCoverView(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoading() {

        // One dialog is reused, and the showing check keeps the same fragment from being added
        // twice.
        if (uploadDialog == null) {
            uploadDialog = new UploadDialog();
        }
        if (!uploadDialog.isShowing()) {
            uploadDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void dismissLoading() {
        if (uploadDialog != null) {
            // Dismissal allows state loss, so it can also be called after the activity state has
            // been saved.
            uploadDialog.dismissAllowingStateLoss();
        }
    }

    private void startPublishVideo() {
        // The dialog must exist before updateUploadMsg, because that method writes to the dialog
        // only when it is non-null.
        showLoading();
        updateUploadMsg(String.valueOf(0));
        // Pending ticks from an earlier publish are cleared so two progress loops never run at
        // once.
        handler.removeMessages(compress_what);
        handler.removeCallbacks(null);
        Message message = Message.obtain();
        message.what = compress_what;
        // The first tick shows 1%. The handler casts obj to int, so it must stay an Integer.
        message.obj = 1;
        handler.sendMessage(message);
        compressVideo();
    }

    private void compressVideo() {
        // A missing source file only shows a toast and returns; the compression listener is never
        // called in that case.
        if (!CommonFileUtils.fileIsExists(mVideoPath)) {
            showToast("文件不存在");
            return;
        }
        String cachePath = CommonFileUtils.createVideoCacheFilePath(this);
        VideoCompressor.compress(this, mVideoPath, cachePath, compressListener);
    }

    private VideoCompressListener compressListener = new VideoCompressListener() {
        @Override
        public void onSuccess(String path) {
            mVideoCompressPath = path;
            // The path is stored before this check, but no message is sent once the activity is
            // finishing or destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            handler.removeMessages(compress_what);
            handler.removeCallbacks(null);
            handler.sendEmptyMessage(compress_success);
        }

        @Override
        public void onFailure(String error) {
            super.onFailure(error);
            // On failure the upload still goes ahead with the uncompressed source video.
            mVideoCompressPath = mVideoPath;
            handler.removeMessages(compress_what);
            handler.removeCallbacks(null);
            handler.sendEmptyMessage(compress_failed);
        }
    };

    /**
     * Bound to the main looper, so the compression callbacks can post here from any thread and the
     * UI updates run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == compress_what) {
                // 压缩期间模拟进度，最高到30%
                int progress = (int) msg.obj;
                // A tick whose value passes 30 is dropped and schedules nothing more, which stops
                // the loop.
                if (progress > 30) {
                    return;
                }
                updateUploadMsg(String.valueOf(progress));
                Message temp = Message.obtain();
                Random random = new Random();
                // Videos over 20 s step by 1 each second, for example 45000 ms gives 1, 2 … 30 in
                // 30 s. Shorter ones add nextInt(5), 0 to 4, so a step can also repeat a value.
                temp.obj = progress + (mRecordDuration / 1000 > 20 ? 1 : random.nextInt(5));
                temp.what = msg.what;
                sendMessageDelayed(temp, 1000);
            } else if (msg.what == compress_success || msg.what == compress_failed) {
                // Success and failure both jump to 30% and start the upload; mVideoCompressPath
                // was set by the listener before the message was sent.
                updateUploadMsg(String.valueOf(30));
                uploadGetToken();
            }
        }
    };

    private void uploadGetToken() {
        // Uploads the compressed (or fallback) file together with the composed cover, which is
        // null if the user never tapped complete.
        getPresenter().uploadVideo(mVideoCompressPath, mVideoCoverFrame);
    }

    @Override
    public void uploadVideoSuccess(String videoUrl, String imageUrl, String height, String width) {
        VideoUploadEvent event = new VideoUploadEvent();
        event.setGoodsId(mSelectedGoodsId);
        event.setContent(mVideoDesc);
        event.setImageUrl(imageUrl);
        event.setVideoUrl(videoUrl);
        event.setLocalVideoUrl(mVideoCompressPath);
        event.setHeight(height);
        event.setWidth(width);
        event.setPageFrom(mPageFrom);
        event.setChain(cbSpaceChain.isChecked());
        event.setSyncScreen(cb_space_syncscreen.isChecked());
        EventBus.getDefault().post(event);
    }

    @Override
    public void uploadVideoFailed() {
        showToast(getString(R.string.video_public_failure));
    }

    @Override
    public void uploadPercentMessage(int percent) {
        // Real progress is shown only above 30, so the bar never moves back below the simulated
        // compression stage.
        if (percent > 30) {
            updateUploadMsg(String.valueOf(percent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data is treated as a goods pick, whatever the request code.
        if (data != null && resultCode == RESULT_OK) {
            mSelectedGoodsId = data.getIntExtra("goods_id", 0);
            // An id of 0 keeps the button in its unselected state and text.
            if (mSelectedGoodsId != 0) {
                tvAddGoods.setSelected(true);
                tvAddGoods.setText(getString(R.string.have_add_goods));
            }
        }
    }

    /**
     * The " %" suffix is added here, so callers pass only the number.
     */
    private void updateUploadMsg(String msg) {
        if (uploadDialog != null) {
            uploadDialog.setUpLoadMsg(msg + " %");
        }
    }


    /**
     * 加载cover
     */
    private void initCoverView() {
        super.initView();
        // The cover selector loads frames from the same source path and reports its choice through
        // mCoverListener.
        coverSelector.initMediaData(mVideoPath);
        coverSelector.setChoiceCoverListener(mCoverListener);
        tvCoverHint.setTypeface(XConf.noteWatermark);
        mCoverAdapter = new VideoCoverAdapter(R.layout.item_video_cover);
        rvVideoCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvVideoCover.setAdapter(mCoverAdapter);
        mCoverAdapter.setOnItemChildClickListener(itemClickListener);

        tvCancel.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvCoverHint.setOnClickListener(this);
        // Thumbnail shooting starts at once, so the strip fills in while the user is still on the
        // main screen.
        startShootVideoThumbs(this, Uri.parse(mVideoPath));
    }

    /**
     * Runs each time the cover panel finishes opening. It refreshes the hint and sizes the cover
     * image, the sticker layer and the square guide area to the video's aspect ratio.
     */
    private void initImageCoverView() {

        updateCoverHint();

        // Posting waits until the top area has been laid out, so its width and height are not
        // zero.
        rlCoverTop.post(() -> {
            float top = rlCoverTop.getHeight();
            float width = rlCoverTop.getWidth();
            float imageWidth;
            float imageHeight;

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(mVideoPath);
            String v_height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String v_width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String v_rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int videoWidth = Integer.parseInt(v_width);
            int videoHeight = Integer.parseInt(v_height);
            int s;
            // For a 90 or 270 rotation the stored width and height swap roles. For example
            // 1920x1080 in a 1080-wide area gives a height of 1080 / 1080 * 1920 = 1920.
            if ("90".equals(v_rotation) || "270".equals(v_rotation)) {
                imageWidth = width;
                imageHeight = width / videoHeight * videoWidth;
                s = (int) imageHeight;
            } else if (videoWidth > videoHeight) {
                imageWidth = width;
                imageHeight = width / videoWidth * videoHeight;
                s = (int) imageHeight;
            } else {
                imageHeight = top;
                imageWidth = top / videoHeight * videoWidth;
                s = (int) imageWidth;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivVideoCover.getLayoutParams();
            params.width = (int) imageWidth;
            params.height = (int) imageHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivVideoCover.setLayoutParams(params);

            RelativeLayout.LayoutParams paramsCoverOut = (RelativeLayout.LayoutParams) rlImageOut.getLayoutParams();
            paramsCoverOut.width = params.width;
            paramsCoverOut.height = params.height;
            paramsCoverOut.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlImageOut.setLayoutParams(paramsCoverOut);

            RelativeLayout.LayoutParams paramsArea = (RelativeLayout.LayoutParams) viewEffectiveArea.getLayoutParams();
            // The guide is a square whose side is the shorter side of the image, as chosen in the
            // branches above.
            paramsArea.width =  s;
            paramsArea.height = s;
            viewEffectiveArea.setLayoutParams(paramsArea);

        });

    }

    private void updateCoverHint() {
        // The add-text hint shows only while no stickers are in the list.
        tvCoverHint.setVisibility(mTextViews.size() > 0 ? View.GONE : View.VISIBLE);
    }


    private void showAddTextDialog(TextStickerBean bean) {
        AddTextDialog dialog = new AddTextDialog(this, addTextListener);
        dialog.initBean(bean);
        dialog.show();
    }

    /**
     * 添加文字
     */
    private AddTextDialog.AddTextListener addTextListener = new AddTextDialog.AddTextListener() {
        @Override
        public void addText(TextStickerBean textBean, boolean isAdd) {
            if (textBean != null) {
                //设置文字属性
                TextStickerView textView;
                if (isAdd) {
                    // A new sticker's position is its index in mTextViews, which the removal
                    // callback keeps in step.
                    textBean.position = mTextViews.size();
                    textView = new TextStickerView(VideoPublishActivity.this);
                    textView.setTextStickerListener(stickerListener);
                    // The sticker gets the current size of the image layer, so that layer must
                    // already be laid out when text is added.
                    textView.updateLayoutView(rlImageOut.getWidth(), rlImageOut.getHeight());
                    //添加到viewlist
                    mTextViews.add(textView);
                    rlImageOut.addView(textView);
                } else {
                    // Editing looks the view up by the bean's stored position, so that value must
                    // match the list index.
                    textView = mTextViews.get(textBean.position);
                }
                // Makes the sticker visible again, since a single click hid it while its dialog
                // was open.
                textView.setVisibility(View.VISIBLE);
                textView.updateView(textBean);
            }
        }

        @Override
        public void dismissDialog() {
            // On dismissal, stickers hidden by a single click are shown again, so a cancelled edit
            // does not lose the sticker.
            if (mTextViews != null) {
                updateCoverHint();
                for (TextStickerView stickerView : mTextViews) {
                    if (stickerView.getVisibility() != View.VISIBLE) {
                        stickerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };


    /**
     * 文字贴纸的点击、拖动和删除
     */
    private TextStickerView.TextStickerListener stickerListener = new TextStickerView.TextStickerListener() {
        @Override
        public void removed(int celPosition) {
            // Removed stickers are set to GONE but are not detached from rlImageOut; once out of
            // the list, dismissDialog no longer turns them visible.
            TextStickerView textView = mTextViews.remove(celPosition);
            textView.setVisibility(View.GONE);
            // Positions after the removed index shift down by one. For example, removing 1 from
            // [0, 1, 2] renumbers the old 2 to 1.
            for (int i = celPosition; i < mTextViews.size(); i++) {
                mTextViews.get(i).getTextBean().position = i;
            }
        }

        @Override
        public void touchEvent(MotionEvent event) {
            // The guide area shows only while a sticker is being dragged and hides when the finger
            // lifts.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    viewEffectiveArea.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    viewEffectiveArea.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void signleClick(int celPosition) {
            // The size check guards against a stale position.
            if (mTextViews != null && mTextViews.size() > celPosition) {
                TextStickerView textView = mTextViews.get(celPosition);
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                    showAddTextDialog(textView.getTextBean());
                }
            }
        }
    };


    /**
     * 观察布局变化，键盘收起时关闭描述弹窗
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //计算出可见屏幕的高度
            Rect rect = new Rect();
            // The visible frame shrinks when the soft keyboard opens, so its height is compared
            // with a baseline.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int windowHeight = rect.height();
            // The first layout call records the baseline height; later calls measure the keyboard
            // as baseline minus current height.
            if (mWindowHeight == 0) {
                mWindowHeight = windowHeight;
            } else {
                int keyHeight = 0;
                // The else branch assigns the same value, so after the first call the baseline
                // never changes.
                if (mWindowHeight != windowHeight) {
                    keyHeight = mWindowHeight - windowHeight;
                } else {
                    mWindowHeight = windowHeight;
                }

                // A change from more than 300 px to less than 300 px is read as the keyboard
                // closing, and the description dialog is dismissed.
                if (isKeyboardOpen && keyHeight < 300) {
                    if (videoDescDialog != null) {
                        videoDescDialog.dismiss();
                    }
                }
                isKeyboardOpen = keyHeight > 300;

            }

        }

    };

    /**
     * 点击选择封面帧
     */
    private BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // mCoverBitmapList grows in step with the adapter, and the size check ignores
            // positions not yet filled.
            if (mCoverBitmapList.size() > position) {
                setImageDrawable(mCoverBitmapList.get(position));
            }
        }
    };

    /**
     * 封面回调
     */
    private ChoiceCoverView.ChoiceCoverListener mCoverListener = bitmap -> setImageDrawable(bitmap);

    /**
     * Thumbnail clicks, the cover selector and the first thumbnail all set the cover in the editor
     * through this one method.
     */
    final void setImageDrawable(Bitmap bitmap) {
        mCurrentBitmap = bitmap;
        ivVideoCover.setImageBitmap(bitmap);
    }


    /**
     * Bitmaps are appended on the UI thread by startShootVideoThumbs, in the order they arrive.
     */
    List<Bitmap> mCoverBitmapList = new ArrayList<>();

    /**
     * Reads the duration in milliseconds and asks for 10 frames from 0 to that time in the
     * background; an empty duration means no thumbnails.
     */
    private void startShootVideoThumbs(final Context context, final Uri videoUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mVideoPath);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (TextUtils.isEmpty(time)) {
            return;
        }

        // The callback runs off the UI thread, so each non-null frame is handed to
        // UiThreadExecutor before touching the list and adapter.
        VideoTrimmerUtil.shootVideoThumbInBackground(context, videoUri, 10, 0l, Long.valueOf(time), (bitmap, interval) -> {
            if (bitmap != null) {
                UiThreadExecutor.runTask("", new Runnable() {
                    @Override
                    public void run() {
                        mCoverBitmapList.add(bitmap);
                        mCoverAdapter.addBitmaps(bitmap);
                        // The first frame that arrives becomes the default cover, so the editor is
                        // never blank while others load.
                        if (!isFirstLoad) {
                            isFirstLoad = true;
                            setImageDrawable(bitmap);
                        }
                    }
                }, 0L);
            }
        });
    }

    /**
     * Builds a path named by the current millisecond time with a .jpg suffix, using external
     * storage before Android Q and the app's Pictures dir from Q on. Returns null if the file
     * can't be created.
     */
    private String createFolders() {
        File root = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? Environment.getExternalStorageDirectory() : getExternalFilesDir(Environment
                .DIRECTORY_PICTURES);
        String folderPath = root + File.separator + System.currentTimeMillis() + ".jpg";
        boolean isSuccess = FileUtils.createOrExistsFile(folderPath);
        if (isSuccess) {
            return folderPath;
        }
        return null;
    }

    private void showVideoCoverView(boolean isShow) {
        Animation showAnim;
        if (isShow) {
            showAnim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in);
        } else {
            showAnim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out);
        }

        // The panel is made visible before showing so the in-animation can be seen; when hiding it
        // is set GONE only after the out-animation ends.
        if (isShow) {
            llVideoCoverRoot.setVisibility(View.VISIBLE);
        }
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The cover views are sized only after the in-animation ends, when the panel is
                // visible and laid out.
                if (!isShow) {
                    llVideoCoverRoot.setVisibility(View.GONE);
                } else {
                    initImageCoverView();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llVideoCoverRoot.startAnimation(showAnim);
        showAnim.start();
    }

    /** 文字贴纸 */
    public List<TextStickerView> mTextViews = new ArrayList<>();
    /**
     * True after a layout pass measured a keyboard taller than 300 px; the layout listener reads
     * it to detect the keyboard closing.
     */
    private boolean isKeyboardOpen;
    private int mWindowHeight = 0;

    // 原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
