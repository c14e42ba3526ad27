/*
 * Copies references to the seller after-sales detail screen's views into fields of
 * SellerAfterSalesDetailActivity, and later clears them. The constructor looks up each view by
 * resource id under a root view and casts it to the field's widget type. ButterKnife's Utils
 * throws IllegalStateException, naming the field from the description string, when an id is
 * missing or the view has the wrong type. unbind reverses every assignment and works only once per
 * binding object: it nulls target first, so a second call throws.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class SellerAfterSalesDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It stays non-null from construction until unbind, and its null value is
     * what marks the binding as already cleared.
     */
    private SellerAfterSalesDetailActivity target;

    /**
     * Searches from the activity's window decor view, so the content layout must already be set on
     * the window; otherwise every required lookup fails.
     */
    public SellerAfterSalesDetailActivity_ViewBinding(SellerAfterSalesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each statement below writes straight into a field of target, so those fields must be
     * non-private and of a type the cast result can be assigned to. The lookups run in order, and
     * the first missing id stops construction with an exception, leaving the fields before it
     * already set.
     */
    public SellerAfterSalesDetailActivity_ViewBinding(SellerAfterSalesDetailActivity target, View source) {
        this.target = target;

        // The field ivBack is filled from the id iv_detail_back, so renaming that id in the layout
        // means changing this line as well as the layout.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivBack'", ImageView.class);
        target.tv_refused_refund_goods = Utils.findRequiredViewAsType(source, R.id.tv_refused_refund_goods, "field 'tv_refused_refund_goods'", TextView.class);
        target.tv_agree_refund_goods = Utils.findRequiredViewAsType(source, R.id.tv_agree_refund_goods, "field 'tv_agree_refund_goods'", TextView.class);
        target.tv_refused_refund = Utils.findRequiredViewAsType(source, R.id.tv_refused_refund, "field 'tv_refused_refund'", TextView.class);
        target.tv_agree_refund = Utils.findRequiredViewAsType(source, R.id.tv_agree_refund, "field 'tv_agree_refund'", TextView.class);
        target.tvLxuser = Utils.findRequiredViewAsType(source, R.id.tv_lxuser, "field 'tvLxuser'", TextView.class);
        target.llResulttitle = Utils.findRequiredViewAsType(source, R.id.ll_resulttitle, "field 'llResulttitle'", LinearLayout.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
        target.rlUsersigninStatus = Utils.findRequiredViewAsType(source, R.id.rl_usersignin_status, "field 'rlUsersigninStatus'", RelativeLayout.class);
        target.clGoodsInformation = Utils.findRequiredViewAsType(source, R.id.cl_goods_information, "field 'clGoodsInformation'", ConstraintLayout.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.llRefundTypes = Utils.findRequiredViewAsType(source, R.id.ll_refund_types, "field 'llRefundTypes'", LinearLayout.class);
        target.llRefundContent = Utils.findRequiredViewAsType(source, R.id.ll_refund_content, "field 'llRefundContent'", LinearLayout.class);
        target.llRefundContentDescribe = Utils.findRequiredViewAsType(source, R.id.ll_refund_content_describe, "field 'llRefundContentDescribe'", LinearLayout.class);
        target.llRefundPrice = Utils.findRequiredViewAsType(source, R.id.ll_refund_price, "field 'llRefundPrice'", LinearLayout.class);
        target.llRefundNo = Utils.findRequiredViewAsType(source, R.id.ll_refund_no, "field 'llRefundNo'", LinearLayout.class);
        target.llRefundApplytime = Utils.findRequiredViewAsType(source, R.id.ll_refund_applytime, "field 'llRefundApplytime'", LinearLayout.class);
        target.rlSellerRefundAddress = Utils.findRequiredViewAsType(source, R.id.rl_seller_refund_address, "field 'rlSellerRefundAddress'", RelativeLayout.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.llOperationRefund = Utils.findRequiredViewAsType(source, R.id.ll_operation_refund, "field 'llOperationRefund'", LinearLayout.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        target.tv_signinstatus = Utils.findRequiredViewAsType(source, R.id.tv_signinstatus, "field 'tv_signinstatus'", TextView.class);
        target.tv_signinstatus_time = Utils.findRequiredViewAsType(source, R.id.tv_signinstatus_time, "field 'tv_signinstatus_time'", TextView.class);
        target.tv_result_content = Utils.findRequiredViewAsType(source, R.id.tv_result_content, "field 'tv_result_content'", TextView.class);
        // Although its name starts with tv_, this field is bound as an ImageView, so the view with
        // id tv_result_icon must be an ImageView or a subclass of it.
        target.tv_result_icon = Utils.findRequiredViewAsType(source, R.id.tv_result_icon, "field 'tv_result_icon'", ImageView.class);
        target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
        target.tv_skuname = Utils.findRequiredViewAsType(source, R.id.tv_skuname, "field 'tv_skuname'", TextView.class);
        target.tv_goodsprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice, "field 'tv_goodsprice'", TextView.class);
        target.ivShopcover = Utils.findRequiredViewAsType(source, R.id.iv_shopcover, "field 'ivShopcover'", ImageView.class);
        target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
        target.tv_actualprice = Utils.findRequiredViewAsType(source, R.id.tv_actualprice, "field 'tv_actualprice'", TextView.class);
        target.tv_refud_type = Utils.findRequiredViewAsType(source, R.id.tv_refud_type, "field 'tv_refud_type'", TextView.class);
        target.tv_refund_why = Utils.findRequiredViewAsType(source, R.id.tv_refund_why, "field 'tv_refund_why'", TextView.class);
        target.tv_refund_comment = Utils.findRequiredViewAsType(source, R.id.tv_refund_comment, "field 'tv_refund_comment'", TextView.class);
        // The view with id refreshLayout_main must be a SmartRefreshHorizontal from the
        // smartrefresh horizontal package, or the type check fails.
        target.refreshLayoutMain = Utils.findRequiredViewAsType(source, R.id.refreshLayout_main, "field 'refreshLayoutMain'", SmartRefreshHorizontal.class);
        // This id is spelled exactly like the field, camel case included, unlike most ids in this
        // binding.
        target.recyclerViewSas = Utils.findRequiredViewAsType(source, R.id.recyclerViewSas, "field 'recyclerViewSas'", RecyclerView.class);
        target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
        target.tv_refund_sn = Utils.findRequiredViewAsType(source, R.id.tv_refund_sn, "field 'tv_refund_sn'", TextView.class);
        target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
        target.tv_copy_sn = Utils.findRequiredViewAsType(source, R.id.tv_copy_sn, "field 'tv_copy_sn'", TextView.class);
        target.tv_name_mobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tv_name_mobile'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_selectedaddress = Utils.findRequiredViewAsType(source, R.id.tv_selectedaddress, "field 'tv_selectedaddress'", TextView.class);
        target.tvRefundEfuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_efuse_reason, "field 'tvRefundEfuseReason'", TextView.class);
        target.llRefundRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_refuse_reason, "field 'llRefundRefuseReason'", LinearLayout.class);
        target.llRefundState = Utils.findRequiredViewAsType(source, R.id.ll_refund_state, "field 'llRefundState'", LinearLayout.class);
        target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
        target.tv_refund_address_hint = Utils.findRequiredViewAsType(source, R.id.tv_refund_address_hint, "field 'tv_refund_address_hint'", TextView.class);
        target.tvProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_progress_title, "field 'tvProgressTitle'", TextView.class);
        target.tvProgressTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_progress_title_content, "field 'tvProgressTitleContent'", TextView.class);
        target.tvCustomerservice = Utils.findRequiredViewAsType(source, R.id.tv_customerservice, "field 'tvCustomerservice'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local first, so the null check, the clearing of this.target and
        // the nulling below all work on one reference.
        SellerAfterSalesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call throws "Bindings already cleared."
        // instead of nulling them again.
        this.target = null;

        // Nulling each field drops the activity's hold on these views. Activity code that reads
        // any of them after unbind gets null.
        target.ivBack = null;
        target.tv_refused_refund_goods = null;
        target.tv_agree_refund_goods = null;
        target.tv_refused_refund = null;
        target.tv_agree_refund = null;
        target.tvLxuser = null;
        target.llResulttitle = null;
        target.llProgress = null;
        target.rlUsersigninStatus = null;
        target.clGoodsInformation = null;
        target.llAmount = null;
        target.llRefundTypes = null;
        target.llRefundContent = null;
        target.llRefundContentDescribe = null;
        target.llRefundPrice = null;
        target.llRefundNo = null;
        target.llRefundApplytime = null;
        target.rlSellerRefundAddress = null;
        target.llOperation = null;
        target.llOperationRefund = null;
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
        target.tv_actualprice = null;
        target.tv_refud_type = null;
        target.tv_refund_why = null;
        target.tv_refund_comment = null;
        target.refreshLayoutMain = null;
        target.recyclerViewSas = null;
        target.tv_refund_price = null;
        target.tv_refund_sn = null;
        target.tv_refund_time = null;
        target.tv_copy_sn = null;
        target.tv_name_mobile = null;
        target.tv_address = null;
        target.tv_selectedaddress = null;
        target.tvRefundEfuseReason = null;
        target.llRefundRefuseReason = null;
        target.llRefundState = null;
        target.tvRefundState = null;
        target.tv_refund_address_hint = null;
        target.tvProgressTitle = null;
        target.tvProgressTitleContent = null;
        // Every field assigned in the constructor is nulled here, in the same order. A field added
        // to one list must be added to the other.
        target.tvCustomerservice = null;
    }
}
