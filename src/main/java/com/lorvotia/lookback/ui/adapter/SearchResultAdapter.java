/*
 * Lists room search results, each row showing a circular image, a name and a distance label. The
 * data list starts empty and is filled by refreshData, which clears and reloads it, or by
 * appendList, which adds to the end. Appending to an empty list redraws everything; otherwise only
 * the inserted range is announced. A row tap reports the row's bind-time position through
 * OnItemClickListener, and getDataList exposes the live list so callers can map that position back
 * to an item.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private List<RoomIndexData.ListBean> mDataList;

    /**
     * Returns the adapter's own list, not a copy, so changing it without a notify call leaves the
     * RecyclerView out of step.
     */
    public List<RoomIndexData.ListBean> getDataList() {
        return mDataList;
    }

    private int searchType = 0;

    public void refreshData(List<RoomIndexData.ListBean> dataList) {
        // A null argument keeps the current results; an empty list clears them and redraws.
        if (dataList == null) {
            return;
        }
        mDataList.clear();
        appendList(dataList);
    }

    public final void appendList(List<RoomIndexData.ListBean> list) {
        // With 10 rows and 5 added, insertStart is 10 and insertCount is 5, so rows 10 to 14 are
        // announced. When insertStart is 0, the full refresh also covers the clear done by
        // refreshData.
        int insertStart = mDataList.size();
        mDataList.addAll(list);
        int insertCount = mDataList.size() - insertStart;
        if (insertStart == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(insertStart, insertCount);
        }
    }

    public SearchResultAdapter(Context context, int searchType) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.searchType = searchType;
        mDataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.item_search_result_view, parent, false);
        SearchResultHolder holder = new SearchResultHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultHolder resultHolder = (SearchResultHolder) holder;
        resultHolder.bindData(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class SearchResultHolder extends RecyclerView.ViewHolder {
        private View itemView;
        public ImageView iv_head;
        public TextView tv_name;
        public TextView tv_onionNo;
        public TextView tv_signature;
        public TextView tv_distance;

        public SearchResultHolder(View itemView) {
            super(itemView);
            // The tag and the click listener go on the inner item_layout view, not the holder's
            // root; this private field hides the ViewHolder's public itemView.
            this.itemView = itemView.findViewById(R.id.item_layout);

            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_onionNo = itemView.findViewById(R.id.tv_onionNo);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_distance = itemView.findViewById(R.id.tv_distance);

        }

        public void bindData(RoomIndexData.ListBean result, int position) {
            this.itemView.setTag(result);
            tv_distance.setTag(result);
            tv_name.setText(result.name);
            tv_distance.setText("<" + result.distance + "m");

            // A missing or zero distance hides the label; otherwise a distance of "350" shows as
            // "350m". Text that is not an integer makes parseInt throw NumberFormatException.
            if (result.distance == null || Integer.parseInt(result.distance) == 0) {
                tv_distance.setVisibility(View.GONE);
                tv_distance.setText("0m");
            } else {
                tv_distance.setVisibility(View.VISIBLE);
                tv_distance.setText(result.distance + "m");
            }


            // The first image is turned into a String and passed through Utils.swapUrl. A null or
            // empty image list passes an empty URL, with placeholder_space_home given as the
            // placeholder resource.
            GlideUtils.setCircleImage(mContext, iv_head, result.images != null && !result.images.isEmpty() ? Utils.swapUrl(String.valueOf(result.images.get(0))) : "", R.drawable.placeholder_space_home);
            itemView.setOnClickListener(SearchResultAdapter.this);
            // A view holds only one click listener, so this one replaces the adapter set on the
            // line above. The position it captures stays in step with mDataList because appendList
            // only adds at the end and refreshData redraws every row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        if (obj == null) {
            return;
        }
        RoomIndexData.ListBean result = (RoomIndexData.ListBean) obj;

        switch (v.getId()) {
            case R.id.item_layout:
                break;
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    /**
     * Null is accepted; a tap with no listener does nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
