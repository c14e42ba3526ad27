/*
 * ButterKnife binding for Mine1Activity: it finds each header, toolbar, tab, list, refresh and
 * empty-state view by resource id in a root view and assigns it to the matching activity field.
 * Lookups fail at bind time when an id is missing or a type differs, so the activity's fields and
 * its layout must stay in step. unbind runs once, clearing every assigned field and the target.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Mine1Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private Mine1Activity target;

  public Mine1Activity_ViewBinding(Mine1Activity target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Mine1Activity_ViewBinding(Mine1Activity target, View source) {
    this.target = target;

    target.iv_mine_icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'iv_mine_icon'", ImageView.class);
    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    // The field recyclerviewMain is filled from the id recyclerViewMine; field names and ids do
    // not always match.
    target.recyclerviewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMine, "field 'recyclerviewMain'", RecyclerView.class);
    target.relCon = Utils.findRequiredViewAsType(source, R.id.rel_con, "field 'relCon'", RelativeLayout.class);
    // A SmartRefreshLayout here, unlike the horizontal variant in EditUserInfoActivity.
    target.refreshMainLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mine, "field 'refreshMainLayout'", SmartRefreshLayout.class);
    // An untyped lookup, since emptyLayout is declared as a plain View.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // ivQrcode gets the view with id iv_my_shop; renaming either one means updating this line.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_my_shop, "field 'ivQrcode'", ImageView.class);
    target.ivBoss = Utils.findRequiredViewAsType(source, R.id.iv_boss, "field 'ivBoss'", ImageView.class);
    target.tabSpace = Utils.findRequiredViewAsType(source, R.id.tab_mine_space, "field 'tabSpace'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    Mine1Activity target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so after unbind the activity holds no view
    // references.
    target.iv_mine_icon = null;
    target.ivMineBack = null;
    target.recyclerviewMain = null;
    target.relCon = null;
    target.refreshMainLayout = null;
    target.emptyLayout = null;
    target.tvEmpty = null;
    target.ivSetting = null;
    target.ivQrcode = null;
    target.ivBoss = null;
    target.tabSpace = null;
    target.appBarLayout = null;
    target.ivAuthentication = null;
    target.tvUserLevel = null;
    target.tvName = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
  }
}
