/*
 * Binds the chat detail screen's layout to typed fields. inflate reads
 * R.layout.activity_chatdetail and hands the root to bind. bind looks up eleven child views by id
 * and passes them, with the root, to the private constructor. The root must itself be a ChatView,
 * and it fills both the private rootView and the public chatView field. Any missing view ends the
 * lookup at once with a NullPointerException naming that id, so a binding is only built when every
 * field is set.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.views.ChatView;

public final class ActivityChatdetailBinding implements ViewBinding {
  /**
   * Same object as chatView; it is kept private so getRoot can return it typed as ChatView.
   */
  @NonNull
  private final ChatView rootView;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivAuthentication1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MessageList msgList;

  @NonNull
  public final PullToRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityChatdetailBinding(@NonNull ChatView rootView, @NonNull ChatInputView chatInput,
      @NonNull ChatView chatView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivAuthentication1, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMore, @NonNull MessageList msgList,
      @NonNull PullToRefreshLayout pullToRefreshLayout, @NonNull RelativeLayout titleContainer,
      @NonNull TextView titleTv, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatView = chatView;
    this.flHead = flHead;
    this.ivAuthentication1 = ivAuthentication1;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.msgList = msgList;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.tvUserLevel = tvUserLevel;
  }

  /**
   * Returns the root as a ChatView, which narrows the View return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the caller attaches the root somewhere itself.
   */
  @NonNull
  public static ActivityChatdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make inflate return
    // parent instead of the layout root that bind needs. The root still gets layout params from
    // parent, and the add is done by hand. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chatdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A labelled block. Each failed lookup breaks out to the error path below and skips the
    // constructor, and the block can only be left normally through its return.
    missingId: {
      id = R.id.chat_input;
      // findViewById also checks the root itself, so a match can be the root or any descendant.
      ChatInputView chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the ChatView. The cast throws
      // ClassCastException if the layout's root is some other type, before fl_head is checked.
      ChatView chatView = (ChatView) rootView;

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_authentication1;
      ImageView ivAuthentication1 = rootView.findViewById(id);
      if (ivAuthentication1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.msg_list;
      MessageList msgList = rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_layout;
      PullToRefreshLayout pullToRefreshLayout = rootView.findViewById(id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and chatView end up as the same view.
      return new ActivityChatdetailBinding((ChatView) rootView, chatInput, chatView, flHead,
          ivAuthentication1, ivBack, ivHeader, ivMore, msgList, pullToRefreshLayout,
          titleContainer, titleTv, tvUserLevel);
    }
    // The name reads like "com.lorvotia.lookback:id/fl_head", naming the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
