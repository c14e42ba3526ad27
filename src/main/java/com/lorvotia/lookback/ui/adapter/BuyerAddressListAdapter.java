/*
 * Renders each address entry as a contacts line and a one-line location, and shows or hides a
 * default marker. The edit, delete and row views report taps through the adapter's item-child
 * click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.AddressEntity;

public class BuyerAddressListAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public BuyerAddressListAdapter() {
        super(R.layout.item_buyer_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        StringBuilder contacts = new StringBuilder(item.getName());
        // Example: name X and tel 555 give "X  555", with two spaces between them.
        contacts.append("  ").append(item.getTel());
        StringBuilder detail = new StringBuilder(item.getProvince());
        // Province, city and county are joined with no separator, and only the street detail is
        // set off by two spaces.
        detail.append(item.getCity())
                .append(item.getCounty())
                .append("  ")
                .append(item.getAddressDetail());
        helper.setText(R.id.address_contacts, contacts.toString());
        helper.setText(R.id.address_detail, detail.toString());

        helper.addOnClickListener(R.id.address_editor);
        helper.addOnClickListener(R.id.address_delete);
        helper.addOnClickListener(R.id.address_item);

        // Both branches set visibility because a recycled row would otherwise keep the marker
        // state of the entry it showed before.
        if (item.isDefault()) {
            helper.getView(R.id.is_default).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.is_default).setVisibility(View.GONE);
        }
    }
}
