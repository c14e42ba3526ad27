/*
 * Binds the item_chat_countdownview layout, holding its RelativeLayout root and one CountdownView
 * child found by id. inflate builds the tree, and bind fails with a NullPointerException naming
 * the id if that child is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.ixrotec.common.view.countdownview.CountdownView;

public final class ItemChatCountdownviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  private ItemChatCountdownviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countdownView) {
    this.rootView = rootView;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCountdownviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCountdownviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params. Attaching is done by addView, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_countdownview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCountdownviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports R.id.countdownView. The RelativeLayout cast
    // runs only after the child is found, so a root of another type fails there with
    // ClassCastException.
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      return new ItemChatCountdownviewBinding((RelativeLayout) rootView, countdownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
