/*
 * Drives one note's detail screen. loadNoteDetails records the note id and fetches the note,
 * keeping its NoteBean as the state that later actions read and change. The delete, thumb, like,
 * pin and screen actions each show a loading indicator and send an OkGo request built from that id
 * or bean. They then report back through View methods, changing the bean in place when the action
 * alters the note's state. Pin and screen changes also post a NoteEvent on the default EventBus.
 * The actions that dereference the bean with !! need a successful detail load first.
 */
package com.lorvotia.lookback.ui.mvp.presenter

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.lorvotia.lookback.FApplication
import com.lorvotia.lookback.entity.LikeReusltBean
import com.lorvotia.lookback.entity.NoteBean
import com.lorvotia.lookback.entity.NoteDetailsBean
import com.lorvotia.lookback.entity.RoomUserBean
import com.lorvotia.lookback.entity.event.NoteEvent
import com.lorvotia.lookback.http.HttpApi
import com.lorvotia.lookback.http.HttpCallback
import com.lorvotia.lookback.ui.mvp.contract.NoteDetailsContract
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.ixrotec.common.http.HttpResponse
import com.ixrotec.common.mvp.BasePresent
import org.greenrobot.eventbus.EventBus

class NoteDetailsPresenter : BasePresent<NoteDetailsContract.View>(), NoteDetailsContract.Presenter {

    /**
     * Holds the id given to loadNoteDetails. The delete, thumb, pin and screen requests all send
     * it, so it stays 0 until that call.
     */
    private var mNoteId = 0
    /**
     * Holds the bean from the last successful detail load and is null before that. The handlers
     * change it in place, so the view can redraw from getNoteBean without a reload.
     */
    private var mNoteBean: NoteBean? = null

    override fun roomUserget(roomId: String) {
        OkGo.get<HttpResponse<RoomUserBean>>(HttpApi.ROOM_USERGET)
                .params("roomId", roomId)
                .execute(object : HttpCallback<HttpResponse<RoomUserBean>>() {
                    override fun onSuccess(data: HttpResponse<RoomUserBean>) {
                        super.onSuccess(data)
                        // The role data only goes to the view; the presenter stores nothing from
                        // it.
                        if (view != null) view!!.initUserRoleInfo(data.result)
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
    }

    override fun loadNoteDetails(noteId: Int) {
        mNoteId = noteId
        view.showLoading()
        OkGo.get<HttpResponse<NoteDetailsBean>>(HttpApi.SPACE_NOTE_DET)
                .params("noteId", mNoteId)
                .params("commentId", 0)
                .params("page", 0)
                .params("limit", 0)
                .execute(object : HttpCallback<HttpResponse<NoteDetailsBean>>() {
                    override fun onSuccess(data: HttpResponse<NoteDetailsBean>) {
                        super.onSuccess(data)
                        // The bean is stored before the view is notified, so a getNoteBean call
                        // made during updateNoteInfo already sees the new note.
                        mNoteBean = data.result.note
                        view?.updateNoteInfo(data.result)
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

    override fun noteDelete() {
        view.showLoading()
        OkGo.get<HttpResponse<Void>>(HttpApi.SPACE_NOTE_DEL)
                .params("id", mNoteId)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onSuccess(data: HttpResponse<Void>) {
                        super.onSuccess(data)
                        // This request dismisses the loading indicator in both onSuccess and
                        // onError rather than in finish.
                        view?.dismissLoading()
                        view?.noteDeleted()
                    }

                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        view?.dismissLoading()
                    }
                })
    }

    /**
     * Updates optimistically: the bean is flipped and the view redrawn before the request, and the
     * request sends the new status. Example: status false with 5 thumbs becomes true with 6, and
     * true is sent. On error a second flip restores false and 5.
     */
    override fun noteThumb() {
        view.showLoading()
        updateSpaceNoteThumb()
        OkGo.post<HttpResponse<Void>>(HttpApi.NOTE_THUMB)
                .params("noteId", mNoteId)
                .params("value", mNoteBean!!.thumbStatus)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        updateSpaceNoteThumb()
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

    /**
     * Calling this twice restores the original status and count, and the error path in noteThumb
     * relies on that. The view is told to redraw even when no bean is loaded.
     */
    private fun updateSpaceNoteThumb() {
        if (mNoteBean != null) {
            // The count moves by one according to the old status, so this step must come before
            // the status is flipped.
            mNoteBean!!.thumbCount = if (!mNoteBean!!.thumbStatus) mNoteBean!!.thumbCount + 1 else mNoteBean!!.thumbCount - 1
            mNoteBean!!.thumbStatus = !mNoteBean!!.thumbStatus
        }
        view?.noteThumbChange()
    }

    override fun likeUser(roomId: String, toUid: Long) {
        view.showLoading()
        // Uses the client's last cached fix and asks for no new one. With no fix, both coordinates
        // are sent as empty strings.
        val aMapLocationClient: AMapLocationClient = FApplication.getLocationClient()
        val aMapLocation: AMapLocation? = aMapLocationClient.lastKnownLocation
        OkGo.post<HttpResponse<LikeReusltBean>>(HttpApi.LIKE_USER)
                .params("longtitude", aMapLocation?.longitude?.toString() ?: "")
                .params("latitude", aMapLocation?.latitude?.toString() ?: "")
                .params("roomId", roomId)
                .params("toUid", toUid)
                .execute(object : HttpCallback<HttpResponse<LikeReusltBean>>() {
                    override fun onSuccess(data: HttpResponse<LikeReusltBean>) {
                        super.onSuccess(data)
                        // The server's likeStatus replaces the local one, and hint is cleared
                        // before the view redraws.
                        mNoteBean?.likeStatus = data.result.likeStatus
                        mNoteBean?.hint = false
                        view?.noteLikeStateChange()
                        // Only a likeStatus of 2 opens the like-each-other dialog.
                        if (data.result.likeStatus == 2) {
                            view?.showLikeEachOtherDialog()
                        }
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

    override fun changeNoteTopState() {
        // A null topTime marks the note as not pinned, so this call pins it; otherwise it unpins.
        // Throws if details have not loaded.
        if (mNoteBean!!.topTime == null) noteTop() else noteUnTop()
    }

    override fun changeNoteSceenState() {
        // The local isShowScreen flag decides between removing and adding. Throws if details have
        // not loaded.
        if (mNoteBean!!.isShowScreen) roomScreenDel() else roomScreenAdd()
    }

    /**
     * Throws NullPointerException when called before loadNoteDetails has succeeded.
     */
    fun getNoteBean(): NoteBean {
        return mNoteBean!!
    }

    private fun noteTop() {
        view.showLoading()
        OkGo.post<HttpResponse<Void>>(HttpApi.NOTE_TOP)
                .params("id", mNoteId)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onSuccess(data: HttpResponse<Void>) {
                        super.onSuccess(data)
                        // Pin and unpin both post the same NOTE_TOTOP event for EventBus
                        // subscribers.
                        EventBus.getDefault().post(NoteEvent.NOTE_TOTOP)
                        view?.showToast("置顶成功")
                        // Only non-null matters to changeNoteTopState, so the local clock time is
                        // stored here. The next toggle then unpins.
                        mNoteBean?.topTime = System.currentTimeMillis().toString()
                    }

                    override fun onError(code: Int, msg: String) {
                        // On failure only the server message is shown and topTime stays as it was,
                        // so the next toggle tries to pin again.
                        super.onError(code, msg)
                        view?.showToast(msg)
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

    private fun noteUnTop() {
        view.showLoading()
        OkGo.post<HttpResponse<Void>>(HttpApi.NOTE_UNTOP)
                .params("id", mNoteId)
                .execute(object : HttpCallback<HttpResponse<Void>>() {
                    override fun onSuccess(data: HttpResponse<Void>) {
                        super.onSuccess(data)
                        view?.showToast("取消成功")
                        EventBus.getDefault().post(NoteEvent.NOTE_TOTOP)
                        // Clearing topTime makes the next toggle pin again.
                        mNoteBean?.topTime = null
                    }

                    override fun onError(code: Int, msg: String) {
                        super.onError(code, msg)
                        view?.showToast(msg)
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

    private fun roomScreenAdd() {
        view.showLoading()
        val params = HttpParams()
        params.put("noteIds", mNoteId)
        // The room id comes from the loaded bean, so this throws if details have not loaded.
        params.put("roomId",mNoteBean!!.roomId)
        OkGo.post<HttpResponse<RoomUserBean>>(HttpApi.ROOM_SCREEN_ADD)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<RoomUserBean>>() {
                    override fun onSuccess(data: HttpResponse<RoomUserBean>) {
                        super.onSuccess(data)
                        view?.showToast("展示成功")
                        // Add and remove both post NOTE_SYNCSCREEN. The local flag is set
                        // afterward, so the next changeNoteSceenState call goes the other way.
                        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN)
                        mNoteBean?.isShowScreen = true
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

    /**
     * Mirrors roomScreenAdd. With no onError override, a failed request leaves isShowScreen
     * unchanged.
     */
    private fun roomScreenDel() {
        view.showLoading()
        val params = HttpParams()
        params.put("noteId", mNoteId)
        params.put("roomId",mNoteBean!!.roomId)
        OkGo.post<HttpResponse<RoomUserBean>>(HttpApi.ROOM_SCREEN_DEL)
                .params(params)
                .execute(object : HttpCallback<HttpResponse<RoomUserBean>>() {
                    override fun onSuccess(data: HttpResponse<RoomUserBean>) {
                        super.onSuccess(data)
                        view?.showToast("取消成功")
                        EventBus.getDefault().post(NoteEvent.NOTE_SYNCSCREEN)
                        mNoteBean?.isShowScreen = false
                    }

                    override fun finish() {
                        super.finish()
                        view?.dismissLoading()
                    }
                })
    }

}
