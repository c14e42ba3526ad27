/*
 * Gives typed access to the view_orderdetail_status layout, whose root is an OrderDetailStatusView
 * holding one ImageView and one TextView. Both inflate overloads end in bind. bind finds the two
 * children in declaration order and either returns a full binding or throws naming the first
 * absent id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailStatusView;

public final class ViewOrderdetailStatusBinding implements ViewBinding {
  @NonNull
  private final OrderDetailStatusView rootView;

  /**
   * The lookup in bind casts to ImageView, so a layout view under status_icon that is not an
   * ImageView throws ClassCastException.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  private ViewOrderdetailStatusBinding(@NonNull OrderDetailStatusView rootView,
      @NonNull ImageView statusIcon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public OrderDetailStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_orderdetail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // status_icon is checked first, so if both ids are absent the exception names status_icon.
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be an OrderDetailStatusView, or this cast throws ClassCastException.
      return new ViewOrderdetailStatusBinding((OrderDetailStatusView) rootView, statusIcon,
          statusText);
    }
    // Names the missing id, e.g. "com.lorvotia.lookback:id/status_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
