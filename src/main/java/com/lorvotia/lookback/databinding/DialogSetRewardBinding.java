/*
 * Gives typed access to the views of the dialog_set_reward layout. An inflate overload builds the
 * tree and passes it to bind, which looks up the amount field, close icon and completion text, and
 * keeps them with the RelativeLayout root in an immutable instance. A missing child stops bind
 * with a NullPointerException naming that child's ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogSetRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRewardAmount;

  @NonNull
  public final ImageView ivRewardClose;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvRewardComplete;

  private DialogSetRewardBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRewardAmount,
      @NonNull ImageView ivRewardClose, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvRewardComplete) {
    this.rootView = rootView;
    this.etRewardAmount = etRewardAmount;
    this.ivRewardClose = ivRewardClose;
    this.rlComment = rlComment;
    this.tvRewardComplete = tvRewardComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps parent's layout params; adding to parent happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_reward_amount;
      EditText etRewardAmount = rootView.findViewById(id);
      if (etRewardAmount == null) {
        break missingId;
      }

      id = R.id.iv_reward_close;
      ImageView ivRewardClose = rootView.findViewById(id);
      if (ivRewardClose == null) {
        break missingId;
      }

      // Casting the root sets no id, so if tv_reward_complete is missing next, the error still
      // names tv_reward_complete; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      id = R.id.tv_reward_complete;
      TextView tvRewardComplete = rootView.findViewById(id);
      if (tvRewardComplete == null) {
        break missingId;
      }

      return new DialogSetRewardBinding((RelativeLayout) rootView, etRewardAmount, ivRewardClose,
          rlComment, tvRewardComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
