/*
 * Lets a host receive comment counts and refresh completion from NoteCommentFragment.
 */
package com.lorvotia.lookback.ui.fragment

interface NoteCommentListener {

    fun updateCommentCount(size: Int)

    fun finishRefresh()
}
