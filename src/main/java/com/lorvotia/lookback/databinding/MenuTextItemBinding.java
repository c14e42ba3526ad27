/*
 * Binds menu_text_item, whose root is the imported MenuItem view, the same root class that
 * MenuCustomImgItemBinding uses but inflated from a different layout; no children are looked up.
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

public final class MenuTextItemBinding implements ViewBinding {
  @NonNull
  private final MenuItem rootView;

  private MenuTextItemBinding(@NonNull MenuItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MenuItem getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the MenuItem root itself.
    View root = inflater.inflate(R.layout.menu_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTextItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with the message rootView, since there is no id lookup
    // that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MenuItem fails this cast with ClassCastException.
    return new MenuTextItemBinding((MenuItem) rootView);
  }
}
