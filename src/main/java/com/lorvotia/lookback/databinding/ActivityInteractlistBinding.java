/*
 * Binds the activity_interactlist layout under a RelativeLayout root. It exposes a RecyclerView,
 * two LinearLayouts for the empty state and the list container, a SmartRefreshLayout, a back
 * TextView, and two MaterialHeader views from the scwang refresh library, one of them under the id
 * mh_footer. Creation goes through bind, which every inflate overload calls. bind checks all seven
 * ids in a fixed order and only then builds the holder, so no field is ever null. A missing id
 * ends in a NullPointerException carrying its resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInteractlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatConversation;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llChatList;

  /**
   * Declared as MaterialHeader even though its id is mh_footer. The lookup in bind assigns it to
   * that type, so the layout must use a MaterialHeader at this id or binding throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMain;

  @NonNull
  public final TextView tvBack;

  /**
   * bind is the only caller. Both MaterialHeader parameters share a type, so swapping mhFooter and
   * mhHead in the call would compile but mix up the two views.
   */
  private ActivityInteractlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatConversation, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout llChatList, @NonNull MaterialHeader mhFooter,
      @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayoutMain,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.chatConversation = chatConversation;
    this.emptyLayout = emptyLayout;
    this.llChatList = llChatList;
    this.mhFooter = mhFooter;
    this.mhHead = mhHead;
    this.refreshLayoutMain = refreshLayoutMain;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while the inflater is told not to attach. The addView
    // below attaches only when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_interactlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractlistBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order shown, and the first null breaks out with id naming that
    // view. For example, if chat_conversation and empty_layout are found but ll_chat_list is
    // missing, the message ends with the resource name of ll_chat_list.
    missingId: {
      id = R.id.chat_conversation;
      RecyclerView chatConversation = rootView.findViewById(id);
      if (chatConversation == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat_list;
      LinearLayout llChatList = rootView.findViewById(id);
      if (llChatList == null) {
        break missingId;
      }

      id = R.id.mh_footer;
      MaterialHeader mhFooter = rootView.findViewById(id);
      if (mhFooter == null) {
        break missingId;
      }

      id = R.id.mh_head;
      MaterialHeader mhHead = rootView.findViewById(id);
      if (mhHead == null) {
        break missingId;
      }

      // The id refreshLayout_main mixes camelCase and an underscore, so it must be referenced
      // exactly as R.id.refreshLayout_main.
      id = R.id.refreshLayout_main;
      SmartRefreshLayout refreshLayoutMain = rootView.findViewById(id);
      if (refreshLayoutMain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // After all seven children are resolved, the root is cast to RelativeLayout. A layout with a
      // different top-level type throws ClassCastException here.
      return new ActivityInteractlistBinding((RelativeLayout) rootView, chatConversation,
          emptyLayout, llChatList, mhFooter, mhHead, refreshLayoutMain, tvBack);
    }
    // getResourceName converts the failed id into its package:type/entry name, so the error
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
