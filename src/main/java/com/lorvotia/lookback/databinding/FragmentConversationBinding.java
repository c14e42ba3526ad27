/*
 * Holds typed references to the views of the fragment_conversation layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing root to bind. Both paths end in bind, which looks up each required child by id and
 * throws if any is absent. Every field is final and set once in the private constructor, so an
 * instance is tied to the one view tree it was bound from.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatConversation;

  @NonNull
  public final TextView contactsUnreadNum;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout goInteract;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llChatList;

  @NonNull
  public final RelativeLayout openNotificationLayout;

  @NonNull
  public final BLTextView openNotificationTv;

  /**
   * Same object as the root view: bind fills it by casting the root rather than by an id lookup,
   * so this field and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout relRootview;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  private FragmentConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatConversation, @NonNull TextView contactsUnreadNum,
      @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout goInteract,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llChatList,
      @NonNull RelativeLayout openNotificationLayout, @NonNull BLTextView openNotificationTv,
      @NonNull RelativeLayout relRootview, @NonNull TextView tvBack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.chatConversation = chatConversation;
    this.contactsUnreadNum = contactsUnreadNum;
    this.emptyLayout = emptyLayout;
    this.goInteract = goInteract;
    this.ivEmpty = ivEmpty;
    this.llChatList = llChatList;
    this.openNotificationLayout = openNotificationLayout;
    this.openNotificationTv = openNotificationTv;
    this.relRootview = relRootview;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always done by hand below. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if several views are missing
    // only the first one checked is reported; chat_conversation, for example, would be reported
    // before tv_back.
    missingId: {
      id = R.id.chat_conversation;
      RecyclerView chatConversation = rootView.findViewById(id);
      if (chatConversation == null) {
        break missingId;
      }

      id = R.id.contacts_unread_num;
      TextView contactsUnreadNum = rootView.findViewById(id);
      if (contactsUnreadNum == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.go_interact;
      RelativeLayout goInteract = rootView.findViewById(id);
      if (goInteract == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_chat_list;
      LinearLayout llChatList = rootView.findViewById(id);
      if (llChatList == null) {
        break missingId;
      }

      id = R.id.open_notification_layout;
      RelativeLayout openNotificationLayout = rootView.findViewById(id);
      if (openNotificationLayout == null) {
        break missingId;
      }

      id = R.id.open_notification_tv;
      BLTextView openNotificationTv = rootView.findViewById(id);
      if (openNotificationTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      RelativeLayout relRootview = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentConversationBinding((RelativeLayout) rootView, chatConversation,
          contactsUnreadNum, emptyLayout, goInteract, ivEmpty, llChatList, openNotificationLayout,
          openNotificationTv, relRootview, tvBack, tvContent);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
