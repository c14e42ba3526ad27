/*
 * Binds the space countdown list item layout to five countdown views of three types: one flip
 * view, three font views and one LED view. inflate builds the RelativeLayout root, and bind looks
 * up countdownview_0 through countdownview_4 in that order. It throws a NullPointerException that
 * names the first one missing.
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
import com.lorvotia.lookback.ui.view.countdown.CountDownFlipView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFontView;
import com.lorvotia.lookback.ui.view.countdown.CountDownLedView;

public final class ItemSpaceCountdownListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Index 0 is the only flip view and index 4 the only LED view; indexes 1 to 3 share the font
   * view type.
   */
  @NonNull
  public final CountDownFlipView countdownview0;

  @NonNull
  public final CountDownFontView countdownview1;

  @NonNull
  public final CountDownFontView countdownview2;

  @NonNull
  public final CountDownFontView countdownview3;

  @NonNull
  public final CountDownLedView countdownview4;

  private ItemSpaceCountdownListBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownFlipView countdownview0, @NonNull CountDownFontView countdownview1,
      @NonNull CountDownFontView countdownview2, @NonNull CountDownFontView countdownview3,
      @NonNull CountDownLedView countdownview4) {
    this.rootView = rootView;
    this.countdownview0 = countdownview0;
    this.countdownview1 = countdownview1;
    this.countdownview2 = countdownview2;
    this.countdownview3 = countdownview3;
    this.countdownview4 = countdownview4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceCountdownListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceCountdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflate so that the item root, not parent, comes back. The flag is
    // applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_space_countdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceCountdownListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.countdownview_0;
      // Each lookup casts to the field's exact view class. A layout that places a different
      // countdown type under one of these ids therefore throws ClassCastException rather than the
      // missing-view exception.
      CountDownFlipView countdownview0 = (CountDownFlipView) rootView.findViewById(id);
      if (countdownview0 == null) {
        break missingId;
      }

      id = R.id.countdownview_1;
      CountDownFontView countdownview1 = (CountDownFontView) rootView.findViewById(id);
      if (countdownview1 == null) {
        break missingId;
      }

      id = R.id.countdownview_2;
      CountDownFontView countdownview2 = (CountDownFontView) rootView.findViewById(id);
      if (countdownview2 == null) {
        break missingId;
      }

      id = R.id.countdownview_3;
      CountDownFontView countdownview3 = (CountDownFontView) rootView.findViewById(id);
      if (countdownview3 == null) {
        break missingId;
      }

      id = R.id.countdownview_4;
      CountDownLedView countdownview4 = (CountDownLedView) rootView.findViewById(id);
      if (countdownview4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five children are found.
      return new ItemSpaceCountdownListBinding((RelativeLayout) rootView, countdownview0,
          countdownview1, countdownview2, countdownview3, countdownview4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
