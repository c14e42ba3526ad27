/*
 * Shows helper notices. Each row's message element is cast to HelperMsgElem to fill the title,
 * text, send time and cover image. msgType decides which action button the row shows, and taps on
 * either button go to the adapter's item-child-click listener.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.HelperMsgElem;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class HelperListAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {


    public HelperListAdapter() {
        super(R.layout.item_helper_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo messageInfo) {
        // Every message given to this adapter must carry a HelperMsgElem, or the cast throws
        // ClassCastException.
        HelperMsgElem msg = (HelperMsgElem) messageInfo.getElemInfo().getMsg();

        ImageView iv_img = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, msg.title);
        helper.setText(R.id.tv_content, msg.comment);
        // Formats the message time in milliseconds with the pattern year-month-day hour:minute.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(messageInfo.getMsgTime(), "yyyy-MM-dd HH:mm"));
        // The cover URL goes through Utils.swapUrl and is drawn with corners rounded by 20. The
        // placeholder cover is used while it loads.
        GlideUtils.setRoundImage(mContext, iv_img, Utils.swapUrl(msg.coverUrl), 20, R.drawable.placeholder_cover);
        // Both buttons are hidden first because rows are reused, and a reused row would otherwise
        // keep a button shown for an earlier item.
        helper.setGone(R.id.tv_detail, false);
        helper.setGone(R.id.tv_enter, false);
        // setGone with true makes a view visible: msgType 101 shows the detail button, 102 shows
        // the enter button, and other types show neither.
        switch (msg.msgType) {
            case 101://可跳转
                helper.setGone(R.id.tv_detail, true);
                break;
            case 102://可跳转
                helper.setGone(R.id.tv_enter, true);
                break;
            default:
                break;
        }
        // Both buttons always get click handlers, but a hidden button cannot be tapped, so only
        // the one shown for the row can fire.
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_enter);


    }
}
