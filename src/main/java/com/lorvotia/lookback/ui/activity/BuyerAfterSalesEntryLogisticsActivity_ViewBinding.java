/*
 * Connects BuyerAfterSalesEntryLogisticsActivity's @BindView fields to views of its layout, and
 * clears them again. The constructor looks up 13 ids under a root view and assigns each view to
 * its field. unbind nulls the same 13 fields. The binding keeps the activity in target until
 * unbind, which may run only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BuyerAfterSalesEntryLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private BuyerAfterSalesEntryLogisticsActivity target;

  /**
   * Searches the whole window's decor view, so the layout must already be set on the activity.
   */
  @UiThread
  public BuyerAfterSalesEntryLogisticsActivity_ViewBinding(
      BuyerAfterSalesEntryLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerAfterSalesEntryLogisticsActivity_ViewBinding(
      BuyerAfterSalesEntryLogisticsActivity target, View source) {
    this.target = target;

    // findRequiredView skips the cast because backView is a plain View. It still throws if iv_back
    // is absent.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    // Each typed lookup throws IllegalStateException when the id is missing or its view is another
    // class. Fields assigned before the failing lookup remain set.
    target.feedbackImages = Utils.findRequiredViewAsType(source, R.id.feedback_images, "field 'feedbackImages'", RecyclerView.class);
    target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.ivShopcover = Utils.findRequiredViewAsType(source, R.id.iv_shopcover, "field 'ivShopcover'", ImageView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_skuname = Utils.findRequiredViewAsType(source, R.id.tv_skuname, "field 'tv_skuname'", TextView.class);
    target.tv_usermobile = Utils.findRequiredViewAsType(source, R.id.tv_usermobile, "field 'tv_usermobile'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The view under this id must be an AppCompatEditText or a subclass of it, or the cast check
    // fails.
    target.edt_logistics_no = Utils.findRequiredViewAsType(source, R.id.edt_logistics_no, "field 'edt_logistics_no'", AppCompatEditText.class);
  }

  /**
   * Subclasses that override must call this method. Clearing target before the fields makes any
   * repeat call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyerAfterSalesEntryLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. Adding a binding needs a matching line.
    target.backView = null;
    target.feedbackImages = null;
    target.tvReportNum = null;
    target.etReportContent = null;
    target.tvLogistics = null;
    target.ivShopcover = null;
    target.tv_goodsprice = null;
    target.tv_goodsnum = null;
    target.tv_goodsname = null;
    target.tv_skuname = null;
    target.tv_usermobile = null;
    target.tv_submit = null;
    target.edt_logistics_no = null;
  }
}
