/*
 * Wraps the views of the dialog_send_message layout so callers reach them through typed fields
 * instead of repeated lookups. Callers either call an inflate overload, which builds the view tree
 * and hands it to bind, or call bind on a tree they already have. bind finds each required child,
 * fails on the first one that is absent, and stores them all in an immutable instance whose
 * getRoot returns the top-level LinearLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogSendMessageBinding implements ViewBinding {
  /**
   * Top-level view of the layout; the same object is also exposed as rlComment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSpaceChain;

  @NonNull
  public final CheckBox cbSpaceSyncscreen;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivBossDanmu;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final LinearLayout llMessageReply;

  @NonNull
  public final LinearLayout llSetUsername;

  /**
   * Not looked up by ID: bind assigns the root itself here, so rlComment and getRoot() return one
   * and the same object.
   */
  @NonNull
  public final LinearLayout rlComment;

  private DialogSendMessageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSpaceChain,
      @NonNull CheckBox cbSpaceSyncscreen, @NonNull EditText etInputMessage,
      @NonNull ImageView ivBossDanmu, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivReplyHead, @NonNull LinearLayout llMessageReply,
      @NonNull LinearLayout llSetUsername, @NonNull LinearLayout rlComment) {
    this.rootView = rootView;
    this.cbSpaceChain = cbSpaceChain;
    this.cbSpaceSyncscreen = cbSpaceSyncscreen;
    this.etInputMessage = etInputMessage;
    this.ivBossDanmu = ivBossDanmu;
    this.ivConfirm = ivConfirm;
    this.ivReplyHead = ivReplyHead;
    this.llMessageReply = llMessageReply;
    this.llSetUsername = llSetUsername;
    this.rlComment = rlComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static DialogSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached lets the root take layout params from parent without
    // LayoutInflater attaching it; attaching happens below only on request. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendMessageBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, on a break, it still holds the ID that was not
    // found. For example, if et_input_message is absent, the two checkboxes pass, id is
    // R.id.et_input_message, and the message names that entry.
    int id;
    missingId: {
      id = R.id.cb_space_chain;
      CheckBox cbSpaceChain = rootView.findViewById(id);
      if (cbSpaceChain == null) {
        break missingId;
      }

      id = R.id.cb_space_syncscreen;
      CheckBox cbSpaceSyncscreen = rootView.findViewById(id);
      if (cbSpaceSyncscreen == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_boss_danmu;
      ImageView ivBossDanmu = rootView.findViewById(id);
      if (ivBossDanmu == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_reply_head;
      ImageView ivReplyHead = rootView.findViewById(id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = R.id.ll_message_reply;
      LinearLayout llMessageReply = rootView.findViewById(id);
      if (llMessageReply == null) {
        break missingId;
      }

      id = R.id.ll_set_username;
      LinearLayout llSetUsername = rootView.findViewById(id);
      if (llSetUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes these casts throw
      // ClassCastException rather than the missing-view error.
      LinearLayout rlComment = (LinearLayout) rootView;

      return new DialogSendMessageBinding((LinearLayout) rootView, cbSpaceChain, cbSpaceSyncscreen,
          etInputMessage, ivBossDanmu, ivConfirm, ivReplyHead, llMessageReply, llSetUsername,
          rlComment);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
