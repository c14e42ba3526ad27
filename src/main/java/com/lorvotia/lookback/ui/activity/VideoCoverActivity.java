/*
 * Builds a cover image for a video and returns the saved JPEG's path under VIDEO_COVER. initData
 * reserves a timestamped output file. initView sizes the preview to the video's aspect ratio and
 * starts extracting thumbnail frames. A frame becomes the preview when it is picked from the
 * thumbnail list or the ChoiceCoverView, and the first extracted frame is shown by default. Text
 * stickers are added and edited through AddTextDialog and kept in mTextViews, where each sticker's
 * bean position must equal its list index. Completing hides editing aids, snapshots rlImageOut to
 * the file and finishes with RESULT_OK.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.adapter.VideoCoverAdapter;
import com.lorvotia.lookback.ui.dialog.AddTextDialog;
import com.lorvotia.lookback.ui.view.ChoiceCoverView;
import com.lorvotia.videoprocessor.weights.UiThreadExecutor;
import com.lorvotia.videoprocessor.weights.VideoTrimmerUtil;
import com.yyx.beautifylib.entity.TextStickerBean;
import com.yyx.beautifylib.view.TextStickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoCoverActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_video_cover_top)
    RelativeLayout rlCoverTop;
    @BindView(R.id.rl_image_out)
    RelativeLayout rlImageOut;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.tv_video_cover_hint)
    TextView tvCoverHint;
    @BindView(R.id.tv_cover_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_cover_complete)
    TextView tvComplete;
    @BindView(R.id.rl_effective_area)
    RelativeLayout viewEffectiveArea;
    @BindView(R.id.rv_video_cover)
    RecyclerView rvVideoCover;
    @BindView(R.id.video_cover_selector)
    ChoiceCoverView coverSelector;
    /**
     * Thumbnails in extraction order, so a list index matches the adapter position used by
     * itemClickListener.
     */
    List<Bitmap> mCoverBitmapList = new ArrayList<>();

    private String mVideoPath;
    /**
     * Target JPEG path from createFolders; null when the file could not be created.
     */
    public String saveFilePath;
    VideoCoverAdapter mCoverAdapter;

    private Bitmap mCurrentBitmap;
    /**
     * Stickers added to rlImageOut. The index of each one is stored in its
     * TextStickerBean.position, which the edit and remove callbacks use to find it.
     */
    public List<TextStickerView> mTextViews = new ArrayList<>();

    public static final String VIDEO_COVER = "video_cover";

    /**
     * Opens the screen with request code 1 and the bottom-in animation, which finish() reverses.
     */
    public static void actionStart(Activity mContext, String videoPath) {
        Intent starter = new Intent(mContext, VideoCoverActivity.class);
        starter.putExtra("video_path", videoPath);
        mContext.startActivityForResult(starter, 1);
        mContext.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_cover;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra("video_path");
        saveFilePath = createFolders();
    }

    @Override
    public void initView() {
        super.initView();
        initImageCoverView();
        coverSelector.initMediaData(mVideoPath);
        coverSelector.setChoiceCoverListener(mCoverListener);
        tvCoverHint.setTypeface(XConf.noteWatermark);
        mCoverAdapter = new VideoCoverAdapter(R.layout.item_video_cover);
        rvVideoCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false));
        rvVideoCover.setAdapter(mCoverAdapter);
        mCoverAdapter.setOnItemChildClickListener(itemClickListener);
        tvCancel.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvCoverHint.setOnClickListener(this);
        // Thumbnail extraction starts after the adapter is attached, because its callback feeds
        // mCoverAdapter.
        startShootVideoThumbs(this, Uri.parse(mVideoPath));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cover_cancel:
                finish();
                break;
            case R.id.tv_cover_complete:
                // The hint and every sticker help box are hidden before the snapshot so they do
                // not appear in the saved image. The JPEG is the rendered rlImageOut, so it
                // includes the stickers drawn over the chosen frame.
                tvCoverHint.setVisibility(View.GONE);
                if (mTextViews != null) {
                    for (TextStickerView textView : mTextViews) {
                        textView.hideHelpBox();
                    }
                }

                Bitmap targetBitmap = ConvertUtils.view2Bitmap(rlImageOut);
                ImageUtils.save(targetBitmap, saveFilePath, Bitmap.CompressFormat.JPEG);

                Intent intent = new Intent();
                intent.putExtra(VIDEO_COVER, saveFilePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_video_cover_hint:
                // Tapping the hint opens the dialog for a new sticker; the null bean marks it as
                // an add.
                tvCoverHint.setVisibility(View.GONE);
                showAddTextDialog(null);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    /**
     * Set by the first thumbnail that arrives on the UI thread, so only that frame becomes the
     * default cover.
     */
    boolean isFirstLoad;

    /**
     * Runs after layout through post(), so the top container's size is known. The container is
     * fitted to the video's displayed aspect ratio. A 90 or 270 degree rotation fills the width:
     * for a 1920x1080 stream in a 1080-wide view, realH = 1080 / 1080 * 1920 = 1920. Without
     * rotation, a portrait or square video fills the height and a landscape video fills the width.
     * The effective area is a square whose side is the shorter of the two fitted sides. Missing
     * size metadata makes parseInt throw NumberFormatException.
     */
    private void initImageCoverView() {
        rlCoverTop.post(() -> {
            float viewWidth = rlCoverTop.getWidth();
            float viewHeight = rlCoverTop.getHeight();

            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(mVideoPath);
            String hs = mediaMetadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String ws = mediaMetadataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String strRotation = mediaMetadataRetriever.extractMetadata
                    (MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            int videoHeight = Integer.parseInt(hs);
            int videoWidth = Integer.parseInt(ws);

            float realW, realH;
            int effectiveAreaSize;
            if ("90".equals(strRotation) || "270".equals
                    (strRotation)) {//视频旋转了90或270度
                realW = viewWidth;
                realH = viewWidth / videoHeight * videoWidth;
                effectiveAreaSize = (int) realH;
            } else {
                // Example: in a 1080x1200 view, a 720x1280 video gives realW = 1200 / 1280 * 720 =
                // 675 and realH = 1200, so the side is 675. A 1920x1080 video gives realW = 1080
                // and realH = 607.5, and the side is 607 after the int cast.
                realW = videoWidth <= videoHeight ? viewHeight / videoHeight * videoWidth : viewWidth;
                realH = videoWidth <= videoHeight ? viewHeight : viewWidth / videoWidth * videoHeight;
                effectiveAreaSize = videoWidth <= videoHeight ? (int) realW : (int) realH;
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivVideoCover.getLayoutParams();
            layoutParams.width = (int) realW;
            layoutParams.height = (int) realH;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivVideoCover.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) rlImageOut.getLayoutParams();
            // The overlay container copies the image's size, so stickers and the snapshot cover
            // exactly the visible frame.
            rlLayoutParams.width = layoutParams.width;
            rlLayoutParams.height = layoutParams.height;
            rlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlImageOut.setLayoutParams(rlLayoutParams);

            RelativeLayout.LayoutParams vaLayoutParams = (RelativeLayout.LayoutParams) viewEffectiveArea.getLayoutParams();
            vaLayoutParams.width = effectiveAreaSize;
            vaLayoutParams.height = effectiveAreaSize;
            viewEffectiveArea.setLayoutParams(vaLayoutParams);
        });
    }

    private BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The bounds check skips clicks on positions that mCoverBitmapList does not hold.
            if (mCoverBitmapList.size() > position) {
                setImageDrawable(mCoverBitmapList.get(position));
            }
        }
    };

    private AddTextDialog.AddTextListener addTextListener = new AddTextDialog.AddTextListener() {
        @Override
        public void addText(TextStickerBean textBean, boolean isAdd) {
            // A null bean makes no change.
            if (textBean != null) {
                TextStickerView textStickerView;
                if (isAdd) {
                    // The position is the list size before the add, so it equals the new sticker's
                    // index. On an edit the stored position locates the existing view.
                    textBean.position = mTextViews.size();
                    textStickerView = new TextStickerView(VideoCoverActivity.this);
                    textStickerView.setTextStickerListener(stickerListener);
                    textStickerView.updateLayoutView(rlImageOut.getWidth(),
                            rlImageOut.getHeight());
                    mTextViews.add(textStickerView);
                    rlImageOut.addView(textStickerView);
                } else {
                    textStickerView = mTextViews.get(textBean.position);
                }
                textStickerView.setVisibility(View.VISIBLE);
                textStickerView.updateView(textBean);

                // Re-applies the preview sizing after each add or edit.
                initImageCoverView();
            }
        }

        @Override
        public void dismissDialog() {
            if (mTextViews != null) {
                // The hint reappears only when no stickers remain. Any sticker hidden for editing
                // by signleClick is made visible again, whether the dialog saved a change or not.
                tvCoverHint.setVisibility(mTextViews.size() > 0 ? View.GONE : View.VISIBLE);
                for (TextStickerView textView : mTextViews) {
                    if (textView.getVisibility() != View.VISIBLE) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    private TextStickerView.TextStickerListener stickerListener = new TextStickerView.TextStickerListener() {
        @Override
        public void signleClick(int position) {
            // The sticker is hidden while its text is edited in the dialog; addText or
            // dismissDialog shows it again.
            if (mTextViews != null && mTextViews.size() > position) {
                TextStickerView textStickerView = mTextViews.get(position);
                if (textStickerView != null) {
                    textStickerView.setVisibility(View.GONE);
                    showAddTextDialog(textStickerView.getTextBean());
                }
            }
        }

        @Override
        public void touchEvent(MotionEvent event) {
            // The effective area is shown only while a sticker is dragged and is hidden when the
            // finger lifts; other actions leave it unchanged.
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
        public void removed(int position) {
            // The removed view is hidden but stays a child of rlImageOut. Later stickers are
            // renumbered from the removed index so each bean position keeps equal to its list
            // index: removing index 1 of [0,1,2] turns the old 2 into 1.
            View remove = mTextViews.remove(position);
            remove.setVisibility(View.GONE);
            for (int i = position; i < mTextViews.size(); i++) {
                mTextViews.get(i).getTextBean().position = i;
            }
        }
    };

    private void showAddTextDialog(TextStickerBean textBean) {
        AddTextDialog mTextDialog = new AddTextDialog(VideoCoverActivity.this, addTextListener);
        mTextDialog.initBean(textBean);
        mTextDialog.show();
    }

    /**
     * Single point for changing the cover; the thumbnail list, ChoiceCoverView and the first
     * extracted thumbnail all call it.
     */
    final void setImageDrawable(Bitmap coverBitmap) {
        mCurrentBitmap = coverBitmap;
        ivVideoCover.setImageBitmap(mCurrentBitmap);
    }

    private ChoiceCoverView.ChoiceCoverListener mCoverListener = this::setImageDrawable;

    private void startShootVideoThumbs(final Context context, final Uri videoUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mVideoPath);
        // Duration in milliseconds from metadata. When it is empty, no thumbnails are extracted
        // and no default cover is set.
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // Asks for 10 frames across the whole duration. Each non-null bitmap is posted to the UI
        // thread before it touches the list and adapter, so both stay in the same order.
        VideoTrimmerUtil.shootVideoThumbInBackground(context, videoUri,
                10, 0L, Long.valueOf(time), (bitmap, viewWidth) -> {
                    if (bitmap != null) {
                        UiThreadExecutor.runTask("", new Runnable() {
                            @Override
                            public void run() {
                                mCoverBitmapList.add(bitmap);
                                mCoverAdapter.addBitmaps(bitmap);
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
     * Builds a timestamped .jpg path: the external storage root below Android Q, and the app's
     * external Pictures directory from Q on. It returns null when the file neither exists nor can
     * be created.
     */
    public String createFolders() {
        String path;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + ".jpg";
        } else {
            path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + System.currentTimeMillis() + ".jpg";
        }
        if (FileUtils.createOrExistsFile(path)) {
            return path;
        } else {
            return null;
        }
    }
}
