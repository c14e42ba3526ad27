/*
 * Wraps the item_order_preview_store layout, whose LinearLayout root holds an EditText, an
 * ImageView, a RecyclerView and four TextViews. inflate builds the tree and calls bind. bind
 * resolves the seven children by id and fails with a NullPointerException naming the first one it
 * cannot find. Otherwise it stores the root and children in final fields through the private
 * constructor. This class only locates the RecyclerView and sets no adapter or layout manager on
 * it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemOrderPreviewStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds the widget, not its contents, so the note must be read with getText when it
   * is needed.
   */
  @NonNull
  public final EditText etOrderStoreNote;

  @NonNull
  public final ImageView ivOrderStoreCover;

  /**
   * Only found here; this class attaches no adapter, so the list stays empty until a caller sets
   * one.
   */
  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvOrderStoreFreight;

  @NonNull
  public final TextView tvOrderStoreName;

  @NonNull
  public final TextView tvOrderStoreTotalNubmber;

  @NonNull
  public final TextView tvOrderStoreTotalPrice;

  /**
   * Private, so instances come only from bind after all seven children were checked for null.
   */
  private ItemOrderPreviewStoreBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrderStoreNote, @NonNull ImageView ivOrderStoreCover,
      @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvOrderStoreFreight,
      @NonNull TextView tvOrderStoreName, @NonNull TextView tvOrderStoreTotalNubmber,
      @NonNull TextView tvOrderStoreTotalPrice) {
    this.rootView = rootView;
    this.etOrderStoreNote = etOrderStoreNote;
    this.ivOrderStoreCover = ivOrderStoreCover;
    this.rvOrderGoods = rvOrderGoods;
    this.tvOrderStoreFreight = tvOrderStoreFreight;
    this.tvOrderStoreName = tvOrderStoreName;
    this.tvOrderStoreTotalNubmber = tvOrderStoreTotalNubmber;
    this.tvOrderStoreTotalPrice = tvOrderStoreTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPreviewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPreviewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_order_preview_store, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPreviewStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order. If rv_order_goods, the third, is absent, id keeps
    // R.id.rv_order_goods and the last four lookups are skipped.
    missingId: {
      id = R.id.et_order_store_note;
      EditText etOrderStoreNote = rootView.findViewById(id);
      if (etOrderStoreNote == null) {
        break missingId;
      }

      id = R.id.iv_order_store_cover;
      ImageView ivOrderStoreCover = rootView.findViewById(id);
      if (ivOrderStoreCover == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = rootView.findViewById(id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_store_freight;
      TextView tvOrderStoreFreight = rootView.findViewById(id);
      if (tvOrderStoreFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      TextView tvOrderStoreName = rootView.findViewById(id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      id = R.id.tv_order_store_total_nubmber;
      TextView tvOrderStoreTotalNubmber = rootView.findViewById(id);
      if (tvOrderStoreTotalNubmber == null) {
        break missingId;
      }

      id = R.id.tv_order_store_total_price;
      TextView tvOrderStoreTotalPrice = rootView.findViewById(id);
      if (tvOrderStoreTotalPrice == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemOrderPreviewStoreBinding((LinearLayout) rootView, etOrderStoreNote,
          ivOrderStoreCover, rvOrderGoods, tvOrderStoreFreight, tvOrderStoreName,
          tvOrderStoreTotalNubmber, tvOrderStoreTotalPrice);
    }
    // Only a break reaches this line, so id is always the lookup that failed, and its resource
    // name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
