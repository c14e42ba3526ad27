/*
 * Lists address beans by name with a check mark on the selected one, and passes row taps to the
 * child-click listener; resetData selects exactly one position and redraws the list.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.ConfigGlobalResult;

public class HomeAddressListAdapter extends BaseQuickAdapter<ConfigGlobalResult.AddressBean, BaseViewHolder> {
    public HomeAddressListAdapter() {
        super(R.layout.item_homeaddress);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigGlobalResult.AddressBean item) {
        helper.setText(R.id.name, item.name);
        ImageView selected = helper.getView(R.id.selected);
        if (item.selected) {
            selected.setImageResource(R.drawable.address_ic_choice_address);
            selected.setVisibility(View.VISIBLE);
        } else {
            selected.setImageResource(R.drawable.address_ic_choice_default);
            selected.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.item_layout);
    }

    /**
     * pos must be a valid index or get throws IndexOutOfBoundsException. Every bean is cleared
     * first, so with 4 entries and pos 2 only entry 2 ends up selected.
     */
    public void resetData(int pos) {
        for (ConfigGlobalResult.AddressBean addressBean : getData()) {
            addressBean.selected = false;
        }
        ConfigGlobalResult.AddressBean item = getData().get(pos);
        if (item != null) {
            item.selected = true;
        }
        notifyDataSetChanged();

    }
}
