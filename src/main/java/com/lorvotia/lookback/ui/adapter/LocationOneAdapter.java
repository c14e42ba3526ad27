/*
 * Shows each RoomIndexData.ListBean as a circular avatar and a name. The avatar comes from the
 * first image url, rewritten by Utils.swapSpaceUrl, and falls back to a placeholder.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class LocationOneAdapter extends BaseQuickAdapter<RoomIndexData.ListBean, BaseViewHolder> {

    public LocationOneAdapter(List<RoomIndexData.ListBean> data) {
        super(R.layout.item_location_one, data);
    }

    //更新单个列表item实例
    @Override
    protected void convert(BaseViewHolder helper, RoomIndexData.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // A null or empty image list passes an empty url instead of calling get(0).
        GlideUtils.setCircleImage(mContext,
                imageView,
                item.images == null || item.images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(item.images.get(0))),
                R.drawable.placeholder_space_home);

        TextView view = helper.getView(R.id.tv_name);
        // Visibility is forced on every bind, so a recycled view whose name was hidden elsewhere
        // shows again.
        view.setVisibility(View.VISIBLE);
        // A null or empty name is shown as empty text.
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.name) ? "" : item.name);
    }
}
