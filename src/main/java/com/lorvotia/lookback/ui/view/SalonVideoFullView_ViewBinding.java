/*
 * Assigns SalonVideoFullView's view fields from a source view and routes ivToSmall clicks to
 * target.onClick through a debouncing listener. unbind clears those fields and the listener, and
 * can run only once.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SalonVideoFullView_ViewBinding implements Unbinder {
  private SalonVideoFullView target;

  private View view;

  /**
   * Uses the target itself as the source, so views are looked up inside its own hierarchy.
   */
  public SalonVideoFullView_ViewBinding(SalonVideoFullView target) {
    this(target, target);
  }

  public SalonVideoFullView_ViewBinding(final SalonVideoFullView target, View source) {
    this.target = target;

    target.fl_video_full = Utils.findRequiredViewAsType(source, R.id.fl_video_full, "field 'fl_video_full'", FrameLayout.class);
    target.fl_video_full_content = Utils.findRequiredViewAsType(source, R.id.fl_video_full_content, "field 'fl_video_full_content'", FrameLayout.class);
    // The view is kept in a field so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.ivToSmall, "field 'ivToSmall' and method 'onClick'");
    target.ivToSmall = Utils.castView(view, R.id.ivToSmall, "field 'ivToSmall'", ImageView.class);
    // The debouncing listener ignores rapid repeat clicks, so quick double taps do not report the
    // shrink twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SalonVideoFullView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_video_full = null;
    target.fl_video_full_content = null;
    target.ivToSmall = null;

    view.setOnClickListener(null);
    view = null;
  }
}
