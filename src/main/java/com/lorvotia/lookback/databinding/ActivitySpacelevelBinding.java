/*
 * Resolves ten views of the activity_spacelevel layout into typed fields under a LinearLayout
 * root. The inflate overloads inflate the tree and pass it to bind; bind can also be given a tree
 * the caller already holds. Each id is looked up in a fixed order, and the first missing one
 * aborts binding with an exception that names it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLLinearLayout;

public final class ActivitySpacelevelBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only this one of the three bl fields has the BLLinearLayout type; bl2 and bl3 are plain
   * LinearLayouts.
   */
  @NonNull
  public final BLLinearLayout bl1;

  @NonNull
  public final LinearLayout bl2;

  @NonNull
  public final LinearLayout bl3;

  @NonNull
  public final ImageView ivSpaceCover;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tcLevelMsg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances exist only after bind has found all ten views.
   */
  private ActivitySpacelevelBinding(@NonNull LinearLayout rootView, @NonNull BLLinearLayout bl1,
      @NonNull LinearLayout bl2, @NonNull LinearLayout bl3, @NonNull ImageView ivSpaceCover,
      @NonNull LinearLayout llLevel, @NonNull ProgressBar progress, @NonNull TextView tcLevelMsg,
      @NonNull TextView tvBack, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bl1 = bl1;
    this.bl2 = bl2;
    this.bl3 = bl3;
    this.ivSpaceCover = ivSpaceCover;
    this.llLevel = llLevel;
    this.progress = progress;
    this.tcLevelMsg = tcLevelMsg;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacelevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacelevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spacelevel, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacelevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id set to the failing lookup and skips the return.
    missingId: {
      id = R.id.bl1;
      // findViewById is generic, so the assignment casts to BLLinearLayout; a view of another
      // class under this id throws ClassCastException here rather than breaking out.
      BLLinearLayout bl1 = rootView.findViewById(id);
      if (bl1 == null) {
        break missingId;
      }

      id = R.id.bl2;
      LinearLayout bl2 = rootView.findViewById(id);
      if (bl2 == null) {
        break missingId;
      }

      id = R.id.bl3;
      LinearLayout bl3 = rootView.findViewById(id);
      if (bl3 == null) {
        break missingId;
      }

      id = R.id.ivSpaceCover;
      ImageView ivSpaceCover = rootView.findViewById(id);
      if (ivSpaceCover == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tc_level_msg;
      TextView tcLevelMsg = rootView.findViewById(id);
      if (tcLevelMsg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even though every child was
      // found.
      return new ActivitySpacelevelBinding((LinearLayout) rootView, bl1, bl2, bl3, ivSpaceCover,
          llLevel, progress, tcLevelMsg, tvBack, tvName, tvTime);
    }
    // Builds the message from the resource name, e.g. a missing tvTime yields its name in the form
    // package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
