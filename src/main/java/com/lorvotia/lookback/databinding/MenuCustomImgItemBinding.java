/*
 * Binds menu_custom_img_item, whose root is the imported MenuItem view; nothing inside it is
 * looked up, so the binding carries only that root.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.chatinput.menu.view.MenuItem;

import com.lorvotia.lookback.R;

public final class MenuCustomImgItemBinding implements ViewBinding {
  @NonNull
  private final MenuItem rootView;

  private MenuCustomImgItemBinding(@NonNull MenuItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MenuItem getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCustomImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCustomImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the MenuItem root itself.
    View root = inflater.inflate(R.layout.menu_custom_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCustomImgItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with the message rootView, since there is no id lookup
    // that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MenuItem fails this cast with ClassCastException.
    return new MenuCustomImgItemBinding((MenuItem) rootView);
  }
}
