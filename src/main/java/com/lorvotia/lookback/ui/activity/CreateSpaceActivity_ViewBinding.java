/*
 * Binds CreateSpaceActivity's views and clicks with ButterKnife. The constructor finds each
 * required view under a root view and assigns eight view fields on the activity. It also wires
 * click listeners on the cover, name, complete and close views to selectSpaceCover, editSpaceName,
 * createSpace and closeActivity. Views such as cbXy and blIssave are only assigned here; the
 * activity handles blIssave's clicks itself. unbind undoes these assignments and listeners once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class CreateSpaceActivity_ViewBinding implements Unbinder {
  private CreateSpaceActivity target;

  /**
   * Clicked views are kept only so unbind can detach their listeners.
   */
  private View view7f0902c7;

  private View view7f0907e7;

  private View view7f09044b;

  private View view7f0902c6;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set when this
   * runs.
   */
  public CreateSpaceActivity_ViewBinding(CreateSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSpaceActivity_ViewBinding(final CreateSpaceActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_group_cover, "field 'ivSpaceCover' and method 'selectSpaceCover'");
    target.ivSpaceCover = Utils.castView(view, R.id.iv_group_cover, "field 'ivSpaceCover'", ImageView.class);
    view7f0902c7 = view;
    // DebouncingOnClickListener ignores a tap that follows the previous one too quickly, so a
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSpaceCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvSpaceName' and method 'editSpaceName'");
    target.tvSpaceName = Utils.castView(view, R.id.tv_group_name, "field 'tvSpaceName'", TextView.class);
    view7f0907e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSpaceName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_complete, "field 'llSpaceComplete' and method 'createSpace'");
    target.llSpaceComplete = Utils.castView(view, R.id.ll_group_complete, "field 'llSpaceComplete'", LinearLayout.class);
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createSpace();
      }
    });
    // These five views only get fields and no click listener, so the listener that initView sets
    // on blIssave is left in place.
    target.tvCreateSpaceXy = Utils.findRequiredViewAsType(source, R.id.tv_create_space_xy, "field 'tvCreateSpaceXy'", TextView.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.blIssave = Utils.findRequiredViewAsType(source, R.id.bl_issave, "field 'blIssave'", ImageView.class);
    target.relSyncindex = Utils.findRequiredViewAsType(source, R.id.rel_syncindex, "field 'relSyncindex'", RelativeLayout.class);
    // The close icon gets only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_group_close, "method 'closeActivity'");
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  /**
   * Works once: the first call sets target to null, so a second call throws. It nulls all eight
   * activity fields and detaches the four listeners; code that runs later sees null views, which
   * updateViewState checks for.
   */
  @Override
  public void unbind() {
    CreateSpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpaceCover = null;
    target.tvSpaceName = null;
    target.llSpaceComplete = null;
    target.tvCreateSpaceXy = null;
    target.cbXy = null;
    target.tvTitle = null;
    target.blIssave = null;
    target.relSyncindex = null;

    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f0907e7.setOnClickListener(null);
    view7f0907e7 = null;
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
  }
}
