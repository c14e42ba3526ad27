/*
 * Defines the MVP contract for one note's detail screen. The presenter loads the note and the room
 * user's role, and runs the delete, thumb, like, pin and screen toggles. It reports each result
 * back through the View callbacks.
 */
package com.lorvotia.lookback.ui.mvp.contract

import com.lorvotia.lookback.entity.NoteDetailsBean
import com.lorvotia.lookback.entity.RoomUserBean
import com.ixrotec.common.mvp.IPresent
import com.ixrotec.common.mvp.IView

interface NoteDetailsContract {

    interface View: IView{
        fun updateNoteInfo(data: NoteDetailsBean)

        fun initUserRoleInfo(data: RoomUserBean)

        fun noteThumbChange()

        fun noteLikeStateChange()

        fun noteDeleted()

        fun showLikeEachOtherDialog()
    }

    interface Presenter: IPresent<View>{
        fun roomUserget(roomId: String)

        fun loadNoteDetails(noteId: Int)

        fun noteDelete()

        fun noteThumb()

        fun likeUser(roomId: String, toUid: Long)

        fun changeNoteTopState()

        fun changeNoteSceenState()
    }
}
