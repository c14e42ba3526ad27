/*
 * Connects PalFragment's annotated fields to views in a source layout and wires the create icon to
 * the fragment's onClick. The constructor fills each field and sets the listener. unbind reverses
 * this and may run only once.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PalFragment_ViewBinding implements Unbinder {
  private PalFragment target;

  private View ivCreateView;

  @UiThread
  public PalFragment_ViewBinding(final PalFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field, so a layout change fails at bind time.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View iv_create = Utils.findRequiredView(source, R.id.iv_create, "field 'iv_create' and method 'onClick'");
    target.iv_create = Utils.castView(iv_create, R.id.iv_create, "field 'iv_create'", ImageView.class);
    // Kept so that unbind can still remove the listener after the fragment's field has been
    // cleared.
    ivCreateView = iv_create;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start the
    // create screen twice.
    iv_create.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rel_pal_root = Utils.findRequiredViewAsType(source, R.id.rel_pal_root, "field 'rel_pal_root'", RelativeLayout.class);
    target.iv_event_cover = Utils.findRequiredViewAsType(source, R.id.iv_event_cover, "field 'iv_event_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.iv_create = null;
    target.rel_pal_root = null;
    target.iv_event_cover = null;

    // Removing the listener releases the anonymous class's reference to the fragment, so the
    // fragment can be freed along with its views.
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
  }
}
