/*
 * Shows conversation rows in one of two modes: mode 0 opens the tapped conversation, and any other
 * mode sends the stored ShareBundle to it and reports the result through OnShareListener. Rows
 * come from a ConversationProvider that is attached to this adapter so it can push changes.
 * notifyDataChanged redraws every row and tells the OnConversationChangeListener. When a
 * one-to-one row has no last message, convert fetches the latest online message, stores it in the
 * ConversationInfo and redraws.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.conversation.ConversationInfo;
import com.lorvotia.lookback.chat.tim.conversation.ConversationProvider;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.chat.ui.activity.EarningsListActivity;
import com.lorvotia.lookback.chat.ui.activity.HelperListActivity;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    private OnConversationChangeListener onConversationChangeListener;
    private int mode;
    private OnShareListener onShareListener;
    private ShareBundle shareBundle;

    public ConversationAdapter(Context context) {
        super(R.layout.item_conversation_view);

    }

    /**
     * Attaches the provider to this adapter, then shows the provider's current data source as the
     * list.
     */
    public void setDataProvider(ConversationProvider provider) {
        if (provider instanceof ConversationProvider) {
            ConversationProvider listDataSource = provider;
            listDataSource.attachAdapter(this);
        }
        setNewData(provider.getDataSource());
    }

    /**
     * 0 opens a chat on tap, and any other value turns taps into shares. In share mode
     * setShareBundle must be called before a tap, because the click handler reads shareBundle.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setShareBundle(ShareBundle shareBundle) {
        this.shareBundle = shareBundle;
    }


    public void refreshData(List<ConversationInfo> conversationInfos) {
        setNewData(conversationInfos);
    }

    /**
     * Redraws every row and then tells the listener. The backfill in convert also calls this after
     * it fills in a last message.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (onConversationChangeListener != null) {
            onConversationChangeListener.onDataChanged();
        }
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void setonConversationChangeListener(OnConversationChangeListener onConversationChangeListener) {
        this.onConversationChangeListener = onConversationChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo conversationInfo) {
        View rootView = helper.getView(R.id.item_layout);
        ImageView headImg = rootView.findViewById(R.id.iv_head);
        TextView titleText = rootView.findViewById(R.id.tv_name);
        TextView contentText = rootView.findViewById(R.id.tv_signature);
        TextView unreadText = rootView.findViewById(R.id.unread_num);
        TextView remarkNameText = rootView.findViewById(R.id.remarkName);
        TextView timeText = rootView.findViewById(R.id.tv_time);
        ImageView ivAuthentication = rootView.findViewById(R.id.iv_authentication);
        // The remark line is shown only when the remark name is not empty.
        if (!TextUtils.isEmpty(conversationInfo.getRemarkName())) {
            remarkNameText.setVisibility(View.VISIBLE);
            remarkNameText.setText(conversationInfo.getRemarkName());
        } else {
            remarkNameText.setVisibility(View.GONE);
        }
        // The first icon URL goes through Utils.swapHeadUrl and is drawn as a circle. With no
        // URLs, the default head image is drawn.
        if (!CollectionUtils.isEmpty(conversationInfo.getIconUrlList())) {
            GlideUtils.setCircleImage(mContext, headImg, Utils.swapHeadUrl((String) conversationInfo.getIconUrlList().get(0)), R.drawable.ic_wen_default_head_c);
        } else {
            Glide.with(mContext).load(R.drawable.ic_wen_default_head_c).into(headImg);
        }
        if (conversationInfo.getUnRead() > 0) {
            // The badge is capped: 5 unread shows "5", and 1000 shows "999+". With no unread
            // messages it becomes INVISIBLE, which keeps its space in the row.
            unreadText.setText(conversationInfo.getUnRead() > 999 ? "999+" : conversationInfo.getUnRead() + "");
            unreadText.setVisibility(View.VISIBLE);
        } else {
            unreadText.setVisibility(View.INVISIBLE);
        }

        if (conversationInfo.getLastMessage() != null) {
            // The title line shows the last message's extra field, and is blank when there is no
            // last message.
            titleText.setText(conversationInfo.getLastMessage().getExtra());
        } else {
            titleText.setText("");
        }
        if (StringUtils.isEmpty(conversationInfo.getRoomName())) {
            contentText.setText("");
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText("认识于" + conversationInfo.getRoomName());
        }

        // The time shows only for a positive timestamp, so 0 leaves it blank.
        if (conversationInfo.getLastMessageTime() > 0) {
            timeText.setText(DateUtils.getFriendlyTimeSpanByNow(conversationInfo.getLastMessageTime()));
        } else {
            timeText.setText("");
        }
        // The listener is set again on every bind so that it uses this row's conversationInfo.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {
                    // Ids "9996" and "10000" open their own list screens, and every other id opens
                    // the chat detail.
                    if (TextUtils.equals(conversationInfo.getId(), "9996")) {
                        EarningsListActivity.actionStart(mContext);
                    } else if (TextUtils.equals(conversationInfo.getId(), "10000")) {
                        HelperListActivity.actionStart(mContext);
                    } else {
                        ChatDetailActivity.actionStart(mContext, conversationInfo.getId());
                    }

                } else {
                    // In share mode, taps on the "9996" and "10000" rows do nothing.
                    if (!TextUtils.equals(conversationInfo.getId(), "9996") &&
                            !TextUtils.equals(conversationInfo.getId(), "10000")) {
                        // share mode: send the shared content to this conversation
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(1);
                        chatInfo.setId(conversationInfo.getId());
                        chatInfo.setChatName("");

                        // Each share uses a new kit pointed at the tapped conversation as a
                        // one-to-one chat.
                        C2CChatManagerKit mChatManagerKit = new C2CChatManagerKit();
                        mChatManagerKit.setCurrentChatInfo(chatInfo);
                        MessageInfo msg = null;
                        // The share message is built from the bundle's type: 1002 builds a
                        // voice-room share and 14 builds a space share.
                        switch (shareBundle.getMsgType()) {
                            case 1002:
                                msg = MessageInfoUtil.buildVoiceRoomShareMessage(shareBundle);
                                break;
                            case 14:
                                msg = MessageInfoUtil.buildSpaceShareMessage(shareBundle);
                                break;
                            default:
                                break;
                        }
                        // A send that succeeds reports true to the share listener, and a failed
                        // one reports false.
                        mChatManagerKit.sendMessage(msg, new TIMKitCallBack<MessageInfo>() {
                            @Override
                            public void onSuccess(MessageInfo data) {
                                if (onShareListener != null) {
                                    onShareListener.onShareResult(true);
                                }
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                                if (onShareListener != null) {
                                    onShareListener.onShareResult(false);
                                }
                            }
                        });
                    }

                }
            }
        });

        // A one-to-one row with no last message asks the server for its single newest message.
        // Once that message is stored, later binds of the row skip this step.
        if (conversationInfo.getLastMessage() == null && conversationInfo.getType() == 1) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(conversationInfo.getId());
            chatInfo.setChatName("");

            C2CChatManagerKit mChatManagerKit = new C2CChatManagerKit();
            mChatManagerKit.setCurrentChatInfo(chatInfo);

            // A null anchor and a count of 1 ask for only the newest message. On error nothing is
            // stored, so the fetch is tried again the next time the row is bound.
            mChatManagerKit.loadOnLineMessages(null, 1, new TIMKitCallBack<List<MessageInfo>>() {
                @Override
                public void onSuccess(List<MessageInfo> data) {
                    if (!CollectionUtils.isEmpty(data)) {
                        MessageInfo messageInfo = data.get(0);
                        if (messageInfo != null) {
                            conversationInfo.setLastMessage(messageInfo);
                            conversationInfo.setLastMessageTime(messageInfo.getMsgTime());
                            // Redraws the whole list so that this row shows the new title and
                            // time.
                            notifyDataChanged();
                        }
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    public interface OnConversationChangeListener {
        void onDataChanged();
    }

    public interface OnShareListener {
        void onShareResult(boolean isSuccess);
    }

}
