/*
 * Inflates the item_voice_room_qa layout, or wraps an existing view from it, and exposes three
 * ImageViews and three TextViews under a RelativeLayout root. Both inflate overloads call bind.
 * bind resolves the six ids in a fixed order and builds the binding only when all are present.
 * Otherwise it throws an exception naming the first absent id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemVoiceRoomQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceQaAsk;

  @NonNull
  public final ImageView ivVoiceQaDelete;

  @NonNull
  public final ImageView ivVoiceQaHead;

  @NonNull
  public final TextView tvVoiceQaContent;

  @NonNull
  public final TextView tvVoiceQaNumber;

  @NonNull
  public final TextView tvVoiceQaUserName;

  private ItemVoiceRoomQaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceQaAsk, @NonNull ImageView ivVoiceQaDelete,
      @NonNull ImageView ivVoiceQaHead, @NonNull TextView tvVoiceQaContent,
      @NonNull TextView tvVoiceQaNumber, @NonNull TextView tvVoiceQaUserName) {
    this.rootView = rootView;
    this.ivVoiceQaAsk = ivVoiceQaAsk;
    this.ivVoiceQaDelete = ivVoiceQaDelete;
    this.ivVoiceQaHead = ivVoiceQaHead;
    this.tvVoiceQaContent = tvVoiceQaContent;
    this.tvVoiceQaNumber = tvVoiceQaNumber;
    this.tvVoiceQaUserName = tvVoiceQaUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attaching is
    // a separate step, and with attachToParent true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_voice_room_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomQaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The six lookups run in field order: ask, delete and head images, then content, number and
    // user name texts. The block is left at the first null, so the reported id depends on this
    // order.
    missingId: {
      // A view with this id but of a different type throws ClassCastException on assignment, not
      // the missing-view exception below.
      id = R.id.iv_voice_qa_ask;
      ImageView ivVoiceQaAsk = rootView.findViewById(id);
      if (ivVoiceQaAsk == null) {
        break missingId;
      }

      id = R.id.iv_voice_qa_delete;
      ImageView ivVoiceQaDelete = rootView.findViewById(id);
      if (ivVoiceQaDelete == null) {
        break missingId;
      }

      id = R.id.iv_voice_qa_head;
      ImageView ivVoiceQaHead = rootView.findViewById(id);
      if (ivVoiceQaHead == null) {
        break missingId;
      }

      id = R.id.tv_voice_qa_content;
      TextView tvVoiceQaContent = rootView.findViewById(id);
      if (tvVoiceQaContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_qa_number;
      TextView tvVoiceQaNumber = rootView.findViewById(id);
      if (tvVoiceQaNumber == null) {
        break missingId;
      }

      // Last lookup. If only tv_voice_qa_user_name is absent, the five earlier lookups succeed and
      // the break reports this id.
      id = R.id.tv_voice_qa_user_name;
      TextView tvVoiceQaUserName = rootView.findViewById(id);
      if (tvVoiceQaUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six children were found, so a wrong root
      // type throws ClassCastException here.
      return new ItemVoiceRoomQaBinding((RelativeLayout) rootView, ivVoiceQaAsk, ivVoiceQaDelete,
          ivVoiceQaHead, tvVoiceQaContent, tvVoiceQaNumber, tvVoiceQaUserName);
    }
    // Resolves the failing id to its resource name, so the message shows which view is missing
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
