/*
 * Presenter for one space's note feed. It loads the space details together with a page of notes
 * into mNoteList, and it sends text, image and video notes, comments, thumbs, user likes,
 * deletions, pin changes and big-screen changes to the server. Item actions take a position and
 * index into mNoteList, so the view must show items in the same order as this list. Each
 * successful note send calls refreshNoteList, which reloads the first page through
 * loadSpaceDetails. loadSpaceDetails must therefore have run once to set mSpaceId, and mNoteType
 * must be set before loading because it chooses the endpoint. Callbacks check view for null before
 * using it, because a response can arrive after the screen is gone.
 */
package com.lorvotia.lookback.ui.mvp.presenter

import android.content.Context

import com.lorvotia.lookback.FApplication
import com.lorvotia.lookback.R
import com.lorvotia.lookback.XConf
import com.lorvotia.lookback.entity.CommentBean
import com.lorvotia.lookback.entity.LikeReusltBean
import com.lorvotia.lookback.entity.NoteBean
import com.lorvotia.lookback.entity.RoomUserBean
import com.lorvotia.lookback.entity.SpaceDetailsBean
import com.lorvotia.lookback.entity.event.CollectionGuideEvent
import com.lorvotia.lookback.entity.event.NoteEvent
import com.lorvotia.lookback.http.HttpApi
import com.lorvotia.lookback.http.HttpCallback
import com.lorvotia.lookback.manager.UserManager
import com.lorvotia.lookback.model.UserInfo
import com.lorvotia.lookback.ui.activity.VideoPublishActivity
import com.lorvotia.lookback.ui.mvp.contract.SpaceNoteContract
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.ixrotec.common.ActivityManager
import com.ixrotec.common.http.HttpResponse
import com.ixrotec.common.mvp.BasePresent
import com.ixrotec.common.util.CommonFileUtils

import org.greenrobot.eventbus.EventBus

class SpaceNotePresenter(val context: Context) : BasePresent<SpaceNoteContract.View>(), SpaceNoteContract.Presenter {
    /**
     * Holds the latest space details result. Each successful load replaces it, and
     * spaceDetailsBean exposes it read-only.
     */
    private var mSpaceDetailBean: SpaceDetailsBean? = null
    /**
     * Read from UserManager on first access, which is the first successful comment. Later changes
     * to the user are not picked up.
     */
    private val mUserInfo: UserInfo by lazy {
        UserManager.getInstance().userInfo
    }
    /**
     * Items that the position arguments index into. A first-page load clears and refills it, and
     * note deletion removes entries from it.
     */
    private var mNoteList: MutableList<NoteBean> = ArrayList()
    /**
     * Sent as the "type" parameter. It also picks the endpoint, so set it before calling
     * loadSpaceDetails or refreshNoteList.
     */
    var mNoteType = 0
    /**
     * Set by each loadSpaceDetails call. refreshNoteList dereferences it with !!, so it throws if
     * called before any load.
     */
    private var mSpaceId: String? = null
    private var mStoreId = 0
    /**
     * Page number of the next request. Equal to DEFAULT_PAGELAST means a first-page load. It only
     * advances after a response that carries a note list.
     */
    private var loadLast = XConf.DEFAULT_PAGELAST

    /**
     * 加载空间详情及笔记列表
     *
     * @param spaceId
     * @param isRefresh 是否从第一页重新加载
     */
    override fun loadSpaceDetails(spaceId: String, isRefresh: Boolean) {
        // A refresh restarts paging. Without a refresh, the request asks for whatever page
        // loadLast currently holds.
        if (isRefresh) {
            loadLast = XConf.DEFAULT_PAGELAST
        }
        mSpaceId = spaceId
        val spaceDetail = HttpApi.SPACE_DETAILS
        // 类型 11、12 使用"我的空间"详情接口
        val httpUrl = if (mNoteType == 11 || mNoteType == 12) {
            HttpApi.MY_SPACE_DETAIL
        } else {
            spaceDetail
        }
        // The same paging parameters go to both endpoints. Only the URL depends on mNoteType.
        val request = OkGo.get<HttpResponse<SpaceDetailsBean>>(httpUrl)
                .params("id", spaceId)
                .params("type", mNoteType)
                .params("page", loadLast)
                .params("limit", XConf.DEFAULT_PAGESIZE)
        request.execute(object : HttpCallback<HttpResponse<SpaceDetailsBean>>() {
            // The first-page test below uses loadLast as it stood when the request was sent,
            // because loadLast only advances at the end of this callback.
            override fun onSuccess(data: HttpResponse<SpaceDetailsBean>) {
                super.onSuccess(data)
                if (view != null) {
                    mSpaceDetailBean = data.result
                    mStoreId = mSpaceDetailBean!!.storeId
                    if (mSpaceDetailBean!!.counter != null) {
                        // Counter values are pushed to the view only when the result carries a
                        // counter object. The fourth argument is always -1 here.
                        view.updateSpaceTabNum(mSpaceDetailBean!!.counter.onlineCount, mSpaceDetailBean!!.counter.noteCount, mSpaceDetailBean!!.counter.signinCount, -1, mSpaceDetailBean!!.counter.myNoteCount)
                    }
                    // A first page ends the pull-to-refresh and turns load-more off until the page
                    // says otherwise. It also clears mNoteList so that stale items are dropped
                    // before the new page is added.
                    if (loadLast == XConf.DEFAULT_PAGELAST) {
                        view.finishRefresh()
                        view.enableLoadMore(false)
                        mNoteList.clear()
                    } else {
                        view.finishLoadMore()
                    }
                    val noteListBean = mSpaceDetailBean!!.notes
                    if (noteListBean != null && noteListBean.list != null) {
                        // The page's isEnd flag is passed unchanged as the argument to
                        // enableLoadMore.
                        view.enableLoadMore(noteListBean.isEnd)
                        if (noteListBean.isEnd && noteListBean.list.isNotEmpty()) {
                            // On the final page, its last item is flagged isEnd so the view can
                            // tell which item closes the feed.
                            noteListBean.list[noteListBean.list.size - 1].isEnd = true
                        }
                        // A first page replaces the whole list in the view. A later page is handed
                        // to insertSpaceNoteList only, and mNoteList is not extended here.
                        if (loadLast == XConf.DEFAULT_PAGELAST) {
                            mNoteList.addAll(noteListBean.list)
                            view.refreshSpaceNoteList(mNoteList)
                        } else {
                            view.insertSpaceNoteList(noteListBean.list)
                        }
                        // Advances only here. For example, after the DEFAULT_PAGELAST page loads,
                        // the next load-more asks for DEFAULT_PAGELAST + 1.
                        loadLast++
                    } else {
                        // There is no list in this response. Load-more is enabled only when notes
                        // exists and reports isEnd. The current last item is then flagged isEnd
                        // and redrawn, and loadLast stays put, so the next call repeats the same
                        // page.
                        view.enableLoadMore(noteListBean?.isEnd == true)
                        if (!mNoteList.isEmpty()) {
                            val loadLastEndPosition = mNoteList.size - 1
                            mNoteList[loadLastEndPosition].isEnd = true
                            view.notifyItemChange(loadLastEndPosition)
                        }
                    }
                }
            }

            // Stops whichever indicator matches the page being loaded. loadLast is not changed, so
            // a retry requests the same page.
            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                if (loadLast == XConf.DEFAULT_PAGELAST) {
                    if (view != null) {
                        view.finishRefresh()
                    }
                } else {
                    if (view != null) {
                        view.finishLoadMore()
                    }
                }
            }
        })
    }

    /**
     * 点赞笔记
     */
    override fun noteThumb(noteBean: NoteBean, notifyPosition: Int) {
        // Optimistic update: the count and status flip before the request, so "value" carries the
        // new state. Example: 5 thumbs and not thumbed become 6 and thumbed, and true is sent. On
        // error the same toggle runs again, which restores 5 and false.
        updateSpaceNoteThumb(noteBean, notifyPosition)
        OkGo.post<HttpResponse<Void>>(HttpApi.NOTE_THUMB)
                .params("noteId", noteBean.id)
                .params("value", noteBean.isThumbStatus)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        updateSpaceNoteThumb(noteBean, notifyPosition)
                    }
                })
    }

    /**
     * Symmetric toggle: +1 when not yet thumbed, -1 when already thumbed, then the flag flips.
     * Calling it twice returns the note to its starting state.
     */
    private fun updateSpaceNoteThumb(noteBean: NoteBean, notifyPosition: Int) {
        noteBean.thumbCount = if (!noteBean.thumbStatus) {
            noteBean.thumbCount + 1
        } else {
            noteBean.thumbCount - 1
        }
        noteBean.thumbStatus = !noteBean.thumbStatus
        // Reads the view once into a local, so the null check and the call use the same reference.
        val view = view
        view?.notifyItemChange(notifyPosition)
    }

    /**
     * 发送文字笔记
     *
     * @param multiRoom  是否加入到其他房间
     * @param showScreen 是否显示在大屏
     */
    override fun sendTextNote(roomId: String, note: String, color: String, multiRoom: Boolean, showScreen: Boolean) {
        // The loading shown here is dismissed in finish, which runs after either success or error.
        view.showLoading()
        val params = HttpParams()
        // Coordinates are sent only when a last known location exists; otherwise both keys are
        // left out. Text, image and video notes all use the same longtitude and latitude keys.
        val aMapLocation = FApplication.getLocationClient().lastKnownLocation
        if (aMapLocation != null) {
            params.put("longtitude", aMapLocation.longitude)
            params.put("latitude", aMapLocation.latitude)
        }
        params.put("roomId", roomId)
        params.put("note", note)
        params.put("noteType", 0)//文字
        params.put("color", color)
        params.put("multiRoom", multiRoom)
        params.put("showScreen", showScreen)
        OkGo.post<HttpResponse<NoteBean>>(HttpApi.SPACE_NOTE_ADD)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<NoteBean>>() {
                    // Reloads from the first page so the new note appears in mNoteList and in the
                    // view. Then CollectionGuideEvent is posted to any EventBus subscribers.
                    override fun onSuccess(data: HttpResponse<NoteBean>) {
                        super.onSuccess(data)
                        refreshNoteList()
                        EventBus.getDefault().post(CollectionGuideEvent())
                        if (view != null) {
                            view.statisticsDataUp()
                        }
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 发送图片笔记
     *
     * @param multiRoom  是否加入到其他房间
     * @param showScreen 是否显示在大屏
     */
    override fun sendImageNote(goodsId: Int, roomId: String, imageUrl: String, multiRoom: Boolean, showScreen: Boolean) {
        val aMapLocation = FApplication.getLocationClient().lastKnownLocation
        val params = HttpParams()
        // A goodsId of 0 means no goods are attached. Any other value is sent as the single entry
        // of the goodsIds array key.
        if (goodsId != 0) {
            params.put("goodsIds[0]", goodsId)
        }
        if (aMapLocation != null) {
            params.put("longtitude", aMapLocation.longitude)
            params.put("latitude", aMapLocation.latitude)
        }
        params.put("roomId", roomId)
        // The note text is not sent for image notes; only the image URL is.
        params.put("noteType", 1)//图片
        params.put("imageUrl", imageUrl)
        params.put("multiRoom", multiRoom)
        params.put("showScreen", showScreen)
        OkGo.post<HttpResponse<NoteBean>>(HttpApi.SPACE_NOTE_ADD)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<NoteBean>>() {
                    override fun onSuccess(data: HttpResponse<NoteBean>) {
                        super.onSuccess(data)
                        refreshNoteList()
                        EventBus.getDefault().post(CollectionGuideEvent())
                        if (view != null) {
                            view.showToast(R.string.send_note_success)
                        }
                        if (view != null) {
                            view.statisticsDataUp()
                        }
                        //清空图片缓存目录
                        CommonFileUtils.cleanImageCacheDir(context)
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 发送视频笔记
     *
     * @param multiRoom  是否加入到其他房间
     * @param showScreen 是否显示在大屏
     */
    override fun sendVideoNote(goodsId: Int, roomId: String, note: String?, noteType: Int, imageUrl: String, videoUrl: String,
                               noteSize: String, multiRoom: Boolean, showScreen: Boolean) {
        val aMapLocation = FApplication.getLocationClient().lastKnownLocation
        val params = HttpParams()
        if (goodsId != 0) {
            params.put("goodsIds[0]", goodsId)
        }
        if (aMapLocation != null) {
            params.put("longtitude", aMapLocation.longitude)
            params.put("latitude", aMapLocation.latitude)
        }
        params.put("roomId", roomId)
        params.put("note", note)
        params.put("noteType", 2)//视频
        params.put("imageUrl", imageUrl)
        params.put("videoUrl", videoUrl)
        params.put("multiRoom", multiRoom)
        params.put("noteSize", noteSize)
        params.put("showScreen", showScreen)
        OkGo.post<HttpResponse<NoteBean>>(HttpApi.SPACE_NOTE_ADD)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<NoteBean>>() {
                    override fun onSuccess(data: HttpResponse<NoteBean>) {
                        super.onSuccess(data)
                        refreshNoteList()
                        EventBus.getDefault().post(CollectionGuideEvent())
                        if (view != null) {
                            view.showToast(R.string.send_note_success)
                        }
                        if (view != null) {
                            view.statisticsDataUp()
                        }
                        // If the activity that ActivityManager reports as forwardActivity is a
                        // VideoPublishActivity, it is closed once the note is saved.
                        val currentActivity = ActivityManager.getInstance().forwardActivity
                        if (currentActivity is VideoPublishActivity) {
                            currentActivity.finish()
                        }
                        //清空视频缓存目录
                        CommonFileUtils.cleanVideoCacheDir(context)
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 添加笔记评论
     */
    override fun sendNoteComment(comment: String, noteId: Int, position: Int) {
        // position must still point at the same note when the response arrives, because success
        // updates mNoteList[position] directly.
        view.showLoading()
        OkGo.post<HttpResponse<CommentBean>>(HttpApi.SPACE_NOTE_COMMENT)
                .params("comment", comment)
                .params("noteId", noteId)
                .params("pid", 0)
                .params("tCommentId", 0)
                .execute(object : HttpCallback<HttpResponse<CommentBean>>() {
                    override fun onSuccess(data: HttpResponse<CommentBean>) {
                        super.onSuccess(data)
                        val noteBean = mNoteList[position]
                        // Creates the comment list if it is missing, so the preview insert below
                        // always has a list to work on.
                        if (noteBean.commentList == null) {
                            noteBean.commentList = ArrayList()
                        }
                        // The count always grows, but the new comment joins the preview only while
                        // fewer than 3 are shown. Example: 2 previews become 3 with the new one
                        // first; with 3 previews the list stays at 3 while the count goes up.
                        noteBean.commentsCount = noteBean.commentsCount + 1
                        if (noteBean.commentList.size < 3) {
                            // The preview entry is built locally from the sent text and the
                            // current user. The returned CommentBean is not used.
                            val commentBean = CommentBean()
                            commentBean.setComment(comment)
                            commentBean.setUid(mUserInfo.uid)
                            commentBean.setName(mUserInfo.name)
                            noteBean.commentList.add(0, commentBean)
                        }
                        if (view != null) {
                            view.notifyItemChange(position)
                        }
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 点赞用户
     */
    override fun likeUser(roomId: String, toUid: Long, position: Int) {
        view.showLoading()
        // Missing coordinates are sent as empty strings here, unlike the note requests, which
        // leave the keys out.
        val cacheLocation = FApplication.getLocationClient().lastKnownLocation
        OkGo.post<HttpResponse<LikeReusltBean>>(HttpApi.LIKE_USER)
                .params("longtitude", cacheLocation?.longitude?.toString() ?: "")
                .params("latitude", cacheLocation?.latitude?.toString() ?: "")
                .params("roomId", roomId)
                .params("toUid", toUid)
                .execute(object : HttpCallback<HttpResponse<LikeReusltBean>>() {
                    override fun onSuccess(data: HttpResponse<LikeReusltBean>) {
                        super.onSuccess(data)
                        // Every note by toUid gets the returned likeStatus, has hint cleared and
                        // is redrawn, since one user can have several notes in the list.
                        val list = mNoteList.size
                        var isLike = false
                        for (i in 0 until list) {
                            val noteBean = mNoteList[i]
                            if (toUid == noteBean.uid) {
                                noteBean.likeStatus = data.result.likeStatus
                                noteBean.hint = false
                                if (view != null) {
                                    view.notifyItemChange(i)
                                }
                                // The dialog opens at most once per response, for the first
                                // matching note, and only when likeStatus equals 2.
                                if (!isLike && data.result.likeStatus == 2) {
                                    isLike = true
                                    if (view != null) {
                                        view.showLikeEachOtherDialog(noteBean)
                                    }
                                }
                            }
                        }
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 删除笔记
     */
    override fun noteDelete(position: Int) {
        view.showLoading()
        // The id is read before the request. On success the item at the same position is removed,
        // so the list must not shift while the request is in flight.
        val id = mNoteList[position].id
        OkGo.get<HttpResponse<Void>>(HttpApi.SPACE_NOTE_DEL)
                .params("id", id)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onSuccess(data: HttpResponse<Void>) {
                        super.onSuccess(data)
                        // The adapter needs notifyItemRemoved rather than a full refresh, because
                        // mNoteList is changed in place.
                        mNoteList.removeAt(position)
                        if (view != null) {
                            view.notifyItemRemoved(position)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 改变笔记置顶状态 置顶/取消置顶
     */
    override fun changeNoteTopState(position: Int) {
        // A null topTime means the note is not pinned, so this call pins it; any value means it is
        // pinned, so this call unpins it.
        val noteBean = mNoteList[position]
        if (noteBean.topTime == null) {//置顶
            noteTop(noteBean, position)
        } else {
            noteUnTop(noteBean, position)
        }
    }

    /**
     * 改变笔记大屏显示状态 显示/取消显示
     */
    override fun changeNoteSceenState(position: Int) {
        // Toggles using the local isShowScreen flag. That flag changes only after the server
        // confirms.
        val noteBean = mNoteList[position]
        if (noteBean.isShowScreen) {
            roomScreenDel(noteBean)
        } else {
            roomScreenAdd(noteBean)
        }
    }

    /**
     * 笔记置顶
     */
    private fun noteTop(noteBean: NoteBean, position: Int) {
        view.showLoading()
        OkGo.post<HttpResponse<Void>>(HttpApi.NOTE_TOP)
                .params("id", noteBean.id)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onSuccess(data: HttpResponse<Void>) {
                        super.onSuccess(data)
                        // Stores the current time in milliseconds as text. changeNoteTopState only
                        // checks whether topTime is null, so any non-null value counts as pinned.
                        noteBean.topTime = System.currentTimeMillis().toString()
                        if (view != null) {
                            view.notifyItemChange(position)
                        }
                    }

                    // Shows the server's message. The note stays unchanged, so the next tap tries
                    // the same action again.
                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        if (view != null) {
                            view.showToast(msg)
                        }
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }


    /**
     * 笔记取消置顶
     */
    private fun noteUnTop(noteBean: NoteBean, position: Int) {
        view.showLoading()
        OkGo.post<HttpResponse<Void>>(HttpApi.NOTE_UNTOP)
                .params("id", noteBean.id)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onSuccess(data: HttpResponse<Void>) {
                        super.onSuccess(data)
                        // Clearing topTime makes the next changeNoteTopState call pin the note
                        // again.
                        noteBean.topTime = null
                        if (view != null) {
                            view.notifyItemChange(position)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        if (view != null) {
                            view.showToast(msg)
                        }
                    }

                    override fun finish() {
                        super.finish()
                        if (view != null) {
                            view.dismissLoading()
                        }
                    }
                })
    }

    /**
     * 将笔记添加到房间屏幕
     */
    private fun roomScreenAdd(noteBean: NoteBean) {
        // There is no loading indicator or error handler here, so a failed request leaves
        // isShowScreen unchanged without any message. This request sends the id under "noteIds",
        // while the removal request uses "noteId".
        val params = HttpParams()
        params.put("noteIds", noteBean.id)
        params.put("roomId", noteBean.roomId)
        OkGo.post<HttpResponse<RoomUserBean>>(HttpApi.ROOM_SCREEN_ADD)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<RoomUserBean>>() {
                    override fun onSuccess(data: HttpResponse<RoomUserBean>) {
                        super.onSuccess(data)
                        // The item is not redrawn here. Instead NOTE_SYNCSCREEN is posted on
                        // EventBus so its subscribers can resync the screen state.
                        noteBean.isShowScreen = true
                        if (view != null) {
                            view.showToast(R.string.space_screen_show)
                        }
                        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN)
                    }
                })
    }

    /**
     * 将笔记从房间屏幕中删除
     */
    private fun roomScreenDel(noteBean: NoteBean) {
        val params = HttpParams()
        params.put("noteId", noteBean.id)
        params.put("roomId", noteBean.roomId)
        OkGo.post<HttpResponse<RoomUserBean>>(HttpApi.ROOM_SCREEN_DEL)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<RoomUserBean>>() {
                    override fun onSuccess(data: HttpResponse<RoomUserBean>) {
                        super.onSuccess(data)
                        // Mirrors roomScreenAdd: the flag is cleared only on success, and then the
                        // same sync event is posted.
                        noteBean.isShowScreen = false
                        if (view != null) {
                            view.showToast(R.string.space_screen_cancel)
                        }
                        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN)
                    }
                })
    }

    /**
     * Resets paging and reloads the first page of the last loaded space, using the current
     * mNoteType.
     */
    fun refreshNoteList() {
        loadLast = XConf.DEFAULT_PAGELAST
        loadSpaceDetails(mSpaceId!!, true)
    }

    val spaceDetailsBean: SpaceDetailsBean?
        get() = mSpaceDetailBean
}
