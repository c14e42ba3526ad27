/*
 * Holds direct references to the views of the login layout so callers can reach them without
 * repeated lookups. The inflate methods build the view tree from R.layout.activity_login and hand
 * its root to bind. bind finds each required child by id, checks it is present, and passes them
 * all to the private constructor. Every field is final and set once; contentviewMain is the root
 * view itself rather than a looked-up child. A layout that lacks any listed id, or whose root is
 * not a NestedScrollView, makes bind throw instead of returning a partial binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.noober.background.view.BLImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind also stores as
   * contentviewMain.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final NestedScrollView contentviewMain;

  @NonNull
  public final MNPasswordEditText editSecurityCode;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView getSmscode;

  @NonNull
  public final BLImageView ivAgreement;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final ImageView rlClose;

  @NonNull
  public final TextView tvUserXy;

  @NonNull
  public final ImageView wechat;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btLogin,
      @NonNull LinearLayout codeLayout, @NonNull NestedScrollView contentviewMain,
      @NonNull MNPasswordEditText editSecurityCode, @NonNull EditText etInvitationCode,
      @NonNull EditText etTel, @NonNull TextView getCode, @NonNull TextView getSmscode,
      @NonNull BLImageView ivAgreement, @NonNull ImageView ivQq, @NonNull ImageView ivSina,
      @NonNull LinearLayout mobileLayout, @NonNull ImageView rlClose, @NonNull TextView tvUserXy,
      @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.codeLayout = codeLayout;
    this.contentviewMain = contentviewMain;
    this.editSecurityCode = editSecurityCode;
    this.etInvitationCode = etInvitationCode;
    this.etTel = etTel;
    this.getCode = getCode;
    this.getSmscode = getSmscode;
    this.ivAgreement = ivAgreement;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.mobileLayout = mobileLayout;
    this.rlClose = rlClose;
    this.tvUserXy = tvUserXy;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attachment happens by hand below, so a given parent
    // still supplies layout params. With attachToParent true the parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first id found missing is the one reported. For example,
   * with bt_login and code_layout present but edit_security_code absent, the message names
   * edit_security_code even if later views are also absent. Each cast throws ClassCastException
   * when the found view has another type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = (TextView) rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = (LinearLayout) rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentviewMain, so id keeps the code_layout
      // value, and the cast throws ClassCastException if the root is not a NestedScrollView.
      NestedScrollView contentviewMain = (NestedScrollView) rootView;

      id = R.id.edit_security_code;
      MNPasswordEditText editSecurityCode = (MNPasswordEditText) rootView.findViewById(id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = (EditText) rootView.findViewById(id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = (TextView) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.get_smscode;
      TextView getSmscode = (TextView) rootView.findViewById(id);
      if (getSmscode == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      BLImageView ivAgreement = (BLImageView) rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = (ImageView) rootView.findViewById(id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = (LinearLayout) rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.rl_close;
      ImageView rlClose = (ImageView) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_user_xy;
      TextView tvUserXy = (TextView) rootView.findViewById(id);
      if (tvUserXy == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = (ImageView) rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as contentviewMain.
      return new ActivityLoginBinding((NestedScrollView) rootView, btLogin, codeLayout,
          contentviewMain, editSecurityCode, etInvitationCode, etTel, getCode, getSmscode, ivAgreement,
          ivQq, ivSina, mobileLayout, rlClose, tvUserXy, wechat);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
