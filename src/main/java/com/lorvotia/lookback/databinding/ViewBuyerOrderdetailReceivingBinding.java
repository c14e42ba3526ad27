/*
 * Connects three child views of the view_buyer_orderdetail_receiving layout to typed fields.
 * inflate builds the tree from that layout and gives its root to bind. bind looks up
 * receive_address_contacts, receive_address_copy and receive_address_detail in that order, throws
 * at the first one absent, and otherwise casts the root to OrderDetailReceivingView.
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
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailReceivingView;
import com.noober.background.view.BLTextView;

public final class ViewBuyerOrderdetailReceivingBinding implements ViewBinding {
  @NonNull
  private final OrderDetailReceivingView rootView;

  @NonNull
  public final TextView receiveAddressContacts;

  /**
   * Typed BLTextView, so a plain TextView under receive_address_copy makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BLTextView receiveAddressCopy;

  @NonNull
  public final TextView receiveAddressDetail;

  /**
   * The two TextView parameters sit apart, but swapping them would still compile, so keep them in
   * bind's order.
   */
  private ViewBuyerOrderdetailReceivingBinding(@NonNull OrderDetailReceivingView rootView,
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
  public static ViewBuyerOrderdetailReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the inflated layout even when a parent is given,
    // which bind requires.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_receiving, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailReceivingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so the error names the first absent view in this order.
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

      // The cast happens only after all three lookups pass; a root of another type then throws
      // ClassCastException.
      return new ViewBuyerOrderdetailReceivingBinding((OrderDetailReceivingView) rootView,
          receiveAddressContacts, receiveAddressCopy, receiveAddressDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
