/*
 * Holds references to the two views of the item_pal_wen layout, the FrameLayout root and one
 * TikTokView child. inflate builds the layout and delegates to bind, which looks up the child by
 * ID and throws if it is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.widget.TikTokView;

/**
 * A view binding class for the layout "item_pal_wen.xml".
 */
public final class ItemPalWenBinding implements ViewBinding {
  /**
   * The root view of the layout "item_pal_wen.xml".
   */
  @NonNull
  private final FrameLayout rootView;

  /** The outer container for the item */
  @NonNull
  public final FrameLayout container;

  /** The TikTok view for the item */
  @NonNull
  public final TikTokView tiktokView;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as container.
   */
  private ItemPalWenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so LayoutParams come from parent.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pal_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalWenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a non-FrameLayout root throws ClassCastException
      // first.
      FrameLayout container = (FrameLayout) rootView;

      // id is set before the lookup so that the error path can name it.
      id = R.id.tiktok_View;
      TikTokView tiktokView = rootView.findViewById(id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemPalWenBinding((FrameLayout) rootView, container, tiktokView);
    }
    // Resolves the failing ID to a name like package:id/tiktok_View for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
