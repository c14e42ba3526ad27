/*
 * Renders the live-talk interaction feed, where four item types map to three layouts. convert
 * dispatches each item to a binder by its type. Normal interaction lines are built as text with
 * clickable name spans, and those spans send a uid to ItemUserToBaseListener. Red packet and
 * question rows register child-click views for the host to handle. The topic line colours its
 * leading part yellow.
 */
package com.lorvotia.lookback.ui.adapter;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInteractElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkRedbagElem;
import com.lorvotia.lookback.entity.ItemUserToBaseListener;
import com.lorvotia.lookback.model.TalkInteractionBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.ixrotec.common.util.SpannableStringUtils;

public class SalonInteractionAdapter extends BaseMultiItemQuickAdapter<TalkInteractionBean, BaseViewHolder> {

    /**
     * Item type for the topic prompt line. It uses the normal layout but has its own binder.
     */
    public static final int MSG_TYPE_DEFAULT = -9527;

    private ItemUserToBaseListener mItemClickListener;

    public SalonInteractionAdapter() {
        // Starts with no data, and items are supplied later through the base adapter.
        super(null);
        addItemType(MSG_TYPE_DEFAULT, R.layout.item_salon_interaction_normal);
        // Type 600 shares the normal layout, type 300 uses the red packet layout, and type 601
        // uses the question layout.
        addItemType(600, R.layout.item_salon_interaction_normal);
        addItemType(300, R.layout.item_salon_interaction_redbag);
        addItemType(601, R.layout.item_salon_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkInteractionBean item) {
        // An item type not listed here binds nothing and leaves the recycled views as they were.
        switch (item.getItemType()) {
            case 600:
                bindNormalItem(helper, item);
                break;
            case 300:
                bindRedbagItem(helper, item);
                break;
            case MSG_TYPE_DEFAULT:
                bindDefaultItem(helper, item);
                break;
            case 601:
                bindQuestionItem(helper, item);
                break;
        }
    }


    private void bindDefaultItem(BaseViewHolder helper, TalkInteractionBean item) {
        MessageInfo messageInfo = item.messageInfo;
        TextView tv_content = helper.getView(R.id.tv_content);
        String extra = messageInfo.getExtra();
        // The yellow span covers the five-character prefix, the extra text and the closing
        // bracket. For example, with extra "AI" the range is 0 to 2+5+1=8, which spans "沙龙主题【AI】".
        String text = "沙龙主题【" + extra + "】快上麦聊一聊吧";
        SpannableStringUtils.getInstance().setString(text)
                .addForeColorSpan(0,messageInfo.getExtra().length()+5+1, Color.parseColor("#FDE228"))
                .loadView(tv_content);
    }

    /**
     * 常规和赞
     */
    private void bindNormalItem(BaseViewHolder helper, TalkInteractionBean item) {
        TalkInteractElem msg = (TalkInteractElem) item.messageInfo.getElemInfo().getMsg();
        TextView tv_content = helper.getView(R.id.tv_content);
        // ClickableSpans only receive taps when the TextView uses LinkMovementMethod.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        StringBuilder content = new StringBuilder();
        // Only message types 1 to 3 set the text. Any other type leaves the content view as last
        // bound.
        switch (msg.msgType) {
            case 1:
                // " 赞了 " is four characters, so the target's name starts at the sender's name
                // length + 4. For example, "Li 赞了 Wu " puts the target span at 6 to 8.
                content.append(msg.user.getName()).append(" 赞了 ").append(msg.to.getName()).append(" ");
                SpannableStringUtils.getInstance().setString(content.toString())
                        .addClickSpan(0, msg.user.getName().length(), new UserClickSpan(msg.user.getUid()))
                        .addClickSpan(msg.user.getName().length() + 4, msg.user.getName().length() + 4 + msg.to.getName().length(), new UserClickSpan(msg.to.getUid()))
                        .loadView(tv_content);
                break;
            case 2:
                content.append(msg.user.getName()).append(" 已上麦");
                SpannableStringUtils.getInstance().setString(content.toString())
                        .addClickSpan(0, msg.user.getName().length(), new UserClickSpan(msg.user.getUid()))
                        .loadView(tv_content);
                break;
            case 3:
                content.append(msg.user.getName()).append(" 申请上麦");
                SpannableStringUtils.getInstance().setString(content.toString())
                        .addClickSpan(0, msg.user.getName().length(), new UserClickSpan(msg.user.getUid()))
                        .loadView(tv_content);
                break;
        }
    }

    /**
     * 红包
     */
    private void bindRedbagItem(BaseViewHolder helper, TalkInteractionBean item) {
        MessageInfo messageInfo = item.messageInfo;
        // Without element info the row is left unbound.
        if (messageInfo.getElemInfo() ==null) return;
        TalkRedbagElem msg = (TalkRedbagElem) messageInfo.getElemInfo().getMsg();
        ImageView crvheadimage_redbag = helper.getView(R.id.crvheadimage_redbag);
        LottieAnimationView lav_red_small = helper.getView(R.id.lav_red_small);
        helper.setText(R.id.tv_username_redbag, msg.getUser().getName());
        helper.setText(R.id.tv_tousername_redbag, msg.getToName());
        // An empty message falls back to a fixed default line.
        helper.setText(R.id.tv_redpacket_describe, StringUtils.isEmpty(msg.getContent()) ? "求大佬带上车！" : msg.getContent());
        // The amount is shown with two decimal places after a yuan sign.
        helper.setText(R.id.tv_money, "¥ " + BigDecimalUtils.toDecimal(msg.getMoney(), 2));

        GlideUtils.setCircleImage(FApplication.getInstance(), crvheadimage_redbag, Utils.swapUrl(msg.getUser().getAvatar()), R.drawable.ic_wen_default_head_c);
        // startAnimal returns early if the animation is already visible and running, so rebinding
        // does not restart it.
        startAnimal(lav_red_small, "redpacket_small/data.json", "redpacket_small/images");
        helper.addOnClickListener(R.id.crvheadimage_redbag);
        helper.addOnClickListener(R.id.tv_username_redbag);
        helper.addOnClickListener(R.id.tv_tousername_redbag);
    }

    /**
     * 发问
     */
    private void bindQuestionItem(com.chad.library.adapter.base.BaseViewHolder helper, TalkInteractionBean item) {
        MessageInfo messageInfo = item.messageInfo;
        if (messageInfo.getElemInfo() ==null) return;
        TalkQuestionElem msg = (TalkQuestionElem) messageInfo.getElemInfo().getMsg();
        // A question without a user is skipped, since every field below reads from it.
        if(msg.user==null) return;
        UserAvatarView userAvatarView_qa = helper.getView(R.id.userAvatarView_qa);
        userAvatarView_qa.bindData(msg.user);

        UserCreditLevelSingleView user_creditlevel = helper.getView(R.id.user_creditlevel);
        user_creditlevel.setCreditLevel(msg.user.getCreditLevel());

        helper.setText(R.id.tv_nickname, msg.user.getName());
        helper.setText(R.id.tv_question, msg.question);

        // Passing false to setGone hides both count views.
        helper.setGone(R.id.tv_like_num, false);
        helper.setGone(R.id.tv_unlike_num, false);

        // Status 1 marks like, -1 marks unlike, and any other value selects neither.
        helper.getView(R.id.iv_like).setSelected(msg.status==1);
        helper.getView(R.id.iv_unlike).setSelected(msg.status==-1);

        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.iv_unlike);
        helper.addOnClickListener(R.id.userAvatarView_qa);
    }




    /**
     * REVERSE with INFINITE repeat plays the animation forward and then backward, over and over,
     * until it is cancelled.
     */
    private static void startAnimal(LottieAnimationView animationView, String json, String images) {
        if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) return;
        animationView.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setAnimation(json);
        animationView.setImageAssetsFolder(images);
        animationView.setRepeatMode(ValueAnimator.REVERSE);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.playAnimation();
    }

    private static void stopAnimal(LottieAnimationView animationView) {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    public void setItemUserToBaseListener(ItemUserToBaseListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * An inner class, so onClick reads the adapter's current listener at tap time. A listener set
     * after binding still receives clicks.
     */
    class UserClickSpan extends ClickableSpan {
        public long uid;

        public UserClickSpan(long uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View widget) {
            if (mItemClickListener != null) mItemClickListener.onItemUserClick(uid + "");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn in blue. Calling super first keeps the rest of the default link
            // styling.
            int color = ColorUtils.string2Int("#3B90F1");
            ds.setColor(color);
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }
}
