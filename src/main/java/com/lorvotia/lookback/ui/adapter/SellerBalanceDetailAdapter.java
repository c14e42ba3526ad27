/*
 * Displays shop balance transactions in sections: each GroupModel gives a header label and a list
 * of ShopTransactionsEntity rows, and no group has a footer. The grouped adapter asks for group
 * and child counts, then binds headers and children by index into mGroups, which only setGroups
 * replaces. Each row shows the title, an optional order number and status text, and a signed
 * amount. Its icon and colors are chosen by btype and settled, and the creation time is shown
 * without its year.
 */
package com.lorvotia.lookback.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.GroupModel;
import com.lorvotia.lookback.entity.ShopTransactionsEntity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SellerBalanceDetailAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Starts empty and is never null after setGroups, which swaps in an empty list for null.
     */
    private List<GroupModel<List<ShopTransactionsEntity>>> mGroups = new ArrayList<>();

    private Context mContext;

    public SellerBalanceDetailAdapter(Context context) {
        super(context);
    }


    /**
     * Keeps the given list itself and triggers no refresh, so the caller notifies the adapter
     * afterwards.
     */
    public void setGroups(List<GroupModel<List<ShopTransactionsEntity>>> groups) {
        mGroups = groups == null ? new ArrayList<>() : groups;
    }

    /**
     * Returns the held list, so edits through it change what the adapter binds.
     */
    public List<GroupModel<List<ShopTransactionsEntity>>> getGroups() {
        return mGroups == null ? new ArrayList<>() : mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having no rows, so onBindChildViewHolder
        // is never reached for it.
        List<ShopTransactionsEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    /**
     * Every group gets a header; hasFooter below turns footers off for all of them.
     */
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
        return R.layout.item_seller_balance_detail_group;
    }

    /**
     * 布局为空
     */
    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_seller_balance_detail_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupModel<List<ShopTransactionsEntity>> model = mGroups.get(groupPosition);
        TextView tvHeader = (TextView) holder.get(R.id.tv_header);
        tvHeader.setText(model.getHeader());
    }

    /**
     * 布局为空
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        GroupModel<List<ShopTransactionsEntity>> model = mGroups.get(groupPosition);
        ShopTransactionsEntity entity = model.getChildren().get(childPosition);
        TextView tvDesc = holder.get(R.id.tv_desc);
        TextView tvTime = holder.get(R.id.tv_time);
        TextView tvMoney = holder.get(R.id.tv_money);
        TextView tv_no = holder.get(R.id.tv_no);
        TextView tv_statustext = holder.get(R.id.tv_statustext);
        ImageView iv_icon = holder.get(R.id.iv_icon);

        tvDesc.setText(entity.title);

        // The order number and status text rows hide when their strings are empty;
        // StringUtils.isEmpty also treats null as empty.
        tv_no.setVisibility(StringUtils.isEmpty(entity.tradeNum) ? View.GONE : View.VISIBLE);
        tv_no.setText("订单编号：" + entity.tradeNum);

        tvMoney.setTypeface(XConf.baronNeueFont);

        tv_statustext.setVisibility(StringUtils.isEmpty(entity.statusText) ? View.GONE : View.VISIBLE);
        tv_statustext.setText(entity.statusText);
        // Type 1 amounts get a leading plus, and type 2 amounts are shown as formatted, so any
        // minus sign comes from the value. Other types blank both title and amount.
        String money = BigDecimalUtils.toDecimal(entity.money, 2);
        if (entity.type == 1) {
            tvMoney.setText("+" + money);
        } else if (entity.type == 2) {
            tvMoney.setText("" + money);
        } else {
            tvDesc.setText("");
            tvMoney.setText("");
        }
        // btype 2 entries use black title and amount only once settled, and the main text color
        // otherwise. btype 5 and 6 always use the settled colors, and any other btype sets neither
        // icon nor colors.
        if (entity.btype == 2) {
            iv_icon.setImageResource(R.drawable.bill_ic_store);
            if (entity.settled) {
                tvDesc.setTextColor(tvDesc.getContext().getResources().getColor(R.color.black));
                tv_no.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
                tvTime.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
                tvMoney.setTextColor(tvDesc.getContext().getResources().getColor(R.color.black));
            } else {
                tvDesc.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
                tv_no.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
                tvTime.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
                tvMoney.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
            }
        } else if (entity.btype == 5) {
            iv_icon.setImageResource(R.drawable.address_ic_refund);
            tvDesc.setTextColor(tvDesc.getContext().getResources().getColor(R.color.black));
            tv_no.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
            tvTime.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
            tvMoney.setTextColor(tvDesc.getContext().getResources().getColor(R.color.black));
        } else if(entity.btype == 6){
            iv_icon.setImageResource(R.drawable.bill_ic_alipay);
            tvDesc.setTextColor(tvDesc.getContext().getResources().getColor(R.color.black));
            tv_no.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
            tvTime.setTextColor(tvDesc.getContext().getResources().getColor(R.color.color_maintext));
            tvMoney.setTextColor(tvDesc.getContext().getResources().getColor(R.color.black));
        }

        // createTime must match yyyy-MM-dd HH:mm:ss to parse; it is shown as month, day and time,
        // dropping the year.
        tvTime.setText(DateUtils.getFormatTime(TimeUtils.string2Date(entity.createTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm:ss"));
    }
}
