/*
 * Binds the view_buyer_orderdetail_chat layout, whose root is an OrderDetailChatView holding a
 * single BLTextView. bind finds that one child by ID and casts the root, and both inflate
 * overloads end in bind.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailChatView;
import com.noober.background.view.BLTextView;

public final class ViewBuyerOrderdetailChatBinding implements ViewBinding {
  @NonNull
  private final OrderDetailChatView rootView;

  /**
   * R.id.is_default is a BLTextView in this layout but a BLImageView in the address editor
   * binding; each binding casts to its own layout's class.
   */
  @NonNull
  public final BLTextView isDefault;

  private ViewBuyerOrderdetailChatBinding(@NonNull OrderDetailChatView rootView,
      @NonNull BLTextView isDefault) {
    this.rootView = rootView;
    this.isDefault = isDefault;
  }

  @Override
  @NonNull
  public OrderDetailChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_default;
      BLTextView isDefault = (BLTextView) rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      // The root cast to OrderDetailChatView is unchecked, so a root of another class throws
      // ClassCastException after the child lookup succeeds.
      return new ViewBuyerOrderdetailChatBinding((OrderDetailChatView) rootView, isDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
