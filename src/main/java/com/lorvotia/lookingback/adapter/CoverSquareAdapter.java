/*
 * Shows a list of cover entries, each row with a cover image, an avatar, a usage count and audit,
 * certification and boss badges. refreshData replaces the list and appendList adds rows at the
 * end, choosing a full or a ranged RecyclerView notification. onBindViewHolder hands each ListBean
 * to SearchResultHolder.bindData. Row taps, long presses and avatar taps are forwarded by position
 * to the single listener set through setOnAdapterItemListener.
 */
package com.lorvotia.lookingback.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.CoverSquareData;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CoverSquareAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
	private Context mContext;
	private LayoutInflater mInflater;
	private List<CoverSquareData.ListBean> mDataList;
	private int searchType = 0;

	public CoverSquareAdapter(Context context, int type)
	{
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		searchType = type;
		mDataList = new ArrayList<>();
	}

	public List<CoverSquareData.ListBean> getDataList() {
		return mDataList;
	}

	/**
	 * A null source is ignored and the current rows stay. An empty list clears them, because
	 * appendList then starts from position zero and notifies a full change.
	 */
	public void refreshData(List<CoverSquareData.ListBean> src)
	{
		if (src == null)
			return;

		mDataList.clear();
		appendList(src);
	}

	/**
	 * The list must be non-null, since ArrayList.addAll throws on null. When the list was empty,
	 * including right after refreshData clears it, a full change is notified so stale rows
	 * disappear. Otherwise only the new range is announced: 10 existing rows plus 5 new ones give
	 * startPos 10 and newSize 5.
	 */
	public final void appendList(List<CoverSquareData.ListBean> list)
	{
		int startPos = mDataList.size();
		mDataList.addAll(list);
		int newSize = mDataList.size() - startPos;
		if (startPos == 0)
		{
			notifyDataSetChanged();
		}
		else
		{
			notifyItemRangeInserted(startPos, newSize);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = mInflater.inflate(R.layout.item_coversquare_view, parent, false);
		return new SearchResultHolder(view);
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
		/**
		 * Holds the item_layout view found inside the row, not the holder's root view; the tag and
		 * the row listeners are attached to it.
		 */
		private View itemView;
		public ImageView iv_img, iv_head ,iv_authentication,iv_isboss;
		public TextView tv_count,tv_group_ing_through,tv_group_not_through;

		public SearchResultHolder(View view) {
			super(view);
			itemView = view.findViewById(R.id.item_layout);
			iv_img = (ImageView) view.findViewById(R.id.iv_img);
			tv_count = (TextView) view.findViewById(R.id.tv_count);
			iv_head = (ImageView) view.findViewById(R.id.iv_head);
			iv_authentication = (ImageView) view.findViewById(R.id.iv_authentication);
			iv_isboss = (ImageView) view.findViewById(R.id.iv_isboss);
			tv_group_not_through = (TextView) view.findViewById(R.id.tv_group_not_through);
			tv_group_ing_through = (TextView) view.findViewById(R.id.tv_group_ing_through);
		}

		public void bindData(CoverSquareData.ListBean item, final int position)
		{
			itemView.setTag(item);
			GlideUtils.setImage(mContext, iv_img, item.imageUrl == null ? "" : Utils.swapUrl(item.imageUrl), R.drawable.placeholder_cover);
			GlideUtils.setRoundImage(mContext,iv_head, item.avatar == null ? "" : Utils.swapUrl(item.avatar), 8, R.drawable.placeholder_chat_list_head);

			// An empty count is written back into the item as "0", so the bean itself is changed
			// by binding.
			if (StringUtils.isEmpty(item.refCount))
				item.refCount = "0";
			String trueNumStr = item.refCount  + "人使用";
			SpannableString sp = new SpannableString(trueNumStr);
			// The font span covers only the count digits: refCount "12" gives "12人使用" with the
			// span over characters 0 to 2.
			sp.setSpan(new TypefaceSpan(XConf.baronNeueFont), 0, item.refCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv_count.setTypeface(XConf.baronNeueFont);
			tv_count.setText(sp);
			// An auditStatus of -1 shows the not-through label and 0 shows the in-progress label;
			// any other value hides both.
			tv_group_not_through.setVisibility(item.auditStatus==-1 ? View.VISIBLE :View.GONE);
			tv_group_ing_through.setVisibility(item.auditStatus==0 ? View.VISIBLE :View.GONE);
			iv_authentication.setVisibility(item.getCertStatus()==1 ? View.VISIBLE : View.GONE);
			iv_isboss.setVisibility(item.boss ? View.VISIBLE : View.GONE);
			// position is captured at bind time. Rows are only appended at the end or fully
			// rebound on refresh, so positions captured earlier still match mDataList.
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

					if (mOnAdapterItemListener != null)
						mOnAdapterItemListener.onItemLongClick(position);

					// Returning false leaves the long press unconsumed.
					return false;
				}
			});
			iv_head.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnAdapterItemListener != null) {
						mOnAdapterItemListener.onHeadClick(position);
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v)
	{
		// Only views tagged with a ListBean, as bindData does for the row, may reach this handler;
		// any other tag type fails the cast below.
		Object tag = v.getTag();
		if (tag == null)
			return;

		CoverSquareData.ListBean item = (CoverSquareData.ListBean) tag;
		switch (v.getId())
		{
			case R.id.item_layout:

				break;
		}
	}

	/**
	 * A single listener is shared by all rows; while it is null, taps, long presses and avatar
	 * taps are dropped.
	 */
	private CoverSquareAdapter.OnAdapterItemListener mOnAdapterItemListener;

	public void setOnAdapterItemListener(CoverSquareAdapter.OnAdapterItemListener l) {
		mOnAdapterItemListener = l;
	}

	public interface OnAdapterItemListener {
		public void onItemClick(int position);
		public void onItemLongClick(int position);
		public void onHeadClick(int position);
	}
}
