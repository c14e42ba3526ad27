/*
 * Looks up the main screen's tab icons, tab labels, tab containers and two unread-count labels in
 * an inflated view tree, assigns them to the activity's fields, and wires each of the eight tab
 * containers to the activity's single onClick method. The constructor does every lookup and sets
 * every listener at once. unbind reverses this by clearing the activity's fields and detaching the
 * listeners. Each clickable container is kept in its own field only so unbind can reach it later.
 * Binding happens once, and unbind may run only once.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws
   * instead of touching the views again.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener. The anonymous listener holds the activity, so
   * leaving it attached would keep the activity reachable from this view.
   */
  private View linTab1View;

  private View linTab2View;

  private View linTab3View;

  private View linTab4View;

  private View rlTab1View;

  private View rlTab2View;

  private View rlTab3View;

  private View rlTab4View;

  /**
   * Uses the window's decor view as the root, so it can only find the views after the activity's
   * layout has been set; before that the first required lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws with the quoted field description, and a view of
   * the wrong class throws on the cast. The layout must therefore declare all eighteen ids with
   * matching view classes.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.title_img1 = Utils.findRequiredViewAsType(source, R.id.title_img1, "field 'title_img1'", ImageView.class);
    target.title_img2 = Utils.findRequiredViewAsType(source, R.id.title_img2, "field 'title_img2'", ImageView.class);
    target.title_img3 = Utils.findRequiredViewAsType(source, R.id.title_img3, "field 'title_img3'", ImageView.class);
    target.title_img4 = Utils.findRequiredViewAsType(source, R.id.title_img4, "field 'title_img4'", ImageView.class);
    target.title_text1 = Utils.findRequiredViewAsType(source, R.id.title_text1, "field 'title_text1'", TextView.class);
    target.title_text2 = Utils.findRequiredViewAsType(source, R.id.title_text2, "field 'title_text2'", TextView.class);
    target.title_text3 = Utils.findRequiredViewAsType(source, R.id.title_text3, "field 'title_text3'", TextView.class);
    target.title_text4 = Utils.findRequiredViewAsType(source, R.id.title_text4, "field 'title_text4'", TextView.class);
    // The view is fetched untyped first because it has two uses: it is cast into the field and
    // also stored in linTab1View for the listener, and both are the same object.
    view = Utils.findRequiredView(source, R.id.lin_tab1, "field 'lin_tab1' and method 'onClick'");
    target.lin_tab1 = Utils.castView(view, R.id.lin_tab1, "field 'lin_tab1'", LinearLayout.class);
    linTab1View = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, then
    // forwards the clicked view to the shared onClick. All eight tabs use this one method, so
    // onClick has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab2, "field 'lin_tab2' and method 'onClick'");
    target.lin_tab2 = Utils.castView(view, R.id.lin_tab2, "field 'lin_tab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab3, "field 'lin_tab3' and method 'onClick'");
    target.lin_tab3 = Utils.castView(view, R.id.lin_tab3, "field 'lin_tab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tab4, "field 'lin_tab4' and method 'onClick'");
    target.lin_tab4 = Utils.castView(view, R.id.lin_tab4, "field 'lin_tab4'", LinearLayout.class);
    linTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two labels get no listener, so unbind only clears their fields.
    target.unread_num_c2 = Utils.findRequiredViewAsType(source, R.id.unread_num_c2, "field 'unread_num_c2'", TextView.class);
    target.unread_num3 = Utils.findRequiredViewAsType(source, R.id.unread_num3, "field 'unread_num3'", TextView.class);
    // The relative-layout tab containers follow the same pattern as lin_tab1 to lin_tab4,
    // including the shared onClick.
    view = Utils.findRequiredView(source, R.id.rl_tab_1, "field 'rl_tab_1' and method 'onClick'");
    target.rl_tab_1 = Utils.castView(view, R.id.rl_tab_1, "field 'rl_tab_1'", RelativeLayout.class);
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_2, "field 'rl_tab_2' and method 'onClick'");
    target.rl_tab_2 = Utils.castView(view, R.id.rl_tab_2, "field 'rl_tab_2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_3, "field 'rl_tab_3' and method 'onClick'");
    target.rl_tab_3 = Utils.castView(view, R.id.rl_tab_3, "field 'rl_tab_3'", RelativeLayout.class);
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_4, "field 'rl_tab_4' and method 'onClick'");
    target.rl_tab_4 = Utils.castView(view, R.id.rl_tab_4, "field 'rl_tab_4'", RelativeLayout.class);
    rlTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before any clearing, so a repeated call
    // throws IllegalStateException even if a later step here fails.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_img1 = null;
    target.title_img2 = null;
    target.title_img3 = null;
    target.title_img4 = null;
    target.title_text1 = null;
    target.title_text2 = null;
    target.title_text3 = null;
    target.title_text4 = null;
    target.lin_tab1 = null;
    target.lin_tab2 = null;
    target.lin_tab3 = null;
    target.lin_tab4 = null;
    target.unread_num_c2 = null;
    target.unread_num3 = null;
    target.rl_tab_1 = null;
    target.rl_tab_2 = null;
    target.rl_tab_3 = null;
    target.rl_tab_4 = null;

    // Listeners are removed before the stored views are dropped. Setting null replaces the
    // debouncing listener, which breaks the reference from the view back to the activity.
    linTab1View.setOnClickListener(null);
    linTab1View = null;
    linTab2View.setOnClickListener(null);
    linTab2View = null;
    linTab3View.setOnClickListener(null);
    linTab3View = null;
    linTab4View.setOnClickListener(null);
    linTab4View = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    rlTab4View.setOnClickListener(null);
    rlTab4View = null;
  }
}
