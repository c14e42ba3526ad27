/*
 * Binds each UserBean into a row showing its name and a rounded avatar. The row's remove icon is
 * registered as a child click target, so taps on it reach the adapter's item-child click listener
 * rather than the row click.
 */
package com.lorvotia.lookback.ui.adapter

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.lookback.R
import com.lorvotia.lookback.databinding.ItemRemoveTalkUserViewBinding
import com.lorvotia.lookback.entity.UserBean
import com.lorvotia.lookback.utils.GlideUtils
import com.lorvotia.lookback.utils.Utils

class RemoveTalkUserAdapter :
    BaseQuickAdapter<UserBean, RemoveTalkUserAdapter.UserViewHolder>(R.layout.item_remove_talk_user_view) {
    class UserViewHolder(view: View) : BaseViewHolder(view) {
        val vb: ItemRemoveTalkUserViewBinding by viewBinding()
    }

    override fun convert(holder: UserViewHolder, item: UserBean) {
        // This runs on every bind because holders are recycled; the listener gets the row position
        // to tell which user was tapped.
        holder.addOnClickListener(R.id.ivSpaceUserRemove)
        holder.vb.tvSpaceUserName.text = item.name
        mContext.let {
            GlideUtils.setRoundImage(
                it,
                holder.vb.ivSpaceUserHead, Utils.swapUrl(item.avatar),
                24, R.mipmap.ic_head_24
            )
        }
    }
}
