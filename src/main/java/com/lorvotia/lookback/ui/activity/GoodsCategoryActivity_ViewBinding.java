/*
 * Binds GoodsCategoryActivity's back button and its two category lists by looking each id up in a
 * source view, and clears them on unbind. The single-argument constructor looks in the activity
 * window's decor view. Any id missing or of the wrong type makes construction fail, naming the
 * field. unbind may be called only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class GoodsCategoryActivity_ViewBinding implements Unbinder {
  private GoodsCategoryActivity target;

  @UiThread
  public GoodsCategoryActivity_ViewBinding(GoodsCategoryActivity target) {
    // The window's decor view is used as the root so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCategoryActivity_ViewBinding(GoodsCategoryActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class: the back button as an ImageView and both lists as
    // RecyclerViews.
    target.ivCategoryBack = Utils.findRequiredViewAsType(source, R.id.iv_category_back, "field 'ivCategoryBack'", ImageView.class);
    target.rvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.rv_goods_category_title, "field 'rvCategoryTitle'", RecyclerView.class);
    target.rvCategoryDesc = Utils.findRequiredViewAsType(source, R.id.rv_goods_category_desc, "field 'rvCategoryDesc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsCategoryActivity target = this.target;
    // Unbinding twice throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views once binding ends.
    target.ivCategoryBack = null;
    target.rvCategoryTitle = null;
    target.rvCategoryDesc = null;
  }
}
