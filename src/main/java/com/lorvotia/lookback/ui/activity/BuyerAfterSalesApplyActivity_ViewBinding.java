/*
 * Binds the activity's @BindView fields to views looked up by id, which is ButterKnife's binding
 * pattern, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the view to search. The two-argument constructor assigns every field through
 * Utils.findRequiredView or findRequiredViewAsType, which take the field name for the error text.
 * unbind can run only once, because it nulls target first and throws if target is already null.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BuyerAfterSalesApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and unbind uses it to detect a second call.
     */
    private BuyerAfterSalesApplyActivity target;

    @UiThread
    public BuyerAfterSalesApplyActivity_ViewBinding(BuyerAfterSalesApplyActivity target) {
        // The decor view holds the whole window, so every id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyerAfterSalesApplyActivity_ViewBinding(BuyerAfterSalesApplyActivity target, View source) {
        this.target = target;

        // backView stays a plain View, so no cast is needed, and the other fields are checked
        // against their declared widget class.
        target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
        target.feedbackImages = Utils.findRequiredViewAsType(source, R.id.feedback_images, "field 'feedbackImages'", RecyclerView.class);
        target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
        target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
        target.tv_refuned_why = Utils.findRequiredViewAsType(source, R.id.tv_refuned_why, "field 'tv_refuned_why'", TextView.class);
        target.ll_return_goods = Utils.findRequiredViewAsType(source, R.id.ll_return_goods, "field 'll_return_goods'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivGoodscover = Utils.findRequiredViewAsType(source, R.id.iv_goodscover, "field 'ivGoodscover'", ImageView.class);
        target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
        target.tvSkuname = Utils.findRequiredViewAsType(source, R.id.tv_skuname, "field 'tvSkuname'", TextView.class);
        target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
        target.tv_logisticspricecontent = Utils.findRequiredViewAsType(source, R.id.tv_logisticspricecontent, "field 'tv_logisticspricecontent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerAfterSalesApplyActivity target = this.target;
        // A second unbind fails here instead of silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field back to null drops the activity's references to its views, and
        // every field assigned in the constructor is cleared.
        target.backView = null;
        target.feedbackImages = null;
        target.tvReportNum = null;
        target.etReportContent = null;
        target.tv_refuned_why = null;
        target.ll_return_goods = null;
        target.tvSubmit = null;
        target.ivGoodscover = null;
        target.tvGoodsname = null;
        target.tvSkuname = null;
        target.tv_refund_price = null;
        target.tv_logisticspricecontent = null;
    }
}
