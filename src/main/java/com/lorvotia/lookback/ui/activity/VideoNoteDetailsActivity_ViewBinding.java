/*
 * Binds the video note details activity's back button, title, SmartRefreshLayout and its
 * MaterialHeader views by resource id, and clears them on unbind. The one-argument constructor
 * searches the window's decor view. Each lookup requires the view to exist with the expected type.
 * unbind nulls every field and throws if it is called a second time.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoNoteDetailsActivity_ViewBinding implements Unbinder {
  private VideoNoteDetailsActivity target;

  public VideoNoteDetailsActivity_ViewBinding(VideoNoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoNoteDetailsActivity_ViewBinding(VideoNoteDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_details_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvTitle'", TextView.class);
    target.videoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'videoRefreshLayout'", SmartRefreshLayout.class);
    // The header and footer fields are both typed as MaterialHeader and bound from separate ids.
    target.mhHead = Utils.findRequiredViewAsType(source, R.id.mh_head, "field 'mhHead'", MaterialHeader.class);
    target.mhFooter = Utils.findRequiredViewAsType(source, R.id.mh_footer, "field 'mhFooter'", MaterialHeader.class);
  }

  @Override
  public void unbind() {
    VideoNoteDetailsActivity target = this.target;
    // Clearing target below makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.videoRefreshLayout = null;
    target.mhHead = null;
    target.mhFooter = null;
  }
}
