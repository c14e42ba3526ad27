/*
 * Gives typed access to the view_orderdetail_logistics layout, whose root is an
 * OrderDetailLogisticView with two TextViews. Both inflate overloads end in bind, which looks up
 * the two children in declaration order. bind either returns a binding with both fields set or
 * throws for the first id it cannot find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailLogisticView;

public final class ViewOrderdetailLogisticsBinding implements ViewBinding {
  @NonNull
  private final OrderDetailLogisticView rootView;

  @NonNull
  public final TextView shipInfo;

  /**
   * The info layout's binding also uses R.id.ship_time, but bind searches only beneath the
   * rootView it is given, so each binding finds the view in its own layout.
   */
  @NonNull
  public final TextView shipTime;

  private ViewOrderdetailLogisticsBinding(@NonNull OrderDetailLogisticView rootView,
      @NonNull TextView shipInfo, @NonNull TextView shipTime) {
    this.rootView = rootView;
    this.shipInfo = shipInfo;
    this.shipTime = shipTime;
  }

  @Override
  @NonNull
  public OrderDetailLogisticView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_orderdetail_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ship_info is missing, the break happens before ship_time is searched, so only the first
    // absent id is reported.
    missingId: {
      id = R.id.ship_info;
      TextView shipInfo = rootView.findViewById(id);
      if (shipInfo == null) {
        break missingId;
      }

      id = R.id.ship_time;
      TextView shipTime = rootView.findViewById(id);
      if (shipTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an OrderDetailLogisticView.
      return new ViewOrderdetailLogisticsBinding((OrderDetailLogisticView) rootView, shipInfo,
          shipTime);
    }
    // Names the id that was missing, e.g. "com.lorvotia.lookback:id/ship_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
