/*
 * Binds and releases the seven view fields of OrderPreStoreInfoAdapter.OrderStoreViewHolder for
 * ButterKnife. The constructor looks up each view by id under the given root view and assigns it
 * to the matching holder field. unbind nulls the same fields and drops the holder reference, so a
 * second call to unbind fails instead of silently doing nothing.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class OrderPreStoreInfoAdapter$OrderStoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; set to null by unbind to mark the binding as
   * released.
   */
  private OrderPreStoreInfoAdapter.OrderStoreViewHolder target;

  @UiThread
  public OrderPreStoreInfoAdapter$OrderStoreViewHolder_ViewBinding(
      OrderPreStoreInfoAdapter.OrderStoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type; the quoted field name only feeds that error message.
    target.ivStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_order_store_cover, "field 'ivStoreCover'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'tvStoreName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvStoreFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_store_freight, "field 'tvStoreFreight'", TextView.class);
    target.etStoreNote = Utils.findRequiredViewAsType(source, R.id.et_order_store_note, "field 'etStoreNote'", EditText.class);
    target.tvStoreTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_store_total_price, "field 'tvStoreTotalPrice'", TextView.class);
    target.tvStoreTotalNubmber = Utils.findRequiredViewAsType(source, R.id.tv_order_store_total_nubmber, "field 'tvStoreTotalNubmber'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPreStoreInfoAdapter.OrderStoreViewHolder target = this.target;
    // The null check makes unbind one-shot: target is cleared on the next line, so any later call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreCover = null;
    target.tvStoreName = null;
    target.rvGoods = null;
    target.tvStoreFreight = null;
    target.etStoreNote = null;
    target.tvStoreTotalPrice = null;
    target.tvStoreTotalNubmber = null;
  }
}
