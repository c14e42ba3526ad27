/*
 * Gives typed access to the dialog_upgrade layout: a cancel icon, info, confirm and title texts,
 * and a ProgressBar under a RelativeLayout root. inflate builds the tree and delegates to bind.
 * bind looks up the five children in field order, stops at the first absent one with a
 * NullPointerException naming its ID, and otherwise returns an immutable holder.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView upgradeCancel;

  @NonNull
  public final TextView upgradeInfo;

  @NonNull
  public final TextView upgradeOk;

  /**
   * Found like the other children; its range and progress values are whatever the layout and
   * callers set, and bind changes none of them.
   */
  @NonNull
  public final ProgressBar upgradeProgress;

  @NonNull
  public final TextView upgradeTitle;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView upgradeCancel,
      @NonNull TextView upgradeInfo, @NonNull TextView upgradeOk,
      @NonNull ProgressBar upgradeProgress, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.upgradeCancel = upgradeCancel;
    this.upgradeInfo = upgradeInfo;
    this.upgradeOk = upgradeOk;
    this.upgradeProgress = upgradeProgress;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent's layout params; the root is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Because id is updated before every lookup, a break leaves the missing view's ID in it. For
    // example, if upgrade_cancel and upgrade_info are found but upgrade_ok is absent, the message
    // names upgrade_ok.
    int id;
    missingId: {
      id = R.id.upgrade_cancel;
      ImageView upgradeCancel = rootView.findViewById(id);
      if (upgradeCancel == null) {
        break missingId;
      }

      id = R.id.upgrade_info;
      TextView upgradeInfo = rootView.findViewById(id);
      if (upgradeInfo == null) {
        break missingId;
      }

      id = R.id.upgrade_ok;
      TextView upgradeOk = rootView.findViewById(id);
      if (upgradeOk == null) {
        break missingId;
      }

      id = R.id.upgrade_progress;
      ProgressBar upgradeProgress = rootView.findViewById(id);
      if (upgradeProgress == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((RelativeLayout) rootView, upgradeCancel, upgradeInfo,
          upgradeOk, upgradeProgress, upgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
