/*
 * Binds the activity's views and click handlers the way ButterKnife does. The constructor finds
 * each required view in the source view (the window's decor view by default), assigns the target's
 * fields, and sends clicks on tv_remove_all and iv_back to target.onClick through
 * DebouncingOnClickListener. unbind undoes all of this once.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkInviteCardListActivity_ViewBinding implements Unbinder {
  private TalkInviteCardListActivity target;

  /**
   * Keeps the remove-all view so that unbind can detach its listener.
   */
  private View view7f090881;

  /**
   * Keeps the back-button view, which has no field on the target, so that unbind can detach its
   * listener.
   */
  private View view7f090286;

  public TalkInviteCardListActivity_ViewBinding(TalkInviteCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkInviteCardListActivity_ViewBinding(final TalkInviteCardListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, so binding fails at
    // once instead of leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove_all, "field 'tv_remove_all' and method 'onClick'");
    target.tv_remove_all = view;
    view7f090881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalkInviteCardListActivity target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_remove_all = null;

    view7f090881.setOnClickListener(null);
    view7f090881 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
