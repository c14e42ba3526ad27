/*
 * Binds the chat image preview layout. inflate reads R.layout.activity_chatimagepreview, and bind
 * looks up three child views by id, in order, throwing a NullPointerException for the first one
 * that is missing. The root must be a RelativeLayout, and it fills both rootView and linContent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityChatimagepreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout linContent;

  @NonNull
  public final RelativeLayout relTop;

  /**
   * Called only from bind, where rootView and linContent are the same view.
   */
  private ActivityChatimagepreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMineBack, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout linContent, @NonNull RelativeLayout relTop) {
    this.rootView = rootView;
    this.ivMineBack = ivMineBack;
    this.ivSetting = ivSetting;
    this.linContent = linContent;
    this.relTop = relTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatimagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatimagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root, not parent, and it
    // is then added by hand. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chatimagepreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatimagepreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // linContent is the root itself, taken by cast rather than found by id. A root of another
      // type throws ClassCastException here, before rel_top is looked up.
      RelativeLayout linContent = (RelativeLayout) rootView;

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      return new ActivityChatimagepreviewBinding((RelativeLayout) rootView, ivMineBack, ivSetting,
          linContent, relTop);
    }
    // After a failed lookup, id still holds that view's id, so the name shown is the first missing
    // view in lookup order, such as iv_setting when both iv_setting and rel_top are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
