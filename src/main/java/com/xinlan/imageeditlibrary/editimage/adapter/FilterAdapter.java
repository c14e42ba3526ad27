/*
 * Shows the filter names from the filters string-array resource as RecyclerView items and keeps
 * exactly one of them selected. The constructor builds one FilterBean per name, marks the first as
 * selected and computes a shared item width. Binding sets each row's width and shows the selection
 * through the title's selected state and the visibility of the point view. A click on another row
 * moves the selection flag, refreshes the old and new rows, reports the new position to the
 * listener, and records it in latestPosition for the next click.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.model.FilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜选择装效果配置器
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FileterViewHolder> {

    /**
     * Index of the currently selected bean. Its default of 0 matches the constructor preselecting
     * the first entry.
     */
    private int latestPosition;
    private int viewWidth;
    private Context mContext;
    private List<FilterBean> filterBeans=new ArrayList<>();
    private OnFilterSelectListener mFilterSelectListener;

    public FilterAdapter(Context context, OnFilterSelectListener listener){
        mContext=context;
        mFilterSelectListener=listener;

        // Four items fit across the screen with 10dp taken off each. For example, a 1080px screen
        // at density 3 gives 1080 / 4 - 30 = 240px.
        viewWidth = ScreenUtils.getScreenWidth() / 4 - SizeUtils.dp2px(10);
        String[] strArray = context.getResources().getStringArray(R.array.filters);
        for(int i=0;i<strArray.length;i++){
            FilterBean bean = new FilterBean(strArray[i]);
            if (i == 0) {
                bean.isSelected = true;
            }
            filterBeans.add(bean);
        }
    }

    @Override
    public FileterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FileterViewHolder holder, int i) {
        // Skips positions beyond the list instead of throwing.
        if (filterBeans == null || filterBeans.size() <= i) {
            return;
        }
        final FilterBean filterBean = filterBeans.get(i);
        // The cast holds because the row was inflated with the RecyclerView as its parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rlItem.getLayoutParams();
        layoutParams.width = viewWidth;
        holder.rlItem.setLayoutParams(layoutParams);

        holder.tvTitle.setSelected(filterBean.isSelected);
        holder.viewPoint.setVisibility(filterBean.isSelected ? View.VISIBLE : View.GONE);
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a click changes nothing, not even the selection.
                if (mFilterSelectListener != null) {
                    // The position is read at click time rather than taken from the bound index.
                    int position = holder.getAdapterPosition();
                    // Clicking the row that is already selected does nothing.
                    if(position!=latestPosition) {
                        filterBean.isSelected = true;
                        filterBeans.get(latestPosition).isSelected = false;
                        // Both rows are rebound so the point shows only on the new selection.
                        notifyItemChanged(latestPosition);
                        notifyItemChanged(position);
                        mFilterSelectListener.onFilterSelected(position);
                        latestPosition=position;
                    }
                }
            }
        });
        holder.tvTitle.setText(filterBean.filterName);
    }


    @Override
    public int getItemCount() {
        return filterBeans != null ? filterBeans.size() : 0;
    }

    public interface OnFilterSelectListener {

        void onFilterSelected(int position);
    }

    static class FileterViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItem;
        private TextView tvTitle;
        private View viewPoint;

        public FileterViewHolder(final View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_filter_item);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_filter_title);
            viewPoint = itemView.findViewById(R.id.view_filter_point);
        }
    }
}
