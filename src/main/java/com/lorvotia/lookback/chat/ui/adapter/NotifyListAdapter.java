/*
 * Renders one notification row. The message type picks a follow, like or comment payload, and a
 * sentence is built from the sender's name plus an action phrase, with the comment text appended
 * for comments. Foreground-colour spans mark the name and any comment dark and the action phrase
 * grey. The sender's circular avatar and a formatted time are bound last. Types other than 401,
 * 402 and 403 set no content text and load the avatar from an empty URL.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyCommentElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyFollowElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyLikeElem;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.SpannableStringUtils;

public class NotifyListAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public NotifyListAdapter() {
        super(R.layout.item_notify_common);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageInfo item) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvContent = holder.getView(R.id.tv_content);
        // A fresh builder per bind, so no text carries over between recycled rows.
        StringBuilder sb = new StringBuilder();
        // Stays empty when the type matches no case, so the avatar loader then falls back to its
        // placeholder drawable.
        String avatarUrl = "";
        switch (item.getMsgType()) {
            case 401:
                NotifyFollowElem followElem = (NotifyFollowElem) item.getElemInfo().getMsg();
                avatarUrl = followElem.avatar;
                sb.append(followElem.name);
                sb.append(" ");
                sb.append("关注了你");
                // Span offsets follow the builder: with name "Ann" the text has 8 characters, 0 to
                // 3 is dark, 4 to 8 is grey, and the space at index 3 keeps its default colour.
                SpannableStringUtils.getInstance()
                        .setString(sb.toString())
                        .addForeColorSpan(0, followElem.name.length(), Color.parseColor("#141414"))
                        .addForeColorSpan(1 + followElem.name.length(), sb.length(), Color.parseColor("#8C8C8C"))
                        .loadView(tvContent);
                break;
            case 402:
                NotifyLikeElem likeElem = (NotifyLikeElem) item.getElemInfo().getMsg();
                avatarUrl = likeElem.avatar;
                sb.append(likeElem.name);
                sb.append(" ");
                sb.append("点赞了你");
                SpannableStringUtils.getInstance()
                        .setString(sb.toString())
                        .addForeColorSpan(0, likeElem.name.length(), Color.parseColor("#141414"))
                        .addForeColorSpan(1 + likeElem.name.length(), sb.length(), Color.parseColor("#8C8C8C"))
                        .loadView(tvContent);
                break;
            case 403:
                NotifyCommentElem commentElem = (NotifyCommentElem) item.getElemInfo().getMsg();
                avatarUrl = commentElem.avatar;
                sb.append(commentElem.name);
                sb.append(" ");
                sb.append("评论了你");
                sb.append(" ");
                sb.append(commentElem.comment);
                SpannableStringUtils.getInstance()
                        .setString(sb.toString())
                        .addForeColorSpan(0, commentElem.name.length(), Color.parseColor("#141414"))
                        .addForeColorSpan(1 + commentElem.name.length(), commentElem.name.length() + 5, Color.parseColor("#8C8C8C"))
                        .addForeColorSpan(commentElem.name.length() + 5 + 1, sb.length(), Color.parseColor("#141414"))
                        .loadView(tvContent);
                break;
            default:
                break;
        }

        GlideUtils.setCircleImage(mContext, ivAvatar, Utils.swapHeadUrl(avatarUrl), R.drawable.placeholder_chat_list_head);
        // Absolute date and time to the minute, unlike the relative times used in the
        // service-notice list.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getMsgTime(), "yyyy-MM-dd HH:mm"));
        // The avatar tap reaches the host through the adapter's item-child-click listener.
        holder.addOnClickListener(R.id.iv_avatar);
    }
}
