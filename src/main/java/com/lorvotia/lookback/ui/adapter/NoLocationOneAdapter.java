/*
 * Shows a fixed placeholder avatar chosen by row position plus each room's name, using
 * BaseQuickAdapter with the item_location_one layout.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.RoomIndexData;

import java.util.List;

public class NoLocationOneAdapter extends BaseQuickAdapter<RoomIndexData.ListBean, BaseViewHolder> {
    public NoLocationOneAdapter(List<RoomIndexData.ListBean> data) {
        super(R.layout.item_location_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomIndexData.ListBean item) {
        ImageView view = helper.getView(R.id.iv_avatar);
        int position = helper.getAdapterPosition();
        // Positions 0 to 4 each get their own placeholder drawable; from position 5 on this method
        // sets no image, and only the name text is set.
        switch (position){
            case 0:
                view.setImageResource(R.drawable.placeholder_homm2_location_img1);
                break;
            case 1:
                view.setImageResource(R.drawable.placeholder_homm2_location_img2);
                break;
            case 2:
                view.setImageResource(R.drawable.placeholder_homm2_location_img3);
                break;
            case 3:
                view.setImageResource(R.drawable.placeholder_homm2_location_img4);
                break;
            case 4:
                view.setImageResource(R.drawable.placeholder_homm2_location_img5);
                break;
        }
        helper.setText(R.id.tv_name, item.name);
    }
}
