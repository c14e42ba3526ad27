/*
 * Holds typed references to the views of the item_selectuser_adapter layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by ID and passes them to the private constructor, so a returned binding has every
 * field set. The root also serves as linSelectRoot, so that field and getRoot() return the same
 * object. A layout lacking any looked-up ID makes bind throw rather than return a partial binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.UserAvatarTalkbottomView;
import com.lorvotia.lookback.weights.UserAvatarView;

public final class ItemSelectuserAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsLike;

  @NonNull
  public final ImageView ivIsMoney;

  @NonNull
  public final ImageView ivXy;

  @NonNull
  public final LinearLayout linSelectRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserAvatarTalkbottomView userAvatarTalkBottom;

  @NonNull
  public final UserAvatarView userAvatarView;

  private ItemSelectuserAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsLike,
      @NonNull ImageView ivIsMoney, @NonNull ImageView ivXy, @NonNull LinearLayout linSelectRoot,
      @NonNull TextView tvName, @NonNull UserAvatarTalkbottomView userAvatarTalkBottom,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.ivIsLike = ivIsLike;
    this.ivIsMoney = ivIsMoney;
    this.ivXy = ivXy;
    this.linSelectRoot = linSelectRoot;
    this.tvName = tvName;
    this.userAvatarTalkBottom = userAvatarTalkBottom;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view.
   */
  @NonNull
  public static ItemSelectuserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectuserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflater can build fitting layout params for the root, and
    // attaching is left to the next step. With attachToRoot true and a null parent, addView fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.item_selectuser_adapter, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectuserAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding the ID that failed. For
    // example, a layout without tv_name reaches the throw below with id == R.id.tv_name, and the
    // IDs after it are not checked.
    missingId: {
      id = R.id.iv_is_like;
      ImageView ivIsLike = (ImageView) rootView.findViewById(id);
      if (ivIsLike == null) {
        break missingId;
      }

      id = R.id.iv_is_money;
      ImageView ivIsMoney = (ImageView) rootView.findViewById(id);
      if (ivIsMoney == null) {
        break missingId;
      }

      id = R.id.iv_xy;
      ImageView ivXy = (ImageView) rootView.findViewById(id);
      if (ivXy == null) {
        break missingId;
      }

      // No lookup here, because this view is the root itself. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout linSelectRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userAvatarTalkBottom;
      UserAvatarTalkbottomView userAvatarTalkBottom = (UserAvatarTalkbottomView) rootView.findViewById(id);
      if (userAvatarTalkBottom == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      return new ItemSelectuserAdapterBinding((LinearLayout) rootView, ivIsLike, ivIsMoney, ivXy,
          linSelectRoot, tvName, userAvatarTalkBottom, userAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
