/*
 * Fills the six view fields of SellerBalanceDetailActivity from the window's decor view or from a
 * given root, throwing IllegalStateException when an id is missing or a view has the wrong type.
 * unbind nulls all six fields again and works once per binding.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellerBalanceDetailActivity_ViewBinding implements Unbinder {
    private SellerBalanceDetailActivity target;

    public SellerBalanceDetailActivity_ViewBinding(SellerBalanceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellerBalanceDetailActivity_ViewBinding(SellerBalanceDetailActivity target, View source) {
        this.target = target;

        // backView and emptyLayout use findRequiredView without a type check, because their fields
        // are declared as plain View.
        target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.tv_settlement_rules = Utils.findRequiredViewAsType(source, R.id.tv_settlement_rules, "field 'tv_settlement_rules'", TextView.class);
    }

    @Override
    public void unbind() {
        SellerBalanceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call throws instead of running again.
        this.target = null;

        target.backView = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.tv_settlement_rules = null;
    }
}
