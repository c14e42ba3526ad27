/*
 * Binds the views of layout activity_setting into one object with a typed field per view. Either
 * inflate method builds the layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up every required ID in a fixed order and stops at the first one it cannot find. It
 * then either builds the object through the private constructor or throws an exception naming that
 * ID. Nothing is cached or shared between instances, and each call to bind returns a new object
 * over whatever view tree it is given.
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
 * The constructor is private, so an instance can only come from bind. Every field is therefore
 * non-null once a caller holds one.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final LinearLayout linAccountSecurity;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linAuthentication;

  @NonNull
  public final LinearLayout linClan;

  @NonNull
  public final LinearLayout linFeedback;

  @NonNull
  public final LinearLayout linPageSet;

  @NonNull
  public final LinearLayout linPhonechange;

  @NonNull
  public final LinearLayout linSettingnotice;

  @NonNull
  public final LinearLayout linSettingorder;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final TextView tvAccountSecurity;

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
  public final TextView tvPageSet;

  @NonNull
  public final TextView tvSettingnotice;

  @NonNull
  public final TextView tvSettingorder;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWallet;

  /**
   * The constructor only stores references, because all checks already ran in bind. The parameter
   * order must match the argument order in the call at the end of bind, and several neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingBack, @NonNull LinearLayout linAccountSecurity,
      @NonNull LinearLayout linAgreement, @NonNull LinearLayout linAuthentication,
      @NonNull LinearLayout linClan, @NonNull LinearLayout linFeedback,
      @NonNull LinearLayout linPageSet, @NonNull LinearLayout linPhonechange,
      @NonNull LinearLayout linSettingnotice, @NonNull LinearLayout linSettingorder,
      @NonNull LinearLayout linWallet, @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvAuthentication, @NonNull TextView tvAuthenticationState,
      @NonNull TextView tvC, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvPageSet, @NonNull TextView tvSettingnotice,
      @NonNull TextView tvSettingorder, @NonNull TextView tvState, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.ivSettingBack = ivSettingBack;
    this.linAccountSecurity = linAccountSecurity;
    this.linAgreement = linAgreement;
    this.linAuthentication = linAuthentication;
    this.linClan = linClan;
    this.linFeedback = linFeedback;
    this.linPageSet = linPageSet;
    this.linPhonechange = linPhonechange;
    this.linSettingnotice = linSettingnotice;
    this.linSettingorder = linSettingorder;
    this.linWallet = linWallet;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationState = tvAuthenticationState;
    this.tvC = tvC;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPageSet = tvPageSet;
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from. The root's own
    // layout_ attributes are therefore not turned into params here. Use the three-argument form
    // when the root will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach set to false lets the inflater build layout params for the
    // root from parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must not be null. A null parent makes addView throw
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a missing view is reported
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups stop at the first failure. If several IDs are missing, only the earliest in this
      // sequence is named, starting with iv_setting_back, then the lin_ views, then the tv_ views.
      id = R.id.iv_setting_back;
      // findViewById searches rootView itself and its descendants. If a view with this ID exists
      // but is not an ImageView, the implicit generic cast throws ClassCastException rather than
      // taking the missing-ID path.
      ImageView ivSettingBack = rootView.findViewById(id);
      if (ivSettingBack == null) {
        break missingId;
      }

      id = R.id.lin_account_security;
      LinearLayout linAccountSecurity = rootView.findViewById(id);
      if (linAccountSecurity == null) {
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

      id = R.id.lin_feedback;
      LinearLayout linFeedback = rootView.findViewById(id);
      if (linFeedback == null) {
        break missingId;
      }

      id = R.id.lin_page_set;
      LinearLayout linPageSet = rootView.findViewById(id);
      if (linPageSet == null) {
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

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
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

      id = R.id.tv_page_set;
      TextView tvPageSet = rootView.findViewById(id);
      if (tvPageSet == null) {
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

      // The root itself must be a RelativeLayout. Otherwise this cast throws ClassCastException
      // even after every child ID was found.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivSettingBack,
          linAccountSecurity, linAgreement, linAuthentication, linClan, linFeedback, linPageSet,
          linPhonechange, linSettingnotice, linSettingorder, linWallet, tvAccountSecurity,
          tvAuthentication, tvAuthenticationState, tvC, tvLogout, tvName, tvPageSet, tvSettingnotice,
          tvSettingorder, tvState, tvWallet);
    }
    // This is reached only through a break, so id still holds the ID that was just looked up and
    // not found. getResourceName gives the full form, e.g. "com.lorvotia.lookback:id/tv_c".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
