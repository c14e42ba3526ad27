/*
 * Attaches the chat view field of OrderDetailChatView by resource id and clears it again. unbind
 * nulls the field and throws IllegalStateException if it is called a second time.
 */
package com.lorvotia.lookback.ui.view.orderdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderDetailChatView_ViewBinding implements Unbinder {
  private OrderDetailChatView target;

  public OrderDetailChatView_ViewBinding(OrderDetailChatView target) {
    // With one argument, ids are searched within the target view itself.
    this(target, target);
  }

  public OrderDetailChatView_ViewBinding(OrderDetailChatView target, View source) {
    this.target = target;

    // Throws if handle_chat is absent from the source, and the message names the field.
    target.chatView = Utils.findRequiredView(source, R.id.handle_chat, "field 'chatView'");
  }

  @Override
  public void unbind() {
    OrderDetailChatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatView = null;
  }
}
