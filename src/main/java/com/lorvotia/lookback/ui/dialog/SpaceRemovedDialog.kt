/*
 * Shows a centered, non-cancelable dialog that displays the given content text and a confirm
 * button. Tapping confirm notifies the optional SpaceRemovedListener and then dismisses. The
 * overrides give BaseLayoutDialog its gravity, its cancel behaviour and full-width, wrap-height
 * window parameters.
 */
package com.lorvotia.lookback.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorvotia.lookback.R
import com.lorvotia.lookback.base.BaseLayoutDialog
import com.lorvotia.lookback.databinding.DialogSpaceRemovedBinding

class SpaceRemovedDialog(
    context: Context, val content: String, val listener: SpaceRemovedListener?
) : BaseLayoutDialog(context, R.style.dialog_operate_message) {

    private var view: View? = null

    /**
     * view!! throws if the binding is used before initView has inflated the layout.
     */
    private val vb by lazy {
        DialogSpaceRemovedBinding.bind(view!!)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getWindowLayoutParams(): WindowManager.LayoutParams {
        val windowParams = window!!.attributes
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // An application-overlay window type lets the dialog appear above other windows, but
        // Android only allows it when the overlay permission is granted.
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        return windowParams
    }

    override fun initView() {
        // Inflating must come before the next line, because that line triggers the lazy binding.
        view = layoutInflater.inflate(R.layout.dialog_space_removed, null)
        vb.tvDialogContent.text = content
        setContentView(view!!)

        vb.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog dismisses even when no listener was supplied.
                listener?.removeConfirm()
                dismiss()
            }
        })
    }
}
