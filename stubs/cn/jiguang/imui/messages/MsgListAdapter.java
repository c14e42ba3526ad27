// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): the chat list's adapter.
// Index 0 is the newest message (MessageList lays it out at the bottom); older pages go to the end.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A holder that takes the list's style (MessageListStyle) before each bind. */
    public interface DefaultMessageViewHolder {
        void applyStyle(MessageListStyle style);
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        /** view: the message's content (for a picture or video, its ImageView). */
        void onMessageClick(MESSAGE message, View view);
    }

    public interface OnMsgLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(View view, MESSAGE message);
    }

    public interface OnAvatarClickListener<MESSAGE extends IMessage> {
        void onAvatarClick(MESSAGE message);
    }

    public interface OnMsgStatusViewClickListener<MESSAGE extends IMessage> {
        /** The resend mark of a message that failed to send. */
        void onStatusViewClick(MESSAGE message);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalCount);
    }

    /** Which holder shows which message type: the matching result its own, every other type the default row. */
    public static class HoldersConfig {

        BaseMessageViewHolder<? extends IMessage> create(ViewGroup parent, int viewType) {
            IMessage.MessageType type = IMessage.MessageType.values()[viewType];
            if (type == IMessage.MessageType.SEND_MATCHINGTXT || type == IMessage.MessageType.RECEIVE_MATCHINGTXT) {
                return new MatchingViewHolder<>(MessageItemViewHolder.matchingView(parent.getContext()), type.isSend());
            }
            return new MessageItemViewHolder<>(parent.getContext(), type);
        }
    }

    private static final int PAGE_SIZE = 20;

    private final HoldersConfig mHolders;
    private final ImageLoader mImageLoader;
    private final List<MESSAGE> mItems = new ArrayList<>();
    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private Context mContext;
    private RecyclerView.LayoutManager mLayoutManager;
    private MessageListStyle mStyle;
    private OnMsgClickListener<MESSAGE> mMsgClickListener;
    private OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    private OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    private OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final RecyclerView.OnScrollListener mLoadMoreScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // the oldest message (the end) came into view: ask for the page before it
            if (mLoadMoreListener != null && dy < 0 && !recyclerView.canScrollVertically(-1)) {
                mLoadMoreListener.onLoadMore(mItems.size() / PAGE_SIZE, mItems.size());
            }
        }
    };

    /** senderId: the id of this side's user (here the side of a message comes from its type). */
    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mHolders = holders;
        mImageLoader = imageLoader;
        ViewHolderController.getInstance().setMediaPlayer(mMediaPlayer);
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    void setStyle(MessageListStyle style) {
        mStyle = style;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /** A copy, newest first. */
    public List<MESSAGE> getMessageList() {
        return new ArrayList<>(mItems);
    }

    /** Adds the newest message; scroll: bring it into view. */
    public void addToStart(MESSAGE message, boolean scroll) {
        mItems.add(0, message);
        notifyItemInserted(0);
        if (scroll && mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    /** Adds a page of older messages, given oldest first, before the oldest shown. */
    public void addToEndChronologically(List<MESSAGE> messages) {
        int start = mItems.size();
        for (int i = messages.size() - 1; i >= 0; i--) {
            mItems.add(messages.get(i));
        }
        notifyItemRangeInserted(start, messages.size());
    }

    /** Redraws the shown message with the same id as this one, taking this one in its place. */
    public void updateMessage(MESSAGE message) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getMsgId() != null && mItems.get(i).getMsgId().equals(message.getMsgId())) {
                mItems.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /** Where voices play: 0 the speaker, 1 a headset, 2 the earpiece. */
    public void setAudioPlayByEarPhone(int state) {
        if (mContext == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(state == 2 ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(state == 0);
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        mMsgClickListener = listener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> listener) {
        mMsgLongClickListener = listener;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> listener) {
        mAvatarClickListener = listener;
    }

    public void setMsgStatusViewClickListener(OnMsgStatusViewClickListener<MESSAGE> listener) {
        mMsgStatusViewClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        if (mStyle == null) {
            mStyle = new MessageListStyle(mContext);
        }
        recyclerView.addOnScrollListener(mLoadMoreScroll);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(mLoadMoreScroll);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mHolders.create(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseMessageViewHolder<MESSAGE> messageHolder = (BaseMessageViewHolder<MESSAGE>) holder;
        messageHolder.mImageLoader = mImageLoader;
        messageHolder.mMsgClickListener = mMsgClickListener;
        messageHolder.mMsgLongClickListener = mMsgLongClickListener;
        messageHolder.mAvatarClickListener = mAvatarClickListener;
        messageHolder.mMsgStatusViewClickListener = mMsgStatusViewClickListener;
        if (holder instanceof DefaultMessageViewHolder) {
            ((DefaultMessageViewHolder) holder).applyStyle(mStyle);
        }
        messageHolder.onBind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
