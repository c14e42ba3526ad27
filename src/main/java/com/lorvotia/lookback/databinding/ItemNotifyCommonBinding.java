/*
 * Binds the item_notify_common layout, a RelativeLayout root with authentication and avatar images
 * and content and time text views. inflate builds the tree and hands it to bind, which casts the
 * root to serve as itemLayout and then finds the other children by id. The first missing child
 * ends the search with an exception naming its resource id.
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

public final class ItemNotifyCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a looked-up child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemNotifyCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivAuthentication = ivAuthentication;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with false, which skips the addView branch of the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself; when attachToParent is true, the separate
    // addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to the shared throw below, with id already
    // holding the id of the view that was not found.
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child id is checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNotifyCommonBinding((RelativeLayout) rootView, itemLayout, ivAuthentication,
          ivAvatar, tvContent, tvTime);
    }
    // For example, if iv_authentication and iv_avatar are found but tv_content is not, id still
    // holds tv_content, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
