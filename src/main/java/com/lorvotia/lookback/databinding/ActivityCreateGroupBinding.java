/*
 * Wraps the views of the activity_create_group layout in one object that holds typed references to
 * five child views and the RelativeLayout root. Both inflate overloads end in bind, which looks up
 * each child under the root and hands them to the private constructor, so an instance exists only
 * after every lookup succeeded. Instances share no state: inflate builds a new view tree each
 * time, and bind wraps the tree it is given.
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

public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a RelativeLayout because bind casts whatever root it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupClose;

  @NonNull
  public final ImageView ivGroupCover;

  @NonNull
  public final LinearLayout llGroupComplete;

  @NonNull
  public final RelativeLayout rlGroupCover;

  @NonNull
  public final TextView tvGroupName;

  private ActivityCreateGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupClose, @NonNull ImageView ivGroupCover,
      @NonNull LinearLayout llGroupComplete, @NonNull RelativeLayout rlGroupCover,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupClose = ivGroupClose;
    this.ivGroupCover = ivGroupCover;
    this.llGroupComplete = llGroupComplete;
    this.rlGroupCover = rlGroupCover;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, while addView does the
    // attaching; attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_group_close;
      // A view carrying this ID but of another type makes the cast throw ClassCastException before
      // the null check is reached.
      ImageView ivGroupClose = (ImageView) rootView.findViewById(id);
      if (ivGroupClose == null) {
        break missingId;
      }

      id = R.id.iv_group_cover;
      ImageView ivGroupCover = (ImageView) rootView.findViewById(id);
      if (ivGroupCover == null) {
        break missingId;
      }

      id = R.id.ll_group_complete;
      LinearLayout llGroupComplete = (LinearLayout) rootView.findViewById(id);
      if (llGroupComplete == null) {
        break missingId;
      }

      id = R.id.rl_group_cover;
      RelativeLayout rlGroupCover = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupCover == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; a root that is not a RelativeLayout
      // fails the cast here.
      return new ActivityCreateGroupBinding((RelativeLayout) rootView, ivGroupClose, ivGroupCover,
          llGroupComplete, rlGroupCover, tvGroupName);
    }
    // id still holds the last ID tried: if iv_group_cover is absent, the message names
    // iv_group_cover, not iv_group_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
