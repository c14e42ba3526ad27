/*
 * Binds and releases the five view fields of NoteGoodsListActivity under ButterKnife's Unbinder
 * contract: the constructor looks up each id under the source view, and unbind nulls the same
 * fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoteGoodsListActivity_ViewBinding implements Unbinder {
  private NoteGoodsListActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  @UiThread
  public NoteGoodsListActivity_ViewBinding(NoteGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws here rather than leaving a field null.
   */
  @UiThread
  public NoteGoodsListActivity_ViewBinding(NoteGoodsListActivity target, View source) {
    this.target = target;

    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", TextView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of running again.
    NoteGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsList = null;
    target.refreshLayout = null;
    target.ivTitleBack = null;
    target.layoutEmpty = null;
    target.tvTitleContent = null;
  }
}
