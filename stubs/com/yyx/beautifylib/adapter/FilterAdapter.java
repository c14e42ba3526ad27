// Stand-in for BeautifyLib (com.yyx.beautifylib, a module of the original project, not served):
// the horizontal list of filters (FilterUtils.getFilters()); a tap selects one and reports it.
package com.yyx.beautifylib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yyx.beautifylib.entity.FilterEffect;
import com.yyx.beautifylib.utils.FilterUtils;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    public interface OnFilterSelectListener {
        void onFilterSelect(FilterEffect filterEffectInfo);
    }

    private final Context mContext;
    private final OnFilterSelectListener mListener;
    private final List<FilterEffect> mFilters = FilterUtils.getFilters();
    private int mSelected;

    public FilterAdapter(Context context, OnFilterSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(mFilters.get(position).name);
        view.setTextColor(position == mSelected ? Color.WHITE : Color.GRAY);
        view.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            int old = mSelected;
            mSelected = index;
            notifyItemChanged(old);
            notifyItemChanged(index);
            if (mListener != null) {
                mListener.onFilterSelect(mFilters.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
