/*
 * Shows saved search keywords as a list in which each row has the keyword text and a remove icon.
 * The adapter itself handles clicks on both views: each bind tags them with the keyword, and
 * onClick turns a tap into a SearchEvent, 1 to search for the keyword and 2 to remove it, which
 * goes to the OnHistoryItemClickListener. refreshData replaces the whole list and redraws every
 * row.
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
import com.lorvotia.lookback.entity.event.SearchEvent;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<String> mDataList = new ArrayList<>();
    private OnHistoryItemClickListener mClickListener;

    public interface OnHistoryItemClickListener {
        void OnItemSearchEvent(SearchEvent event);
    }

    public SearchHistoryAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void refreshData(List<String> dataList) {
        // Copying into a new ArrayList keeps later changes to the caller's list out of the adapter
        // until refreshData is called again; a null argument makes the copy constructor throw.
        mDataList = new ArrayList<>(dataList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.item_search_history_view, parent, false);
        SearchHistoryHolder holder = new SearchHistoryHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String keyword = mDataList.get(position);
        SearchHistoryHolder semholder = (SearchHistoryHolder) holder;
        semholder.bindData(keyword);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class SearchHistoryHolder extends RecyclerView.ViewHolder {
        private ImageView removeView;
        private TextView keywordView;
        private View itemView;

        public SearchHistoryHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            removeView = (ImageView) itemView.findViewById(R.id.search_history_remove);
            keywordView = (TextView) itemView.findViewById(R.id.search_history_keyword);
            // Listeners are attached once per holder, not once per bind; the keyword comes through
            // the tag set in bindData, so a recycled holder reports its current keyword.
            removeView.setOnClickListener(SearchHistoryAdapter.this);
            keywordView.setOnClickListener(SearchHistoryAdapter.this);
        }

        public void bindData(String keyword) {
            removeView.setTag(keyword);
            keywordView.setTag(keyword);
            itemView.setTag(keyword);
            keywordView.setText(keyword);
        }
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        // A view that has not been bound yet has no tag, so the tap is ignored.
        if (obj == null) {
            return;
        }
        String keyword = (String) obj;
        SearchEvent event = null;
        // Only the remove icon and the keyword text map to events; any other id leaves event null,
        // and nothing is sent.
        switch (v.getId()) {
            case R.id.search_history_remove:
                event = new SearchEvent(2, keyword);
                break;
            case R.id.search_history_keyword:
                event = new SearchEvent(1, keyword);
                break;
        }

        // mClickListener is called without its own null check, so setOnHistoryItemClickListener
        // has to be called before rows can be tapped.
        if (event != null && mContext != null) {
            mClickListener.OnItemSearchEvent(event);
        }
    }

    public void setOnHistoryItemClickListener(OnHistoryItemClickListener listener) {
        mClickListener = listener;
    }

}
