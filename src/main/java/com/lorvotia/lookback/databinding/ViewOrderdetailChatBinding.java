/*
 * Binds the view_orderdetail_chat layout, whose root is the custom OrderDetailChatView, and
 * exposes its single BLTextView as handleChat. inflate always inflates detached, adds the root to
 * parent when asked, and hands it to bind. bind looks the child up once and throws if it is
 * absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailChatView;
import com.noober.background.view.BLTextView;

public final class ViewOrderdetailChatBinding implements ViewBinding {
  @NonNull
  private final OrderDetailChatView rootView;

  @NonNull
  public final BLTextView handleChat;

  private ViewOrderdetailChatBinding(@NonNull OrderDetailChatView rootView,
      @NonNull BLTextView handleChat) {
    this.rootView = rootView;
    this.handleChat = handleChat;
  }

  @Override
  @NonNull
  public OrderDetailChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_orderdetail_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child there are two outcomes: handleChat is found and the binding is
    // built, or the break falls through to the error below.
    missingId: {
      id = R.id.handle_chat;
      BLTextView handleChat = rootView.findViewById(id);
      if (handleChat == null) {
        break missingId;
      }

      // The root must be an OrderDetailChatView, or this cast throws ClassCastException.
      return new ViewOrderdetailChatBinding((OrderDetailChatView) rootView, handleChat);
    }
    // id can only be R.id.handle_chat at this point, so the message always names handle_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
