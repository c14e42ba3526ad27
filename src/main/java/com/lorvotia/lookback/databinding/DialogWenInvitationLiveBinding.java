/*
 * Binds the dialog_wen_invitation_live layout, giving typed access to nine child views. Several of
 * them are BLTextView or BLImageView classes from the background library rather than plain
 * widgets. The inflate overloads build the tree and hand it to bind, which resolves each id in
 * turn and throws on the first one that is missing. Only a complete set reaches the constructor,
 * and the final fields are set once there.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class DialogWenInvitationLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  /**
   * Declared as BLTextView, so the view with id button_relogin must be that class or a subclass. A
   * plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final BLTextView buttonRelogin;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final BLImageView ivImgBg;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final BLTextView tvMoney;

  @NonNull
  public final BLTextView tvOpType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMsg;

  /**
   * Parameters follow the same order as the fields, and bind has already null-checked each one.
   */
  private DialogWenInvitationLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull BLTextView buttonRelogin, @NonNull ImageView ivHead,
      @NonNull BLImageView ivImgBg, @NonNull ImageView ivWen, @NonNull BLTextView tvMoney,
      @NonNull BLTextView tvOpType, @NonNull TextView tvTitle, @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRelogin = buttonRelogin;
    this.ivHead = ivHead;
    this.ivImgBg = ivImgBg;
    this.ivWen = ivWen;
    this.tvMoney = tvMoney;
    this.tvOpType = tvOpType;
    this.tvTitle = tvTitle;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenInvitationLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root's layout params can be built; attachment is done separately so
   * bind always receives the inflated root. Requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static DialogWenInvitationLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wen_invitation_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenInvitationLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // button_cancel and tv_title are also looked up by the award dialog binding. Lookups search
    // only rootView and its descendants, so views with the same ids in other trees do not
    // interfere.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_relogin;
      BLTextView buttonRelogin = rootView.findViewById(id);
      if (buttonRelogin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      BLImageView ivImgBg = rootView.findViewById(id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.iv_wen;
      ImageView ivWen = rootView.findViewById(id);
      if (ivWen == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BLTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_op_type;
      BLTextView tvOpType = rootView.findViewById(id);
      if (tvOpType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_msg;
      TextView tvTitleMsg = rootView.findViewById(id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed.
      return new DialogWenInvitationLiveBinding((RelativeLayout) rootView, buttonCancel,
          buttonRelogin, ivHead, ivImgBg, ivWen, tvMoney, tvOpType, tvTitle, tvTitleMsg);
    }
    // Example: with iv_wen missing, the first four lookups succeed, id becomes R.id.iv_wen, the
    // break jumps here, and the message names iv_wen. tv_money and the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
