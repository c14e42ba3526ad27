/*
 * Binds nineteen view fields of EditGoodsInfoActivity to views in its layout by id and releases
 * them in unbind. The constructor fills each field with findRequiredViewAsType, which looks the
 * view up under the root and checks that it has the declared class; unbind nulls the same fields
 * in the same order. No click listeners are set here, so any interaction with these views has to
 * be wired up by the activity itself.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class EditGoodsInfoActivity_ViewBinding implements Unbinder {
  private EditGoodsInfoActivity target;

  /**
   * Uses the window's decor view as root, so call it only after the activity's content view
   * exists; otherwise the first lookup fails.
   */
  @UiThread
  public EditGoodsInfoActivity_ViewBinding(EditGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source or its view has another class,
   * construction stops with an exception and the fields after that one stay unset.
   */
  @UiThread
  public EditGoodsInfoActivity_ViewBinding(EditGoodsInfoActivity target, View source) {
    this.target = target;

    target.rvGoodsMedia = Utils.findRequiredViewAsType(source, R.id.rv_goods_media, "field 'rvGoodsMedia'", RecyclerView.class);
    target.ivShopBack = Utils.findRequiredViewAsType(source, R.id.iv_shop_back, "field 'ivShopBack'", ImageView.class);
    // Field and id names differ here: tvGoodsPreview receives the view whose id is tv_goods_state.
    target.tvGoodsPreview = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsPreview'", TextView.class);
    target.tvGoodsUp = Utils.findRequiredViewAsType(source, R.id.tv_goods_up, "field 'tvGoodsUp'", TextView.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'etGoodsPrice'", EditText.class);
    target.rlGoodsStock = Utils.findRequiredViewAsType(source, R.id.rl_goods_stock, "field 'rlGoodsStock'", RelativeLayout.class);
    target.etGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_goods_stock, "field 'etGoodsStock'", EditText.class);
    target.tvGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_goods_freight, "field 'tvGoodsFreight'", TextView.class);
    target.tvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'tvGoodsCategory'", TextView.class);
    target.rlGoodsCateogry = Utils.findRequiredViewAsType(source, R.id.rl_goods_cateogry, "field 'rlGoodsCateogry'", RelativeLayout.class);
    target.rlGoodsProductAdd = Utils.findRequiredViewAsType(source, R.id.rl_goods_product_add, "field 'rlGoodsProductAdd'", RelativeLayout.class);
    target.rlGoodsProductEdit = Utils.findRequiredViewAsType(source, R.id.rl_goods_product_edit, "field 'rlGoodsProductEdit'", RelativeLayout.class);
    target.rvGoodsProduct = Utils.findRequiredViewAsType(source, R.id.rv_goods_product, "field 'rvGoodsProduct'", RecyclerView.class);
    target.rlFreightSet = Utils.findRequiredViewAsType(source, R.id.rl_freight_set, "field 'rlFreightSet'", RelativeLayout.class);
    target.tvFreightChange = Utils.findRequiredViewAsType(source, R.id.tv_freight_change, "field 'tvFreightChange'", TextView.class);
    target.cardViewError = Utils.findRequiredViewAsType(source, R.id.card_view_error, "field 'cardViewError'", CardView.class);
    // rvErrorInfo maps to the id rv_info_error, whose words come in the other order.
    target.rvErrorInfo = Utils.findRequiredViewAsType(source, R.id.rv_info_error, "field 'rvErrorInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodsInfoActivity target = this.target;
    // Fails on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view hierarchy after unbinding.
    target.rvGoodsMedia = null;
    target.ivShopBack = null;
    target.tvGoodsPreview = null;
    target.tvGoodsUp = null;
    target.etGoodsName = null;
    target.rlGoodsPrice = null;
    target.etGoodsPrice = null;
    target.rlGoodsStock = null;
    target.etGoodsStock = null;
    target.tvGoodsFreight = null;
    target.tvGoodsCategory = null;
    target.rlGoodsCateogry = null;
    target.rlGoodsProductAdd = null;
    target.rlGoodsProductEdit = null;
    target.rvGoodsProduct = null;
    target.rlFreightSet = null;
    target.tvFreightChange = null;
    target.cardViewError = null;
    target.rvErrorInfo = null;
  }
}
