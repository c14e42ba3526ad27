/*
 * Lays out a chat screen as a RelativeLayout and hands its title bar, pull-to-refresh message list
 * and input bar to the screen that hosts it. initModule has to run after the layout is inflated
 * and before any other method, because every setter and getter uses the fields it fills; before
 * that the fields are null and calls throw NullPointerException. setMsgListHeight resizes the list
 * as the keyboard opens and closes. A touch listener is attached to both the refresh layout and
 * the list.
 */
package com.lorvotia.lookback.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.jchat.MyMessage;
import com.lorvotia.lookback.utils.GlideUtils;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;

/**
 * 聊天页面：标题栏（返回、对方头像和名字），可下拉加载历史的消息列表，输入栏。
 */
public class ChatView extends RelativeLayout {

    private View mBackView;
    private TextView mTitle;
    private ImageView mHeader;
    private ChatInputView mChatInput;
    private PullToRefreshLayout mPtrLayout;
    private MessageList mMsgList;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Finds the parts of the layout; call once, before the rest.
     */
    public void initModule() {
        mBackView = findViewById(R.id.iv_back);
        mTitle = findViewById(R.id.title_tv);
        mHeader = findViewById(R.id.iv_header);
        mChatInput = findViewById(R.id.chat_input);
        mPtrLayout = findViewById(R.id.pull_to_refresh_layout);
        mMsgList = findViewById(R.id.msg_list);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setHeader(String url) {
        GlideUtils.setCircleImage(getContext(), mHeader, url, R.drawable.placeholder_chat_list_head);
    }

    public View getHeaderView() {
        return mHeader;
    }

    public void setBackClickListener(OnClickListener listener) {
        mBackView.setOnClickListener(listener);
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mChatInput.setMenuClickListener(listener);
    }

    public void setAdapter(MsgListAdapter<MyMessage> adapter) {
        mMsgList.setAdapter(adapter);
    }

    public ChatInputView getChatInputView() {
        return mChatInput;
    }

    public PullToRefreshLayout getPtrLayout() {
        return mPtrLayout;
    }

    public MessageList getMessageListView() {
        return mMsgList;
    }

    /**
     * isTouch: the user is back on the list (keyboard and panel closed), so it takes all the room;
     * otherwise it leaves room for the keyboard.
     */
    public void setMsgListHeight(boolean isTouch) {
        ViewGroup.LayoutParams params = mMsgList.getLayoutParams();
        if (isTouch) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (mPtrLayout.getHeight() > 0) {
            // Example: a 1600 px area with a 700 px keyboard gives 900 px. If the reported
            // keyboard height is larger than the area, Math.max holds the height at 0 instead of
            // letting it go negative.
            params.height = Math.max(0, mPtrLayout.getHeight() - KeyboardUtil.getKeyboardHeight(getContext()));
        }
        // Handing the params back is what makes the list request a new layout. Changing the height
        // field alone would not resize it.
        mMsgList.setLayoutParams(params);
    }

    /**
     * Touches on the message list go to the listener.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Overrides without calling super, so ChatView itself gets no touch listener. Both
        // children get it, so a touch reaches the listener whether it lands on the list or on the
        // refresh area around it.
        mPtrLayout.setOnTouchListener(listener);
        mMsgList.setOnTouchListener(listener);
    }
}
