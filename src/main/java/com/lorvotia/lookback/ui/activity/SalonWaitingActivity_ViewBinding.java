/*
 * Binds twelve view fields of a SalonWaitingActivity from a view tree, sends clicks on the
 * full-screen icon and the booking text to the activity's onClick, and undoes both in unbind. The
 * constructors fill the fields, then attach one shared listener to the two clickable views. unbind
 * clears the target reference first, so it works once per binding. It then nulls the fields and
 * detaches the listener through the view references this class kept.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SalonLiveTopStatusView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields by id, as ButterKnife generates it; findRequiredViewAsType throws if a
 * view is absent or has another type.
 */
public class SalonWaitingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings were already cleared.
   */
  private SalonWaitingActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field is
   * nulled.
   */
  private View viewVideoFull;

  private View viewBooking;

  @UiThread
  public SalonWaitingActivity_ViewBinding(SalonWaitingActivity target) {
    // The window's decor view is the root, so any id inside the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalonWaitingActivity_ViewBinding(final SalonWaitingActivity target, View source) {
    this.target = target;

    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", VideoView.class);
    target.rvWenEnd = Utils.findRequiredViewAsType(source, R.id.rvWenEnd, "field 'rvWenEnd'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.iv_video_full = Utils.findRequiredViewAsType(source, R.id.iv_video_full, "field 'iv_video_full'", ImageView.class);
    // The field name differs from the layout id: iv_thumb is the view with id iv_coverimg.
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_coverimg, "field 'iv_thumb'", ImageView.class);
    target.tv_talk_title = Utils.findRequiredViewAsType(source, R.id.tv_talk_title, "field 'tv_talk_title'", TextView.class);
    target.tv_wen_end = Utils.findRequiredViewAsType(source, R.id.tv_wen_end, "field 'tv_wen_end'", TextView.class);
    target.tv_booking = Utils.findRequiredViewAsType(source, R.id.tv_booking, "field 'tv_booking'", TextView.class);
    target.tv_sl_msg = Utils.findRequiredViewAsType(source, R.id.tv_sl_msg, "field 'tv_sl_msg'", TextView.class);
    target.liveTopView = Utils.findRequiredViewAsType(source, R.id.liveTopView, "field 'liveTopView'", SalonLiveTopStatusView.class);
    target.mhHead = Utils.findRequiredViewAsType(source, R.id.mh_head, "field 'mhHead'", MaterialHeader.class);
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    // the @OnClick method of the two views
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Runs after the fields are bound, because the clickable views are read back from the target.
    viewVideoFull = target.iv_video_full;
    viewVideoFull.setOnClickListener(onClick);
    viewBooking = target.tv_booking;
    viewBooking.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalonWaitingActivity target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoview = null;
    target.rvWenEnd = null;
    target.mRefreshLayout = null;
    target.iv_video_full = null;
    target.iv_thumb = null;
    target.tv_talk_title = null;
    target.tv_wen_end = null;
    target.tv_booking = null;
    target.tv_sl_msg = null;
    target.liveTopView = null;
    target.mhHead = null;
    target.spacePosterView = null;

    // The kept references are used here because target.iv_video_full and target.tv_booking were
    // nulled above.
    viewVideoFull.setOnClickListener(null);
    viewVideoFull = null;
    viewBooking.setOnClickListener(null);
    viewBooking = null;
  }
}
