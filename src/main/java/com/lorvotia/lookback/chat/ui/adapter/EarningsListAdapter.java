/*
 * Shows earnings notices. Each row's message element is cast to EarningsMsgElem, and its icon,
 * title, amount and reward type are read from it. The detail button is registered as a child
 * click, so its taps go to the adapter's item-child-click listener.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.EarningsMsgElem;

public class EarningsListAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {


    public EarningsListAdapter() {
        super(R.layout.item_earnings_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo messageInfo) {
        // Every message given to this adapter must carry an EarningsMsgElem, or the cast throws
        // ClassCastException.
        EarningsMsgElem msg = (EarningsMsgElem) messageInfo.getElemInfo().getMsg();

        helper.addOnClickListener(R.id.tv_detail);

        ImageView iv_wen = helper.getView(R.id.iv_wen);
        // A fromUid of "10000", compared ignoring case, gets the fixed logo and title. Other
        // senders get an icon chosen by talkType, where 1 picks the salon icon and any other value
        // picks the wen icon.
        if (StringUtils.equalsIgnoreCase(msg.fromUid, "10000")) {//来自小助手的收益
            iv_wen.setImageResource(R.drawable.ic_logo_c);
            helper.setText(R.id.tv_title, "交往小助手");
        } else {
            iv_wen.setImageResource(msg.talkType == 1 ? R.drawable.ic_inv_salon : R.drawable.ic_inv_wen);
            helper.setText(R.id.tv_title, msg.title);
        }

        // Puts a ¥ sign before the amount string, so "12.5" shows as "¥12.5".
        helper.setText(R.id.tv_money, String.format("¥%s", msg.money));
        helper.setText(R.id.tv_money_type, "奖励类型：" + msg.comment);


    }
}
