/*
 * Connects SpaceNoteOutFragment's refresh layout and note content view to views in its inflated
 * layout, and disconnects them again. The constructor requires each id to exist with the expected
 * type. unbind nulls both fields, and the fragment's callbacks check for that before using
 * spaceContentView.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceNoteContentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceNoteOutFragment_ViewBinding implements Unbinder {
  private SpaceNoteOutFragment target;

  public SpaceNoteOutFragment_ViewBinding(SpaceNoteOutFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.spaceContentView = Utils.findRequiredViewAsType(source, R.id.space_content_view, "field 'spaceContentView'", SpaceNoteContentView.class);
  }

  @Override
  public void unbind() {
    SpaceNoteOutFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.spaceContentView = null;
  }
}
