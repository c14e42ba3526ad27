/*
 * Binds the views of layout activity_setting_secondary into a holder object, using the same
 * inflate-then-bind flow as the other bindings in this package. Compared with
 * ActivitySettingBinding, this view set adds lin_clientservice and has no account-security or
 * page-set views. A screen using this class cannot reach those views through it. bind fails fast
 * on the first absent ID, and on success it returns a new object whose fields all point into the
 * given tree.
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
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * Instances come only from bind, because the constructor is private. A caller can therefore rely
 * on every field being non-null.
 */
public final class ActivitySettingSecondaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linAuthentication;

  @NonNull
  public final LinearLayout linClan;

  @NonNull
  public final LinearLayout linClientservice;

  @NonNull
  public final LinearLayout linFeedback;

  @NonNull
  public final LinearLayout linPhonechange;

  @NonNull
  public final LinearLayout linSettingnotice;

  @NonNull
  public final LinearLayout linSettingorder;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvAuthenticationState;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettingnotice;

  @NonNull
  public final TextView tvSettingorder;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWallet;

  /**
   * The constructor assigns fields only. Arguments arrive in the order used by the call at the end
   * of bind, and since many neighbours share a type, reordering one side without the other would
   * compile but swap views.
   */
  private ActivitySettingSecondaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingBack, @NonNull LinearLayout linAgreement,
      @NonNull LinearLayout linAuthentication, @NonNull LinearLayout linClan,
      @NonNull LinearLayout linClientservice, @NonNull LinearLayout linFeedback,
      @NonNull LinearLayout linPhonechange, @NonNull LinearLayout linSettingnotice,
      @NonNull LinearLayout linSettingorder, @NonNull LinearLayout linWallet,
      @NonNull TextView tvAuthentication, @NonNull TextView tvAuthenticationState,
      @NonNull TextView tvC, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvSettingnotice, @NonNull TextView tvSettingorder,
      @NonNull TextView tvState, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.ivSettingBack = ivSettingBack;
    this.linAgreement = linAgreement;
    this.linAuthentication = linAuthentication;
    this.linClan = linClan;
    this.linClientservice = linClientservice;
    this.linFeedback = linFeedback;
    this.linPhonechange = linPhonechange;
    this.linSettingnotice = linSettingnotice;
    this.linSettingorder = linSettingorder;
    this.linWallet = linWallet;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationState = tvAuthenticationState;
    this.tvC = tvC;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvSettingnotice = tvSettingnotice;
    this.tvSettingorder = tvSettingorder;
    this.tvState = tvState;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes produce no layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach stays
    // false. The explicit addView below then decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_setting_secondary, parent, false);
    // A true flag needs a non-null parent. With a null parent, addView throws NullPointerException
    // and bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout missing a required view can already be in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSecondaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The order here sets which ID is reported when several are missing: only the first failure
      // in this sequence reaches the message.
      id = R.id.iv_setting_back;
      // A view found under this ID that is not an ImageView fails the implicit cast with
      // ClassCastException, not with the missing-ID message.
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = rootView.findViewById(id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.lin_authentication;
      LinearLayout linAuthentication = rootView.findViewById(id);
      if (linAuthentication == null) {
        break missingId;
      }

      id = R.id.lin_clan;
      LinearLayout linClan = rootView.findViewById(id);
      if (linClan == null) {
        break missingId;
      }

      id = R.id.lin_clientservice;
      LinearLayout linClientservice = rootView.findViewById(id);
      if (linClientservice == null) {
        break missingId;
      }

      id = R.id.lin_feedback;
      LinearLayout linFeedback = rootView.findViewById(id);
      if (linFeedback == null) {
        break missingId;
      }

      id = R.id.lin_phonechange;
      LinearLayout linPhonechange = rootView.findViewById(id);
      if (linPhonechange == null) {
        break missingId;
      }

      id = R.id.lin_settingnotice;
      LinearLayout linSettingnotice = rootView.findViewById(id);
      if (linSettingnotice == null) {
        break missingId;
      }

      id = R.id.lin_settingorder;
      LinearLayout linSettingorder = rootView.findViewById(id);
      if (linSettingorder == null) {
        break missingId;
      }

      id = R.id.lin_wallet;
      LinearLayout linWallet = rootView.findViewById(id);
      if (linWallet == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_authentication_state;
      TextView tvAuthenticationState = rootView.findViewById(id);
      if (tvAuthenticationState == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_settingnotice;
      TextView tvSettingnotice = rootView.findViewById(id);
      if (tvSettingnotice == null) {
        break missingId;
      }

      id = R.id.tv_settingorder;
      TextView tvSettingorder = rootView.findViewById(id);
      if (tvSettingorder == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout, and it throws ClassCastException
      // otherwise, even when all lookups succeeded.
      return new ActivitySettingSecondaryBinding((RelativeLayout) rootView, ivSettingBack,
          linAgreement, linAuthentication, linClan, linClientservice, linFeedback, linPhonechange,
          linSettingnotice, linSettingorder, linWallet, tvAuthentication, tvAuthenticationState, tvC,
          tvLogout, tvName, tvSettingnotice, tvSettingorder, tvState, tvWallet);
    }
    // id still holds the lookup that failed. For example, if lin_clientservice were absent, the
    // message would end with "com.lorvotia.lookback:id/lin_clientservice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
