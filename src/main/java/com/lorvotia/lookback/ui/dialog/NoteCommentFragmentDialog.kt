/*
 * Shows a note's comment list inside a dialog, with a title holding the comment count. getInstance
 * stores the note id and user role in the arguments, and onCreate reads them back. onViewCreated
 * reuses or adds a child NoteCommentFragment and registers a listener on it. Through that
 * listener, count changes rewrite the title and refresh completion stops the refresh layout.
 * Tapping the bottom bar asks the child to open its comment input, and the close icon dismisses
 * the dialog.
 */
package com.lorvotia.lookback.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorvotia.lookback.R
import com.lorvotia.lookback.databinding.DialogNoteCommentBinding
import com.lorvotia.lookback.ui.fragment.NoteCommentFragment
import com.lorvotia.lookback.ui.fragment.NoteCommentListener

class NoteCommentFragmentDialog : DialogFragment(), View.OnClickListener {

    /**
     * CreateMethod.BIND binds to the view inflated in onCreateView, so this binding can only be
     * used once the view exists.
     */
    private val viewBinding: DialogNoteCommentBinding by viewBinding(CreateMethod.BIND)

    private var mCommentFragment: NoteCommentFragment? = null
    private var mNoteId: Int = 0
    private var mUserRole: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_operate_message)
        // These keys must match the ones written in getInstance. requireArguments throws if there
        // are no arguments, and the cast fails if a key is missing.
        mNoteId = requireArguments()["space_id"] as Int
        mUserRole = requireArguments()["note_user_role"] as Int
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager may already hold the fragment, so looking it up first
        // avoids adding a second copy.
        mCommentFragment = childFragmentManager.findFragmentById(R.id.llNoteComment) as? NoteCommentFragment
        if (mCommentFragment == null) {
            mCommentFragment = NoteCommentFragment.getInstance(mNoteId, mUserRole)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.llNoteComment, mCommentFragment!!)
            transaction.commit()
        }
        // This runs outside the if, so a reused child also reports to this dialog's current
        // binding.
        mCommentFragment!!.setNoteCommentListener(object : NoteCommentListener {
            override fun updateCommentCount(size: Int) {
                updateDialogTitle(size)
            }

            override fun finishRefresh() {
                viewBinding.refreshLayout.finishRefresh()
            }
        })
        viewBinding.rlDialogBottom.setOnClickListener(this)
        viewBinding.ivDialogClose.setOnClickListener(this)
        // The title shows zero until the child reports a count, for example via
        // format(comment_num_format, 0).
        updateDialogTitle(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_note_comment, container, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivDialogClose -> {
                dismiss()
            }

            R.id.rlDialogBottom -> {
                // The safe call makes this a no-op while no child fragment is set.
                mCommentFragment?.showCommentDialog()
            }
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "comment_dialog")
    }

    private fun updateDialogTitle(size: Int) {
        viewBinding.tvDialogTitle.text = String.format(getString(R.string.comment_num_format), size)
    }

    companion object {
        fun getInstance(noteId: Int, userRole: Int): NoteCommentFragmentDialog {
            val dialog = NoteCommentFragmentDialog()
            val bundle = Bundle()
            bundle.putInt("space_id", noteId)
            bundle.putInt("note_user_role", userRole)
            dialog.arguments = bundle
            return dialog
        }
    }

}
