/*
 * Bottom sheet offering delete, report, pin and sync-screen actions for a note or a comment.
 * Callers get it through getInstance, which builds a fresh dialog and stores it in the companion
 * field. They then chain initOptType, addOptListener, initTopState and initScreenState, each of
 * which writes one field and returns that stored dialog. initView inflates the layout, reveals the
 * controls picked by mOptType and mIsOptMessage, and labels the pin and sync rows from the two
 * state flags, so every setter must run before initView. Each tap is forwarded to the listener and
 * then closes the dialog.
 */
package com.lorvotia.lookback.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.lorvotia.lookback.R
import com.lorvotia.lookback.base.BaseLayoutDialog
import com.lorvotia.lookback.databinding.DialogMessageOptBinding

class MessageOptDialog private constructor(context: Context, style: Int) :
    BaseLayoutDialog(context, style), View.OnClickListener {
    private var mIsOptMessage: Boolean = true //备注(true)选,评论(false)选

    private var mOptListener: MessageOptClickListener? = null

    /**
     * Holds one of the OPT_TYPE constants. It stays 0 when no rule in initOptType matches, and 0
     * reveals only the report rows.
     */
    private var mOptType: Int = 0

    private var mIsTop = false
    private var mIsScreen = false

    private var view: View? = null
    /**
     * Bound lazily to the inflated view, so it may only be touched after initView has assigned
     * view; any earlier access fails on view!!.
     */
    private val viewBinding by lazy {
        DialogMessageOptBinding.bind(view!!)
    }

    companion object {
        /**
         * The most recently built dialog; the builder methods return this field, not their
         * receiver.
         */
        var dialog: MessageOptDialog? = null
        fun getInstance(context: Context): MessageOptDialog {
            dialog = MessageOptDialog(context, R.style.dialog_operate_message)
            return dialog!!
        }

        const val OPT_TYPE_0 = 0
        const val OPT_TYPE_1 = 1
        const val OPT_TYPE_2 = 2
        const val OPT_TYPE_3 = 3
        const val OPT_TYPE_4 = 4
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The shared field is cleared only when it still points here, so a newer dialog built in
        // the meantime is kept.
        if (dialog === this) {
            dialog = null
        }
    }

    override fun initView() {
        this.view = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_opt, null);
        setContentView(view!!)

        // Each branch only sets rows to VISIBLE and never hides any, so every other row keeps the
        // visibility its layout gives it.
        when (mOptType) {
            0 -> {//举报、屏蔽(备注管理权限)
                viewBinding.llMessageReport.visibility = View.VISIBLE
                viewBinding.tvMessageReport.visibility = View.VISIBLE
            }
            1 -> {//删除(备注发布人或评论发布人)
                if (mIsOptMessage) {//删除备注
                    viewBinding.tvMessageDelete.visibility = View.VISIBLE
                } else {//删除评论
                    viewBinding.tvCommentDelete.visibility = View.VISIBLE
                }
            }
            2 -> {//删除、举报、屏蔽
                viewBinding.llMessageReport.visibility = View.VISIBLE
                viewBinding.tvMessageReport.visibility = View.VISIBLE

                if (mIsOptMessage) {
                    viewBinding.tvMessageDeleteSimple.visibility = View.VISIBLE
                } else {
                    viewBinding.tvCommentDeleteSimple.visibility = View.VISIBLE
                }
            }
            3 -> {//删除、举报、管理(分享、删除、置顶、编辑)
                viewBinding.llMessageReport.visibility = View.VISIBLE
                viewBinding.tvMessageReport.visibility = View.VISIBLE
                viewBinding.tvMessageDeleteSimple.visibility = View.VISIBLE
                viewBinding.llMessageSyncScreen.visibility = View.VISIBLE
            }
            4 -> {//删除、分享、置顶、编辑(主空间的主)
                viewBinding.tvMessageDelete.visibility = View.VISIBLE
                viewBinding.llMessageSyncScreen.visibility = View.VISIBLE
                viewBinding.llMessageTotop.visibility = View.VISIBLE
            }
        }

        viewBinding.ivTotopState
            .setImageResource(if (mIsTop) R.mipmap.comment_ic_top else R.mipmap.comment_ic_unstick)
        viewBinding.tvTotop.text =
            viewBinding.tvTotop.context.getString(if (mIsTop) R.string.note_toptop else R.string.note_cancletoptop)

        viewBinding.ivSyncScreenState
            .setImageResource(if (mIsScreen) R.drawable.comment_ic_show_window else R.drawable.comment_ic_show_window_cancel)
        viewBinding.tvSyncScreen.text =
            viewBinding.tvSyncScreen.context.getString(if (mIsScreen) R.string.note_sync_screen else R.string.note_cancle_sync_screen)


        // Listeners go on every row whatever the mode; onClick tells them apart by view id.
        viewBinding.tvMessageDelete.setOnClickListener(this)
        viewBinding.tvCommentDelete.setOnClickListener(this)
        viewBinding.tvMessageDeleteSimple.setOnClickListener(this)

        viewBinding.tvCommentDeleteSimple.setOnClickListener(this)

        viewBinding.llMessageTotop.setOnClickListener(this)
        viewBinding.tvMessageReport.setOnClickListener(this)
        viewBinding.tvMessageCancel.setOnClickListener(this)
        viewBinding.llMessageSyncScreen.setOnClickListener(this)
    }



    /**
     * Report routes by mIsOptMessage, and the delete ids split note from comment. The cancel id
     * matches no branch, and every path ends in dismiss.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llMessageTotop -> {
                mOptListener?.onMessageToTopClick()
            }
            R.id.tvMessageDelete, R.id.tvMessageDeleteSimple -> {
                mOptListener?.onMessageDeleteClick()
            }
            R.id.tvMessageReport -> {

                if (mIsOptMessage) {
                    mOptListener?.onMessageReportClick()

                } else {
                    mOptListener?.onCommentReportClick()

                }
            }
            R.id.tvCommentDelete, R.id.tvCommentDeleteSimple -> {
                mOptListener?.onCommentDeleteClick()
            }
            R.id.llMessageSyncScreen -> {
                mOptListener?.onMessageSyncScreenClick()
            }
        }
        dismiss()
    }

    /**
     * Sets the mode directly, for callers that already know the OPT_TYPE and whether the target is
     * a note.
     */
    fun initOptType(optType: Int, isOptMessage: Boolean): MessageOptDialog {
        mOptType = optType
        mIsOptMessage = isOptMessage
        return dialog!!
    }

    /**
     * userId                       curUserId
     * role:                      curUserRole
     * 0 普通用户、1 创建者、5 空间成员
     */
    fun initOptType(userId: Long, userRole:Int,toUserId:Long, toUserRole:Int): MessageOptDialog {

        //偏我
        if (userId == toUserId) {
            // On the user's own item, the creator gets OPT_TYPE_4 and anyone else OPT_TYPE_1. For
            // example, userId 7 == toUserId 7 with userRole 1 shows delete, sync-screen and pin.
            mOptType =  if (userRole == 1)
                OPT_TYPE_4 else OPT_TYPE_1
        } else {
            //他偏
            when (userRole) {
                // On another user's item, only roles 1 and 5 change the mode. A role-5 viewer of a
                // role-0 author gets OPT_TYPE_2, and any other pairing keeps the current mOptType
                // and mIsOptMessage.
                1 -> mOptType = OPT_TYPE_3
                5 -> {
                    if (toUserRole == 0)
                        mOptType = OPT_TYPE_2
                }
            }
        }
        return dialog!!
    }

    fun addOptListener(listener: MessageOptClickListener): MessageOptDialog {
        mOptListener = listener
        return dialog!!
    }

    /**
     * This only picks the icon and text of the pin row in initView; it does not reveal the row.
     */
    fun initTopState(isTop: Boolean): MessageOptDialog {
        mIsTop = isTop
        return dialog!!
    }

    /**
     * This only picks the icon and text of the sync-screen row; the row is revealed by modes 3 and
     * 4.
     */
    fun initScreenState(isScreen: Boolean): MessageOptDialog {
        mIsScreen = isScreen
        return dialog!!
    }
}
