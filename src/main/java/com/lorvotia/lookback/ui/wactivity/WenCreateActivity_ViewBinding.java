/*
 * Connects views in WenCreateActivity's layout to the activity's fields and sends their clicks to
 * its onClick method. The constructor looks each id up under a root view, checks its type and
 * stores it on the target. For the 17 clickable ids it also keeps the view in a private field and
 * attaches a debounced listener. unbind reverses this: it nulls every target field, detaches each
 * listener and can run only once per binding.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WenCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so a null value marks a binding already cleared.
   */
  private WenCreateActivity target;

  /**
   * These 17 views are held only so unbind can remove the click listeners set on them; the
   * matching target fields, where they exist, are cleared separately.
   */
  private View ivResounceView;
  private View tvEditCoverView;
  private View ivGroupCloseView;
  private View talkTypeView;
  private View tvLockTypeView;
  private View tvAddressView;
  private View tvCreateWenView;
  private View tvMoneyView;
  private View linTalktypeWenView;
  private View linTalktypeSlView;
  private View linSeleOpView;
  private View linOpOpenView;
  private View linOpPrivView;
  private View relTimeView;
  private View linTimeNowView;
  private View linTimeYyView;
  private View tvPersonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be in
   * place when this runs, or the required lookups below fail.
   */
  public WenCreateActivity_ViewBinding(WenCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenCreateActivity_ViewBinding(final WenCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent under source; the
    // description names both the field and the method, so the message points at what needs the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_resounce, "field 'iv_resounce' and method 'onClick'");
    target.iv_resounce = Utils.castView(view, R.id.iv_resounce, "field 'iv_resounce'", ImageView.class);
    ivResounceView = view;
    // DebouncingOnClickListener shares one flag across all such listeners: after a click, further
    // clicks on any of them are ignored until a posted task re-enables them, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener captures target and passes the clicked view, so one onClick serves all 17
        // views and can only tell them apart through v.
        target.onClick(v);
      }
    });
    // castView checks the found view against the requested class and fails naming 'tv_edit_cover'
    // if the layout holds another type at this id.
    view = Utils.findRequiredView(source, R.id.tv_edit_cover, "field 'tv_edit_cover' and method 'onClick'");
    target.tv_edit_cover = Utils.castView(view, R.id.tv_edit_cover, "field 'tv_edit_cover'", TextView.class);
    tvEditCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_close, "field 'iv_group_close' and method 'onClick'");
    target.iv_group_close = Utils.castView(view, R.id.iv_group_close, "field 'iv_group_close'", ImageView.class);
    ivGroupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and type-checked in one call, and nothing is kept for
    // unbind beyond the target field.
    target.et_report_content = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'et_report_content'", EditText.class);
    target.tv_report_num = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tv_report_num'", TextView.class);
    // talk_type is both a field and a click source; its TextView stays reachable through the field
    // and through talkTypeView until unbind clears both.
    view = Utils.findRequiredView(source, R.id.talk_type, "field 'talk_type' and method 'onClick'");
    target.talk_type = Utils.castView(view, R.id.talk_type, "field 'talk_type'", TextView.class);
    talkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener here, so touches on them never reach onClick through this
    // binding.
    target.lin_sele_talk_type = Utils.findRequiredViewAsType(source, R.id.lin_sele_talk_type, "field 'lin_sele_talk_type'", LinearLayout.class);
    target.tv_title_type = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tv_title_type'", TextView.class);
    target.tv_lock_type_title = Utils.findRequiredViewAsType(source, R.id.tv_lock_type_title, "field 'tv_lock_type_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lock_type, "field 'tv_lock_type' and method 'onClick'");
    target.tv_lock_type = Utils.castView(view, R.id.tv_lock_type, "field 'tv_lock_type'", TextView.class);
    tvLockTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_wen, "field 'tv_create_wen' and method 'onClick'");
    target.tv_create_wen = Utils.castView(view, R.id.tv_create_wen, "field 'tv_create_wen'", TextView.class);
    tvCreateWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onClick'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two image views get no listener; clicks in this group are taken by lin_talktype_wen and
    // lin_talktype_sl, bound next.
    target.iv_sele_sl = Utils.findRequiredViewAsType(source, R.id.iv_sele_sl, "field 'iv_sele_sl'", ImageView.class);
    target.iv_sele_wen = Utils.findRequiredViewAsType(source, R.id.iv_sele_wen, "field 'iv_sele_wen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_talktype_wen, "field 'lin_talktype_wen' and method 'onClick'");
    target.lin_talktype_wen = Utils.castView(view, R.id.lin_talktype_wen, "field 'lin_talktype_wen'", LinearLayout.class);
    linTalktypeWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_talktype_sl, "field 'lin_talktype_sl' and method 'onClick'");
    target.lin_talktype_sl = Utils.castView(view, R.id.lin_talktype_sl, "field 'lin_talktype_sl'", LinearLayout.class);
    linTalktypeSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sele_op, "field 'lin_sele_op' and method 'onClick'");
    target.lin_sele_op = Utils.castView(view, R.id.lin_sele_op, "field 'lin_sele_op'", LinearLayout.class);
    linSeleOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_sele_gk and iv_sele_sy are bound without a listener, while lin_op_open and lin_op_priv
    // below carry the clicks.
    target.iv_sele_gk = Utils.findRequiredViewAsType(source, R.id.iv_sele_gk, "field 'iv_sele_gk'", ImageView.class);
    target.iv_sele_sy = Utils.findRequiredViewAsType(source, R.id.iv_sele_sy, "field 'iv_sele_sy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_op_open, "field 'lin_op_open' and method 'onClick'");
    target.lin_op_open = Utils.castView(view, R.id.lin_op_open, "field 'lin_op_open'", LinearLayout.class);
    linOpOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_op_priv, "field 'lin_op_priv' and method 'onClick'");
    target.lin_op_priv = Utils.castView(view, R.id.lin_op_priv, "field 'lin_op_priv'", LinearLayout.class);
    linOpPrivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lin_sele_time is only stored on the target, while rel_time, lin_time_now and lin_time_yy
    // that follow each get a listener.
    target.lin_sele_time = Utils.findRequiredViewAsType(source, R.id.lin_sele_time, "field 'lin_sele_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_time, "field 'rel_time' and method 'onClick'");
    target.rel_time = Utils.castView(view, R.id.rel_time, "field 'rel_time'", RelativeLayout.class);
    relTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time_now, "field 'lin_time_now' and method 'onClick'");
    target.lin_time_now = Utils.castView(view, R.id.lin_time_now, "field 'lin_time_now'", LinearLayout.class);
    linTimeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time_yy, "field 'lin_time_yy' and method 'onClick'");
    target.lin_time_yy = Utils.castView(view, R.id.lin_time_yy, "field 'lin_time_yy'", LinearLayout.class);
    linTimeYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views up to mRecyclerView are plain fields; a missing id or wrong type among
    // them fails the whole constructor, leaving the earlier listeners already attached.
    target.iv_time_yy = Utils.findRequiredViewAsType(source, R.id.iv_time_yy, "field 'iv_time_yy'", ImageView.class);
    target.iv_time_now = Utils.findRequiredViewAsType(source, R.id.iv_time_now, "field 'iv_time_now'", ImageView.class);
    target.tv_title_time = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tv_title_time'", TextView.class);
    target.tx_stime = Utils.findRequiredViewAsType(source, R.id.tx_stime, "field 'tx_stime'", TextView.class);
    target.talk_time = Utils.findRequiredViewAsType(source, R.id.talk_time, "field 'talk_time'", TextView.class);
    // The layout id is recyclerView while the field is mRecyclerView; the description uses the
    // field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_person is wanted only for its click, so the description mentions just the method and no
    // target field is set; tvPersonView is the sole reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onClick'");
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing this.target, so the nulling below still has the
    // activity to work on.
    WenCreateActivity target = this.target;
    // A second call throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 view fields of the activity so it holds no views from this layout after
    // unbinding.
    target.iv_resounce = null;
    target.tv_edit_cover = null;
    target.iv_group_close = null;
    target.et_report_content = null;
    target.tv_report_num = null;
    target.talk_type = null;
    target.lin_sele_talk_type = null;
    target.tv_title_type = null;
    target.tv_lock_type_title = null;
    target.tv_lock_type = null;
    target.iv_location = null;
    target.tv_address = null;
    target.tv_create_wen = null;
    target.tv_money = null;
    target.iv_sele_sl = null;
    target.iv_sele_wen = null;
    target.lin_talktype_wen = null;
    target.lin_talktype_sl = null;
    target.lin_sele_op = null;
    target.iv_sele_gk = null;
    target.iv_sele_sy = null;
    target.lin_op_open = null;
    target.lin_op_priv = null;
    target.lin_sele_time = null;
    target.rel_time = null;
    target.lin_time_now = null;
    target.lin_time_yy = null;
    target.iv_time_yy = null;
    target.iv_time_now = null;
    target.tv_title_time = null;
    target.tx_stime = null;
    target.talk_time = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer point back at the activity; the private fields are then nulled too.
    ivResounceView.setOnClickListener(null);
    ivResounceView = null;
    tvEditCoverView.setOnClickListener(null);
    tvEditCoverView = null;
    ivGroupCloseView.setOnClickListener(null);
    ivGroupCloseView = null;
    talkTypeView.setOnClickListener(null);
    talkTypeView = null;
    tvLockTypeView.setOnClickListener(null);
    tvLockTypeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvCreateWenView.setOnClickListener(null);
    tvCreateWenView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    linTalktypeWenView.setOnClickListener(null);
    linTalktypeWenView = null;
    linTalktypeSlView.setOnClickListener(null);
    linTalktypeSlView = null;
    linSeleOpView.setOnClickListener(null);
    linSeleOpView = null;
    linOpOpenView.setOnClickListener(null);
    linOpOpenView = null;
    linOpPrivView.setOnClickListener(null);
    linOpPrivView = null;
    relTimeView.setOnClickListener(null);
    relTimeView = null;
    linTimeNowView.setOnClickListener(null);
    linTimeNowView = null;
    linTimeYyView.setOnClickListener(null);
    linTimeYyView = null;
    // tv_person has no target field, so this is the only step that detaches it.
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
  }
}
