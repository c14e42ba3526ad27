/*
 * Binds menu_text_feature, a MenuFeature root with a single TextView found under
 * menu_text_feature_tv. inflate inflates the layout, optionally attaches it and passes it to bind,
 * which either builds the binding or throws with the name of the missing id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.chatinput.menu.view.MenuFeature;

import com.lorvotia.lookback.R;

public final class MenuTextFeatureBinding implements ViewBinding {
  @NonNull
  private final MenuFeature rootView;

  @NonNull
  public final TextView menuTextFeatureTv;

  private MenuTextFeatureBinding(@NonNull MenuFeature rootView,
      @NonNull TextView menuTextFeatureTv) {
    this.rootView = rootView;
    this.menuTextFeatureTv = menuTextFeatureTv;
  }

  @Override
  @NonNull
  public MenuFeature getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTextFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is the MenuFeature root, not parent.
    View root = inflater.inflate(R.layout.menu_text_feature, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTextFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one child, the only id that can appear in the error is menu_text_feature_tv.
    missingId: {
      id = R.id.menu_text_feature_tv;
      TextView menuTextFeatureTv = rootView.findViewById(id);
      if (menuTextFeatureTv == null) {
        break missingId;
      }

      // The root must be a MenuFeature, or this cast throws ClassCastException.
      return new MenuTextFeatureBinding((MenuFeature) rootView, menuTextFeatureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
