/*
 * Binds a test layout that holds five buttons and five countdown views of three kinds. inflate
 * reads R.layout.activity_countdown_test, and bind finds all ten views by id in a fixed order:
 * buttons first, then countdownview_0 to countdownview_4. The first missing id aborts binding with
 * a NullPointerException naming it, so no binding exists with a null field. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.countdown.CountDownFlipView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFontView;
import com.lorvotia.lookback.ui.view.countdown.CountDownLedView;

public final class ActivityCountdownTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * Index 0 is a flip view, index 4 is an LED view, and indices 1 to 3 share the font type.
   * Changing a view's kind in the layout means changing its field type here too, or bind throws
   * ClassCastException.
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

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which check
   * every view first.
   */
  private ActivityCountdownTestBinding(@NonNull LinearLayout rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull CountDownFlipView countdownview0,
      @NonNull CountDownFontView countdownview1, @NonNull CountDownFontView countdownview2,
      @NonNull CountDownFontView countdownview3, @NonNull CountDownLedView countdownview4) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.countdownview0 = countdownview0;
    this.countdownview1 = countdownview1;
    this.countdownview2 = countdownview2;
    this.countdownview3 = countdownview3;
    this.countdownview4 = countdownview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root rather than parent. The add is then
    // done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_countdown_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.button0;
      Button button0 = rootView.findViewById(id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      // The ids carry an underscore (countdownview_0) that the field names drop. The assignment
      // throws ClassCastException if the view found is not a CountDownFlipView.
      id = R.id.countdownview_0;
      CountDownFlipView countdownview0 = rootView.findViewById(id);
      if (countdownview0 == null) {
        break missingId;
      }

      id = R.id.countdownview_1;
      CountDownFontView countdownview1 = rootView.findViewById(id);
      if (countdownview1 == null) {
        break missingId;
      }

      id = R.id.countdownview_2;
      CountDownFontView countdownview2 = rootView.findViewById(id);
      if (countdownview2 == null) {
        break missingId;
      }

      id = R.id.countdownview_3;
      CountDownFontView countdownview3 = rootView.findViewById(id);
      if (countdownview3 == null) {
        break missingId;
      }

      id = R.id.countdownview_4;
      CountDownLedView countdownview4 = rootView.findViewById(id);
      if (countdownview4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // all ten children were found.
      return new ActivityCountdownTestBinding((LinearLayout) rootView, button0, button1, button2,
          button3, button4, countdownview0, countdownview1, countdownview2, countdownview3,
          countdownview4);
    }
    // If button3 is absent, the message ends in "com.lorvotia.lookback:id/button3", and button4 and
    // the countdown views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
