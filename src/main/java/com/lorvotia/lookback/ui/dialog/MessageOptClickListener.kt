/*
 * Callbacks that MessageOptDialog invokes for the note or comment action the user taps.
 */
package com.lorvotia.lookback.ui.dialog

interface MessageOptClickListener {
    fun onMessageDeleteClick()

    fun onMessageToTopClick()

    fun onMessageReportClick()

    fun onMessageSyncScreenClick()

    fun onCommentDeleteClick()

    fun onCommentReportClick()
}
