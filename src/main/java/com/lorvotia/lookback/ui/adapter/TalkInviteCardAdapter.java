/*
 * Shows talk invite cards, choosing a layout from each bean's item type. Types 0 and 1 share the
 * asking layout and are filled by bindAskingItem, while -1 uses the unknown layout and gets no
 * binding.
 */
package com.lorvotia.lookback.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.views.TalkInviteCardView;
import com.lorvotia.lookback.model.TalkInviteCardBean;

public class TalkInviteCardAdapter extends BaseMultiItemQuickAdapter<TalkInviteCardBean, BaseViewHolder> {

    public TalkInviteCardAdapter() {
        // Null data, so the cards are supplied later through the adapter's data methods.
        super(null);
        addItemType(0, R.layout.item_talk_invite_card_asking);
        addItemType(1, R.layout.item_talk_invite_card_asking);
        addItemType(-1, R.layout.item_talk_invite_card_unknow);

    }

    @Override
    protected void convert(BaseViewHolder helper, TalkInviteCardBean item) {
        switch (item.getItemType()) {
            case 0:
            case 1:
                bindAskingItem(helper,item);

                break;
            // Rows of type -1 are left exactly as inflated.
            case -1:

                break;
        }
    }

    private void bindAskingItem(BaseViewHolder helper, TalkInviteCardBean item) {
        // The card view fills itself from the bean; the time is formatted from messageInfo's
        // message time in TimeUtils' default pattern, and the remove icon reports as a child
        // click.
        TalkInviteCardView cardView = helper.getView(R.id.card_view);
        cardView.bindData(item);

        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.messageInfo.getMsgTime()));

        helper.addOnClickListener(R.id.iv_remove);

    }
}
