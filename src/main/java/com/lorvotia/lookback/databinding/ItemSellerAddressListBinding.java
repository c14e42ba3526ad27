/*
 * Binds the item_seller_address_list layout, whose root is a SwipeMenuLayout, to typed fields.
 * inflate builds the tree and returns the result of bind. bind resolves each required child by ID
 * in a fixed order and constructs the binding only when all are found. addressRoot is the root
 * view itself, so it and getRoot() are one object. A missing ID stops bind with a
 * NullPointerException naming the first one missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.noober.background.view.BLTextView;

public final class ItemSellerAddressListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView addressContacts;

  @NonNull
  public final Button addressDelete;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressEditor;

  @NonNull
  public final LinearLayout addressItem;

  @NonNull
  public final SwipeMenuLayout addressRoot;

  @NonNull
  public final BLTextView isDefault;

  private ItemSellerAddressListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView addressContacts, @NonNull Button addressDelete,
      @NonNull TextView addressDetail, @NonNull TextView addressEditor,
      @NonNull LinearLayout addressItem, @NonNull SwipeMenuLayout addressRoot,
      @NonNull BLTextView isDefault) {
    this.rootView = rootView;
    this.addressContacts = addressContacts;
    this.addressDelete = addressDelete;
    this.addressDetail = addressDetail;
    this.addressEditor = addressEditor;
    this.addressItem = addressItem;
    this.addressRoot = addressRoot;
    this.isDefault = isDefault;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ItemSellerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False is passed here so inflate returns the layout root rather than the parent. Attaching
    // happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_seller_address_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID for the message. For example, if
    // only is_default is absent, every earlier view is found and the exception names is_default.
    missingId: {
      id = R.id.address_contacts;
      TextView addressContacts = (TextView) rootView.findViewById(id);
      if (addressContacts == null) {
        break missingId;
      }

      id = R.id.address_delete;
      Button addressDelete = (Button) rootView.findViewById(id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = (TextView) rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_editor;
      TextView addressEditor = (TextView) rootView.findViewById(id);
      if (addressEditor == null) {
        break missingId;
      }

      id = R.id.address_item;
      LinearLayout addressItem = (LinearLayout) rootView.findViewById(id);
      if (addressItem == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a SwipeMenuLayout fails here with
      // ClassCastException rather than through the missing-ID path.
      SwipeMenuLayout addressRoot = (SwipeMenuLayout) rootView;

      id = R.id.is_default;
      BLTextView isDefault = (BLTextView) rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      return new ItemSellerAddressListBinding((SwipeMenuLayout) rootView, addressContacts,
          addressDelete, addressDetail, addressEditor, addressItem, addressRoot, isDefault);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
