/*
 * Holds typed references to the item_customreceive_txt layout, whose root is a LinearLayout.
 * inflate builds the tree and delegates to bind, which looks up an avatar RoundImageView, a date
 * RoundTextView and two TextViews by ID, in that order. The first lookup that returns null stops
 * the sequence and throws a NullPointerException naming that view's resource; otherwise all four
 * are stored with the root in final fields.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.view.RoundImageView;
import cn.jiguang.imui.view.RoundTextView;

import com.lorvotia.lookback.R;

public final class ItemCustomreceiveTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView auroraIvMsgitemAvatar;

  @NonNull
  public final RoundTextView auroraTvMsgitemDate;

  @NonNull
  public final TextView auroraTvMsgitemMessage;

  @NonNull
  public final TextView auroraTvMsgitemReceiverDisplayName;

  private ItemCustomreceiveTxtBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView auroraIvMsgitemAvatar, @NonNull RoundTextView auroraTvMsgitemDate,
      @NonNull TextView auroraTvMsgitemMessage,
      @NonNull TextView auroraTvMsgitemReceiverDisplayName) {
    this.rootView = rootView;
    this.auroraIvMsgitemAvatar = auroraIvMsgitemAvatar;
    this.auroraTvMsgitemDate = auroraTvMsgitemDate;
    this.auroraTvMsgitemMessage = auroraTvMsgitemMessage;
    this.auroraTvMsgitemReceiverDisplayName = auroraTvMsgitemReceiverDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomreceiveTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root takes no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomreceiveTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so root is
    // always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.item_customreceive_txt, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomreceiveTxtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call; id then names the view that
    // was missing.
    missingId: {
      id = R.id.aurora_iv_msgitem_avatar;
      RoundImageView auroraIvMsgitemAvatar = rootView.findViewById(id);
      if (auroraIvMsgitemAvatar == null) {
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

      id = R.id.aurora_tv_msgitem_receiver_display_name;
      TextView auroraTvMsgitemReceiverDisplayName = rootView.findViewById(id);
      if (auroraTvMsgitemReceiverDisplayName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemCustomreceiveTxtBinding((LinearLayout) rootView, auroraIvMsgitemAvatar,
          auroraTvMsgitemDate, auroraTvMsgitemMessage, auroraTvMsgitemReceiverDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
