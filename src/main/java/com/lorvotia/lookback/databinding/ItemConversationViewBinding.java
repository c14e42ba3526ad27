/*
 * Binds the item_conversation_view layout, whose root is a RelativeLayout, to fields for two image
 * views and six text views, plus itemLayout, which is the root itself. inflate creates the view
 * tree and always passes it to bind. bind casts the root first, then runs eight lookups in a fixed
 * order, and builds the binding only when each one finds its view; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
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

public final class ItemConversationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnionNo;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView unreadNum;

  /**
   * Only bind calls this. It passes the same object as rootView and itemLayout, and every argument
   * is a view that was found.
   */
  private ItemConversationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivHead, @NonNull TextView remarkName, @NonNull TextView tvName,
      @NonNull TextView tvOnionNo, @NonNull TextView tvSignature, @NonNull TextView tvTime,
      @NonNull TextView unreadNum) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAuthentication = ivAuthentication;
    this.ivHead = ivHead;
    this.remarkName = remarkName;
    this.tvName = tvName;
    this.tvOnionNo = tvOnionNo;
    this.tvSignature = tvSignature;
    this.tvTime = tvTime;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_conversation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when all eight children exist.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    // A failed lookup breaks out with id still naming it. Reaching the return means the eight
    // lookups, from iv_authentication through unread_num, all succeeded.
    missingId: {
      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.remarkName;
      TextView remarkName = rootView.findViewById(id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onionNo;
      TextView tvOnionNo = rootView.findViewById(id);
      if (tvOnionNo == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unread_num;
      TextView unreadNum = rootView.findViewById(id);
      if (unreadNum == null) {
        break missingId;
      }

      return new ItemConversationViewBinding((RelativeLayout) rootView, itemLayout, ivAuthentication,
          ivHead, remarkName, tvName, tvOnionNo, tvSignature, tvTime, unreadNum);
    }
    // For example, if tv_signature and tv_time are both missing, only tv_signature is reported,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
