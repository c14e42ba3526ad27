/*
 * Shows one space's notes in a refreshable, pageable list and plays the video of the note that
 * settles on screen. SpaceNotePresenter does the loading and the note actions, and calls back into
 * the SpaceNoteContract.View methods here to refill, append, update or remove rows. One VideoView
 * and TikTokController are created once and moved from row to row. Playback starts when new data
 * arrives and again each time scrolling stops. Note creation runs in stages: camera, then image
 * edit or video clip, then publish. Finished uploads come back as EventBus events, which are
 * forwarded to the presenter.
 */
package com.lorvotia.lookback.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dueeeke.videoplayer.player.AndroidMediaPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.L
import com.lorvotia.lookback.R
import com.lorvotia.lookback.XConf
import com.lorvotia.lookback.base.BaseFragment
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity
import com.lorvotia.lookback.databinding.FragmentSpaceNoteBinding
import com.lorvotia.lookback.entity.NoteBean
import com.lorvotia.lookback.entity.UserBean
import com.lorvotia.lookback.entity.event.CollectionGuideEvent
import com.lorvotia.lookback.entity.event.ImageUploadEvent
import com.lorvotia.lookback.entity.event.NoteEvent
import com.lorvotia.lookback.entity.event.VideoUploadEvent
import com.lorvotia.lookback.listener.ToActivityListener
import com.lorvotia.lookback.manager.UserInfoDbManager
import com.lorvotia.lookback.manager.UserManager
import com.lorvotia.lookback.manager.videocache.PreloadManager
import com.lorvotia.lookback.ui.activity.Camera2Activity
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity
import com.lorvotia.lookback.ui.activity.MediaPreviewActivity
import com.lorvotia.lookback.ui.activity.SimpleEditImageActivity
import com.lorvotia.lookback.ui.activity.UserDetailsActivity
import com.lorvotia.lookback.ui.activity.VideoClipActivity
import com.lorvotia.lookback.ui.activity.VideoPublishActivity
import com.lorvotia.lookback.ui.adapter.SpaceNoteAdapter
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog
import com.lorvotia.lookback.ui.dialog.MessageOptClickListener
import com.lorvotia.lookback.ui.dialog.MessageOptDialog
import com.lorvotia.lookback.ui.dialog.NoteCommentFragmentDialog
import com.lorvotia.lookback.ui.dialog.SendMessageDialog
import com.lorvotia.lookback.ui.mvp.contract.SpaceNoteContract
import com.lorvotia.lookback.ui.mvp.presenter.SpaceNotePresenter
import com.lorvotia.lookback.ui.view.AddNoteView
import com.lorvotia.lookback.utils.TiktokVideoUtils
import com.lorvotia.lookback.utils.Utils
import com.lorvotia.lookback.widget.controller.TikTokController
import com.lorvotia.lookingback.activity.UserReportActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixrotec.common.buriedpoint.BuriedPointUtils
import com.ixrotec.common.statistics.StatisticsUtil
import com.ixrotec.common.view.LayoutItemDecoration
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Lists the notes of a space and auto-plays the visible video note.
 */
class SpaceNoteFragment : BaseFragment<SpaceNotePresenter>(), SpaceNoteContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set only in initData when arguments exist; without arguments, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSpaceId: String
    private var mStoreId = 0
    private var mUserRole = 0
    /**
     * Single player shared by all rows; startPlay detaches it from the previous row before adding
     * it to the chosen one.
     */
    private var mVideoView: VideoView<AndroidMediaPlayer>? = null
    private var mController: TikTokController? = null
    private var mNoteAdapter: SpaceNoteAdapter? = null
    private val viewBinding: FragmentSpaceNoteBinding by viewBinding(CreateMethod.BIND)
    private var mActivityListener: ToActivityListener? = null
    private var isShowSend = true
    /**
     * Overwritten in initData, where a missing "space_type" key yields -1 rather than this
     * default.
     */
    private var mNoteType = 2
    /**
     * Number of 200 ms waits spent in startPlayFirstNote; reset to 0 on each refresh.
     */
    private var mRetryTime = 0
    /**
     * Adapter position of the row last chosen for playback; -1 means none, so startPlay(0) is not
     * skipped after a refresh.
     */
    private var mCurPos = -1
    /**
     * Runs the delayed first-play checks on the main thread; cleared in onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        const val SPACE_NOTE_USER_ROLE = "note_user_role"
        const val SPACE_NOTE_SHOW_SEND = "note_show_send"

        // Also generates an overload without showSend for Java callers, which then defaults to
        // true.
        @JvmOverloads
        fun getInstance(spaceId: String, noteType: Int, userRole: Int,
                    showSend: Boolean = true): SpaceNoteFragment {
            val fragment = SpaceNoteFragment()
            val bundle = Bundle()
            bundle.putString(LocationSpaceActivity.SPACE_ID, spaceId)
            // This key is read back under the same literal in initData.
            bundle.putInt("space_type", noteType)
            bundle.putInt(SPACE_NOTE_USER_ROLE, userRole)
            bundle.putBoolean(SPACE_NOTE_SHOW_SEND, showSend)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_space_note
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not just while the view exists, and paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Pending first-play checks read viewBinding, so they are dropped before the view goes
        // away.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (mVideoView != null) {
            mVideoView!!.release()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mVideoView != null) {
            mVideoView!!.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mVideoView != null) {
            if (mVideoView!!.isPlaying) {
                mVideoView!!.pause()
            }
        }
    }

    override fun createPresenter(): SpaceNotePresenter {
        return SpaceNotePresenter(mContext)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            // Missing key gives an empty id, which is still sent to the presenter.
            mSpaceId = arguments.getString(LocationSpaceActivity.SPACE_ID, "")
            mNoteType = arguments.getInt("space_type", -1)
            mUserRole = arguments.getInt(SPACE_NOTE_USER_ROLE, -1)
            isShowSend = arguments.getBoolean(SPACE_NOTE_SHOW_SEND, true)
        }
        // The presenter must have the note type before the first load.
        presenter.mNoteType = mNoteType
        // true asks for a first-page reload, the same as pull-to-refresh; onLoadMore passes false
        // to append.
        presenter.loadSpaceDetails(mSpaceId, true)
    }

    override fun initView() {
        super.initView()
        // Must run before any startPlay or releaseVideoView, which dereference mVideoView with !!.
        initVideoView()
        viewBinding.addNoteView.visibility = if (isShowSend) View.VISIBLE else View.GONE
        val layoutManager = LinearLayoutManager(mContext)
        mNoteAdapter = SpaceNoteAdapter(mUserRole)
        viewBinding.rvSpaceNote.layoutManager = layoutManager
        viewBinding.rvSpaceNote.adapter = mNoteAdapter
        viewBinding.rvSpaceNote.addItemDecoration(LayoutItemDecoration(SizeUtils.dp2px(24f), false))
        mNoteAdapter!!.onItemChildClickListener = this
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        viewBinding.addNoteView.setAddNoteClickListener(noteClickListener)
        viewBinding.rvSpaceNote.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only when scrolling stops. The first fully visible row is played. If no row
                // fits completely, for example rows 3 and 4 each half visible, the first visible
                // position 3 becomes 4 and that row plays. With no rows at all, -1 becomes 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    var lastPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition >= 0) {
                        startPlay(firstVisibleItemPosition)
                    } else {
                        lastPosition += 1
                        startPlay(lastPosition)
                    }
                }
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadSpaceDetails(mSpaceId, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadSpaceDetails(mSpaceId, true)
    }

    override fun finishRefresh() {
        viewBinding.refreshLayout.finishRefresh()
    }

    override fun finishLoadMore() {
        viewBinding.refreshLayout.finishLoadMore()
    }

    override fun enableLoadMore(isEnd: Boolean) {
        // isEnd true turns load-more off, so the footer stops asking for more pages.
        viewBinding.refreshLayout.setEnableLoadMore(!isEnd)
    }

    override fun refreshSpaceNoteList(dataList: List<NoteBean>) {
        // The player sits inside an old row, so it is released and detached before that data is
        // replaced.
        releaseVideoView()
        if (mNoteAdapter != null) {
            mNoteAdapter!!.setNewData(dataList)
        }
        updateEmptyLayout()
        mCurPos = -1
        mRetryTime = 0
        // Rows are not laid out yet right after setNewData, so playback waits through the retry
        // loop.
        startPlayFirstNote()
    }

    override fun insertSpaceNoteList(dataList: List<NoteBean>) {
        if (mNoteAdapter != null) {
            // Appending leaves the current playback and mCurPos untouched.
            mNoteAdapter!!.addData(dataList)
        }
    }

    override fun updateSpaceTabNum(onlineNum: Int, noteNum: Int, historyNum: Int, groupCount: Int, myNoteCount: Int) {
        if (mActivityListener != null) {
            mActivityListener!!.updateNum(onlineNum, noteNum, historyNum, groupCount, myNoteCount)
        }
    }

    override fun statisticsDataUp() {
        val userInfo = UserInfoDbManager.getUserInfo()
        // Falls back to uid 0 when no stored user info exists.
        val uid = userInfo?.uid ?: 0L
        StatisticsUtil.messageWall(mContext, mSpaceId, uid)
    }

    override fun notifyItemRemoved(position: Int) {
        if (mNoteAdapter != null) {
            mNoteAdapter!!.notifyItemRemoved(position)
        }
        updateEmptyLayout()
    }

    override fun notifyItemChange(position: Int) {
        if (mNoteAdapter != null) {
            // The non-null payload lets the adapter do a partial rebind instead of a full rebind.
            mNoteAdapter!!.notifyItemChanged(position, 0)
        }
    }

    override fun showLikeEachOtherDialog(noteBean: NoteBean) {
        val bean = UserBean()
        // Long uid narrowed to Int for UserBean.
        bean.uid = noteBean.uid.toInt()
        bean.avatar = noteBean.avatar
        LikeEachOtherDialog(mContext, bean).show()
    }

    private fun updateEmptyLayout() {
        // Empty view shows only when the adapter exists and holds no notes; a null adapter hides
        // it.
        viewBinding.emptyNoteView.visibility = if (mNoteAdapter != null && mNoteAdapter!!.data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes adapter data directly, so it must match the adapter's current list.
        val noteBean = mNoteAdapter!!.data[position]
        when (view?.id) {
            // noteType 0 is text, sent as "color&note"; 1 is an image URL; 2 is a video, sent as
            // cover URL followed by video URL.
            R.id.rlNoteContent, R.id.videoClickLayer -> when (noteBean.noteType) {
                0 -> {
                    val textInfos = ArrayList<String>()
                    textInfos.add(noteBean.color + "&" + noteBean.note)
                    MediaPreviewActivity.actionStart(mContext, textInfos, 0, 0)
                }
                1 -> {
                    val infos = ArrayList<String>()
                    infos.add(noteBean.imageUrl)
                    MediaPreviewActivity.actionStart(mContext, infos, 0, 1, true)
                }
                2 -> {
                    val videoInfos = ArrayList<String>()
                    videoInfos.add(noteBean.imageUrl)
                    videoInfos.add(noteBean.videoUrl)
                    MediaPreviewActivity.actionStart(mContext, videoInfos, 0, 2)
                }
            }
            // Position is passed so the presenter can report back through notifyItemChange.
            R.id.tvNoteThumbNum -> presenter.noteThumb(noteBean, position)
            R.id.tvNoteCommentNum, R.id.rvNoteComment -> {
                val instance = NoteCommentFragmentDialog.getInstance(noteBean.id, mUserRole)
                instance.show(childFragmentManager)
            }
            R.id.tvNoteSendComment -> {
                val dialog = SendMessageDialog(mContext, 1)
                dialog.setSendMessageListener(object : SendMessageDialog.SendMessageListener {
                    override fun onMessageConfirm(message: String, isChain: Boolean, isSyncScreen: Boolean) {
                        EventBus.getDefault().post(CollectionGuideEvent())
                        // The comment is tied to the note captured when the row was clicked, even
                        // if the list changes before sending.
                        presenter.sendNoteComment(message, noteBean.id, position)
                    }
                })
                dialog.show()
            }
            R.id.ivNoteHead -> UserDetailsActivity.actionStart(activity, mSpaceId, noteBean.uid)
            R.id.ivNoteMore -> showMessageOptDialog(noteBean, position)
            // Only the first entry of goodsIds is opened.
            R.id.ivNoteGoods -> GoodsDetailsActivity.actionStart(activity, mSpaceId, noteBean.goodsIds[0].toInt())
            // likeStatus 0 sends a like and 2 opens chat with the note's author; any other value
            // does nothing.
            R.id.ivNoteUserLike -> when (noteBean.likeStatus) {
                0 -> presenter.likeUser(mSpaceId, noteBean.uid, position)
                2 -> ChatDetailActivity.actionStart(mContext, noteBean.uid.toString())
            }
        }
    }

    /**
     * Handles the photo and text buttons of the add-note bar.
     */
    private val noteClickListener: AddNoteView.AddNoteClickListener = object : AddNoteView.AddNoteClickListener {
        override fun addPhoto() {
            // While the space activity reports an active video call, capture is refused with a
            // toast.
            if (LocationSpaceActivity.isSharoning) {
                showToast("正在视频通话，无法使用此功能")
            } else {
                // Started from the fragment so the captured media result arrives in this
                // fragment's onActivityResult.
                Camera2Activity.actionStart(this@SpaceNoteFragment)
            }
        }

        override fun addText() {
            BuriedPointUtils.sendAliCustomHitBuilder("spaceAddNote")
            val dialog = SendMessageDialog(mContext, 0)
            dialog.setSendMessageListener(sendMessageListener)
            dialog.show()
        }
    }
    private val sendMessageListener: SendMessageDialog.SendMessageListener =
            SendMessageDialog.SendMessageListener { message, isChain, isSyncScreen ->
                val color = XConf.NOTE_COLOR_ARRAY[Random().nextInt(XConf.NOTE_COLOR_ARRAY.size)]
                presenter.sendTextNote(mSpaceId, message, color, isChain, isSyncScreen)
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Request 10 carries captured media. media_type 0 goes to image editing and any other
            // value goes to video clipping, both started from this fragment so their results
            // return here.
            10 -> {
                val mediaInfo = data.getStringExtra("media_info")
                val mediaType = data.getIntExtra("media_type", 0)
                if (mediaType == 0) {
                    SimpleEditImageActivity.actionStart(this@SpaceNoteFragment, mediaInfo,
                            mSpaceId, mStoreId, presenter.spaceDetailsBean?.bossStatus == 1)
                } else {
                    VideoClipActivity.actionStart(this@SpaceNoteFragment, mediaInfo, 0)
                }
            }
            // Request 11 carries the clipped video path, which is handed on for publishing.
            11 -> {
                val path = data.getStringExtra("video_clip_path")
                // Boss flag comes from shared preferences, separately from the space's bossStatus
                // passed after it.
                val isBoss = SPUtils.getInstance().getBoolean("user_is_boss")
                VideoPublishActivity.actionStart(activity, mSpaceId,
                        mStoreId, path, 0, isBoss,
                        presenter.spaceDetailsBean?.bossStatus == 1)
            }
        }
    }

    @Subscribe
    fun handleNoteEvent(event: ImageUploadEvent?) {
        if (event != null) {
            presenter.sendImageNote(event.goodsId, mSpaceId, event.imageUrl, event.isChain, event.isSyncScreen)
        }
    }

    @Subscribe
    fun handleNoteEvent(event: VideoUploadEvent?) {
        // Only uploads with pageFrom 0 become space notes; other upload events are ignored here.
        if (event != null && event.pageFrom == 0) {
            try {
                // The 2 is the video note type, and the size is sent as "height*width", e.g.
                // 1920*1080.
                presenter.sendVideoNote(event.goodsId, mSpaceId, event.content, 2,
                        event.imageUrl, event.videoUrl, event.height.toString() + "*" + event.width, event.isChain, event.isSyncScreen)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe
    fun handleEvent(event: NoteEvent) {
        when (event) {
            // Edits and deletions made elsewhere trigger a reload from the first page; other
            // NoteEvent values are ignored.
            NoteEvent.NOTE_UPDATE, NoteEvent.NOTE_DELETE -> presenter.loadSpaceDetails(mSpaceId, true)
            else -> {
            }
        }
    }

    private fun initVideoView() {
        mVideoView = VideoView(mContext)
        // The clip loops and is center-cropped to fill the row's container.
        mVideoView!!.setLooping(true)
        mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
        mController = TikTokController(mContext)
        mVideoView!!.setVideoController(mController)
    }

    /**
     * Waits until the list has laid out its items, then plays the first note.
     */
    private fun startPlayFirstNote() {
        // Gives up after 21 checks, about 4.2 s at 200 ms each, if the list never shows a child.
        if (mRetryTime > 20) {
            return
        }
        mHandler.postDelayed({
            // No attached children means layout has not happened yet, so it waits again.
            if (viewBinding.rvSpaceNote.childCount == 0) {
                mRetryTime++
                startPlayFirstNote()
            } else {
                startPlay(0)
            }
        }, 200L)
    }

    /**
     * Searches only the currently attached rows for the one whose adapter position matches. If
     * that row is off screen, nothing changes and mCurPos keeps its old value. When the row is
     * found, the player is always released first, so landing on a text or image note stops any
     * video.
     */
    private fun startPlay(position: Int) {
        val childCount = viewBinding.rvSpaceNote.childCount
        if (position == mCurPos) {
            return
        }
        for (i in 0 until childCount) {
            val itemView = viewBinding.rvSpaceNote.getChildAt(i) ?: continue
            // Cast expects each row view's tag to hold its SpaceNoteViewHolder.
            val viewHolder = itemView.tag as SpaceNoteAdapter.SpaceNoteViewHolder
            if (viewHolder.adapterPosition != position) {
                continue
            }
            val noteBean = mNoteAdapter!!.data[position]
            releaseVideoView()
            if (noteBean.noteType == 2) {
                // The URL passes through Utils.swapUrl and then the preload manager, which
                // supplies the address actually played.
                val playUrl = PreloadManager.getInstance(mContext).getPlayUrl(Utils.swapUrl(noteBean.videoUrl))
                L.i("startPlay: position: $position  url: $playUrl")
                mVideoView!!.setUrl(playUrl)
                mController!!.addControlComponent(viewHolder.viewBinding.tiktokView, true)
                // Index 0 places the video beneath the container's other children.
                viewHolder.viewBinding.rlNoteVideoContainer.addView(mVideoView, 0)
                mVideoView!!.start()
            }
            mCurPos = position
            // Stops after the first matching row, so at most one row gets the player.
            return
        }
    }

    private fun releaseVideoView() {
        // Detaching after release lets the same VideoView be added to another row's container.
        mVideoView!!.release()
        TiktokVideoUtils.removeViewFormParent(mVideoView)
    }

    fun setOnToActivityListener(listener: ToActivityListener?) {
        // Without a listener, updateSpaceTabNum does nothing.
        mActivityListener = listener
    }

    /**
     * Shows the delete / top / report / sync-screen options for a note.
     */
    private fun showMessageOptDialog(noteBean: NoteBean, position: Int) {
        val userInfo = UserManager.getInstance().userInfo
        MessageOptDialog.getInstance(mContext)
                .initOptType(userInfo.uid, mUserRole, noteBean.uid, noteBean.userRole)
                .initTopState(noteBean.topTime == null).initScreenState(!noteBean.isShowScreen)
                .addOptListener(object : MessageOptClickListener {
                    // Comment-level options do nothing in this note list.
                    override fun onCommentDeleteClick() {}
                    override fun onCommentReportClick() {}
                    override fun onMessageDeleteClick() {
                        // Only the position is passed; the presenter then calls back through
                        // notifyItemRemoved.
                        presenter.noteDelete(position)
                    }

                    override fun onMessageToTopClick() {
                        presenter.changeNoteTopState(position)
                    }

                    override fun onMessageReportClick() {
                        UserReportActivity.actionStart(mContext, noteBean.uid.toString())
                    }

                    override fun onMessageSyncScreenClick() {
                        presenter.changeNoteSceenState(position)
                    }
                }).show()
    }
}
