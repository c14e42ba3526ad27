/*
 * Shows each CommentBean as one line built from the note_comment_format string with the commenter
 * name and the comment text, coloring the name part. Taps on that text are registered as child
 * clicks for the adapter's listener.
 */
package com.lorvotia.lookback.ui.adapter

import android.graphics.Color
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.lookback.R
import com.lorvotia.lookback.databinding.ItemSimpleNoteCommentBinding
import com.lorvotia.lookback.entity.CommentBean
import com.ixrotec.common.util.SpannableStringUtils

class SpaceSimpleNoteCommentAdapter :
    BaseQuickAdapter<CommentBean, SpaceSimpleNoteCommentAdapter.CommentViewHolder>(R.layout.item_simple_note_comment) {
    class CommentViewHolder(val view: View) : BaseViewHolder(view) {
        val viewBinding: ItemSimpleNoteCommentBinding by viewBinding()
    }

    override fun convert(holder: CommentViewHolder, item: CommentBean) {
        holder.addOnClickListener(R.id.tvNoteComment)
        holder.viewBinding.tvNoteComment.text = item.comment

        // The color covers characters 0 until name.length, which assumes the format string puts
        // the name first. This styled text is loaded into the same view the plain comment was set
        // on above.
        SpannableStringUtils.getInstance()
            .setString(String.format(mContext.getString(R.string.note_comment_format),item.name, item.comment))
            .addForeColorSpan(0, item.name.length, Color.parseColor("#262626"))
            .loadView(holder.viewBinding.tvNoteComment)
    }
}
