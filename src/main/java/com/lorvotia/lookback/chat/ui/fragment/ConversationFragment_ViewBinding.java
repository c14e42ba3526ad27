package com.lorvotia.lookback.chat.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

/**
 * Binds the fragment's view fields. Each view is required, so a missing id throws an error naming
 * the field.
 */
public class ConversationFragment_ViewBinding<T extends ConversationFragment> implements Unbinder {
  protected T target;

  public ConversationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.openNotificationView = Utils.findRequiredView(source, R.id.open_notification_tv, "field 'openNotificationView'");
    target.openNotificationLayout = Utils.findRequiredView(source, R.id.open_notification_layout, "field 'openNotificationLayout'");
    target.llChatList = Utils.findRequiredViewAsType(source, R.id.ll_chat_list, "field 'llChatList'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_conversation, "field 'recyclerView'", RecyclerView.class);
    target.contactsView = Utils.findRequiredView(source, R.id.go_interact, "field 'contactsView'");
    target.contactsUnreadNumView = Utils.findRequiredViewAsType(source, R.id.contacts_unread_num, "field 'contactsUnreadNumView'", TextView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. After unbind all fields are null, so the fragment must not touch
    // them afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openNotificationView = null;
    target.openNotificationLayout = null;
    target.llChatList = null;
    target.recyclerView = null;
    target.contactsView = null;
    target.contactsUnreadNumView = null;
    target.emptyLayout = null;
    target.tvBack = null;

    this.target = null;
  }
}
