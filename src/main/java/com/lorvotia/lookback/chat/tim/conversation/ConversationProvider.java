package com.lorvotia.lookback.chat.tim.conversation;

import com.lorvotia.lookback.chat.ui.adapter.ConversationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list kept by ConversationManagerKit, newest first. The attached adapter shows
 * this very list and is told each time it changes.
 */
public class ConversationProvider {

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationAdapter adapter;

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void attachAdapter(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    void setDataSource(List<ConversationInfo> infos) {
        dataSource.clear();
        dataSource.addAll(infos);
        sortAndNotify();
    }

    /**
     * Replaces the rows of the same conversations and adds the new ones.
     */
    void updateConversations(List<ConversationInfo> infos) {
        for (ConversationInfo info : infos) {
            int index = indexOf(info.getId(), info.isGroup());
            if (index >= 0) {
                dataSource.set(index, info);
            } else {
                dataSource.add(info);
            }
        }
        sortAndNotify();
    }

    void deleteConversation(String id, boolean group) {
        int index = indexOf(id, group);
        if (index >= 0) {
            dataSource.remove(index);
            notifyChanged();
        }
    }

    private int indexOf(String id, boolean group) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getId().equals(id) && dataSource.get(i).isGroup() == group) {
                return i;
            }
        }
        return -1;
    }

    private void sortAndNotify() {
        Collections.sort(dataSource, (a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        notifyChanged();
    }

    private void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
    }
}
