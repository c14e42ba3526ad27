/*
 * Feeds a grouped RecyclerView of transactions, where each GroupModel supplies a header text and a
 * list of TransactionsEntity rows. The grouped-adapter library reads the shape from getGroupCount
 * and getChildrenCount. It then calls onBindHeaderViewHolder and onBindChildViewHolder with group
 * and child positions, which index straight into mGroups. Every group has a header and no group
 * has a footer.
 */
package com.lorvotia.lookingback.adapter;

import android.content.Context;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.GroupModel;
import com.lorvotia.lookback.entity.TransactionsEntity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BalanceDetailAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private List<GroupModel<List<TransactionsEntity>>> mGroups = new ArrayList<>();

    public BalanceDetailAdapter(Context context) {
        super(context);
    }


    /**
     * Null is stored as an empty list, so the count methods report zero groups. No notify call is
     * made here, so the caller must refresh the adapter after swapping groups.
     */
    public void setGroups(List<GroupModel<List<TransactionsEntity>>> groups) {
        mGroups = groups == null ? new ArrayList<>() : groups;
    }

    public List<GroupModel<List<TransactionsEntity>>> getGroups() {
        return mGroups == null ? new ArrayList<>() : mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes the group at this position is non-null; a null children list counts as zero
        // rows.
        List<TransactionsEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_balance_detail_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is needed because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_balance_detail_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupModel<List<TransactionsEntity>> group = mGroups.get(groupPosition);
        TextView textView = holder.get(R.id.tv_header);
        textView.setText(group.getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TransactionsEntity transactions = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView textView = holder.get(R.id.tv_desc);
        TextView tvTime = holder.get(com.lorvotia.sku.R.id.tv_time);
        TextView tvMoney = holder.get(com.lorvotia.sku.R.id.tv_money);
        textView.setText(transactions.getComment());

        // The amount text comes from BigDecimalUtils.toDecimal with 2 passed as the scale.
        String decimal = BigDecimalUtils.toDecimal(transactions.getMoney(), 2);
        // Type 1 gets an explicit "+" prefix and type 2 shows the formatted amount as it is. Any
        // other type blanks both the description and the amount, while the time below is still
        // filled in.
        if (transactions.getType() == 1) {
            tvMoney.setText("+" + decimal);
        } else if (transactions.getType() == 2) {
            tvMoney.setText(decimal);
        } else {
            textView.setText("");
            tvMoney.setText("");
        }
        // Date reads createTime as epoch milliseconds, and the pattern formats it to minute
        // precision.
        tvTime.setText(DateUtils.getFormatTime(new Date(transactions.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }
}
