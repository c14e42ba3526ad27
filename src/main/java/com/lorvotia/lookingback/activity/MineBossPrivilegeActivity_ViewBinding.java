/*
 * Binds the activity's annotated view fields by finding each id in the source view; the
 * ButterKnife lookup helpers throw, naming the field, when a view is missing or has the wrong
 * type. unbind clears every bound field and the target, so a second unbind call throws.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lorvotia.lookback.R;

public class MineBossPrivilegeActivity_ViewBinding<T extends MineBossPrivilegeActivity> implements Unbinder {
  protected T target;

  public MineBossPrivilegeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.walletView = Utils.findRequiredView(source, R.id.iv_wallet, "field 'walletView'");
    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.ivPrivilege = Utils.findRequiredViewAsType(source, R.id.iv_privilege, "field 'ivPrivilege'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.rel_qrcode = Utils.findRequiredViewAsType(source, R.id.rel_qrcode, "field 'rel_qrcode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, and this is reported as an error rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.walletView = null;
    target.ivMineBack = null;
    target.ivPrivilege = null;
    target.mBanner = null;
    target.rel_qrcode = null;

    this.target = null;
  }
}
