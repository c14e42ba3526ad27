/*
 * Binds CreateGroupActivity's views and click handlers with ButterKnife. The constructor looks up
 * each view by id under a root view and stores the three view fields on the activity. It also
 * attaches click listeners that call selectGroupCover, editGroupName, createGroup and
 * closeActivity. The four clicked views are kept in fields, so unbind can detach their listeners
 * and drop every reference it set.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  /**
   * Clicked views are kept only so unbind can clear their listeners.
   */
  private View view7f0902c7;

  private View view7f0907e7;

  private View view7f09044b;

  private View view7f0902c6;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set when this
   * runs.
   */
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is not in the layout; the
    // description strings exist only for that message.
    view = Utils.findRequiredView(source, R.id.iv_group_cover, "field 'ivGroupCover' and method 'selectGroupCover'");
    target.ivGroupCover = Utils.castView(view, R.id.iv_group_cover, "field 'ivGroupCover'", ImageView.class);
    view7f0902c7 = view;
    // DebouncingOnClickListener ignores a tap that follows the previous one too quickly, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGroupCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'editGroupName'");
    target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view7f0907e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGroupName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_complete, "field 'llGroupComplete' and method 'createGroup'");
    target.llGroupComplete = Utils.castView(view, R.id.ll_group_complete, "field 'llGroupComplete'", LinearLayout.class);
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createGroup();
      }
    });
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
   * Works once: the first call sets target to null, so a second call throws. It nulls the three
   * activity fields and detaches all four listeners.
   */
  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupCover = null;
    target.tvGroupName = null;
    target.llGroupComplete = null;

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
