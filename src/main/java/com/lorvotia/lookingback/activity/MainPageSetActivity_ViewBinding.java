/*
 * ButterKnife binding for MainPageSetActivity: it finds each view by id in a root view and assigns
 * it to the activity's fields, and unbind clears them once.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MainPageSetActivity_ViewBinding implements Unbinder {
  private MainPageSetActivity target;

  public MainPageSetActivity_ViewBinding(MainPageSetActivity target) {
    // Searches the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MainPageSetActivity_ViewBinding(MainPageSetActivity target, View source) {
    this.target = target;

    // Uses an untyped lookup because backView is declared as a plain View.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.rg_set = Utils.findRequiredViewAsType(source, R.id.rg_set, "field 'rg_set'", RadioGroup.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainPageSetActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.rg_set = null;
    target.rb_two = null;
    target.rb_one = null;
    target.iv_two = null;
    target.iv_one = null;
  }
}
