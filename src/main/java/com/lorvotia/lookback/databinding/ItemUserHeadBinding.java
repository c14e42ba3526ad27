/*
 * Gives typed access to the item_user_head layout, a LinearLayout root holding one
 * SquareImageView. Both inflate overloads end in bind, which finds the image by id and wraps the
 * root, or throws if the image is missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.SquareImageView;

public final class ItemUserHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivHead;

  @NonNull
  public final LinearLayout llLiveUser;

  private ItemUserHeadBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivHead,
      @NonNull LinearLayout llLiveUser) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLiveUser = llLiveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block means a lookup returned null, and id then holds the failing id for
    // the exception message.
    missingId: {
      id = R.id.iv_head;
      SquareImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // This is not a lookup: llLiveUser is the root itself, cast, so it is the same object
      // getRoot() returns.
      LinearLayout llLiveUser = (LinearLayout) rootView;

      return new ItemUserHeadBinding((LinearLayout) rootView, ivHead, llLiveUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
