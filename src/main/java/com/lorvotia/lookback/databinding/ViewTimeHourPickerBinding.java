/*
 * Binds the view_time_hour_picker layout: a RelativeLayout root holding three WheelView wheels
 * with IDs id_day, id_hour and id_minute. bind resolves them in that order. It either returns a
 * binding holding all three wheels or throws with the resource name of the first one missing.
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
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;

public final class ViewTimeHourPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView idDay;

  @NonNull
  public final WheelView idHour;

  @NonNull
  public final WheelView idMinute;

  private ViewTimeHourPickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView idDay,
      @NonNull WheelView idHour, @NonNull WheelView idMinute) {
    this.rootView = rootView;
    this.idDay = idDay;
    this.idHour = idHour;
    this.idMinute = idMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeHourPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent; the inflater never attaches, so parent only shapes the
   * layout params before addView.
   */
  @NonNull
  public static ViewTimeHourPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_hour_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeHourPickerBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the wheel whose lookup returned null;
    // for example, if id_hour is absent, the message reports id_hour and id_minute is never looked
    // up.
    int id;
    missingId: {
      id = R.id.id_day;
      WheelView idDay = (WheelView) rootView.findViewById(id);
      if (idDay == null) {
        break missingId;
      }

      id = R.id.id_hour;
      WheelView idHour = (WheelView) rootView.findViewById(id);
      if (idHour == null) {
        break missingId;
      }

      id = R.id.id_minute;
      WheelView idMinute = (WheelView) rootView.findViewById(id);
      if (idMinute == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ViewTimeHourPickerBinding((RelativeLayout) rootView, idDay, idHour, idMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
