/*
 * Binds the seller order send-out screen's layout to typed view fields. Either inflate overload
 * inflates the layout resource and hands the tree to bind. bind looks up each of thirteen required
 * child views by id and calls the private constructor only after all are found, so every public
 * field is non-null once an instance exists. If any view is absent, binding stops with a
 * NullPointerException naming that view's resource id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ActivitySellerOrderSendoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView receiveAddressContacts;

  /**
   * Declared as BLTextView rather than TextView, so bind casts the found view to that class and
   * the layout must supply that type or a subclass there.
   */
  @NonNull
  public final BLTextView receiveAddressCopy;

  @NonNull
  public final TextView receiveAddressDetail;

  @NonNull
  public final TextView returnAddressContacts;

  @NonNull
  public final TextView returnAddressDetail;

  @NonNull
  public final TextView returnAddressEmpty;

  @NonNull
  public final LinearLayout returnAddressLayout;

  @NonNull
  public final TextView returnAddressList;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final EditText shipSn;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private, so instances come only from bind, after each view has been found and cast.
   */
  private ActivitySellerOrderSendoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView logistics, @NonNull TextView receiveAddressContacts,
      @NonNull BLTextView receiveAddressCopy, @NonNull TextView receiveAddressDetail,
      @NonNull TextView returnAddressContacts, @NonNull TextView returnAddressDetail,
      @NonNull TextView returnAddressEmpty, @NonNull LinearLayout returnAddressLayout,
      @NonNull TextView returnAddressList, @NonNull TextView sendOut, @NonNull EditText shipSn,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.logistics = logistics;
    this.receiveAddressContacts = receiveAddressContacts;
    this.receiveAddressCopy = receiveAddressCopy;
    this.receiveAddressDetail = receiveAddressDetail;
    this.returnAddressContacts = returnAddressContacts;
    this.returnAddressDetail = returnAddressDetail;
    this.returnAddressEmpty = returnAddressEmpty;
    this.returnAddressLayout = returnAddressLayout;
    this.returnAddressList = returnAddressList;
    this.sendOut = sendOut;
    this.shipSn = shipSn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerOrderSendoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerOrderSendoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only to build layout params;
    // attaching is done by addView below instead. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_seller_order_sendout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerOrderSendoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup sets id first, then breaks out of the block on null, which skips the return.
    // Lookups run in this order, so the first absent view is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = (TextView) rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.receive_address_contacts;
      TextView receiveAddressContacts = (TextView) rootView.findViewById(id);
      if (receiveAddressContacts == null) {
        break missingId;
      }

      id = R.id.receive_address_copy;
      BLTextView receiveAddressCopy = (BLTextView) rootView.findViewById(id);
      if (receiveAddressCopy == null) {
        break missingId;
      }

      id = R.id.receive_address_detail;
      TextView receiveAddressDetail = (TextView) rootView.findViewById(id);
      if (receiveAddressDetail == null) {
        break missingId;
      }

      id = R.id.return_address_contacts;
      TextView returnAddressContacts = (TextView) rootView.findViewById(id);
      if (returnAddressContacts == null) {
        break missingId;
      }

      id = R.id.return_address_detail;
      TextView returnAddressDetail = (TextView) rootView.findViewById(id);
      if (returnAddressDetail == null) {
        break missingId;
      }

      id = R.id.return_address_empty;
      TextView returnAddressEmpty = (TextView) rootView.findViewById(id);
      if (returnAddressEmpty == null) {
        break missingId;
      }

      id = R.id.return_address_layout;
      LinearLayout returnAddressLayout = (LinearLayout) rootView.findViewById(id);
      if (returnAddressLayout == null) {
        break missingId;
      }

      id = R.id.return_address_list;
      TextView returnAddressList = (TextView) rootView.findViewById(id);
      if (returnAddressList == null) {
        break missingId;
      }

      id = R.id.send_out;
      TextView sendOut = (TextView) rootView.findViewById(id);
      if (sendOut == null) {
        break missingId;
      }

      id = R.id.shipSn;
      EditText shipSn = (EditText) rootView.findViewById(id);
      if (shipSn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the root of the passed tree must be one or a
      // ClassCastException is thrown.
      return new ActivitySellerOrderSendoutBinding((LinearLayout) rootView, back, logistics,
          receiveAddressContacts, receiveAddressCopy, receiveAddressDetail,
          returnAddressContacts, returnAddressDetail, returnAddressEmpty, returnAddressLayout,
          returnAddressList, sendOut, shipSn, titleBar);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the shipSn
    // EditText is absent, the message carries that entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
