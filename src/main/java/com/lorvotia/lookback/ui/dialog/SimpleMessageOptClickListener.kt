/*
 * Gives each overridden MessageOptClickListener callback an empty body, so a subclass can override
 * only the message and comment clicks it needs.
 */
package com.lorvotia.lookback.ui.dialog

open class SimpleMessageOptClickListener : MessageOptClickListener {
    override fun onMessageToTopClick() {

    }

    override fun onMessageSyncScreenClick() {

    }

    override fun onMessageDeleteClick() {

    }

    override fun onMessageReportClick() {

    }

    override fun onCommentDeleteClick() {

    }

    override fun onCommentReportClick() {

    }
}
