/*
 * Connects the fields of LocationMainActivity to the views of its layout and later releases them.
 * Construction looks up each view by resource ID under the given root view, casts it to the
 * field's type and assigns it; unbind sets the same fields back to null. A binding is used once:
 * after unbind it holds no target and a second unbind fails.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.guide.ParentGuideView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class LocationMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which marks the binding as
   * cleared.
   */
  private LocationMainActivity target;

  public LocationMainActivity_ViewBinding(LocationMainActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LocationMainActivity_ViewBinding(LocationMainActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an ID is not found under source, or the view is not of the
    // given class, findRequiredViewAsType throws, and the quoted field name in the message points
    // at the failing binding.
    target.refreshMainLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_main, "field 'refreshMainLayout'", SmartRefreshHorizontal.class);
    target.recyclerviewMain = Utils.findRequiredViewAsType(source, R.id.recyclerview_main, "field 'recyclerviewMain'", RecyclerView.class);
    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'searchKeyword'", MarqueeView.class);
    target.refreshLayout_leftview = Utils.findRequiredViewAsType(source, R.id.refreshLayout_leftview, "field 'refreshLayout_leftview'", SmartRefreshLayout.class);
    target.tvNowaddress = Utils.findRequiredViewAsType(source, R.id.tv_nowaddress, "field 'tvNowaddress'", TextView.class);
    target.clRequestpermission = Utils.findRequiredViewAsType(source, R.id.cl_requestpermission, "field 'clRequestpermission'", ConstraintLayout.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    target.tvRequestpermission = Utils.findRequiredViewAsType(source, R.id.tv_requestpermission, "field 'tvRequestpermission'", TextView.class);
    // mhHead and mhFooter are both MaterialHeader, bound from two different IDs.
    target.mhHead = Utils.findRequiredViewAsType(source, R.id.mh_head, "field 'mhHead'", MaterialHeader.class);
    target.mhFooter = Utils.findRequiredViewAsType(source, R.id.mh_footer, "field 'mhFooter'", MaterialHeader.class);
    target.ivTabProfile = Utils.findRequiredViewAsType(source, R.id.iv_tab_profile, "field 'ivTabProfile'", ImageView.class);
    target.ivTabMessage = Utils.findRequiredViewAsType(source, R.id.iv_tab_message, "field 'ivTabMessage'", ImageView.class);
    // Field name and ID differ here: tvUnread is bound from unread_num.
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.unread_num, "field 'tvUnread'", TextView.class);
    target.ivCreateSpace = Utils.findRequiredViewAsType(source, R.id.iv_create_space, "field 'ivCreateSpace'", ImageView.class);
    target.ivTabProfileAnim = Utils.findRequiredViewAsType(source, R.id.iv_tab_profile_anim, "field 'ivTabProfileAnim'", LottieAnimationView.class);
    // llLeftview is bound as a RelativeLayout, so the view with ID ll_leftview must be one.
    target.llLeftview = Utils.findRequiredViewAsType(source, R.id.ll_leftview, "field 'llLeftview'", RelativeLayout.class);
    target.iv_show_cspace = Utils.findRequiredViewAsType(source, R.id.iv_show_cspace, "field 'iv_show_cspace'", ImageView.class);
    target.rvLeftContent = Utils.findRequiredViewAsType(source, R.id.rv_left_content, "field 'rvLeftContent'", RecyclerView.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    target.guideViewMain = Utils.findRequiredViewAsType(source, R.id.guide_view_main, "field 'guideViewMain'", ParentGuideView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationMainActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer keeps the
    // activity referenced.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added to one list must be added to
    // the other as well.
    target.refreshMainLayout = null;
    target.recyclerviewMain = null;
    target.searchKeyword = null;
    target.refreshLayout_leftview = null;
    target.tvNowaddress = null;
    target.clRequestpermission = null;
    target.relContent = null;
    target.tvRequestpermission = null;
    target.mhHead = null;
    target.mhFooter = null;
    target.ivTabProfile = null;
    target.ivTabMessage = null;
    target.tvUnread = null;
    target.ivCreateSpace = null;
    target.ivTabProfileAnim = null;
    target.llLeftview = null;
    target.iv_show_cspace = null;
    target.rvLeftContent = null;
    target.tv_left_title = null;
    target.guideViewMain = null;
    target.ivSearch = null;
    target.ivBack = null;
  }
}
