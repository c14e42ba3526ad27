/*
 * Binds four required views of the chat detail screen to the activity's fields by resource id, and
 * unbind sets those fields back to null. A missing id or a view of the wrong type fails here at
 * bind time, not later when the field is used.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.views.ChatView;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // With no source view given, lookups run over the whole window's decor view, so this form only
    // works once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
    this.target = target;

    target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ChatView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivAuthentication1 = Utils.findRequiredViewAsType(source, R.id.iv_authentication1, "field 'ivAuthentication1'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    // A second unbind is an error: target is cleared on the first call, so a repeat call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatView = null;
    target.ivMore = null;
    target.ivAuthentication1 = null;
    target.tvLevel = null;
  }
}
