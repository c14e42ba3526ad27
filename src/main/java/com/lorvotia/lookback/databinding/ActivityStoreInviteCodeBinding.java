/*
 * Binds three views of the activity_store_invite_code layout to typed fields under a
 * RelativeLayout root. Inflation goes through bind, which checks each id in order and throws on
 * the first one missing, so a returned instance always has every field set.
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

public final class ActivityStoreInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreCover;

  @NonNull
  public final ImageView ivStoreInviteCode;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Called only from bind, after all three lookups have returned views.
   */
  private ActivityStoreInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoreCover, @NonNull ImageView ivStoreInviteCode,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreCover = ivStoreCover;
    this.ivStoreInviteCode = ivStoreInviteCode;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so adding to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_store_invite_code, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, id still holds the failing lookup and the constructor is skipped.
    missingId: {
      id = R.id.iv_store_cover;
      ImageView ivStoreCover = rootView.findViewById(id);
      if (ivStoreCover == null) {
        break missingId;
      }

      id = R.id.iv_store_invite_code;
      ImageView ivStoreInviteCode = rootView.findViewById(id);
      if (ivStoreInviteCode == null) {
        // If iv_store_cover was found but this id is missing, the message names
        // iv_store_invite_code.
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new ActivityStoreInviteCodeBinding((RelativeLayout) rootView, ivStoreCover,
          ivStoreInviteCode, tvStoreName);
    }
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
