/*
 * Binds layout_header: the root is a SquareRelativeLayout, also exposed as rlGoodsImage, that must
 * contain two ImageViews, iv_authentication and iv_mine_icon. inflate creates the tree and
 * optionally attaches it. bind checks the two IDs in that order and throws a NullPointerException
 * for the first absent one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivMineIcon;

  @NonNull
  public final SquareRelativeLayout rlGoodsImage;

  private LayoutHeaderBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivMineIcon,
      @NonNull SquareRelativeLayout rlGoodsImage) {
    this.rootView = rootView;
    this.ivAuthentication = ivAuthentication;
    this.ivMineIcon = ivMineIcon;
    this.rlGoodsImage = rlGoodsImage;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried ID, which is the one the error message reports after
    // a break.
    int id;
    missingId: {
      id = R.id.iv_authentication;
      ImageView ivAuthentication = (ImageView) rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_mine_icon;
      ImageView ivMineIcon = (ImageView) rootView.findViewById(id);
      if (ivMineIcon == null) {
        break missingId;
      }

      // rlGoodsImage is the root itself, so it needs no lookup and no null check; rlGoodsImage and
      // getRoot() refer to one view.
      SquareRelativeLayout rlGoodsImage = (SquareRelativeLayout) rootView;

      return new LayoutHeaderBinding((SquareRelativeLayout) rootView, ivAuthentication, ivMineIcon,
          rlGoodsImage);
    }
    // This line is reached only when iv_authentication or iv_mine_icon is absent; the name comes
    // back in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
