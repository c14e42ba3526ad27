/*
 * Shows a local video or image before it is published and uploads it through the presenter,
 * passing results on as EventBus events. For a video, the preview loops, and a cover editor lets
 * the user pick a frame from ten thumbnails or the frame selector, lay text stickers over it and
 * snapshot the result as the cover bitmap. Publishing a video runs compression while a timer fakes
 * progress from 0 to 30; when compression ends, the upload starts and reports the percentages
 * above 30. An image skips compression and uploads at once; each successful upload posts an event
 * and finishes the activity.
 */
package com.lorvotia.lookback.ui.wactivity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.VideoUploadEvent;
import com.lorvotia.lookback.entity.event.WenImageUploadEvent;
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
import com.luck.picture.lib.entity.SelectCancleEvent;
import com.ixrotec.common.util.CommonFileUtils;
import com.yyx.beautifylib.entity.TextStickerBean;
import com.yyx.beautifylib.view.TextStickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频/图片发布页，支持编辑视频封面
 */
public class WenVideoPublishActivity extends BaseActivity<VideoUploadPresenter> implements View.OnClickListener, VideoUploadContract.View {
    @BindView(R.id.video_view_publish) VideoView<AndroidMediaPlayer> videoView;
    @BindView(R.id.iv_video_publish_cover) ImageView ivPublishCover;
    @BindView(R.id.tv_video_publish_cover) TextView tvCover;
    @BindView(R.id.tv_video_publish_publish) TextView tvPublish;
    @BindView(R.id.iv_publish_back) ImageView ivBack;
    @BindView(R.id.ll_video_cover_root) LinearLayout llVideoCoverRoot;
    @BindView(R.id.rv_video_cover) RecyclerView rvVideoCover;
    @BindView(R.id.video_cover_selector) ChoiceCoverView coverSelector;
    @BindView(R.id.iv_video_cover) ImageView ivVideoCover;
    @BindView(R.id.rl_image_out) RelativeLayout rlImageOut;
    @BindView(R.id.rl_effective_area) RelativeLayout viewEffectiveArea;
    @BindView(R.id.tv_cover_cancel) TextView tvCancel;
    @BindView(R.id.tv_cover_complete) TextView tvComplete;
    @BindView(R.id.rl_video_cover_top) RelativeLayout rlCoverTop;

    /**
     * Comes from the RESOURCE_TYPE extra and is TYPE_VIDEO when the extra is missing, so any value
     * other than TYPE_VIDEO takes the image branch.
     */
    private int resourceType;//资源类型 视频or图片
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;
    public final static String RESOURCE_TYPE = "resource_type";
    public final static String IMAGE_PATH = "image_path";
    private String mVideoPath; //视频本地路径
    private String mImagePath; //图片本地路径
    private UploadDialog uploadDialog;
    /**
     * Stays null until the user taps complete in the cover editor. While non-null, it is shown
     * between preview loops and sent as the cover in uploadVideo.
     */
    private Bitmap mVideoCoverFrame; //视频封面缩略图
    /**
     * Duration in milliseconds, or 0 when the metadata has none. It sets the thumbnail time range
     * and the pace of the fake compression progress.
     */
    private long mRecordDuration;
    private String mVideoDesc;
    private VideoDescDialog videoDescDialog;

    /**
     * Message codes for the handler: compress_what carries a fake progress value in obj, and the
     * other two mark the end of compression.
     */
    private static int compress_what = 1001;
    private static int compress_success = 1002;
    private static int compress_failed = 1003;
    // 0~30 为压缩视频的进度
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each tick shows its value and schedules the next one a second later with a larger
            // value. The first value above 30 is dropped without being shown, which ends the loop.
            if (msg.what == compress_what) {
                int progress = (int) msg.obj;
                if (progress > 30) {
                    return;
                }
                updateUploadMsg("" + progress);
                Message message = Message.obtain();
                Random random = new Random();
                // Integer division by 1000 makes this true only from 21000 ms up. Such videos
                // climb by exactly 1 per second (1, 2, … 30, about 30 s). Shorter ones climb by
                // 0–4, so a tick can repeat the same value.
                int randomNum = mRecordDuration/1000>20? 1 :random.nextInt(5);
                message.obj = progress + randomNum;
                message.what = msg.what;
                sendMessageDelayed(message, 1000);
            } else if (msg.what == compress_success || msg.what == compress_failed) {
                updateUploadMsg("" + 30);
                uploadGetToken();
            }
        }
    };
    private String mVideoCompressPath;
    /**
     * Runs when compression finishes, success or failure, and hands off to the handler so the
     * upload starts from the main looper.
     */
    private VideoCompressListener compressListener = new VideoCompressListener() {
        @Override
        public void onSuccess(String outPutPath) {
            // The path is stored before the lifecycle check, so it is kept even when the activity
            // is finishing and no upload follows.
            mVideoCompressPath = outPutPath;
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Pending fake ticks are dropped first, so no lower value is shown after the snap to
            // 30.
            handler.removeMessages(compress_what);
            handler.removeCallbacks(null);
            handler.sendEmptyMessage(compress_success);
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            // Falls back to the source video so publishing still goes ahead without compression.
            mVideoCompressPath = mVideoPath;
            handler.removeMessages(compress_what);
            handler.removeCallbacks(null);
            handler.sendEmptyMessage(compress_failed);
        }
    };

    VideoCoverAdapter mCoverAdapter;
    /**
     * Holds thumbnails in arrival order, matching the adapter's item order, so a clicked adapter
     * position indexes the same bitmap.
     */
    List<Bitmap> mCoverBitmapList = new ArrayList<>();
    /**
     * Each sticker's bean position must equal its index here: addText reads views by that index,
     * and removed renumbers the beans after a removal.
     */
    public List<TextStickerView> mTextViews = new ArrayList<>();  //多文字控件集合

    private BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Guards against a position the list does not hold yet.
            if (mCoverBitmapList.size() > position) {
                setImageDrawable(mCoverBitmapList.get(position));
            }
        }
    };

    /**
     * A frame picked in the selector replaces the frame under the stickers, just like a thumbnail
     * tap.
     */
    private ChoiceCoverView.ChoiceCoverListener mCoverListener = bitmap -> setImageDrawable(bitmap);
    private Bitmap mCurrentBitmap;
    /**
     * Set by the first thumbnail that arrives, which then becomes the default frame in the editor.
     */
    boolean isFirstLoad;  //首次加载缩略图完成

    private AddTextDialog.AddTextListener addTextListener = new AddTextDialog.AddTextListener() {
        @Override
        public void addText(TextStickerBean textBean, boolean add) {
            if (textBean != null) {
                //新添加的控件，否则就是更新之前已有的控件
                TextStickerView mTextStickerView;
                // A new sticker gets position = current list size, which is its index once
                // appended, e.g. the third sticker gets 2. It is sized to rlImageOut before being
                // added there.
                if (add) {
                    textBean.position = mTextViews.size();
                    mTextStickerView = new TextStickerView(WenVideoPublishActivity.this);
                    mTextStickerView.setTextStickerListener(stickerListener);
                    mTextStickerView.updateLayoutView(rlImageOut.getWidth(), rlImageOut.getHeight());
                    mTextViews.add(mTextStickerView);
                    rlImageOut.addView(mTextStickerView);
                } else {
                    // An edit finds its existing view through the position stored in the bean.
                    mTextStickerView = mTextViews.get(textBean.position);
                }
                // Makes the view visible again, since signleClick hid it while the dialog was
                // open.
                mTextStickerView.setVisibility(View.VISIBLE);
                //气泡的特有字段重新进行布局更新
                mTextStickerView.updateView(textBean);
            }
        }

        @Override
        public void dismissDialog() {
            // Makes every sticker visible again, including one that signleClick hid, even when the
            // dialog closes without saving.
            if (mTextViews != null) {
                for (TextStickerView textView : mTextViews) {
                    if (textView.getVisibility() != View.VISIBLE)
                        textView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private TextStickerView.TextStickerListener stickerListener = new TextStickerView.TextStickerListener() {
        @Override
        public void signleClick(int index) {
            // Tapping a sticker hides it and opens the text dialog with its bean. The position in
            // that bean lets addText update this same view.
            if (mTextViews != null && mTextViews.size() > index) {
                //隐藏当前的控件
                TextStickerView textStickerView = mTextViews.get(index);
                if (textStickerView != null) {
                    textStickerView.setVisibility(View.GONE);
                    showAddTextDialog(textStickerView.getTextBean());
                }
            }
        }

        @Override
        public void touchEvent(MotionEvent event) {
            // While a sticker is dragged, viewEffectiveArea is shown as a guide, and it is hidden
            // again when the finger lifts.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    viewEffectiveArea.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    viewEffectiveArea.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void removed(int position) {
            // The view is hidden but stays a child of rlImageOut. Later beans shift down by one:
            // removing index 1 of [0,1,2] leaves the old index 2 renumbered to 1.
            TextStickerView textStickerView = mTextViews.remove(position);
            textStickerView.setVisibility(View.GONE);
            for (int i = position; i < mTextViews.size(); i++) {
                mTextViews.get(i).getTextBean().position = i;
            }
        }
    };

    @Override public int getLayoutId() { return R.layout.activity_video_publish_wen; }

    @Override public VideoUploadPresenter createPresenter() { return new VideoUploadPresenter(); }

    /**
     * The video path goes under the literal key "video_path", which initData reads back with the
     * same literal.
     */
    public static void actionStart(Context context, int resourceType, String videoPath,String imagePath) {
        Intent intent = new Intent(context, WenVideoPublishActivity.class);
        intent.putExtra(RESOURCE_TYPE, resourceType);
        intent.putExtra("video_path", videoPath);
        intent.putExtra(IMAGE_PATH,imagePath);
        context.startActivity(intent);
    }

    @Override protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @SneakyThrows
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mVideoPath = intent.getStringExtra("video_path");
            mImagePath = intent.getStringExtra(IMAGE_PATH);
            resourceType = intent.getIntExtra(RESOURCE_TYPE,TYPE_VIDEO);
        }
        if (resourceType==TYPE_VIDEO){
            videoView.setVisibility(View.VISIBLE);
            ivPublishCover.setVisibility(View.GONE);
            tvCover.setVisibility(View.VISIBLE);
            //获取视频时长
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(mVideoPath);
            // The duration arrives as a string of milliseconds. An empty value leaves
            // mRecordDuration at 0.
            String duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            metadataRetriever.release();

            if (!TextUtils.isEmpty(duration)) {
                mRecordDuration = Long.parseLong(duration);
            }
            videoView.setUrl(mVideoPath);
            videoView.setScreenScaleType(6);
            videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    Log.e("play_state", playState + "");
                    // On this state, a chosen cover is shown for 800 ms before playback restarts.
                    // Without a cover, playback restarts at once.
                    if (playState == 5) {
                        //播放结束后重新开始播放，实现循环
                        if (mVideoCoverFrame != null) {
                            ivPublishCover.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(() -> {
                                ivPublishCover.setVisibility(View.GONE);
                                videoView.start();
                            }, 800);
                        } else {
                            videoView.start();
                        }
                    }
                }

                @Override
                public void onPlayerStateChanged(int playerState) {
                }
            });
            videoView.start();
            //初始化封面编辑相关
            initCoverView();
            // The keyboard listener is added only for videos, but onDestroy removes it for both
            // resource types.
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }else {
            videoView.setVisibility(View.GONE);
            ivPublishCover.setVisibility(View.VISIBLE);
            tvCover.setVisibility(View.GONE);
            Glide.with(ivPublishCover).load(mImagePath).centerCrop().placeholder(R.color.app_color_f6).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPublishCover);

        }
    }

    @Override public void initView() {
        super.initView();
        ivBack.setOnClickListener(this);
        tvCover.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        // Cancel and complete in the cover editor get their click listeners in initCoverView,
        // which runs only for videos.
        llVideoCoverRoot.setOnClickListener(this);
    }


    @Override protected void onResume() {
        super.onResume();
        if(videoView != null){
            videoView.resume();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if(videoView != null){
            videoView.pause();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if(videoView != null){
            videoView.release();
        }
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_publish_back:
                // Posts a cancel event before closing so listeners learn the selection was
                // abandoned.
                EventBus.getDefault().post(new SelectCancleEvent(1));
                finish();
                break;
            case R.id.tv_video_publish_cover:
                //编辑封面
                showVideoCoverView(true);
                break;
            case R.id.tv_cover_cancel:
                showVideoCoverView(false);
                break;
            case R.id.tv_cover_complete: //完成封面编辑
                // Help boxes are hidden first so they are not captured in the snapshot.
                if (mTextViews != null) {
                    for (TextStickerView textStickerView : mTextViews) {
                        textStickerView.hideHelpBox();
                    }
                }
                //截取
                Bitmap sticker = ConvertUtils.view2Bitmap(rlImageOut);
                mVideoCoverFrame = sticker;
                ivPublishCover.setImageBitmap(sticker);
                showVideoCoverView(false);
                break;
            case R.id.tv_video_publish_publish:
                if (resourceType== TYPE_VIDEO){
                    startPublishVideo();
                }else {
                    //发布图片
                    if (!CommonFileUtils.fileIsExists(mImagePath)) {
                        showToast("文件不存在");
                        return;
                    }
                    showLoading();
                    updateUploadMsg("" + 0);
                    getPresenter().uploadImage(mImagePath);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the cover editor is open, back only closes the editor and leaves the activity
        // running.
        if (llVideoCoverRoot != null) {
            if (llVideoCoverRoot.getVisibility() == View.VISIBLE) {
                showVideoCoverView(false);
                return;
            }
        }
        super.onBackPressed();
        // The cancel event is posted after the activity has begun finishing, just like the back
        // button.
        EventBus.getDefault().post(new SelectCancleEvent(1));
    }

    /**
     * A single UploadDialog is created lazily and reused, and it is shown only when not already
     * showing.
     */
    @Override public void showLoading() {
        if (uploadDialog == null) {
            uploadDialog = new UploadDialog();
        }
        if (!uploadDialog.isShowing()) {
            uploadDialog.show(getSupportFragmentManager());
        }
    }

    @Override public void dismissLoading() {
        if (uploadDialog != null) {
            uploadDialog.dismissAllowingStateLoss();
        }
    }

    private boolean isKeyboardOpen;

    private int mWindowHeight = 0; //当前窗口的高度
    /**
     * The first layout records the full visible window height as the baseline. Later, a shrink of
     * more than 300 px counts as an open keyboard. E.g. baseline 2000 and visible 1200 gives 800,
     * so open. When it returns to 2000, the offset 0 closes the description dialog.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = () -> {
        Rect r = new Rect();
        //获取当前窗口实际的可见区域
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int height = r.height();
        if (mWindowHeight == 0) {
            //一般情况下，这是原始的窗口高度
            mWindowHeight = height;
        } else {
            int offsetHeight = 0;
            if (mWindowHeight != height) {
                offsetHeight = mWindowHeight - height;
            }
            if (isKeyboardOpen && offsetHeight < 300) {
                if (videoDescDialog != null)
                    videoDescDialog.dismiss();
            }
            isKeyboardOpen = offsetHeight > 300;
        }
    };

    /**
     * The fake progress starts at 1 at the same time as compression. The real upload waits for the
     * listener's success or failure message.
     */
    private void startPublishVideo() {
        showLoading();
        updateUploadMsg("" + 0);
        //压缩视频
        handler.removeMessages(compress_what);
        handler.removeCallbacks(null);
        Message message = Message.obtain();
        message.what = compress_what;
        message.obj = 1;
        handler.sendMessage(message);
        compressVideo();
    }

    //视频压缩
    private void compressVideo() {
        if (!CommonFileUtils.fileIsExists(mVideoPath)) {
            showToast("文件不存在");
            return;
        }
        // The compressed copy goes to a cache path that CommonFileUtils builds for this context.
        String outPutPath = CommonFileUtils.createVideoCacheFilePath(this);
        VideoCompressor.compress(this, mVideoPath, outPutPath, compressListener);
    }

    //上传文件
    private void uploadGetToken() {
        // Sends the compressed path, or the original after a failure, with the cover bitmap, which
        // may still be null if no cover was chosen.
        getPresenter().uploadVideo(mVideoCompressPath, mVideoCoverFrame);
    }

    //视频上传成功
    @Override public void  uploadVideoSuccess(String videoUrl, String coverUrl, String videoHeight, String videoWidth) {
        //发送本地上传完成事件
        VideoUploadEvent videoUploadEvent = new VideoUploadEvent();
        videoUploadEvent.setContent(mVideoDesc);
        // Marks the event with page source 3, the same value the image event uses.
        videoUploadEvent.setPageFrom(3); //发布完后页面跳转过滤
        videoUploadEvent.setImageUrl(coverUrl);
        videoUploadEvent.setVideoUrl(videoUrl);
        videoUploadEvent.setLocalVideoUrl(mVideoCompressPath);
        videoUploadEvent.setHeight(videoHeight);
        videoUploadEvent.setWidth(videoWidth);
        EventBus.getDefault().post(videoUploadEvent);
        finish();
    }

    @Override public void uploadVideoFailed() {
        showToast(getString(R.string.video_public_failure));
    }

    @Override public void uploadPercentMessage(int percent) {
        // Only values above 30 are shown, so the display never drops below the 30 shown when
        // compression ended.
        if (percent > 30) {
            updateUploadMsg("" + percent);
        }
    }

    @Override
    public void uploadImageSuccess(String imgUrl) {
        WenImageUploadEvent wenImageUploadEvent = new WenImageUploadEvent();
        wenImageUploadEvent.pageFrom = 3;
        wenImageUploadEvent.imageUrl = imgUrl;
        // ImageUtils.getSize returns [width, height], hence the index swap below.
        int[] imgWh = ImageUtils.getSize(mImagePath);
        wenImageUploadEvent.height = String.valueOf(imgWh[1]);
        wenImageUploadEvent.width = String.valueOf(imgWh[0]);
        EventBus.getDefault().post(wenImageUploadEvent);
        finish();
    }

    @Override
    public void uploadImageFailed() {
        showToast("上传失败请重试");
    }

    @Override
    public void uploadImagePercentMessage(int percent) {
        updateUploadMsg("" + percent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends " %" to the value. Nothing happens until showLoading has created the dialog.
     */
    private void updateUploadMsg(String msg) {
        if (uploadDialog != null) {
            uploadDialog.setUpLoadMsg(msg + " %");
        }
    }

    private void initCoverView() {
        super.initView();
        // Sets up the frame selector and thumbnail strip, then starts making the thumbnails. It
        // uses mVideoPath and mRecordDuration, so initData must set them first.
        coverSelector.initMediaData(mVideoPath);
        coverSelector.setChoiceCoverListener(mCoverListener);
        mCoverAdapter = new VideoCoverAdapter(R.layout.item_video_cover);
        rvVideoCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvVideoCover.setAdapter(mCoverAdapter);
        mCoverAdapter.setOnItemChildClickListener(itemClickListener);
        tvCancel.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        startShootVideoThumbs(this, Uri.parse(mVideoPath));
    }

    private void initImageCoverView() {
        // Posted so that rlCoverTop has been laid out and reports real sizes. The video frame is
        // fitted inside it, and stickers and snapshot share the frame's size.
        rlCoverTop.post(() -> {
            float height = rlCoverTop.getHeight();
            float width = rlCoverTop.getWidth();
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(mVideoPath);
            //视频高
            String sHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            //视频宽
            String sWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            //视频旋转方向
            String rotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int rHeight = Integer.parseInt(sHeight);
            int rWidth = Integer.parseInt(sWidth);
            float imgHeight;
            float imgWidth;
            int effectiveWidth;
            // A 90° or 270° rotation swaps the sides, so the frame fills the width. E.g. 1920x1080
            // at 90° in a 1080-wide box gives a height of 1080/1080*1920 = 1920.
            if ("90".equals(rotation) || "270".equals(rotation)) {
                imgWidth = width;
                imgHeight = (width / rHeight) * rWidth;
                effectiveWidth = (int) imgHeight;
            } else {
                // Unrotated landscape fills the width: 1920x1080 in a 1080-wide box gives
                // (1080/1920)*1080 = 607.5, cast to 607. Portrait fills the height instead.
                if (rWidth > rHeight) {
                    imgWidth = width;
                    imgHeight = (width / rWidth) * rHeight;
                    effectiveWidth = (int) imgHeight;
                } else {
                    imgHeight = height;
                    imgWidth = (height / rHeight) * rWidth;
                    effectiveWidth = (int) imgWidth;
                }
            }
            RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) ivVideoCover.getLayoutParams();
            imgLayoutParams.width = (int) imgWidth;
            imgLayoutParams.height = (int) imgHeight;
            imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivVideoCover.setLayoutParams(imgLayoutParams);

            RelativeLayout.LayoutParams imgOutLayoutParams = (RelativeLayout.LayoutParams) rlImageOut.getLayoutParams();
            imgOutLayoutParams.width = (int) imgWidth;
            imgOutLayoutParams.height = (int) imgHeight;
            imgOutLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlImageOut.setLayoutParams(imgOutLayoutParams);

            // The guide area is a square whose side is effectiveWidth, the frame's shorter side in
            // every branch.
            RelativeLayout.LayoutParams effectiveParams = (RelativeLayout.LayoutParams) viewEffectiveArea.getLayoutParams();
            effectiveParams.width = effectiveWidth;
            effectiveParams.height = effectiveWidth;
            viewEffectiveArea.setLayoutParams(effectiveParams);
        });
    }

    private void showAddTextDialog(TextStickerBean textBean) {
        // The dialog gets this activity's addTextListener, so saving comes back through addText.
        AddTextDialog dialog = new AddTextDialog(this, addTextListener);
        dialog.initBean(textBean);
        dialog.show();
    }

    final void setImageDrawable(Bitmap bitmap) {
        // Keeps the chosen frame in mCurrentBitmap and shows it under the stickers.
        mCurrentBitmap = bitmap;
        ivVideoCover.setImageBitmap(bitmap);
    }

    //生成缩略图
    private void startShootVideoThumbs(final Context context, final Uri videoUri) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(mVideoPath);
        // Asks for 10 thumbnails across 0..mRecordDuration. Each non-null bitmap is posted to the
        // UI thread before it touches the list, the adapter or the preview.
        VideoTrimmerUtil.shootVideoThumbInBackground(context, videoUri, 10, 0L, mRecordDuration, (bitmap, index) -> {
            if (bitmap != null) {
                UiThreadExecutor.runTask("", () -> {
                    mCoverBitmapList.add(bitmap);
                    mCoverAdapter.addBitmaps(bitmap);
                    if (!isFirstLoad) {
                        isFirstLoad = true;
                        setImageDrawable(bitmap);
                    }
                }, 0L);
            }
        });
    }

    //创建本地截图路径
    private String createFolders() {
        // Below Android Q the external storage root is used, and from Q on the app-specific
        // Pictures folder. The file is named with the current time in ms plus ".jpg". It returns
        // null when the file cannot be created.
        File sysPictureFolder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            sysPictureFolder = Environment.getExternalStorageDirectory();
        }else {
            sysPictureFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        String targetPath = sysPictureFolder + File.separator + System.currentTimeMillis() + ".jpg";
        boolean fileResult = FileUtils.createOrExistsFile(targetPath);
        if (fileResult) return targetPath;
        return null;
    }

    private void showVideoCoverView(boolean show) {
        Animation animation;
        if (show) {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out);
        }
        // The root is made visible before the show animation so it can be seen sliding in. On hide
        // it stays visible until the animation ends.
        if (show) {
            llVideoCoverRoot.setVisibility(View.VISIBLE);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    llVideoCoverRoot.setVisibility(View.GONE);
                } else {
                    // Each time the editor opens, the frame and sticker area are measured again
                    // through initImageCoverView.
                    initImageCoverView();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        llVideoCoverRoot.startAnimation(animation);
        animation.start();
    }
}
