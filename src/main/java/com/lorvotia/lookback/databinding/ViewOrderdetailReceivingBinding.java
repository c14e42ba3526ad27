/*
 * Binds the view_orderdetail_receiving layout, rooted at OrderDetailReceivingView, to three final
 * fields: two TextViews and one BLTextView. inflate creates the layout detached, adds it to parent
 * when asked, and passes the root to bind. bind looks up each child once and fails on the first
 * one that is missing. It returns a binding only when all three views exist.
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
import com.lorvotia.lookback.ui.view.orderdetail.OrderDetailReceivingView;
import com.noober.background.view.BLTextView;

public final class ViewOrderdetailReceivingBinding implements ViewBinding {
  @NonNull
  private final OrderDetailReceivingView rootView;

  @NonNull
  public final TextView receiveAddressContacts;

  /**
   * Typed as BLTextView rather than TextView, so callers can use BLTextView members directly; a
   * layout view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BLTextView receiveAddressCopy;

  @NonNull
  public final TextView receiveAddressDetail;

  /**
   * The constructor is private and only bind calls it, after checking each view for null.
   */
  private ViewOrderdetailReceivingBinding(@NonNull OrderDetailReceivingView rootView,
      @NonNull TextView receiveAddressContacts, @NonNull BLTextView receiveAddressCopy,
      @NonNull TextView receiveAddressDetail) {
    this.rootView = rootView;
    this.receiveAddressContacts = receiveAddressContacts;
    this.receiveAddressCopy = receiveAddressCopy;
    this.receiveAddressDetail = receiveAddressDetail;
  }

  @Override
  @NonNull
  public OrderDetailReceivingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderdetailReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderdetailReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_orderdetail_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderdetailReceivingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is contacts, then copy, then detail. If both the contacts view and the detail view
    // are absent, the exception names receive_address_contacts.
    missingId: {
      id = R.id.receive_address_contacts;
      TextView receiveAddressContacts = rootView.findViewById(id);
      if (receiveAddressContacts == null) {
        break missingId;
      }

      id = R.id.receive_address_copy;
      BLTextView receiveAddressCopy = rootView.findViewById(id);
      if (receiveAddressCopy == null) {
        break missingId;
      }

      id = R.id.receive_address_detail;
      TextView receiveAddressDetail = rootView.findViewById(id);
      if (receiveAddressDetail == null) {
        break missingId;
      }

      // The root must be an OrderDetailReceivingView, or this cast throws ClassCastException.
      return new ViewOrderdetailReceivingBinding((OrderDetailReceivingView) rootView,
          receiveAddressContacts, receiveAddressCopy, receiveAddressDetail);
    }
    // Reports the first absent id, e.g. "com.lorvotia.lookback:id/receive_address_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
