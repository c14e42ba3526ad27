/*
 * Defines the MVP contract for a space's list of notes. The presenter loads notes, sends text,
 * image and video notes, and acts on single rows. The View receives whole or appended lists,
 * paging state and calls to redraw or remove a row by position.
 */
package com.lorvotia.lookback.ui.mvp.contract

import com.lorvotia.lookback.entity.NoteBean
import com.ixrotec.common.mvp.IPresent
import com.ixrotec.common.mvp.IView

interface SpaceNoteContract {

    interface View: IView {
        fun refreshSpaceNoteList(dataList: List<NoteBean>)

        /**
         * Appends notes to the current list, where refreshSpaceNoteList replaces the whole list.
         */
        fun insertSpaceNoteList(dataList: List<NoteBean>)

        fun enableLoadMore(isEnd: Boolean)

        fun finishRefresh()

        fun finishLoadMore()

        fun notifyItemChange(position: Int)

        fun notifyItemRemoved(position: Int)

        fun statisticsDataUp()

        fun showLikeEachOtherDialog(noteBean: NoteBean)

        /**
         * All five counters arrive in one call, so the view updates the tab numbers together.
         */
        fun updateSpaceTabNum(onlineNum: Int, noteNum: Int, historyNum: Int, groupCount: Int, myNoteCount: Int)
    }

    interface Presenter: IPresent<View> {
        fun loadSpaceDetails(spaceId: String, isRefresh: Boolean)

        fun sendTextNote(roomId: String, note: String, color: String, multiRoom: Boolean, showScreen: Boolean)

        fun sendImageNote(goodsId: Int, roomId: String, imageUrl: String, multiRoom: Boolean, showScreen: Boolean)

        /**
         * Unlike a text note, the note text here is nullable, and the caller gives the note type
         * and size itself.
         */
        fun sendVideoNote(goodsId: Int, roomId: String, note: String?, noteType: Int, imageUrl: String, videoUrl: String, noteSize: String, multiRoom: Boolean, showScreen: Boolean)

        /**
         * Row actions take a list position, so the presenter and the view must agree on the order
         * of rows.
         */
        fun noteDelete(position: Int)

        /**
         * notifyPosition gives the row to redraw separately from the bean.
         */
        fun noteThumb(noteBean: NoteBean, notifyPosition: Int)

        fun sendNoteComment(comment: String, noteId: Int, position: Int)

        fun likeUser(roomId: String, toUid: Long, position: Int)

        fun changeNoteTopState(position: Int)

        fun changeNoteSceenState(position: Int)
    }
}
