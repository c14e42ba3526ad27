/*
 * Shows a full-screen preview of a coloured text card, a swipeable list of images or a looping
 * video, chosen by the type extra, and can report a delete choice back to the screen that opened
 * it. The actionStart overloads pack the data list, start index, type and flags into the intent.
 * initData copies them into fields, which initView then needs to lay out the matching panel.
 * Clicks close the screen or open the options dialog, whose listener sets an OK result carrying
 * the type (plus the current image index) and finishes. The lifecycle overrides resume, pause and
 * release the shared video view.
 */
package com.lorvotia.lookback.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lorvotia.lookback.R
import com.lorvotia.lookback.base.BaseActivity
import com.lorvotia.lookback.databinding.ActivityMediaPreviewBinding
import com.lorvotia.lookback.ui.adapter.ImagePreviewAdapter
import com.lorvotia.lookback.ui.dialog.MediaPreviewOptDialog
import com.lorvotia.lookback.utils.GlideUtils
import com.lorvotia.lookback.utils.Utils
import com.lorvotia.lookback.widget.controller.TikTokController
import com.ixrotec.common.mvp.BasePresent
import com.ixrotec.common.mvp.IView
import com.ixrotec.common.util.CommonFileUtils

import java.util.ArrayList

class MediaPreviewActivity : BaseActivity<BasePresent<IView>>(), View.OnClickListener {
    /**
     * Binds to the activity's existing content view rather than inflating a new one.
     */
    private val viewBinding: ActivityMediaPreviewBinding by viewBinding(
        createMethod = CreateMethod.BIND
    )
    /**
     * Taken from the TikTok view in initVideo; initVideoView loads the cover image into it.
     */
    private var ivThumb: ImageView? = null
    /**
     * Set only for image previews, so it stays null for text and video.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private var mPreviewType = 0
    private var mPreviewIndex = 0
    /**
     * Meaning depends on type: text uses element 0 as "colour&content", video needs exactly
     * [cover, video], and images use the whole list as pages.
     */
    private var mPreviewData: List<String>? = null
    /**
     * When true, the delete and back buttons are hidden.
     */
    private var mOnlyShow = false
    private var mIsNoteImage = false

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (intent != null) {
            mPreviewData = intent.getStringArrayListExtra(PREVIEW_DATA)
            // Missing extras default to index 0 and the image type.
            mPreviewIndex = intent.getIntExtra(PREVIEW_INDEX, 0)
            mPreviewType = intent.getIntExtra(PREVIEW_TYPE, PREVIEW_IMAGE)
            mOnlyShow = intent.getBooleanExtra(PREVIEW_ONLY_SHOW, false)
            mIsNoteImage = intent.getBooleanExtra(PREVIEW_NOTE_IMAGE, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only in video mode, although the video view is set up for every type.
        if (mPreviewType == PREVIEW_VIDEO) {
            viewBinding.videoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.videoView.isPlaying) {
            viewBinding.videoView.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released on every destroy, because initVideo attaches a controller whatever the type.
        viewBinding.videoView.release()
    }

    override fun initView() {
        super.initView()
        // Runs before the type switch, so the video view is configured even for text and image
        // previews.
        initVideo()
        viewBinding.tvPreviewDelete.visibility = if (mOnlyShow) View.GONE else View.VISIBLE
        viewBinding.ivPreviewBack.visibility = if (mOnlyShow) View.GONE else View.VISIBLE
        when (mPreviewType) {
            PREVIEW_IMAGE -> {
                viewBinding.rvImagePreview.visibility = View.VISIBLE
                initImageView()
            }
            PREVIEW_VIDEO -> {
                viewBinding.rlVideoPreview.visibility = View.VISIBLE
                // With any other list size the video panel is shown but no URL is set and nothing
                // plays.
                if (mPreviewData != null && mPreviewData!!.size == 2) {
                    initVideoView(mPreviewData!![0], mPreviewData!![1])
                }
            }
            PREVIEW_TEXT -> {
                viewBinding.tvTextPreview.visibility = View.VISIBLE
                // 文本格式为 "颜色&内容"
                val str = mPreviewData!![0].split(PREVIEW_TEXT_FORAMT, limit = 2)
                // Color.parseColor throws IllegalArgumentException if the formatted colour string
                // can't be parsed.
                viewBinding.tvTextPreview.setBackgroundColor(
                    Color.parseColor(
                        Utils.getFormatColor(
                            this,
                            str[0]
                        )
                    )
                )
                viewBinding.tvTextPreview.text = str[1]
            }
        }
        viewBinding.apply {
            rlRootLayout.setOnClickListener(this@MediaPreviewActivity)
            ivPreviewBack.setOnClickListener(this@MediaPreviewActivity)
            tvPreviewDelete.setOnClickListener(this@MediaPreviewActivity)
            videoView.setOnClickListener(this@MediaPreviewActivity)
            tvTextPreview.setOnClickListener(this@MediaPreviewActivity)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks on the video view match no branch and are ignored.
            R.id.rlRootLayout, R.id.ivPreviewBack, R.id.tvTextPreview -> finish()
            R.id.tvPreviewDelete -> {
                MediaPreviewOptDialog(this, mPreviewType, mListener).show()
            }
            else -> {
            }
        }
    }

    /**
     * Each delete path shows a toast, returns RESULT_OK with the preview type and finishes.
     */
    private val mListener: MediaPreviewOptDialog.PreviewOptClickListener = object : MediaPreviewOptDialog.PreviewOptClickListener {
        override fun onDeleteImageClick() {
            showToast(getString(R.string.edit_goods_product_image_delete))
            val intent = Intent()
            intent.putExtra(PREVIEW_TYPE, PREVIEW_IMAGE)
            // The snap helper keeps one page in view, so the first visible position is the image
            // being shown.
            intent.putExtra(PREVIEW_INDEX, mLayoutManager?.findFirstVisibleItemPosition())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        override fun onDeleteVideoClick() {
            showToast(getString(R.string.edit_goods_product_image_delete))
            val intent = Intent()
            // The video result carries no index, since a video preview holds only one item.
            intent.putExtra(PREVIEW_TYPE, PREVIEW_VIDEO)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initVideo() {
        ivThumb = viewBinding.tikTokView.thumb
        viewBinding.videoView.setScreenScaleType(6)
        val controller = TikTokController(this)
        controller.addDefaultControlComponent("", false)
        controller.addControlComponent(viewBinding.tikTokView, true)
        viewBinding.videoView.setVideoController(controller)
    }

    private fun initImageView() {
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val imagePreviewAdapter = ImagePreviewAdapter(R.layout.item_preview_image, mIsNoteImage)
        viewBinding.rvImagePreview.layoutManager = mLayoutManager
        viewBinding.rvImagePreview.adapter = imagePreviewAdapter
        // Makes each swipe settle on exactly one full-width image.
        PagerSnapHelper().attachToRecyclerView(viewBinding.rvImagePreview)
        imagePreviewAdapter.setNewData(mPreviewData)
        // Runs after setNewData so the start index exists in the adapter.
        viewBinding.rvImagePreview.scrollToPosition(mPreviewIndex)
        // Any child click in an image page closes the preview.
        imagePreviewAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int -> finish() }
    }

    private fun initVideoView(coverPath: String, videoPath: String) {
        var coverPath = coverPath
        var videoPath = videoPath
        // A path that exists as a local file is used as is; any other path is passed through
        // Utils.swapUrl, and the cover gets the same check.
        if (!CommonFileUtils.fileIsExists(videoPath)) {
            videoPath = Utils.swapUrl(videoPath)
        }
        if (!CommonFileUtils.fileIsExists(coverPath)) {
            coverPath = Utils.swapUrl(coverPath)
        }
        viewBinding.videoView.setUrl(videoPath)
        viewBinding.videoView.setLooping(true)
        viewBinding.videoView.setScreenScaleType(6)
        GlideUtils.loadTopThumb(coverPath, ivThumb, 0, 0)
        // Playback starts at once and loops until paused, stopped in onPause or released.
        viewBinding.videoView.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_preview
    }

    companion object {
        /** 预览类型-文本  */
        const val PREVIEW_TEXT = 0
        /** 预览类型-图片  */
        const val PREVIEW_IMAGE = 1
        /** 预览类型-视频  */
        const val PREVIEW_VIDEO = 2
        const val PREVIEW_TEXT_FORAMT = "&"
        const val PREVIEW_TYPE = "preview_type"
        const val PREVIEW_INDEX = "preview_index"
        /**
         * Request code the Activity overload uses, for callers to match in onActivityResult.
         */
        const val PREVIEW_DELETE_REQ_CODE = 12
        const val PREVIEW_ONLY_SHOW = "preview_only_show"
        const val PREVIEW_NOTE_IMAGE = "preview_note_image"
        private const val PREVIEW_DATA = "preview_data"

        /**
         * View-only shortcut that passes isNoteImage = false.
         */
        fun actionStart(context: Context, dataList: ArrayList<String>, index: Int, type: Int) {
            actionStart(context, dataList, index, type, false)
        }

        fun actionStart(context: Context, dataList: ArrayList<String>, index: Int, type: Int, isNoteImage: Boolean) {
            val intent = Intent(context, MediaPreviewActivity::class.java)
            intent.putStringArrayListExtra(PREVIEW_DATA, dataList)
            intent.putExtra(PREVIEW_INDEX, index)
            intent.putExtra(PREVIEW_TYPE, type)
            // This overload always hides the delete and back buttons and uses startActivity, so no
            // result comes back.
            intent.putExtra(PREVIEW_ONLY_SHOW, true)
            intent.putExtra(PREVIEW_NOTE_IMAGE, isNoteImage)
            context.startActivity(intent)
        }

        /**
         * Editable preview: delete stays visible and the result returns under
         * PREVIEW_DELETE_REQ_CODE; isNoteImage is not put, so initData reads false.
         */
        fun actionStart(activity: Activity, dataList: ArrayList<String>, index: Int, type: Int) {
            val intent = Intent(activity, MediaPreviewActivity::class.java)
            intent.putStringArrayListExtra(PREVIEW_DATA, dataList)
            intent.putExtra(PREVIEW_INDEX, index)
            intent.putExtra(PREVIEW_TYPE, type)
            intent.putExtra(PREVIEW_ONLY_SHOW, false)
            activity.startActivityForResult(intent, PREVIEW_DELETE_REQ_CODE)
        }
    }
}
