/*
 * Binds the item_buyer_address_list layout, whose root is a SwipeMenuLayout containing text views,
 * a delete Button, an inner LinearLayout and a BLTextView. inflate builds the tree and passes it
 * to bind. bind finds six children in order, takes the root itself as addressRoot, and builds the
 * binding. The first missing child stops the process with a NullPointerException naming its
 * resource.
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

public final class ItemBuyerAddressListBinding implements ViewBinding {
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

  /**
   * Same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final SwipeMenuLayout addressRoot;

  @NonNull
  public final BLTextView isDefault;

  private ItemBuyerAddressListBinding(@NonNull SwipeMenuLayout rootView,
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

  @NonNull
  public static ItemBuyerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it. Attachment happens
    // separately below, and calling with attachToParent true and no parent fails at addView.
    View root = inflater.inflate(R.layout.item_buyer_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerAddressListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go address_contacts, address_delete, address_detail, address_editor, address_item,
    // is_default. A null at any step breaks out with id naming that view, so if address_detail and
    // is_default are both absent, only address_detail is reported.
    missingId: {
      id = R.id.address_contacts;
      TextView addressContacts = rootView.findViewById(id);
      if (addressContacts == null) {
        break missingId;
      }

      id = R.id.address_delete;
      Button addressDelete = rootView.findViewById(id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_editor;
      TextView addressEditor = rootView.findViewById(id);
      if (addressEditor == null) {
        break missingId;
      }

      id = R.id.address_item;
      LinearLayout addressItem = rootView.findViewById(id);
      if (addressItem == null) {
        break missingId;
      }

      // The root is cast here, between the address_item and is_default lookups. A wrong root type
      // surfaces as ClassCastException only after the first five children are found.
      SwipeMenuLayout addressRoot = (SwipeMenuLayout) rootView;

      id = R.id.is_default;
      BLTextView isDefault = rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      return new ItemBuyerAddressListBinding((SwipeMenuLayout) rootView, addressContacts,
          addressDelete, addressDetail, addressEditor, addressItem, addressRoot, isDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
