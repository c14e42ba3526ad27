/*
 * Gives typed access to the view_orderdetail_footer layout, whose root is an OrderDetailFooterView
 * with one required TextView, sendOut. Both inflate overloads end in bind. Callers can also call
 * bind directly on a root that was already inflated elsewhere.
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
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailFooterView;

public final class ViewOrderdetailFooterBinding implements ViewBinding {
  @NonNull
  private final OrderDetailFooterView rootView;

  @NonNull
  public final TextView sendOut;

  private ViewOrderdetailFooterBinding(@NonNull OrderDetailFooterView rootView,
      @NonNull TextView sendOut) {
    this.rootView = rootView;
    this.sendOut = sendOut;
  }

  @Override
  @NonNull
  public OrderDetailFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; the optional
    // addView below is what attaches it.
    View root = inflater.inflate(R.layout.view_orderdetail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of the block instead of building a binding with an empty field, so
    // sendOut is never null.
    missingId: {
      id = R.id.send_out;
      TextView sendOut = rootView.findViewById(id);
      if (sendOut == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an OrderDetailFooterView.
      return new ViewOrderdetailFooterBinding((OrderDetailFooterView) rootView, sendOut);
    }
    // The message carries the full resource name, e.g. "com.lorvotia.lookback:id/send_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
