/*
 * Connects a TalkVideoRoomBaseFragment to its layout and routes clicks on six of those views to
 * the fragment's onClick. Plain fields are looked up and type-checked as required views. Each
 * clickable view is found once, cast into its field, kept in a private View field and given a
 * debouncing listener that forwards the clicked view to target.onClick. unbind runs once: it nulls
 * the fragment's fields, then detaches each listener and drops the kept view.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SalonLiveTopStatusView;
import com.lorvotia.lookback.ui.view.SalonVideoFullView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.WenBottomStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TalkVideoRoomBaseFragment_ViewBinding implements Unbinder {
  private TalkVideoRoomBaseFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after that field
   * is nulled. The five View fields below serve the same purpose for their own views.
   */
  private View ivPanelSwitchView;

  private View tvMyseatdownView;

  private View tvSetLeadpositionView;

  private View tvApplyTabView;

  private View tvEnterTabView;

  private View tvQuestionView;

  /**
   * target is final because the anonymous listeners capture it, so each listener keeps the
   * fragment reachable from its view until unbind detaches it.
   */
  public TalkVideoRoomBaseFragment_ViewBinding(final TalkVideoRoomBaseFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvNormalSeat = Utils.findRequiredViewAsType(source, R.id.rvNormalSeat, "field 'rvNormalSeat'", RecyclerView.class);
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    target.liveTopView = Utils.findRequiredViewAsType(source, R.id.liveTopView, "field 'liveTopView'", SalonLiveTopStatusView.class);
    target.bottomStatusView = Utils.findRequiredViewAsType(source, R.id.bottomStatusView, "field 'bottomStatusView'", WenBottomStatusView.class);
    // Bound as a plain View with no class check, so any element type is accepted for this id.
    target.cl_middle = Utils.findRequiredView(source, R.id.cl_middle, "field 'cl_middle'");
    target.rel_content = Utils.findRequiredView(source, R.id.rel_content, "field 'rel_content'");
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Found first as a plain View so the same instance can be cast into the field, kept for unbind
    // and given the listener. The description names both the field and the method for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.iv_panel_switch, "field 'iv_panel_switch' and method 'onClick'");
    target.iv_panel_switch = Utils.castView(view, R.id.iv_panel_switch, "field 'iv_panel_switch'", ImageView.class);
    ivPanelSwitchView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once. p0 is the clicked view, which lets the one shared onClick tell the six views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myseatdown, "field 'tvMyseatdown' and method 'onClick'");
    target.tvMyseatdown = Utils.castView(view, R.id.tv_myseatdown, "field 'tvMyseatdown'", TextView.class);
    tvMyseatdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_seat_manage = Utils.findRequiredViewAsType(source, R.id.lin_seat_manage, "field 'lin_seat_manage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_leadposition, "field 'tvSetLeadposition' and method 'onClick'");
    target.tvSetLeadposition = Utils.castView(view, R.id.tv_set_leadposition, "field 'tvSetLeadposition'", TextView.class);
    tvSetLeadpositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_tab, "field 'tv_apply_tab' and method 'onClick'");
    target.tv_apply_tab = Utils.castView(view, R.id.tv_apply_tab, "field 'tv_apply_tab'", TextView.class);
    tvApplyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_tab, "field 'tv_enter_tab' and method 'onClick'");
    target.tv_enter_tab = Utils.castView(view, R.id.tv_enter_tab, "field 'tv_enter_tab'", TextView.class);
    tvEnterTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onClick'");
    target.tv_question = Utils.castView(view, R.id.tv_question, "field 'tv_question'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSalonVideoFullView = Utils.findRequiredViewAsType(source, R.id.salonVideoFullView, "field 'mSalonVideoFullView'", SalonVideoFullView.class);
  }

  @Override
  public void unbind() {
    TalkVideoRoomBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A new binding needs its own
    // clearing line as well.
    target.rvNormalSeat = null;
    target.spacePosterView = null;
    target.liveTopView = null;
    target.bottomStatusView = null;
    target.cl_middle = null;
    target.rel_content = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.iv_panel_switch = null;
    target.tvMyseatdown = null;
    target.lin_seat_manage = null;
    target.tvSetLeadposition = null;
    target.tv_apply_tab = null;
    target.tv_enter_tab = null;
    target.tv_question = null;
    target.mSalonVideoFullView = null;

    // Runs after the fragment's fields are nulled, so it must use the kept views. Removing each
    // listener drops that view's reference to the captured fragment.
    ivPanelSwitchView.setOnClickListener(null);
    ivPanelSwitchView = null;
    tvMyseatdownView.setOnClickListener(null);
    tvMyseatdownView = null;
    tvSetLeadpositionView.setOnClickListener(null);
    tvSetLeadpositionView = null;
    tvApplyTabView.setOnClickListener(null);
    tvApplyTabView = null;
    tvEnterTabView.setOnClickListener(null);
    tvEnterTabView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
  }
}
