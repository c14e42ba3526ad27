/*
 * Finds each view that CoverSquareActivity marks with BindView inside a root view and assigns it
 * to the matching field, then clears those fields on unbind. The single-argument constructor uses
 * the activity window's decor view as that root. Each required lookup throws if the view is
 * missing or has the wrong type.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoverSquareActivity_ViewBinding implements Unbinder {
    private CoverSquareActivity target;

    public CoverSquareActivity_ViewBinding(CoverSquareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CoverSquareActivity_ViewBinding(CoverSquareActivity target, View source) {
        this.target = target;

        target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
        target.recyclerviewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMine, "field 'recyclerviewMain'", RecyclerView.class);
        target.refreshMainLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mine, "field 'refreshMainLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.tvNodatamsg = Utils.findRequiredViewAsType(source, R.id.tv_nodatamsg, "field 'tvNodatamsg'", TextView.class);
        // The title view's id comes from a different R class than the other views.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.lorvotia.sku.R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CoverSquareActivity target = this.target;
        // unbind can run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the view references the activity holds.
        target.ivMineBack = null;
        target.recyclerviewMain = null;
        target.refreshMainLayout = null;
        target.emptyLayout = null;
        target.tvNodatamsg = null;
        target.tvTitle = null;
    }
}
