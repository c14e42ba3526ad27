/*
 * Shows a grid of spaces with a round cover, name, member count and audit badges, held in an
 * internal list that callers replace or extend. refreshData clears the list and hands the new
 * items to appendList, which chooses a full or a ranged change notice. Row heights come from the
 * grid layout manager once one has been set. Taps and long presses on a row are passed as
 * positions to a listener the caller registers.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.SpaceGroupData;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpaceGroupAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<SpaceGroupData.ListBean> mDataList;
    private LayoutInflater mInflater;
    private Context mContext;
    private int searchType = 0;

    /**
     * Optional; while it is null, rows keep the height from their layout.
     */
    private GridLayoutManager mLayoutManager;

    public SpaceGroupAdapter(Context context, int searchType) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.searchType = searchType;
        mDataList = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the change notices.
     */
    public List<SpaceGroupData.ListBean> getDataList() {
        return mDataList;
    }

    public void refreshData(List<SpaceGroupData.ListBean> dataList) {
        // A null list is ignored and leaves the current items in place.
        if (dataList == null)
            return;
        mDataList.clear();
        appendList(dataList);
    }

    /**
     * The list must not be null, since addAll throws on null. Appending 5 items to 10 gives
     * notifyItemRangeInserted(10, 5); appending to an empty list redraws everything instead.
     */
    public final void appendList(List<SpaceGroupData.ListBean> appendList) {
        int currLen = mDataList.size();
        mDataList.addAll(appendList);
        int appendLen = mDataList.size() - currLen;
        if (currLen == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(currLen, appendLen);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultHolder(mInflater.inflate(R.layout.item_spacegroup_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultHolder resultHolder = (SearchResultHolder) holder;
        SpaceGroupData.ListBean data = mDataList.get(position);
        resultHolder.bindData(data, position);
        // Height is width over span count minus both side margins and 8dp: width 1080px with 3
        // spans, a 12px left margin and 8dp = 24px gives 360 - 24 - 24 = 312px.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (mLayoutManager != null) {
            int horizontalMargin = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2;
            layoutParams.height =
                    mLayoutManager.getWidth() / mLayoutManager.getSpanCount() - horizontalMargin - SizeUtils.dp2px(8);
        }

        holder.itemView.setLayoutParams(layoutParams);
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag == null) return;
        SpaceGroupData.ListBean data = (SpaceGroupData.ListBean) tag;
        v.getId();
    }

    /**
     * Looks up the row's views once at creation; its itemView field holds the inner item_layout
     * view, which shadows the holder's root view and receives the tag and the listeners.
     */
    public class SearchResultHolder extends RecyclerView.ViewHolder {
        private View itemView;
        public ImageView iv_img;//空间头像
        public TextView tv_name;//空间名称
        public TextView iv_usernum;//人数
        public TextView tv_group_not_through;//空间审核未通过
        public TextView tv_group_ing_through;//空间审核中

        public SearchResultHolder(View view) {
            super(view);
            itemView = view.findViewById(R.id.item_layout);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_usernum = (TextView) view.findViewById(R.id.iv_usernum);
            tv_group_not_through = (TextView) view.findViewById(R.id.tv_group_not_through);
            tv_group_ing_through = (TextView) view.findViewById(R.id.tv_group_ing_through);

        }


        public void bindData(SpaceGroupData.ListBean data, int position) {

            // The tag lets a click handler read the bound entry straight from the view.
            itemView.setTag(data);
            GlideUtils.setCircleImage(mContext, iv_img, data.coverUrl == null ? "" : Utils.swapUrl(data.coverUrl), R.drawable.placeholder_cover);
            tv_name.setTypeface(XConf.noteWatermark);
            tv_name.setText(data.name);
            iv_usernum.setText(String.valueOf(data.userCount));
            // Status -1 shows the not-approved badge and 0 the in-review badge; any other value
            // hides both.
            tv_group_not_through.setVisibility(data.auditStatus == -1 ? View.VISIBLE : View.GONE);
            tv_group_ing_through.setVisibility(data.auditStatus == 0 ? View.VISIBLE : View.GONE);

            // The listener reports the position captured at this bind and does nothing while no
            // item listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterItemListener != null) {
                        mOnAdapterItemListener.onItemClick(position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnAdapterItemListener != null) {
                        mOnAdapterItemListener.onItemLongClick(position);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    private OnAdapterItemListener mOnAdapterItemListener;

    public void setOnAdapterItemListener(OnAdapterItemListener onAdapterItemListener) {
        mOnAdapterItemListener = onAdapterItemListener;
    }

    /**
     * Callbacks the caller registers to receive row positions from the holder's click and
     * long-click handlers.
     */
    public interface OnAdapterItemListener {
        void onHeadClick(int position);

        void onItemClick(int position);

        void onItemLongClick(int position);
    }

}
