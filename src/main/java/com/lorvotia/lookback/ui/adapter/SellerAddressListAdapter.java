/*
 * Renders each AddressEntity as an address row: name and phone on one line, region and street
 * detail on the next, plus a default badge. Taps on the edit, delete and whole-row views go to the
 * adapter's child click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.AddressEntity;

public class SellerAddressListAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public SellerAddressListAdapter() {
        super(R.layout.item_seller_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        StringBuilder contacts = new StringBuilder();
        contacts.append(item.getName());
        contacts.append("  ");
        contacts.append(item.getTel());
        // Province, city and county are joined with no separator; two spaces set the street detail
        // apart.
        StringBuilder detail = new StringBuilder();
        detail.append(item.getProvince());
        detail.append(item.getCity());
        detail.append(item.getCounty());
        detail.append("  ");
        detail.append(item.getAddressDetail());

        helper.setText(R.id.address_contacts, contacts.toString());
        helper.setText(R.id.address_detail, detail.toString());
        helper.addOnClickListener(R.id.address_editor);
        helper.addOnClickListener(R.id.address_delete);
        helper.addOnClickListener(R.id.address_item);
        // Both branches set visibility so a recycled row doesn't keep the previous badge state.
        if (item.isDefault()) {
            helper.getView(R.id.is_default).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.is_default).setVisibility(View.GONE);
        }
    }
}
