/*
 * Lists report reasons as ReportBean rows, showing each name and marking both the text and image
 * as selected when isSelected is true. Taps are forwarded to the listener with the row's current
 * adapter position, and each row's view carries its bean as a tag. The adapter never changes
 * isSelected itself; the caller must update the beans and notify.
 */
package com.lorvotia.lookingback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.R;

import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ReportBean> dataList;
    /**
     * May be null, in which case taps are ignored.
     */
    private ReportItemClickListener mItemClickListener;
    public ReportTypeAdapter(Context context, List<ReportBean> data, ReportItemClickListener listener) {
        this.mContext = context;
        this.dataList = data;
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReportHolder(LayoutInflater.from(mContext).inflate(R.layout.report_type_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReportHolder reportHolder = (ReportHolder) viewHolder;
        reportHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // dataList must not be null here, unlike a null-checked count.
        return dataList.size();
    }


    private class ReportHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows the base class's itemView field; both refer to the same view.
         */
        public View itemView;
        public ImageView tvReportImage;
        public TextView mReportName;

        public ReportHolder(View view) {
            super(view);
            itemView = view;
            mReportName = (TextView) itemView.findViewById(R.id.tv_report_name);
            tvReportImage = (ImageView) itemView.findViewById(R.id.tv_report_image);
            // Set once per holder; getAdapterPosition is read at tap time, so it reflects the
            // row's current place rather than the position at creation.
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }

        public void bindData(int position) {
            ReportBean bean = dataList.get(position);
            mReportName.setText(bean.name);
            // Setting selected on both views lets their state-dependent appearance follow
            // isSelected.
            mReportName.setSelected(bean.isSelected);
            tvReportImage.setSelected(bean.isSelected);
            // Lets code holding the view, such as the click listener, reach the bean through
            // getTag.
            itemView.setTag(bean);
        }
    }

    /**
     * Public mutable fields; the caller flips isSelected and then refreshes the adapter.
     */
    public static class ReportBean {
        public int id;
        public String name;
        public boolean isSelected;

        public ReportBean(int id, String name, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.isSelected = isSelected;
        }
    }

    public interface ReportItemClickListener {
        void onItemClick(View view, int position);
    }
}
