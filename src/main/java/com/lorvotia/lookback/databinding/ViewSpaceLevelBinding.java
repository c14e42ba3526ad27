/*
 * Inflates or wraps the view_space_level layout and exposes its LinearLayout root, five ImageViews
 * and two nested LinearLayouts as final fields. inflate creates the view tree from the layout and
 * delegates to bind, which finds all seven children by id in a fixed order and creates the binding
 * only when none is null. The first missing id ends binding with a NullPointerException that names
 * it. The binding holds only these references and keeps no other state.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * Only bind can build an instance, so every public field is non-null for the life of the object.
 */
public final class ViewSpaceLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final LinearLayout llLevelHeight;

  @NonNull
  public final LinearLayout llLevelLow;

  private ViewSpaceLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel1,
      @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3, @NonNull ImageView ivLevel4,
      @NonNull ImageView ivLevel5, @NonNull LinearLayout llLevelHeight,
      @NonNull LinearLayout llLevelLow) {
    this.rootView = rootView;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLevel5 = ivLevel5;
    this.llLevelHeight = llLevelHeight;
    this.llLevelLow = llLevelLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a non-null parent still
    // provides LayoutParams for it.
    View root = inflater.inflate(R.layout.view_space_level, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five ImageView lookups run first, then the two LinearLayouts; a break anywhere skips the
    // constructor and reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.iv_level_1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_2;
      ImageView ivLevel2 = rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level_3;
      ImageView ivLevel3 = rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level_4;
      ImageView ivLevel4 = rootView.findViewById(id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.iv_level_5;
      ImageView ivLevel5 = rootView.findViewById(id);
      if (ivLevel5 == null) {
        break missingId;
      }

      id = R.id.ll_level_height;
      // A view under ll_level_height that is not a LinearLayout throws ClassCastException at this
      // assignment instead of reaching the missing-id throw.
      LinearLayout llLevelHeight = rootView.findViewById(id);
      if (llLevelHeight == null) {
        break missingId;
      }

      id = R.id.ll_level_low;
      LinearLayout llLevelLow = rootView.findViewById(id);
      if (llLevelLow == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewSpaceLevelBinding((LinearLayout) rootView, ivLevel1, ivLevel2, ivLevel3,
          ivLevel4, ivLevel5, llLevelHeight, llLevelLow);
    }
    // Example: if only iv_level_4 is missing, the first three lookups pass, id is R.id.iv_level_4,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
