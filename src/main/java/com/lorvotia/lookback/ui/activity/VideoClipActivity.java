/*
 * Lets the user pick a time range of a video and returns a trimmed copy of it to the screen that
 * opened it. A caller starts it through one of the two actionStart methods, which pass the source
 * path and a page-from flag. initData reads these extras and hands the path to the clip view.
 * Tapping the next button trims the chosen range on a background task into a cache file. A
 * non-empty output file is sent back under VIDEO_CLIP_PATH with RESULT_OK. The activity stays
 * registered on the default EventBus from onCreate to onDestroy, so a NOTE_CREATE event closes it.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.ui.view.videoclip.VideoClipView;
import com.lorvotia.videoprocessor.VideoProcessor;
import com.lorvotia.videoprocessor.weights.BackgroundExecutor;
import com.ixrotec.common.util.CommonFileUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoClipActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_clip_back)
    ImageView ivBack;
    @BindView(R.id.tv_video_clip_next)
    TextView tvNext;


    @BindView(R.id.clip_view)
    VideoClipView clipView;

    /**
     * Request code used by both actionStart methods, so callers can match the result in
     * onActivityResult.
     */
    public static final int VIDEO_CLIP_REQ_CODE = 11;

    /**
     * Result extra key whose value is the absolute path of the trimmed file written in
     * clipVideoSuccess.
     */
    public static final String VIDEO_CLIP_PATH = "video_clip_path";

    private String mVideoPath;
    /**
     * Output path for the trim, created in initData before any trim can start.
     */
    private String mVideoClipPath;
    public static final String VIDEO_PATH = "video_path";
    /**
     * Value of the "page_from" extra, or 0 when it is absent; only 1 changes the clip view's
     * setup.
     */
    private int mPageFrom;

    /**
     * Starts the screen for a result from an Activity and plays the bottom-in animation, which
     * finish() mirrors with bottom-out; a null context does nothing.
     */
    public static void actionStart(Activity mContext, String path, int pageFrom) {
        if (mContext != null) {
            Intent starter = new Intent(mContext, VideoClipActivity.class);
            starter.putExtra(VIDEO_PATH, path);
            starter.putExtra("page_from", pageFrom);
            mContext.startActivityForResult(starter, VIDEO_CLIP_REQ_CODE);
            mContext.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
        }
    }

    /**
     * Fragment variant: startActivityForResult is called on the fragment, so the fragment receives
     * the result; nothing happens while the fragment has no host activity.
     */
    public static void actionStart(Fragment fragment, String path, int pageFrom) {
        if (fragment.getActivity() != null) {
            Intent starter = new Intent(fragment.getActivity(), VideoClipActivity.class);
            starter.putExtra(VIDEO_PATH, path);
            starter.putExtra("page_from", pageFrom);
            fragment.startActivityForResult(starter, VIDEO_CLIP_REQ_CODE);
            fragment.getActivity().overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; handleNoteEvent only receives
        // events between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_clip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra(VIDEO_PATH);
        mPageFrom = intent.getIntExtra("page_from", 0);
        mVideoClipPath = CommonFileUtils.createVideoCacheFilePath(VideoClipActivity.this);
        clipView.initVideoPath(mVideoPath);
        // Only page-from value 1 passes a max duration to the clip view; for any other value
        // setMaxDuration is not called here.
        if (mPageFrom == 1){
            clipView.setMaxDuration(600000);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks guard against lifecycle callbacks arriving when the view binding has not
        // set clipView.
        if (clipView != null) {
            clipView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (clipView != null) {
            clipView.onPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so every close path, including the back button, the success
        // result and NOTE_CREATE, uses the same exit animation.
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (clipView != null) {
            clipView.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clip_back) {
            finish();
        } else if (v.getId() == R.id.tv_video_clip_next) {
            toClipVideo();
        }
    }

    /**
     * Shows the loading indicator, then trims on BackgroundExecutor so the processing stays off
     * the UI thread. The range comes from the clip view's start and end times, read when the task
     * runs. Any exception from the processor leads to the failure toast. dismissLoading runs after
     * both outcomes.
     */
    private void toClipVideo() {
        showLoading();
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    VideoProcessor.processor(VideoClipActivity.this)
                            .input(Uri.parse(mVideoPath))
                            .output(mVideoClipPath)
                            .startTimeMs(clipView.getStartTime())
                            .endTimeMs(clipView.getEndTime())
                            .process();
                    clipVideoSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    clipVideoFailed();
                }
                dismissLoading();
            }
        });
    }

    private void clipVideoFailed() {
        showToast(getString(R.string.trimmed_error));
    }

    /**
     * A missing output file produces neither a result nor a toast, and the screen stays open. A
     * zero-length file shows the play-error toast. Only a non-empty file sets RESULT_OK with its
     * path and closes the screen.
     */
    private void clipVideoSuccess() {
        File file = new File(mVideoClipPath);
        if (file.exists()) {
            if (file.length() != 0) {
                Intent intent = new Intent();
                intent.putExtra(VIDEO_CLIP_PATH, mVideoClipPath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                showToast(getString(R.string.video_play_error));
            }
        }
    }

    @Subscribe
    public void handleNoteEvent(NoteEvent event) {
        // Any other NoteEvent value is ignored.
        if (event == NoteEvent.NOTE_CREATE) {
            finish();
        }
    }
}
