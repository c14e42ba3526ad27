/*
 * Binds the dialog's six view fields by id and clears them on unbind. The one-argument constructor
 * searches the dialog window's decor view. The two-argument one searches the given view, which is
 * the inflated layout when initView binds it. Each lookup fails with an exception if the id is
 * missing or the view has a different type, except cancleView, which is taken as a plain View.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenAudienceListDialog_ViewBinding implements Unbinder {
  private WenAudienceListDialog target;

  public WenAudienceListDialog_ViewBinding(WenAudienceListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenAudienceListDialog_ViewBinding(WenAudienceListDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivClose'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvApplyList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_apply_seat, "field 'rvApplyList'", RecyclerView.class);
    target.rlApplyManager = Utils.findRequiredViewAsType(source, R.id.rl_apply_manager, "field 'rlApplyManager'", RelativeLayout.class);
    target.tvApplyEmpty = Utils.findRequiredViewAsType(source, R.id.tv_apply_empty, "field 'tvApplyEmpty'", TextView.class);
    target.cancleView = Utils.findRequiredView(source, R.id.cancleView, "field 'cancleView'");
  }

  @Override
  public void unbind() {
    WenAudienceListDialog target = this.target;
    // Calling unbind twice fails here, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.refreshLayout = null;
    target.rvApplyList = null;
    target.rlApplyManager = null;
    target.tvApplyEmpty = null;
    target.cancleView = null;
  }
}
