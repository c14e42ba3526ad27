/*
 * Binds the view_buyer_orderdetail_footer layout, whose root is an OrderDetailFooterView holding
 * four TextViews, a BLTextView and two LinearLayouts. Either inflate overload inflates the layout
 * and passes its root to bind; bind resolves seven IDs in a fixed order and only then builds the
 * binding, so a returned binding never has a null field. A missing ID makes bind throw a
 * NullPointerException naming it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.buyerorderdetail.OrderDetailFooterView;
import com.noober.background.view.BLTextView;

public final class ViewBuyerOrderdetailFooterBinding implements ViewBinding {
  @NonNull
  private final OrderDetailFooterView rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final LinearLayout footerOtherLayout;

  @NonNull
  public final LinearLayout footerUnpayLayout;

  /**
   * handleChat is a BLTextView while handleConfirm and handlePay are plain TextViews, so only the
   * cast for R.id.handle_chat requires BLTextView.
   */
  @NonNull
  public final BLTextView handleChat;

  @NonNull
  public final TextView handleConfirm;

  @NonNull
  public final TextView handlePay;

  @NonNull
  public final TextView totalNumber;

  private ViewBuyerOrderdetailFooterBinding(@NonNull OrderDetailFooterView rootView,
      @NonNull TextView actualPrice, @NonNull LinearLayout footerOtherLayout,
      @NonNull LinearLayout footerUnpayLayout, @NonNull BLTextView handleChat,
      @NonNull TextView handleConfirm, @NonNull TextView handlePay, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.footerOtherLayout = footerOtherLayout;
    this.footerUnpayLayout = footerUnpayLayout;
    this.handleChat = handleChat;
    this.handleConfirm = handleConfirm;
    this.handlePay = handlePay;
    this.totalNumber = totalNumber;
  }

  /**
   * Returns the root typed as OrderDetailFooterView, the same object bind received, so callers get
   * that class's methods without a cast.
   */
  @Override
  @NonNull
  public OrderDetailFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyerOrderdetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyerOrderdetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use it for the root's layout
    // params; the add itself happens below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_buyer_orderdetail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyerOrderdetailFooterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view's ID; for example, if actual_price through
    // handle_chat are found but handle_confirm is absent, the exception names handle_confirm, and
    // handle_pay and total_number are never looked up.
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = (TextView) rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.footer_other_layout;
      LinearLayout footerOtherLayout = (LinearLayout) rootView.findViewById(id);
      if (footerOtherLayout == null) {
        break missingId;
      }

      id = R.id.footer_unpay_layout;
      LinearLayout footerUnpayLayout = (LinearLayout) rootView.findViewById(id);
      if (footerUnpayLayout == null) {
        break missingId;
      }

      id = R.id.handle_chat;
      BLTextView handleChat = (BLTextView) rootView.findViewById(id);
      if (handleChat == null) {
        break missingId;
      }

      id = R.id.handle_confirm;
      TextView handleConfirm = (TextView) rootView.findViewById(id);
      if (handleConfirm == null) {
        break missingId;
      }

      id = R.id.handle_pay;
      TextView handlePay = (TextView) rootView.findViewById(id);
      if (handlePay == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = (TextView) rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // The root is cast to OrderDetailFooterView without a check; another root class throws
      // ClassCastException after all seven lookups succeed.
      return new ViewBuyerOrderdetailFooterBinding((OrderDetailFooterView) rootView, actualPrice,
          footerOtherLayout, footerUnpayLayout, handleChat, handleConfirm, handlePay, totalNumber);
    }
    // Yields a name such as "com.lorvotia.lookback:id/total_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
