/*
 * Holds references to the views of the item_remove_talk_user_view layout: a RelativeLayout root,
 * two ImageViews and a TextView. inflate creates the layout and hands the root to bind. bind
 * resolves the three children by ID, in a fixed order, and either builds the instance or throws
 * naming the first missing ID.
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

/**
 * A view binding class for the layout "item_remove_talk_user_view.xml".
 */
public final class ItemRemoveTalkUserViewBinding implements ViewBinding {
  /**
   * The root view of the layout "item_remove_talk_user_view.xml".
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpaceUserHead;

  @NonNull
  public final ImageView ivSpaceUserRemove;

  @NonNull
  public final TextView tvSpaceUserName;

  /**
   * Private; bind is the only caller, and every argument it passes has already been checked for
   * null.
   */
  private ItemRemoveTalkUserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpaceUserHead, @NonNull ImageView ivSpaceUserRemove,
      @NonNull TextView tvSpaceUserName) {
    this.rootView = rootView;
    this.ivSpaceUserHead = ivSpaceUserHead;
    this.ivSpaceUserRemove = ivSpaceUserRemove;
    this.tvSpaceUserName = tvSpaceUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveTalkUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveTalkUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned with LayoutParams taken from
    // parent. The explicit addView attaches it only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_remove_talk_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveTalkUserViewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks to the code after it, and success returns from
    // inside it.
    missingId: {
      // Order matters for reporting: ivSpaceUserHead is checked first, so it is named whenever it
      // is missing, regardless of the other two.
      id = R.id.ivSpaceUserHead;
      ImageView ivSpaceUserHead = rootView.findViewById(id);
      if (ivSpaceUserHead == null) {
        break missingId;
      }

      id = R.id.ivSpaceUserRemove;
      ImageView ivSpaceUserRemove = rootView.findViewById(id);
      if (ivSpaceUserRemove == null) {
        break missingId;
      }

      // If only this last view is missing, id still holds R.id.tvSpaceUserName when the break
      // jumps out.
      id = R.id.tvSpaceUserName;
      TextView tvSpaceUserName = rootView.findViewById(id);
      if (tvSpaceUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a wrong root type
      // shows up as ClassCastException here.
      return new ItemRemoveTalkUserViewBinding((RelativeLayout) rootView, ivSpaceUserHead,
          ivSpaceUserRemove, tvSpaceUserName);
    }
    // The error message names the failing view by its resource name, for example
    // package:id/ivSpaceUserRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
