/*
 * Gives list code typed access to the eighteen child views of the item_buyer_order_list layout and
 * to its LinearLayout root, so one buyer order row can be filled without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * in a fixed order and constructs the binding only when all of them are present. If the layout
 * lacks any of them, bind throws rather than returning a partly filled binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemBuyerOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView aftersaleStatus;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecification;

  @NonNull
  public final TextView handleCancel;

  @NonNull
  public final TextView handleConfirm;

  @NonNull
  public final TextView handleLogistic;

  @NonNull
  public final TextView handlePay;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final LinearLayout unpayHandleLayout;

  @NonNull
  public final LinearLayout unreceiveHandleLayout;

  /**
   * Only bind calls this, and it passes views in the same order as these parameters; since most
   * are TextView, swapping two arguments would still compile but would wire fields to the wrong
   * views.
   */
  private ItemBuyerOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPrice,
      @NonNull TextView aftersaleStatus, @NonNull ImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsNumber, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSpecification, @NonNull TextView handleCancel,
      @NonNull TextView handleConfirm, @NonNull TextView handleLogistic,
      @NonNull TextView handlePay, @NonNull LinearLayout orderInfoLayout,
      @NonNull TextView orderStatus, @NonNull ImageView storeImg, @NonNull TextView storeName,
      @NonNull TextView totalNumber, @NonNull LinearLayout unpayHandleLayout,
      @NonNull LinearLayout unreceiveHandleLayout) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.aftersaleStatus = aftersaleStatus;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsSpecification = goodsSpecification;
    this.handleCancel = handleCancel;
    this.handleConfirm = handleConfirm;
    this.handleLogistic = handleLogistic;
    this.handlePay = handlePay;
    this.orderInfoLayout = orderInfoLayout;
    this.orderStatus = orderStatus;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.totalNumber = totalNumber;
    this.unpayHandleLayout = unpayHandleLayout;
    this.unreceiveHandleLayout = unreceiveHandleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent layout params and the
   * root is left unattached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemBuyerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but with false lets parent supply only matching layout params, and
   * attachment happens through addView only when attachToParent is true, which therefore needs a
   * non-null parent. bind runs after addView, so a missing id throws even though the root is
   * already inside parent.
   */
  @NonNull
  public static ItemBuyerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buyer_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and its descendants; the lookups run top to bottom and the first
   * null ends the search. For example, if goods_price is absent, the six lookups before it
   * succeed, id is left at R.id.goods_price, and the exception names that id. The cast of the root
   * to LinearLayout runs only after all eighteen lookups succeed, so a different root type fails
   * with ClassCastException at that point.
   */
  @NonNull
  public static ItemBuyerOrderListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path after it; the
    // block can only be left by a break, because it ends in return.
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.aftersale_status;
      TextView aftersaleStatus = rootView.findViewById(id);
      if (aftersaleStatus == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_specification;
      TextView goodsSpecification = rootView.findViewById(id);
      if (goodsSpecification == null) {
        break missingId;
      }

      id = R.id.handle_cancel;
      TextView handleCancel = rootView.findViewById(id);
      if (handleCancel == null) {
        break missingId;
      }

      id = R.id.handle_confirm;
      TextView handleConfirm = rootView.findViewById(id);
      if (handleConfirm == null) {
        break missingId;
      }

      id = R.id.handle_logistic;
      TextView handleLogistic = rootView.findViewById(id);
      if (handleLogistic == null) {
        break missingId;
      }

      id = R.id.handle_pay;
      TextView handlePay = rootView.findViewById(id);
      if (handlePay == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      LinearLayout orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      id = R.id.unpay_handle_layout;
      LinearLayout unpayHandleLayout = rootView.findViewById(id);
      if (unpayHandleLayout == null) {
        break missingId;
      }

      id = R.id.unreceive_handle_layout;
      LinearLayout unreceiveHandleLayout = rootView.findViewById(id);
      if (unreceiveHandleLayout == null) {
        break missingId;
      }

      return new ItemBuyerOrderListBinding((LinearLayout) rootView, actualPrice, aftersaleStatus,
          goodsImg, goodsName, goodsNumber, goodsPrice, goodsSpecification, handleCancel,
          handleConfirm, handleLogistic, handlePay, orderInfoLayout, orderStatus, storeImg,
          storeName, totalNumber, unpayHandleLayout, unreceiveHandleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable. The local missingId does not clash with
    // the label, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and the failure appears at bind
    // time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
