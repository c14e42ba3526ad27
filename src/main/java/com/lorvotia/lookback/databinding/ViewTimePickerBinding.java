/*
 * Binds the view_time_picker layout, a RelativeLayout containing three WheelView wheels with IDs
 * id_day, id_hour and id_minute. bind fetches them by ID one after another and constructs the
 * binding only when all three exist; otherwise it throws with the name of the first missing ID.
 * Its fields and lookups match those of ViewTimeHourPickerBinding but read a different layout
 * resource.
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

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView idDay;

  @NonNull
  public final WheelView idHour;

  @NonNull
  public final WheelView idMinute;

  private ViewTimePickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView idDay,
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
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Otherwise the root is inflated
   * detached, attached by addView if asked, then bound.
   */
  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_day;
      // The cast expects the imported WheelView type; a view of another type with this ID throws
      // ClassCastException before the null check.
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

      return new ViewTimePickerBinding((RelativeLayout) rootView, idDay, idHour, idMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
