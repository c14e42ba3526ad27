/*
 * Shows a looping video above a scrolling strip of thumbnails and a range bar, and reports the
 * chosen clip's start and end in milliseconds. initVideoPath reads the duration, attaches the
 * listeners and starts playback. The first size change then works out how many milliseconds one
 * pixel stands for, fills the thumbnail list and starts extracting frames in the background.
 * Scrolling the strip and dragging the range handles both move videoSelectLeft and
 * videoSelectRight, which are in pixels; times come from multiplying them by unitLengthTime.
 */
package com.lorvotia.lookback.ui.view.videoclip

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.dueeeke.videoplayer.player.VideoView
import com.lorvotia.lookback.R
import com.lorvotia.lookback.databinding.ViewVideoClipBinding
import com.lorvotia.videoprocessor.weights.SingleCallback
import com.lorvotia.videoprocessor.weights.UiThreadExecutor
import com.lorvotia.videoprocessor.weights.VideoTrimmerUtil

class VideoClipView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    //裁剪条没有选择的短长度
    private var minLength = 0f

    //裁剪条最大的长度
    private var seekBarMaxLength = 0f

    //裁剪时间单位长度
    private var unitLengthTime = 0f

    //视频时间长度
    private var videoDuration = 0

    //裁剪条设置的短最小长度
    private var minDuration = MIN_SELECT_DURATION

    //裁剪条设置长最大长度
    private var maxDuration = MAX_SELECT_DURATION

    //左右剪辑位置
    private var videoSelectLeft = 0f
    private var videoSelectRight = 0f

    /**
     * Number of frames to extract; it stays at 10 unless the video is longer than maxDuration, as
     * worked out in onSizeChanged.
     */
    private var thumbTotalCount = MIN_THUMB_TOTAL_COUNT

    /**
     * True only while the player reports buffered or playing; scroll-driven seeks are skipped
     * otherwise.
     */
    private var videoPrepared = false
    private lateinit var videoUri: Uri
    private var viewWidth = 0
    private var mVideoThumbAdapter = VideoTrimmerAdapter(context)
    private var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val viewBinding: ViewVideoClipBinding by viewBindingFragment(CreateMethod.BIND)
    /**
     * Offset of the strip from the view edge, made of one side margin plus one slider width; it is
     * passed to the item decoration together with the thumbnail count.
     */
    private var marginSpace =
        resources.getDimension(R.dimen.seek_margin_start_end).toInt() + resources.getDimension(R.dimen.slider_width)
            .toInt()

    init {
        inflate(context, R.layout.view_video_clip, this)
    }

    /**
     * Reads videoDuration and the lateinit videoUri, so initVideoPath must have run before the
     * first layout pass.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // Width the handles can span: the view width minus a margin and a slider on each side.
        seekBarMaxLength = w - resources.getDimension(R.dimen.seek_margin_start_end) * 2 - resources.getDimension(
            R.dimen.slider_width
        ) * 2
        // The selection starts as the whole visible bar, from 0 to seekBarMaxLength.
        videoSelectRight = seekBarMaxLength
        // videoDuration is Int and maxDuration is Float, so this divides as Float. Example: a
        // 120000 ms video with a 60000 ms maximum gives 20, so 20 thumbnails fill a strip twice
        // the bar width.
        val f = videoDuration / maxDuration * MIN_THUMB_TOTAL_COUNT
        if (f > MIN_THUMB_TOTAL_COUNT) {
            thumbTotalCount = f.toInt()
        }
        val itemWidth = seekBarMaxLength / MIN_THUMB_TOTAL_COUNT
        var allWidth = seekBarMaxLength
        if (f > MIN_THUMB_TOTAL_COUNT) {
            allWidth = itemWidth * f
        }
        // Milliseconds per pixel of strip. In the 120000 ms example with a 500 px bar, allWidth is
        // 1000 and one pixel is 120 ms.
        unitLengthTime = videoDuration / allWidth
        // Shortest selection in pixels. Example: 3000 ms at 120 ms per pixel is 25 px.
        minLength = minDuration / unitLengthTime
        mVideoThumbAdapter.itemWidth = itemWidth
        viewBinding.bitmapRecyclerView.layoutManager = layoutManager
        viewBinding.bitmapRecyclerView.addItemDecoration(
            SpacesItemDecoration2(
                marginSpace, thumbTotalCount
            )
        )

        viewBinding.bitmapRecyclerView.adapter = mVideoThumbAdapter
        viewBinding.seekBarView.initBottomShadow(allWidth)
        viewBinding.seekBarView.initMinLength(minLength)
        startShootVideoThumbs(context, videoUri, thumbTotalCount, 0, videoDuration.toLong())
    }


    /**
     * Must be called before the view is laid out, since onSizeChanged reads the Uri and duration
     * set here.
     */
    fun initVideoPath(videoPath: String) {
        videoUri = Uri.parse(videoPath)
        videoDuration = getVideoDuration(videoPath)
        addListener()


        viewBinding.videoView.setUrl(videoPath)
        viewBinding.videoView.setLooping(true)
        //设置视频画面的缩放模式
        viewBinding.videoView.setScreenScaleType(6);

        viewBinding.videoView.setOnStateChangeListener(object : VideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED) {
                    viewBinding.seekBarView.updateProgressAnimation()
                }
                // STATE_BUFFERED and STATE_PLAYING mark the player ready; every other state clears
                // the flag, so scroll seeks are skipped until then.
                videoPrepared = false
                // Marks the player ready only in these two states, so scrolling can seek the
                // player.
                if (playState == VideoView.STATE_BUFFERED || playState == VideoView.STATE_PLAYING) {
                    videoPrepared = true
                }
            }

        })
        viewBinding.videoView.start()
    }

    fun onResume() {
        if (viewBinding.videoView != null) {
            viewBinding.videoView.resume()
        }
    }

    fun onPause() {
        if (viewBinding.videoView != null && viewBinding.videoView.isPlaying) {
            viewBinding.videoView.pause()
        }
    }

    fun onDestroy() {
        if (viewBinding.videoView != null) {
            viewBinding.videoView.release()
        }
        viewBinding.seekBarView.cancelAnimation()
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Both edges shift by the same dx, so scrolling moves the window over the video
            // without changing its length.
            videoSelectLeft += dx
            videoSelectRight += dx
            if (videoPrepared) {
                // Seeks to the new left edge so the preview starts where the clip would start.
                viewBinding.videoView.seekTo((videoSelectLeft * unitLengthTime).toLong())
            }
            updateVideoSelectTime()
            viewBinding.seekBarView.updateUnSelectRect(dx)
        }
    }

    private fun addListener() {
        viewBinding.seekBarView.addRangeChangeListener(rangeChangeListener)
        viewBinding.bitmapRecyclerView.addOnScrollListener(scrollListener)
    }

    private val rangeChangeListener: RangeSeekBarView.OnRangeChangeListener =
        object : RangeSeekBarView.OnRangeChangeListener {
        override fun onPlayStart() {}

        // changeValue is subtracted from the dragged edge only. The return value is the selected
        // length in milliseconds, which is handed back to the bar.
        override fun onRangeValuesChanged(changeValue: Float, isLeft: Boolean): Float {
            if (isLeft) {
                videoSelectLeft -= changeValue
            } else {
                videoSelectRight -= changeValue
            }
            viewBinding.videoView.seekTo((videoSelectLeft * unitLengthTime).toLong())
            updateVideoSelectTime()
            return (videoSelectRight - videoSelectLeft) * unitLengthTime
        }

        override fun onPlayEnd() {
            // Jumps back to the clip start when the bar reports the end of its play range.
            viewBinding.videoView.seekTo((videoSelectLeft * unitLengthTime).toLong())
        }
    }


    private fun updateVideoSelectTime() {
        if (resources != null) {
            // Selected length in milliseconds, shown as no less than 3000 ms even when the handles
            // are closer.
            var allTime = (videoSelectRight - videoSelectLeft) * unitLengthTime
            if (allTime < MIN_SELECT_DURATION) {
                allTime = MIN_SELECT_DURATION
            }
            viewBinding.videoSelectTime.text = String.format(
                resources.getString(R.string.video_shoot_tip), formatTime(allTime.toLong())
            )
        }
    }

    private fun getVideoDuration(videoPath: String): Int {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(videoPath)
        // extractMetadata returns null when no duration is present, and the !! then throws a
        // NullPointerException.
        return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
    }

    /**
     * Example: a left edge at 50 px with 120 ms per pixel gives a start of 6000 ms.
     */
    fun getStartTime() = (videoSelectLeft * unitLengthTime).toInt()
    fun getEndTime() = (videoSelectRight * unitLengthTime).toInt()

    private fun startShootVideoThumbs(
        context: Context, videoUri: Uri, totalThumbsCount: Int, startPosition: Long, endPosition: Long
    ) {
        // Clears the adapter before new frames arrive, so thumbnails from an earlier run are not
        // mixed in.
        mVideoThumbAdapter.clearBitmaps()
        VideoTrimmerUtil.shootVideoThumbInBackground(
            context, videoUri, totalThumbsCount, startPosition, endPosition, object :
                SingleCallback<Bitmap, Int> {
                override fun onSingleCallback(bitmap: Bitmap?, interval: Int?) {
                    if (bitmap != null) {
                        // Frames arrive on a background thread, and each one is posted to the UI
                        // thread because the adapter may only be changed there.
                        UiThreadExecutor.runTask("", { mVideoThumbAdapter.addBitmaps(bitmap) }, 0L)
                    }
                }
            })
    }

    fun setMinDuration(duration: Float) {
        minDuration = duration
    }

    fun setMaxDuration(duration: Float) {
        maxDuration = duration
    }

    /**
     * Turns milliseconds into mm:ss and drops the remaining milliseconds. Example: 75000 gives 1
     * minute and 15 seconds, shown as "01:15". Negative input shows as "00:00".
     */
    private fun formatTime(time: Long): String {
        var time = time
        if (time < 0) {
            time = 0
        }
        var minute = time / 1000 / 60
        val second = time / 1000 - minute * 60
        var minuteStr = ""
        if (minute < 10) {
            minuteStr = "0$minute"
        } else {
            minuteStr += minute
        }
        var secondStr = ""
        secondStr = if (second < 10) {
            "0$second"
        } else {
            secondStr + second
        }
        return "$minuteStr:$secondStr"
    }

    companion object {
        //裁剪框时间上线 单位：毫秒
        const val MAX_SELECT_DURATION = 60000f
        const val MAX_SELECT_DURATION_SPACE_ONLINE = 600000f
        /**
         * Shortest selection in milliseconds. It is the default minDuration and the lower limit of
         * the shown time.
         */
        const val MIN_SELECT_DURATION = 3000f

        //裁剪最少10格
        const val MIN_THUMB_TOTAL_COUNT = 10
    }
}
