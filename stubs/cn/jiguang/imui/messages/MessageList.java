// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): the chat's message list,
// a RecyclerView whose newest message (adapter index 0) is at the bottom.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.commons.models.IMessage;

public class MessageList extends RecyclerView {

    private final MessageListStyle mStyle;

    public MessageList(Context context) {
        this(context, null);
    }

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStyle = new MessageListStyle(context);
    }

    public <MESSAGE extends IMessage> void setAdapter(MsgListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        adapter.setStyle(mStyle);
        super.setAdapter(adapter);
    }
}
