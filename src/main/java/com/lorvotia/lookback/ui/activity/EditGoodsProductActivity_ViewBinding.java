/*
 * Binds the four views of EditGoodsProductActivity by id into the activity's fields and clears
 * them on unbind. The one-argument constructor searches the window's decor view. Each lookup goes
 * through findRequiredViewAsType, which is given the field name. unbind may be called only once: a
 * second call throws because target is already null.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class EditGoodsProductActivity_ViewBinding implements Unbinder {
  private EditGoodsProductActivity target;

  @UiThread
  public EditGoodsProductActivity_ViewBinding(EditGoodsProductActivity target) {
    // The activity's whole window content serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsProductActivity_ViewBinding(EditGoodsProductActivity target, View source) {
    this.target = target;

    target.rvGoodsFormat = Utils.findRequiredViewAsType(source, R.id.rv_goods_product, "field 'rvGoodsFormat'", RecyclerView.class);
    target.ivFormatBack = Utils.findRequiredViewAsType(source, R.id.iv_product_back, "field 'ivFormatBack'", ImageView.class);
    target.tvFormatCancel = Utils.findRequiredViewAsType(source, R.id.tv_product_cancel, "field 'tvFormatCancel'", TextView.class);
    target.tvFormatSave = Utils.findRequiredViewAsType(source, R.id.tv_product_save, "field 'tvFormatSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodsProductActivity target = this.target;
    // Clearing target first makes any repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsFormat = null;
    target.ivFormatBack = null;
    target.tvFormatCancel = null;
    target.tvFormatSave = null;
  }
}
