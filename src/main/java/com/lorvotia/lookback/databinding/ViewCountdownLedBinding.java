/*
 * Binds the views of the view_countdown_led layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind finds each of twelve child views by ID and throws as soon as
 * one is absent. The root must be a RelativeLayout. The fields are fixed once the constructor
 * runs, so callers read them directly after inflate or bind returns.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.ixrotec.common.view.EZLedView;

public final class ViewCountdownLedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EZLedView ledTime;

  @NonNull
  public final RadioGroup ledType;

  @NonNull
  public final RadioGroup pointType;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbDrawable;

  @NonNull
  public final RadioButton rbImage;

  @NonNull
  public final RadioButton rbSquare;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final SeekBar seekbarCircle;

  @NonNull
  public final SeekBar seekbarSpace;

  @NonNull
  public final SeekBar seekbarTextSize;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewCountdownLedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull EZLedView ledTime, @NonNull RadioGroup ledType, @NonNull RadioGroup pointType,
      @NonNull RadioButton rbCircle, @NonNull RadioButton rbDrawable, @NonNull RadioButton rbImage,
      @NonNull RadioButton rbSquare, @NonNull RadioButton rbText, @NonNull SeekBar seekbarCircle,
      @NonNull SeekBar seekbarSpace, @NonNull SeekBar seekbarTextSize) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ledTime = ledTime;
    this.ledType = ledType;
    this.pointType = pointType;
    this.rbCircle = rbCircle;
    this.rbDrawable = rbDrawable;
    this.rbImage = rbImage;
    this.rbSquare = rbSquare;
    this.rbText = rbText;
    this.seekbarCircle = seekbarCircle;
    this.seekbarSpace = seekbarSpace;
    this.seekbarTextSize = seekbarTextSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownLedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while the
    // returned view stays the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.view_countdown_led, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownLedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor
    // and falls through to the error path below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.led_time;
      EZLedView ledTime = rootView.findViewById(id);
      if (ledTime == null) {
        break missingId;
      }

      id = R.id.led_type;
      RadioGroup ledType = rootView.findViewById(id);
      if (ledType == null) {
        break missingId;
      }

      id = R.id.point_type;
      RadioGroup pointType = rootView.findViewById(id);
      if (pointType == null) {
        break missingId;
      }

      id = R.id.rb_circle;
      RadioButton rbCircle = rootView.findViewById(id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rb_drawable;
      RadioButton rbDrawable = rootView.findViewById(id);
      if (rbDrawable == null) {
        break missingId;
      }

      id = R.id.rb_image;
      RadioButton rbImage = rootView.findViewById(id);
      if (rbImage == null) {
        break missingId;
      }

      id = R.id.rb_square;
      RadioButton rbSquare = rootView.findViewById(id);
      if (rbSquare == null) {
        break missingId;
      }

      id = R.id.rb_text;
      RadioButton rbText = rootView.findViewById(id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.seekbarCircle;
      SeekBar seekbarCircle = rootView.findViewById(id);
      if (seekbarCircle == null) {
        break missingId;
      }

      id = R.id.seekbarSpace;
      SeekBar seekbarSpace = rootView.findViewById(id);
      if (seekbarSpace == null) {
        break missingId;
      }

      id = R.id.seekbarTextSize;
      SeekBar seekbarTextSize = rootView.findViewById(id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ViewCountdownLedBinding((RelativeLayout) rootView, bottom, ledTime, ledType,
          pointType, rbCircle, rbDrawable, rbImage, rbSquare, rbText, seekbarCircle, seekbarSpace,
          seekbarTextSize);
    }
    // getResourceName gives the full name in the form package:id/entry, so if led_type is absent
    // the message ends with id/led_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
