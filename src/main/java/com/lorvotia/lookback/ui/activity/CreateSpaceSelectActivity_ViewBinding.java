/*
 * Binds CreateSpaceSelectActivity's annotated fields to views in its layout and routes clicks on
 * four views to the activity's handlers, then undoes all of it in unbind. The constructor looks
 * each view up by id under a root view, stores it in the activity's package-private fields, and
 * keeps its own references to the clickable views so unbind can detach their listeners later.
 * unbind may run only once per instance.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class CreateSpaceSelectActivity_ViewBinding implements Unbinder {
  private CreateSpaceSelectActivity target;

  private View llSpaceCompleteView;

  private View relType1View;

  private View relType2View;

  private View iconCloseView;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set; a missing
   * id makes findRequiredView throw with the quoted description.
   */
  @UiThread
  public CreateSpaceSelectActivity_ViewBinding(CreateSpaceSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSpaceSelectActivity_ViewBinding(final CreateSpaceSelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_group_complete, "field 'llSpaceComplete' and method 'nowCreate'");
    target.llSpaceComplete = Utils.castView(view, R.id.ll_group_complete, "field 'llSpaceComplete'", LinearLayout.class);
    llSpaceCompleteView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the one
    // just handled, so one burst of taps reaches nowCreate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nowCreate();
      }
    });
    target.tvCreateSpaceXy = Utils.findRequiredViewAsType(source, R.id.tv_create_space_xy, "field 'tvCreateSpaceXy'", TextView.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rel_type1, "field 'relType1' and method 'selectType1'");
    target.relType1 = Utils.castView(view, R.id.rel_type1, "field 'relType1'", RelativeLayout.class);
    relType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_type2, "field 'relType2' and method 'selectType2'");
    target.relType2 = Utils.castView(view, R.id.rel_type2, "field 'relType2'", RelativeLayout.class);
    relType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType2();
      }
    });
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
    // The close icon has no field in the activity; only its view is kept, through iconCloseView,
    // so that its listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_group_close, "method 'closeActivity'");
    iconCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSpaceSelectActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpaceComplete = null;
    target.tvCreateSpaceXy = null;
    target.cbXy = null;
    target.relType1 = null;
    target.relType2 = null;
    target.ivType1 = null;
    target.ivType2 = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    llSpaceCompleteView.setOnClickListener(null);
    llSpaceCompleteView = null;
    relType1View.setOnClickListener(null);
    relType1View = null;
    relType2View.setOnClickListener(null);
    relType2View = null;
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
  }
}
