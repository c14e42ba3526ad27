/*
 * Holds typed references to the item_customsend_text layout, whose root is a LinearLayout holding
 * a resend ImageButton, an avatar, a sending ProgressBar, a date, the message text and the sender
 * name. inflate builds the tree and hands it to bind, which resolves the six child views in that
 * order and builds the holder only when all are present. A missing view ends the lookups at that
 * point and becomes a NullPointerException carrying its resource name, so only the first absent
 * view of a broken layout is reported.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.view.RoundImageView;
import cn.jiguang.imui.view.RoundTextView;

import com.lorvotia.lookback.R;

/**
 * Fields are final and assigned once in the private constructor, which only bind calls.
 */
public final class ItemCustomsendTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton auroraIbMsgitemResend;

  @NonNull
  public final RoundImageView auroraIvMsgitemAvatar;

  @NonNull
  public final ProgressBar auroraPbMsgitemSending;

  @NonNull
  public final RoundTextView auroraTvMsgitemDate;

  @NonNull
  public final TextView auroraTvMsgitemMessage;

  @NonNull
  public final TextView auroraTvMsgitemSenderDisplayName;

  private ItemCustomsendTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton auroraIbMsgitemResend, @NonNull RoundImageView auroraIvMsgitemAvatar,
      @NonNull ProgressBar auroraPbMsgitemSending, @NonNull RoundTextView auroraTvMsgitemDate,
      @NonNull TextView auroraTvMsgitemMessage,
      @NonNull TextView auroraTvMsgitemSenderDisplayName) {
    this.rootView = rootView;
    this.auroraIbMsgitemResend = auroraIbMsgitemResend;
    this.auroraIvMsgitemAvatar = auroraIvMsgitemAvatar;
    this.auroraPbMsgitemSending = auroraPbMsgitemSending;
    this.auroraTvMsgitemDate = auroraTvMsgitemDate;
    this.auroraTvMsgitemMessage = auroraTvMsgitemMessage;
    this.auroraTvMsgitemSenderDisplayName = auroraTvMsgitemSenderDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomsendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomsendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the container's layout
    // parameters without attaching it; the attach, if requested, follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_customsend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomsendTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each step sets id before its lookup; if aurora_pb_msgitem_sending is absent, the first two
    // checks pass, id is left at R.id.aurora_pb_msgitem_sending, and the break jumps to the name
    // lookup below.
    missingId: {
      id = R.id.aurora_ib_msgitem_resend;
      ImageButton auroraIbMsgitemResend = rootView.findViewById(id);
      if (auroraIbMsgitemResend == null) {
        break missingId;
      }

      id = R.id.aurora_iv_msgitem_avatar;
      RoundImageView auroraIvMsgitemAvatar = rootView.findViewById(id);
      if (auroraIvMsgitemAvatar == null) {
        break missingId;
      }

      id = R.id.aurora_pb_msgitem_sending;
      ProgressBar auroraPbMsgitemSending = rootView.findViewById(id);
      if (auroraPbMsgitemSending == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_date;
      RoundTextView auroraTvMsgitemDate = rootView.findViewById(id);
      if (auroraTvMsgitemDate == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_message;
      TextView auroraTvMsgitemMessage = rootView.findViewById(id);
      if (auroraTvMsgitemMessage == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_sender_display_name;
      TextView auroraTvMsgitemSenderDisplayName = rootView.findViewById(id);
      if (auroraTvMsgitemSenderDisplayName == null) {
        break missingId;
      }

      return new ItemCustomsendTextBinding((LinearLayout) rootView, auroraIbMsgitemResend,
          auroraIvMsgitemAvatar, auroraPbMsgitemSending, auroraTvMsgitemDate, auroraTvMsgitemMessage,
          auroraTvMsgitemSenderDisplayName);
    }
    // Reached only through a break, so id is always one of the six IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
