/*
 * Chat-list header that shows the newest invite card from the conversation with id "9997". On
 * creation it inflates and binds its views, sets up a one-to-one chat kit for that conversation
 * and loads one local message. That message is handed to the presenter, whose result fills the
 * card and makes it visible. While attached, a message listener replaces the card when a new
 * message of type 351 arrives. Tapping the card opens the talk page and then removes the message,
 * which deletes it through the SDK and reloads so the next message, if any, takes its place.
 */
package com.lorvotia.lookback.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.presenter.TalkInviteCardPresenter;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.ui.activity.TalkInviteCardListActivity;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.statistics.StatisticsUtil;

import java.util.List;

public class TalkInviteCardLayout extends LinearLayout {

    @BindView(R.id.iv_remove)
    View iv_remove;
    @BindView(R.id.tv_invite_all)
    View tv_invite_all;
    @BindView(R.id.card_view)
    TalkInviteCardView cardView;

    private LayoutInflater inflater;
    private TalkInviteCardPresenter presenter;

    public TalkInviteCardLayout(Context context) {
        super(context);
        init();
    }

    public TalkInviteCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TalkInviteCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        presenter = new TalkInviteCardPresenter();
        inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_talk_invite_layout, this);
        ButterKnife.bind(this);
        initChatManagerKit();
        // lastMessageInfo is still null here, so the first load starts with no anchor message.
        loadLocalMessages(lastMessageInfo, false);
    }

    /**
     * Chat kit for the fixed conversation; it is created in init before the first load, which
     * depends on it.
     */
    C2CChatManagerKit mChatManagerKit;

    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        // toUid already holds "9997" here, because field initializers run before the constructor
        // body calls init().
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");
        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
        mChatManagerKit.setReadMessage();
    }

    String toUid = "9997";


    @OnClick({R.id.tv_invite_all, R.id.card_view, R.id.iv_remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_all:
                TalkInviteCardListActivity.actionStart(getContext());
                break;
            case R.id.card_view:
                // The card has no model until a query has succeeded once.
                if (cardView.model == null)
                    return;
                ToSalonOrWenManager.getInstance().checkToTalkPage(getContext(), "" + cardView.model.talk.id);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();

                if (UserInfoDbManager.getUserInfo() != null) {
                    // 统计：邀请通知点击
                    StatisticsUtil.uidTalkIdParams(FApplication.getInstance(), StatisticsUtil.WenwenInviteNotifi, String.valueOf(cardView.model.talk.id), String.valueOf(userInfo.getUid()));
                    // Posted rather than called directly: ButterKnife's debouncing listener blocks
                    // clicks until a runnable it posted earlier has run, so an immediate
                    // performClick would be dropped; the post lets the removal run after that.
                    iv_remove.post(() -> iv_remove.performClick());
                }

                break;
            case R.id.iv_remove:
                // There is nothing to delete when no message has been loaded or the last load came
                // back empty.
                if (lastMessageInfo == null)
                    return;
                V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(lastMessageInfo.getTIMMessage()), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showShort("删除失败");
                    }

                    @Override
                    public void onSuccess() {
                        // Reloads with the deleted message as the anchor and asks for one message;
                        // an empty result hides the card and clears lastMessageInfo.
                        loadLocalMessages(lastMessageInfo, false);
                    }
                });
                break;
        }
    }

    // 收到邀请卡片类型的新消息时刷新
    private TIMEventListener timEventListener = new TIMEventListener() {

        @Override
        public void onNewMessages(V2TIMMessage message) {
            MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(message);
            if (messageInfo == null) return;
            if (messageInfo.getMsgType() != 351) return;

            // The new message replaces the current one, so a later remove deletes this newest
            // card.
            lastMessageInfo = messageInfo;
            inviteQuery(lastMessageInfo);
        }
    };
    MessageInfo lastMessageInfo;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed on detach, so a detached layout gets no
        // new-message callbacks.
        TIMKit.addIMEventListener(timEventListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TIMKit.removeIMEventListener(timEventListener);
    }

    private void loadLocalMessages(MessageInfo messageInfo, boolean isReverse) {
        // Asks for a single message; the first item of the result becomes the card source.
        mChatManagerKit.loadLocalMessages(messageInfo, 1,
                new TIMKitCallBack<List<MessageInfo>>() {
                    @Override
                    public void onSuccess(List<MessageInfo> list) {
                        if (CollectionUtils.isNotEmpty(list)) {
                            lastMessageInfo = list.get(0);
                            inviteQuery(list.get(0));
                        } else {
                            // An empty result means no invite message is stored, so the card is
                            // hidden and there is nothing left to remove.
                            cardView.setVisibility(View.GONE);
                            lastMessageInfo = null;
                        }
                    }

                    @Override
                    public void onError(String module, int code, String desc) {
                        KLog.d("errCode:" + code + " | errMsg:" + desc);
                    }
                });
    }

    private void inviteQuery(MessageInfo messageInfo) {
        presenter.inviteQuery(messageInfo, new CommonCallBack<TalkInviteCardBean>() {

            @Override
            public void onSuccess(TalkInviteCardBean bean) {
                // A result without a talk, or an error, leaves the card's visibility and contents
                // as they were.
                if (bean != null && bean.talk != null) {
                    cardView.bindData(bean);
                    cardView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
