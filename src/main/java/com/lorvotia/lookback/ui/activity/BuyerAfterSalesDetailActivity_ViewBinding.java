/*
 * Connects BuyerAfterSalesDetailActivity's fields to the views of its layout by resource id, and
 * later detaches them. The constructor looks up each view in a source view tree and assigns it,
 * with a type check, to the matching field of the activity. unbind sets every one of those fields
 * back to null and drops its own reference to the activity. The binding keeps the activity in
 * target between the two calls, so unbind only works after construction and only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class BuyerAfterSalesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. It becomes null afterwards, which is how
   * unbind detects a second call.
   */
  private BuyerAfterSalesDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * activity's content view must already be set when this runs, or the lookups find nothing and
   * throw.
   */
  @UiThread
  public BuyerAfterSalesDetailActivity_ViewBinding(BuyerAfterSalesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up the id under source and casts the view to the given
   * class. A missing id or a view of another class throws IllegalStateException, and the
   * description string names the field in the message. A binding therefore fails loudly instead of
   * leaving a field null.
   */
  @UiThread
  public BuyerAfterSalesDetailActivity_ViewBinding(BuyerAfterSalesDetailActivity target,
      View source) {
    this.target = target;

    // The assignments are independent of each other. If one lookup throws, the fields assigned
    // before it stay set on the activity.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivBack'", ImageView.class);
    target.tvLxuser = Utils.findRequiredViewAsType(source, R.id.tv_lxuser, "field 'tvLxuser'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvCustomerservice = Utils.findRequiredViewAsType(source, R.id.tv_customerservice, "field 'tvCustomerservice'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.llResulttitle = Utils.findRequiredViewAsType(source, R.id.ll_resulttitle, "field 'llResulttitle'", LinearLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.rlLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.rl_logistics_status, "field 'rlLogisticsStatus'", RelativeLayout.class);
    // The class argument must match the view type declared in the layout. Here a ConstraintLayout
    // is expected, and any other type under this id fails the cast check.
    target.clGoodsInformation = Utils.findRequiredViewAsType(source, R.id.cl_goods_information, "field 'clGoodsInformation'", ConstraintLayout.class);
    target.llRefundContent = Utils.findRequiredViewAsType(source, R.id.ll_refund_content, "field 'llRefundContent'", LinearLayout.class);
    target.llRefundPrice = Utils.findRequiredViewAsType(source, R.id.ll_refund_price, "field 'llRefundPrice'", LinearLayout.class);
    target.llRefundNo = Utils.findRequiredViewAsType(source, R.id.ll_refund_no, "field 'llRefundNo'", LinearLayout.class);
    target.llRefundApplytime = Utils.findRequiredViewAsType(source, R.id.ll_refund_applytime, "field 'llRefundApplytime'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.tv_signinstatus = Utils.findRequiredViewAsType(source, R.id.tv_signinstatus, "field 'tv_signinstatus'", TextView.class);
    target.tv_signinstatus_time = Utils.findRequiredViewAsType(source, R.id.tv_signinstatus_time, "field 'tv_signinstatus_time'", TextView.class);
    target.tv_result_content = Utils.findRequiredViewAsType(source, R.id.tv_result_content, "field 'tv_result_content'", TextView.class);
    // This id is bound as an ImageView, not a TextView, so the activity field must have a type
    // that can hold an ImageView.
    target.tv_result_icon = Utils.findRequiredViewAsType(source, R.id.tv_result_icon, "field 'tv_result_icon'", ImageView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_skuname = Utils.findRequiredViewAsType(source, R.id.tv_skuname, "field 'tv_skuname'", TextView.class);
    target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
    target.ivShopcover = Utils.findRequiredViewAsType(source, R.id.iv_shopcover, "field 'ivShopcover'", ImageView.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_refund_why = Utils.findRequiredViewAsType(source, R.id.tv_refund_why, "field 'tv_refund_why'", TextView.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.tv_refund_sn = Utils.findRequiredViewAsType(source, R.id.tv_refund_sn, "field 'tv_refund_sn'", TextView.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.tv_copy_sn = Utils.findRequiredViewAsType(source, R.id.tv_copy_sn, "field 'tv_copy_sn'", TextView.class);
    target.tv_entry_no = Utils.findRequiredViewAsType(source, R.id.tv_entry_no, "field 'tv_entry_no'", TextView.class);
    // The field name and the resource id are spelled differently here. Only the id decides which
    // view is found, and the quoted text is used only in error messages.
    target.tvRefundefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_efuse_reason, "field 'tvRefundefuseReason'", TextView.class);
    target.llDescribe = Utils.findRequiredViewAsType(source, R.id.ll_describe, "field 'llDescribe'", LinearLayout.class);
    target.rlRefundSuccess = Utils.findRequiredViewAsType(source, R.id.rl_refund_success, "field 'rlRefundSuccess'", RelativeLayout.class);
    target.rlReturngoodsAddress = Utils.findRequiredViewAsType(source, R.id.rl_returngoods_address, "field 'rlReturngoodsAddress'", RelativeLayout.class);
    target.rlSendlogistics = Utils.findRequiredViewAsType(source, R.id.rl_sendlogistics, "field 'rlSendlogistics'", RelativeLayout.class);
    target.llRefundrefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_refuse_reason, "field 'llRefundrefuseReason'", LinearLayout.class);
    target.tvProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_progress_title, "field 'tvProgressTitle'", TextView.class);
    target.tvProgressTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_progress_title_content, "field 'tvProgressTitleContent'", TextView.class);
    target.tv_describe_title = Utils.findRequiredViewAsType(source, R.id.tv_describe_title, "field 'tv_describe_title'", TextView.class);
    target.tv_describe_title_content = Utils.findRequiredViewAsType(source, R.id.tv_describe_title_content, "field 'tv_describe_title_content'", TextView.class);
    target.tv_resulttime = Utils.findRequiredViewAsType(source, R.id.tv_resulttime, "field 'tv_resulttime'", TextView.class);
    target.tv_refund_result_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_result_price, "field 'tv_refund_result_price'", TextView.class);
    target.tv_refund_result = Utils.findRequiredViewAsType(source, R.id.tv_refund_result, "field 'tv_refund_result'", TextView.class);
    target.tv_returngoods = Utils.findRequiredViewAsType(source, R.id.tv_returngoods, "field 'tv_returngoods'", TextView.class);
    target.tv_returngoods_time = Utils.findRequiredViewAsType(source, R.id.tv_returngoods_time, "field 'tv_returngoods_time'", TextView.class);
    target.tv_refund_comment = Utils.findRequiredViewAsType(source, R.id.tv_refund_comment, "field 'tv_refund_comment'", TextView.class);
    target.llRefundContentDescribe = Utils.findRequiredViewAsType(source, R.id.ll_refund_content_describe, "field 'llRefundContentDescribe'", LinearLayout.class);
    // The view under this id must be a SmartRefreshHorizontal from the refresh library, or the
    // cast check throws.
    target.refreshLayoutMain = Utils.findRequiredViewAsType(source, R.id.refreshLayout_main, "field 'refreshLayoutMain'", SmartRefreshHorizontal.class);
    target.recyclerViewSas = Utils.findRequiredViewAsType(source, R.id.recyclerViewSas, "field 'recyclerViewSas'", RecyclerView.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerAfterSalesDetailActivity target = this.target;
    // For example, the first unbind clears everything and sets target to null. A second unbind
    // reaches this check and throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means that a call made after this point fails the
    // null check above, even if clearing is still in progress.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity stops holding view
    // references after unbind. A new binding in the constructor needs a matching line in this
    // list.
    target.ivBack = null;
    target.tvLxuser = null;
    target.tvCancle = null;
    target.tvCustomerservice = null;
    target.tvApply = null;
    target.llResulttitle = null;
    target.llProgress = null;
    target.rlLogisticsStatus = null;
    target.clGoodsInformation = null;
    target.llRefundContent = null;
    target.llRefundPrice = null;
    target.llRefundNo = null;
    target.llRefundApplytime = null;
    target.llService = null;
    target.tv_signinstatus = null;
    target.tv_signinstatus_time = null;
    target.tv_result_content = null;
    target.tv_result_icon = null;
    target.tv_goodsname = null;
    target.tv_skuname = null;
    target.tv_goodsprice = null;
    target.ivShopcover = null;
    target.tv_goodsnum = null;
    target.tv_refund_why = null;
    target.tv_refund_price = null;
    target.tv_refund_sn = null;
    target.tv_refund_time = null;
    target.tv_copy_sn = null;
    target.tv_entry_no = null;
    target.tvRefundefuseReason = null;
    target.llDescribe = null;
    target.rlRefundSuccess = null;
    target.rlReturngoodsAddress = null;
    target.rlSendlogistics = null;
    target.llRefundrefuseReason = null;
    target.tvProgressTitle = null;
    target.tvProgressTitleContent = null;
    target.tv_describe_title = null;
    target.tv_describe_title_content = null;
    target.tv_resulttime = null;
    target.tv_refund_result_price = null;
    target.tv_refund_result = null;
    target.tv_returngoods = null;
    target.tv_returngoods_time = null;
    target.tv_refund_comment = null;
    target.llRefundContentDescribe = null;
    target.refreshLayoutMain = null;
    target.recyclerViewSas = null;
    // This is the last field, matching the last lookup in the constructor. After it, neither the
    // binding nor the activity's fields refer to the views.
    target.tv_refund_num = null;
  }
}
