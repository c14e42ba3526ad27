/*
 * Fills one row of an interaction list from a MessageInfo whose payload is a CommentElem. It shows
 * the commenter's avatar, comment text, room name, time, level, certification badge, optional
 * remark and hint icon. It then previews the commented note as text, image or video according to
 * the note type. Deletion flags on the remind-status entity override the preview and the comment
 * text, and the message's read flag drives an unread dot on whichever preview is shown.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.CommentElem;
import com.lorvotia.lookback.entity.NoteRemindStatusEntity;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

/**
 * Single-layout adapter built on item_interactlist_view; all binding happens in convert, once per
 * visible row.
 */
public class InteractListAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public InteractListAdapter() {
        super(R.layout.item_interactlist_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageInfo messageInfo) {
        // The cast assumes every item given to this adapter carries a CommentElem payload; any
        // other payload type throws ClassCastException here.
        CommentElem elem = (CommentElem) messageInfo.getElemInfo().getMsg();
        NoteRemindStatusEntity noteRemindStatusEntity = elem.getNoteRemindStatusEntity();
        GlideUtils.setRoundImage(mContext, holder.getView(R.id.iv_head), Utils.swapUrl(elem.getAvatar()), 16, R.drawable.placeholder_chat_list_head);
        // Text and colour are reset on every bind because rows are recycled, and the
        // deleted-comment branches below may have turned a reused row's name grey with replacement
        // text.
        holder.setText(R.id.tv_name, elem.getComment());
        holder.setTextColor(R.id.tv_name, Color.parseColor("#141414"));
        holder.setText(R.id.tv_signature, elem.getRoomName());
        holder.setText(R.id.tv_time, DateUtils.getFormatTime1(messageInfo.getMsgTime()));
        //等级
        holder.setText(R.id.tv_user_level, "" + elem.getLevel());
        TextView levelView = holder.getView(R.id.tv_user_level);
        levelView.setTypeface(XConf.baronNeueFont);
        // Only a certStatus of exactly 1 shows the badge; every other value hides it.
        holder.getView(R.id.iv_authentication).setVisibility(elem.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
        //备注名
        if (!TextUtils.isEmpty(elem.getRemark())) {
            holder.getView(R.id.remarkName).setVisibility(View.VISIBLE);
            holder.setText(R.id.remarkName, elem.getRemark());
        } else {
            holder.getView(R.id.remarkName).setVisibility(View.GONE);
        }
        // A missing remind-status entity is treated the same as one whose hint flag is false.
        if (noteRemindStatusEntity!=null) {
            if (noteRemindStatusEntity.isHint()) {
                holder.getView(R.id.iv_hint).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_hint).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.iv_hint).setVisibility(View.GONE);
        }


        // Type 0 previews text, 1 an image and 2 a video; each case shows its own layout and hides
        // the other two. Other values match no case, so no preview layout is touched.
        switch (elem.getNoteType()) {
            case 0:
                holder.getView(R.id.note_img_layout).setVisibility(View.GONE);
                holder.getView(R.id.note_video_layout).setVisibility(View.GONE);
                holder.getView(R.id.note_text_layout).setVisibility(View.VISIBLE);
                holder.setText(R.id.note_text, elem.getNote());
                String color = elem.getColor();
                // An empty or null colour leaves the background as it is. A value without a
                // leading hash gets one added, so "FFAA00" becomes "#FFAA00" before parsing.
                if (!TextUtils.isEmpty(color)) {
                    holder.setBackgroundColor(R.id.note_text, Color.parseColor(color.startsWith("#") ? color : ("#" + elem.getColor())));
                }
                //被删除的留言自己的处理
                if (noteRemindStatusEntity != null) {
                    // This runs after the custom colour, so for a deleted note the grey background
                    // and placeholder text win over the note's own colour and text.
                    if (noteRemindStatusEntity.isNoteDelete()) {
                        holder.setBackgroundColor(R.id.note_text,Color.parseColor("#8C8C8C"));
                        holder.setText(R.id.note_text, "留言已删除");
                    }
                    //被删除的评论自己的处理
                    if (noteRemindStatusEntity.isCommentDelete()) {
                        // Overrides the name text and colour set near the top of convert, so a
                        // deleted comment shows grey placeholder text instead of the comment.
                        holder.setText(R.id.tv_name, "此评论已删除");
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#8C8C8C"));
                    }
                }
                //红点
                if (messageInfo.isRead()) {
                    // INVISIBLE rather than GONE keeps the dot's space reserved, so the preview
                    // layout does not shift between read and unread rows.
                    holder.getView(R.id.note_text_read).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.note_text_read).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                holder.getView(R.id.note_img_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.note_text_layout).setVisibility(View.GONE);
                holder.getView(R.id.note_video_layout).setVisibility(View.GONE);
                // Transparent placeholder and error drawables mean a slow or failed load leaves
                // the image area blank.
                Glide.with(mContext).load(Utils.swapUrl(elem.getImageUrl()))
                        .placeholder(R.drawable.transparent).error(R.drawable.transparent)
                        .into((ImageView) holder.getView(R.id.note_img));
                if (noteRemindStatusEntity != null) {
                    // A deleted note hides the loaded image and shows the text label in its place;
                    // the else branch restores both for recycled rows.
                    if (noteRemindStatusEntity.isNoteDelete()) {
                        holder.getView(R.id.note_img_text).setVisibility(View.VISIBLE);
                        holder.getView(R.id.note_img).setVisibility(View.GONE);
                    } else {                    holder.getView(R.id.note_img_text).setVisibility(View.GONE);
                        holder.getView(R.id.note_img).setVisibility(View.VISIBLE); }
                    //被删除的评论自己的处理
                    if (noteRemindStatusEntity.isCommentDelete()) {
                        holder.setText(R.id.tv_name, "此评论已删除");
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#8C8C8C"));
                    }
                }
                //红点
                if (messageInfo.isRead()) {
                    holder.getView(R.id.note_img_read).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.note_img_read).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.getView(R.id.note_video_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.note_text_layout).setVisibility(View.GONE);
                holder.getView(R.id.note_img_layout).setVisibility(View.GONE);
                // The video preview shows a still loaded from the element's image URL, not the
                // video itself.
                GlideUtils.setImage(mContext, holder.getView(R.id.note_video_img), Utils.swapUrl(elem.getImageUrl()),R.drawable.transparent);
                if (noteRemindStatusEntity != null) {
                    if (noteRemindStatusEntity.isNoteDelete()) {
                        holder.getView(R.id.note_video_text).setVisibility(View.VISIBLE);
                        holder.getView(R.id.note_video_img).setVisibility(View.GONE);
                    } else {                    holder.getView(R.id.note_video_text).setVisibility(View.GONE);
                        holder.getView(R.id.note_video_img).setVisibility(View.VISIBLE);
                    }
                    //被删除的评论自己的处理
                    if (noteRemindStatusEntity.isCommentDelete()) {
                        holder.setText(R.id.tv_name, "此评论已删除");
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#8C8C8C"));
                    }
                }
                //红点
                if (messageInfo.isRead()) {
                    holder.getView(R.id.note_video_read).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.note_video_read).setVisibility(View.VISIBLE);
                }
                break;
        }

        // Registers the avatar as a child click, so the host receives taps through the adapter's
        // item-child-click listener.
        holder.addOnClickListener(R.id.iv_head);
    }
}
