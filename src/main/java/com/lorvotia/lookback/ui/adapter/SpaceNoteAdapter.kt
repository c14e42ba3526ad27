/*
 * Binds NoteBean items into rows of a note list. convert does a full bind: click ids, spacing,
 * avatar, a truncated user name, role and verified tags, level and entry count, time, goods
 * marker, and the body chosen by noteType. It then sets the like, thumb, top, comment and
 * end-marker state. convertPayloads reruns only those last five steps. All rows share one comment
 * divider instance and lazily read screen width and user info. Video covers load as bitmaps, are
 * sized to a clamped aspect ratio, centre-cropped and placed; a URL tag on the ImageView drops
 * results that arrive after the row was rebound.
 */
package com.lorvotia.lookback.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvotia.lookback.R
import com.lorvotia.lookback.XConf
import com.lorvotia.lookback.databinding.ItemSpaceNoteBinding
import com.lorvotia.lookback.entity.NoteBean
import com.lorvotia.lookback.manager.UserInfoDbManager
import com.lorvotia.lookback.utils.DateUtils
import com.lorvotia.lookback.utils.GlideUtils
import com.lorvotia.lookback.utils.Utils
import com.ixrotec.common.view.LayoutItemDecoration

/**
 * Only compared with 1, in convert, where it picks the boss formatting of the entry count.
 */
class SpaceNoteAdapter(//用户类型 1老板
    private val mUserRole: Int
) :
    BaseQuickAdapter<NoteBean, SpaceNoteAdapter.SpaceNoteViewHolder>(R.layout.item_space_note) {
    /**
     * Pixel width given to every video cover: screen width minus 88dp, computed on the first cover
     * load.
     */
    private val mVideoWidth: Float by lazy {
        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(88f).toFloat()
    }

    //用户数据
    private val mUserInfo by lazy {
        // Read once on first use; updateUserLikeState compares its uid with each note's uid for
        // the life of this adapter.
        UserInfoDbManager.getUserInfo()
    }

    //评论列表的分隔线
    private val mItemDecoration = LayoutItemDecoration(SizeUtils.dp2px(4f), false)

    /**
     * Full bind; views whose visibility depends on the item are set in both directions because
     * holders are recycled.
     */
    override fun convert(holder: SpaceNoteViewHolder, item: NoteBean) {
        holder.view.tag = holder
        // Clicks on these ids go to onItemChildClickListener; rvNoteComment is also reached
        // through the nested comment adapter in addNoteComment.
        holder.addOnClickListener(
            R.id.ivNoteHead,
            R.id.ivNoteUserLike,
            R.id.ivNoteMore,
            R.id.ivNoteGoods,
            R.id.tvNoteThumbNum,
            R.id.tvNoteCommentNum,
            R.id.tvNoteSendComment,
            R.id.rlNoteContent,
            R.id.videoClickLayer,
            R.id.rvNoteComment
        )

        // 调整评论列表和发送评论的间距
        updateCommentLayoutParams(holder.viewBinding.rvNoteComment, item)
        // Margins depend on noteType, note and commentList, so they are reset on every bind.
        updateSendCommentLayoutParams(holder.viewBinding.rlNoteSendComment, item)

        // 设置头像
        GlideUtils.setRoundImage(
            mContext,
            holder.viewBinding.ivNoteHead,
            Utils.swapUrl(item.avatar),
            16,
            R.mipmap.ic_head_16
        )

        // 设置用户名
        setUserName(holder, item)

        // 设置头像标识
        when (item.userRole) {
            // Role 1 and role 5 show the tag with different icons; any other value hides it.
            1 -> {
                holder.viewBinding.ivUserRoleTag.visibility = View.VISIBLE
                holder.viewBinding.ivUserRoleTag.setImageResource(R.drawable.space_now_ic_boss)
            }
            5 -> {
                holder.viewBinding.ivUserRoleTag.visibility = View.VISIBLE
                holder.viewBinding.ivUserRoleTag.setImageResource(R.mipmap.ic_manager)

            }
            else -> {
                holder.viewBinding.ivUserRoleTag.visibility = View.GONE
            }
        }

        // A null certStatus or any value other than 1 hides the verified tag.
        holder.viewBinding.ivUserRealTag.visibility = if (item.certStatus != null && item.certStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置等级，进场数字体
        holder.viewBinding.tvUserLevel.typeface = XConf.baronNeueFont
        holder.viewBinding.tvUserLevel.text = item.level.toString()

        holder.viewBinding.tvCommentEnterNumber.typeface = XConf.baronNeueFont
        // With mUserRole 1 the entry count uses the boss formatter, otherwise the plain one.
        if (mUserRole == 1) {
            holder.viewBinding.tvCommentEnterNumber.text =
                Utils.checkBossValueShow(mContext, item.times)
        } else {
            holder.viewBinding.tvCommentEnterNumber.text = Utils.checkValueShow(mContext, item.times)
        }

        // 设置发布时间
        holder.viewBinding.tvNoteTime.text = DateUtils.getFormatTime1(item.addTime)

        // 是否显示商品购买标识
        if (item.goodsIds != null) {
            // Only the first id is checked: the marker shows when it is positive; an empty list or
            // a first id of zero or below hides it.
            holder.viewBinding.ivNoteGoods.visibility =
                if (item.goodsIds.size > 0) {
                    val k = item.goodsIds[0]
                    if (k > 0) View.VISIBLE else View.GONE
                } else View.GONE
        } else {
            holder.viewBinding.ivNoteGoods.visibility = View.GONE
        }

        // All four body views are hidden before the branch, so a recycled row that showed another
        // type loses those views; a noteType other than 0, 1 or 2 leaves them all hidden.
        holder.viewBinding.tvNoteText.visibility = View.GONE
        holder.viewBinding.ivNoteImage.visibility = View.GONE
        holder.viewBinding.rlNoteVideoContainer.visibility = View.GONE
        holder.viewBinding.tvNoteVideoDesc.visibility = View.GONE

        // 笔记类型 0文字 1图片 2视频
        when (item.noteType) {
            0 -> {
                holder.viewBinding.tvNoteText.visibility = View.VISIBLE
                // Color.parseColor throws IllegalArgumentException if getFormatColor returns a
                // string it cannot parse.
                holder.viewBinding.tvNoteText.setBackgroundColor(
                    Color.parseColor(
                        Utils.getFormatColor(
                            mContext,
                            item.color
                        )
                    )
                )
                holder.viewBinding.tvNoteText.text = item.note
            }
            1 -> {
                holder.viewBinding.ivNoteImage.visibility = View.VISIBLE
                // Image and video notes put the note text in tvNoteVideoDesc under the media; text
                // notes use tvNoteText instead.
                holder.viewBinding.tvNoteVideoDesc.visibility = View.VISIBLE

                GlideUtils.loadSpaceScreenImage(
                    mContext, holder.viewBinding.ivNoteImage,
                    Utils.swapUrl(item.imageUrl), R.mipmap.bg_shootpage_photo_place
                )

                holder.viewBinding.tvNoteVideoDesc.text = item.note
            }
            2 -> {
                holder.viewBinding.rlNoteVideoContainer.visibility = View.VISIBLE
                holder.viewBinding.tvNoteVideoDesc.visibility = View.VISIBLE

                // Thumb and play button are re-enabled on every bind of a video note.
                holder.viewBinding.tiktokView.getPlayBtn().visibility = View.VISIBLE
                holder.viewBinding.tiktokView.setShowThumb(true)
                holder.viewBinding.tiktokView.setShowPlayBtn(true)

                // Besides the thumb, this resizes rlNoteVideoContainer to the computed cover size.
                loadNoteVideoCover(
                    mContext,
                    holder.viewBinding.tiktokView.getThumb(),
                    holder.viewBinding.rlNoteVideoContainer,
                    Utils.swapUrl(item.imageUrl),
                    R.mipmap.bg_shootpage_photo_place
                )

                holder.viewBinding.tvNoteVideoDesc.text = item.note
            }
        }

        //  设置本人是否可操作点赞按钮
        updateUserLikeState(holder, item)

        // 设置点赞状态
        updateNoteThumb(holder, item)

        // 设置置顶
        updateNoteTopState(holder, item)

        // 列表添加评论信息
        addNoteComment(holder, item)

        // 设置尾部
        updateEndLayout(holder, item)

    }

    /**
     * Partial refresh: whatever the payload holds, only like, thumb, top, comment and end state
     * are redrawn; avatar, name, body and margins keep their last bind.
     */
    override fun convertPayloads(holder: SpaceNoteViewHolder, item: NoteBean, payloads: MutableList<Any>) {
        super.convertPayloads(holder, item, payloads)

        // 更新点赞信息
        updateNoteThumb(holder, item)

        // 更新置顶信息
        updateNoteTopState(holder, item)

        //  更新本人是否可操作点赞按钮
        updateUserLikeState(holder, item)

        // 列表添加评论信息
        addNoteComment(holder, item)

        // 设置尾部
        updateEndLayout(holder, item)
    }

    /**
     * 列表添加评论信息
     */
    private fun addNoteComment(holder: SpaceNoteViewHolder, item: NoteBean) {

        // 是否有评论
        val isComment = item.commentList != null && item.commentList.isNotEmpty()

        holder.viewBinding.rvNoteComment.visibility = if (isComment) View.VISIBLE else View.GONE
        // The count text updates even when the list is hidden.
        holder.viewBinding.tvNoteCommentNum.text = Utils.checkValueShow(item.commentsCount)

        if (isComment) {
            // A new adapter and layout manager are set on each call, so both convert and
            // convertPayloads replace the list's previous adapter.
            val noteCommentAdapter = SpaceSimpleNoteCommentAdapter()
            with(holder.viewBinding.rvNoteComment) {
                // 先清除分割线 再设置分割线
                removeItemDecoration(mItemDecoration)

                this.layoutManager = LinearLayoutManager(mContext)
                this.adapter = noteCommentAdapter

                addItemDecoration(mItemDecoration)
            }
            noteCommentAdapter.setNewData(item.commentList)
            // 设置监听
            noteCommentAdapter.setOnItemChildClickListener { _, _, _ ->
                onItemChildClickListener?.onItemChildClick(
                    this@SpaceNoteAdapter,
                    holder.viewBinding.rvNoteComment,
                    holder.adapterPosition
                )
            }
        }
    }

    /**
     * 更新是否尾部
     */
    private fun updateEndLayout(holder: SpaceNoteViewHolder, item: NoteBean) {
        val isVisibility = if (item.isEnd) View.VISIBLE else View.GONE
        holder.viewBinding.tvEnd.visibility = isVisibility
    }

    /**
     * Called from both convert and convertPayloads; the count goes through Utils.checkValueShow.
     */
    private fun updateNoteThumb(holder: SpaceNoteViewHolder, item: NoteBean) {
        // 设置点赞状态
        holder.viewBinding.tvNoteThumbNum.isSelected = item.thumbStatus
        holder.viewBinding.tvNoteThumbNum.text = Utils.checkValueShow(item.thumbCount)
    }

    private fun updateUserLikeState(holder: SpaceNoteViewHolder, item: NoteBean) {
        // The like button is hidden on the user's own notes; in that branch ivFocusTag is not
        // touched.
        if (mUserInfo.uid == item.uid) {
            holder.viewBinding.ivNoteUserLike.visibility = View.GONE
        } else {
            holder.viewBinding.ivNoteUserLike.visibility = View.VISIBLE
            // 已关注标识
            holder.viewBinding.ivFocusTag.visibility =
                if (item.hint) View.VISIBLE else View.GONE

            // likeStatus 0, 1 and 2 pick default, pressed and chat icons; other values keep the
            // previous image.
            when (item.likeStatus) {
                0 -> {
                    holder.viewBinding.ivNoteUserLike.setImageResource(R.drawable.note_profile_ic_like_default)
                }
                1 -> {
                    holder.viewBinding.ivNoteUserLike.setImageResource(R.drawable.note_profile_ic_like_pressed)
                }
                2 -> {
                    holder.viewBinding.ivNoteUserLike.setImageResource(R.drawable.note_profile_ic_chat)
                }
            }
        }
    }

    private fun updateNoteTopState(holder: SpaceNoteViewHolder, item: NoteBean) {
        // A non-empty topTime marks the note as pinned.
        val isVisibility = if (TextUtils.isEmpty(item.topTime)) View.GONE else View.VISIBLE
        holder.viewBinding.ivNoteTop.visibility = isVisibility
    }

    class SpaceNoteViewHolder(val view: View) :
        BaseViewHolder(view) {
        val viewBinding by viewBindingFragment<ItemSpaceNoteBinding>()
    }

    private fun updateCommentLayoutParams(view: View, item: NoteBean) {
        // The cast requires the view's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        val lp = view.layoutParams as LinearLayout.LayoutParams
        // 修改间距
        when (item.noteType) {
            0 -> {
                lp.topMargin = SizeUtils.dp2px(8f)
            }
            1, 2 -> {
                lp.topMargin = if (TextUtils.isEmpty(item.note)) {
                    SizeUtils.dp2px(16f)
                } else {
                    SizeUtils.dp2px(8f)
                }
            }
        }
        view.layoutParams = lp
    }

    private fun updateSendCommentLayoutParams(view: View, item: NoteBean) {
        val lp = view.layoutParams as LinearLayout.LayoutParams
        // 修改间距
        if (item.commentList == null) {
            when (item.noteType) {
                0 -> {
                    lp.topMargin = SizeUtils.dp2px(16f)
                }
                1, 2 -> {
                    lp.topMargin = if (TextUtils.isEmpty(item.note)) {
                        SizeUtils.dp2px(8f)
                    } else {
                        SizeUtils.dp2px(16f)
                    }
                }
            }
        }
        view.layoutParams = lp
    }

    private fun setUserName(holder: SpaceNoteViewHolder, item: NoteBean) {
        // Posted so the widths are read after layout; before the first layout both widths are 0.
        holder.viewBinding.root.post {
            var name = item.name
            val maxWidth = (
                holder.viewBinding.rlNoteUserInfo.width
                    - holder.viewBinding.llUserRole.width
                )

            // 逐字截短原名并追加省略号，直到能放下
            var spaceName = name
            // Each pass drops one character and measures the shortened name plus "...". Example:
            // "abcdef" too wide gives "abcde...", then "abcd...". A name that fits is unchanged,
            // and if nothing fits the loop stops at "...".
            while (getTextWidth(name) > maxWidth && spaceName.isNotEmpty()) {
                spaceName = spaceName.substring(0, spaceName.length - 1)
                name = "$spaceName..."
            }

            holder.viewBinding.tvNoteUserName.text = name
        }
    }

    /**
     * 获取文本宽度
     */
    private fun getTextWidth(str: String): Float {
        // A new Paint with the default typeface at 13dp is measured, not the TextView's own paint,
        // and it is rebuilt on every loop pass in setUserName.
        val paint = Paint()
        paint.textSize = SizeUtils.dp2px(13f).toFloat()
        return paint.measureText(str)
    }

    /**
     * @param context
     * @param imageView 封面显示空间
     * @param parent    封面所在的父布局 用来设置封面的宽高集合
     * @param url       封面地址
     */
    private fun loadNoteVideoCover(
        context: Context,
        imageView: ImageView,
        parent: View,
        url: String,
        placeholderAndErrorDrawableId: Int
    ) {
        // Glide.with rejects a destroyed Activity, so nothing is loaded and the previous cover
        // stays.
        if (imageView.context is Activity) {
            val activity = imageView.context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }

        // Records the latest URL for this ImageView; each callback compares against it to drop
        // results from an earlier bind of a recycled holder.
        imageView.setTag(R.id.tag_image_url, url)

        // The same options serve the bitmap fetch, the cropped-bitmap load and the failure load.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存资源
            .placeholder(placeholderAndErrorDrawableId)
            .error(placeholderAndErrorDrawableId)

        // The first request is tied to the passed context; the later loads into the view use
        // imageView.context.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // First stale check, before any sizing work.
                    if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url).toString())) {
                        return
                    }

                    val bitmapWidth = resource.width
                    val bitmapHeight = resource.height

                    imageView.post {
                        var imageViewWidth = mVideoWidth
                        // Height follows the bitmap's aspect ratio, then is clamped. With
                        // mVideoWidth 900: a 1080x1920 bitmap gives 1600 (exactly 9:16, kept). A
                        // 720x1920 bitmap gives 2400, ratio 0.375, clamped to 1600. A 1920x1080
                        // bitmap gives about 506, ratio above 1, set to 675 (4:3). A square bitmap
                        // stays 900.
                        var imageViewHeight = mVideoWidth * bitmapHeight / bitmapWidth

                        val per = imageViewWidth / imageViewHeight
                        if (per < 9f / 16) {
                            imageViewHeight = (mVideoWidth * 16 / 9)
                        }
                        if (per > 1) {
                            imageViewHeight = mVideoWidth * 3 / 4
                        }

                        // Offsets centre a view-sized window on the bitmap, both in pixels.
                        // Example: a 1080x1920 bitmap and a 900x1600 view give cropX 90 and cropY
                        // 160; a side no larger than the view gets 0.
                        val bitmapCropX = if (bitmapWidth > imageViewWidth) {
                            (bitmapWidth - imageViewWidth) / 2
                        } else {
                            0f
                        }
                        val bitmapCropY = if (bitmapHeight > imageViewHeight) {
                            (bitmapHeight - imageViewHeight) / 2
                        } else {
                            0f
                        }

                        // The container takes the clamped size, so the row height follows the
                        // cover ratio.
                        val params = parent.layoutParams
                        params.width = imageViewWidth.toInt()
                        params.height = imageViewHeight.toInt()
                        parent.layoutParams = params

                        Log.e(
                            "params",
                            "$bitmapWidth, $bitmapHeight," +
                                    " $imageViewWidth, $imageViewHeight, $bitmapCropX, $bitmapCropY"
                        )

                        val bitmap = GlideUtils.cropBitmapCustom(
                            resource,
                            bitmapCropX.toInt(),
                            bitmapCropY.toInt(),
                            imageViewWidth.toInt(),
                            imageViewHeight.toInt(),
                            false
                        )

                        // Checked again because this runs later in post; the row may have been
                        // rebound to another URL since.
                        if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url).toString())) {
                            return@post
                        }

                        Glide.with(imageView.context)
                            .load(bitmap)
                            .apply(options)
                            .into(imageView)
                    }
                }

                // On failure the placeholder is shown only if this URL is still current; the
                // container size is left unchanged.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!TextUtils.equals(url, imageView.getTag(R.id.tag_image_url).toString())) {
                        return
                    }

                    Glide.with(imageView.context)
                        .load(placeholderAndErrorDrawableId)
                        .apply(options)
                        .into(imageView)
                }
            })
    }
}
