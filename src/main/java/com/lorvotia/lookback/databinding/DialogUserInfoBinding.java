/*
 * Wraps the dialog_user_info layout so callers get typed references to its image and text views
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands it to
 * bind, which resolves each child by id and builds the holder. Callers can also pass bind a tree
 * they inflated themselves. Once built, the fields never change, and rlRealCertRoot refers to the
 * same RelativeLayout object as the root.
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

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRealHead;

  @NonNull
  public final ImageView ivSendCode;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivUserMore;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child
   * with its own id.
   */
  @NonNull
  public final RelativeLayout rlRealCertRoot;

  @NonNull
  public final TextView tvUserEnterNumber;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check.
   */
  private DialogUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRealHead,
      @NonNull ImageView ivSendCode, @NonNull ImageView ivUserInfo, @NonNull ImageView ivUserMore,
      @NonNull ImageView ivUserRealTag, @NonNull ImageView ivUserRoleTag,
      @NonNull RelativeLayout rlRealCertRoot, @NonNull TextView tvUserEnterNumber,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRealHead = ivRealHead;
    this.ivSendCode = ivSendCode;
    this.ivUserInfo = ivUserInfo;
    this.ivUserMore = ivUserMore;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.rlRealCertRoot = rlRealCertRoot;
    this.tvUserEnterNumber = tvUserEnterNumber;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so there is no container to supply layout params
   * for the root.
   */
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view itself afterwards, because
   * inflating with attach true would return the parent rather than the layout's own root, which
   * bind needs. The parent is still passed so the root's layout params are generated from it. With
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id first, so when a lookup returns null the break leaves id naming that
    // view. On success the return inside the block means the throw below is never reached.
    missingId: {
      id = R.id.iv_real_head;
      ImageView ivRealHead = rootView.findViewById(id);
      if (ivRealHead == null) {
        break missingId;
      }

      id = R.id.iv_send_code;
      ImageView ivSendCode = rootView.findViewById(id);
      if (ivSendCode == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = rootView.findViewById(id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_more;
      ImageView ivUserMore = rootView.findViewById(id);
      if (ivUserMore == null) {
        break missingId;
      }

      id = R.id.iv_user_real_tag;
      ImageView ivUserRealTag = rootView.findViewById(id);
      if (ivUserRealTag == null) {
        break missingId;
      }

      id = R.id.iv_user_role_tag;
      ImageView ivUserRoleTag = rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout fails
      // with ClassCastException before the remaining lookups run.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.tv_user_enter_number;
      TextView tvUserEnterNumber = rootView.findViewById(id);
      if (tvUserEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DialogUserInfoBinding((RelativeLayout) rootView, ivRealHead, ivSendCode, ivUserInfo,
          ivUserMore, ivUserRealTag, ivUserRoleTag, rlRealCertRoot, tvUserEnterNumber, tvUserLevel,
          tvUserName);
    }
    // Example: if tv_user_level is absent, id holds R.id.tv_user_level at the break, and the
    // message ends with that resource's full name in package:id/tv_user_level form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
