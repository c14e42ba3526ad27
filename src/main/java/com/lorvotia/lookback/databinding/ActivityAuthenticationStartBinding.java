/*
 * Wraps the activity_authentication_start layout. inflate builds the view tree and passes it to
 * bind, which resolves four child views by id and keeps them, together with the root, in final
 * fields so callers reach them without repeated lookups. Every instance comes from bind, which
 * checks each required view before the private constructor runs, so every public field is non-null
 * once an instance exists. The root itself serves as contentviewMain.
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

public final class ActivityAuthenticationStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentviewMain;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvStartAuthentication;

  private ActivityAuthenticationStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentviewMain, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivBack, @NonNull ImageView ivPrivilege,
      @NonNull TextView tvStartAuthentication) {
    this.rootView = rootView;
    this.contentviewMain = contentviewMain;
    this.ivAuthentication = ivAuthentication;
    this.ivBack = ivBack;
    this.ivPrivilege = ivPrivilege;
    this.tvStartAuthentication = tvStartAuthentication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // attaches it itself, for example through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only lets it build layout params, and the add
    // below happens only when asked. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_authentication_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as contentviewMain directly; a root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout contentviewMain = (RelativeLayout) rootView;

      // id is set before each lookup so that on a break it still holds the id that failed: if
      // iv_authentication is found but iv_back is not, the message below names iv_back.
      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_privilege;
      ImageView ivPrivilege = rootView.findViewById(id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_start_authentication;
      TextView tvStartAuthentication = rootView.findViewById(id);
      if (tvStartAuthentication == null) {
        break missingId;
      }

      return new ActivityAuthenticationStartBinding((RelativeLayout) rootView, contentviewMain,
          ivAuthentication, ivBack, ivPrivilege, tvStartAuthentication);
    }
    // Turns the failing id into its resource name for the message; lookups after the first failure
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
