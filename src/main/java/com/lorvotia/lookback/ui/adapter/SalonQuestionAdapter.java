/*
 * Binds one salon question into item_salon_question: the asker's avatar, credit level and
 * nickname, the question text, and the like and dislike counts with the user's current vote
 * highlighted. Items without a user are left unbound. Taps on the like, unlike and avatar views
 * are passed to the base adapter's child-click listener, so the host screen handles voting and
 * profile opening.
 */
package com.lorvotia.lookback.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;

public class SalonQuestionAdapter extends BaseQuickAdapter<TalkQuestionElem, BaseViewHolder> {
    public SalonQuestionAdapter() {
        super(R.layout.item_salon_question);
    }



    @Override
    protected void convert(BaseViewHolder holder, TalkQuestionElem item) {
        // Every field below reads from item.user, so a question with no user returns before any
        // view is touched, and a recycled row keeps whatever the previous item showed.
        if (item.user == null){
          return;
        }
        ((UserAvatarView) holder.getView(R.id.userAvatarView_qa)).bindData(item.user);
        ((UserCreditLevelSingleView) holder.getView(R.id.user_creditlevel)).setCreditLevel(item.user.getCreditLevel());
        holder.setText(R.id.tv_nickname, item.user.getName());
        holder.setText(R.id.tv_question, item.question);

        holder.setGone(R.id.tv_like_num, false);
        holder.setGone(R.id.tv_unlike_num, false);

        // A status of 1 marks the like icon selected and -1 the unlike icon; any other value, such
        // as 0, leaves both unselected.
        holder.getView(R.id.iv_like).setSelected(item.status == 1);
        holder.getView(R.id.iv_unlike).setSelected(item.status == -1);

        holder.setText(R.id.tv_like_num, item.hotCount + "");
        holder.setText(R.id.tv_unlike_num, item.dislikeCount + "");
        holder.setVisible(R.id.tv_like_num, true);
        holder.setVisible(R.id.tv_unlike_num, true);

        holder.addOnClickListener(R.id.iv_like);
        holder.addOnClickListener(R.id.iv_unlike);
        holder.addOnClickListener(R.id.userAvatarView_qa);
    }
}
