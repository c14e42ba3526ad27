/*
 * Shows users around salon seats in one of three modes set by setAdapterType: 0 shows accept and
 * reject buttons, 1 shows a seat-down button, and 2 shows a raised-hand icon with the time since
 * the hand went up. Each bind fills the avatar, nickname and credit level and wires the buttons
 * with one-second debounced clicks. Those clicks report the item and its current layout position
 * to the ItemClickListener set through setOnCustomItemClickListener. The mode is read only while
 * binding, so rows already on screen keep their old mode until they are bound again.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.weights.UserAvatarView;

import java.util.concurrent.TimeUnit;

public class SalonSeatAdapter extends BaseQuickAdapter<SeatUserBean, BaseViewHolder> {
    public static final int adapter_apply = 0;
    public static final int adapter_seatdown = 1;
    public static final int adapter_audience = 2;
    /**
     * Defaults to 0, the same value as adapter_apply; convert compares against the literals 0, 1
     * and 2, which equal the adapter_* constants.
     */
    private int adapterType = 0;
    private ItemClickListener mItemClickListener;

    public SalonSeatAdapter() {
        super(R.layout.item_salon_seat);
    }

    public void setAdapterType(int type) {
        this.adapterType = type;
    }

    String emStr = "";
    @Override
    protected void convert(BaseViewHolder holder, SeatUserBean item) {
        UserCreditLevelCommonView tvCreditLevel = holder.getView(R.id.user_creditlevel);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        TextView tvSeatDownView = holder.getView(R.id.tv_seat_down);
        TextView tvAcceptView = holder.getView(R.id.tv_accept);
        TextView tvRejectView = holder.getView(R.id.tv_reject);
        UserAvatarView userAvatarView = holder.getView(R.id.userAvatarView);
        ImageView ivHand = holder.getView(R.id.iv_hand);
        TextView tvTime = holder.getView(R.id.tv_time);

        // Every view gets its visibility set one way or the other on each bind, so a recycled
        // holder never keeps buttons from another mode.
        ivHand.setVisibility(adapterType == 2 ? View.VISIBLE : View.GONE);
        tvTime.setVisibility(adapterType == 2 ? View.VISIBLE : View.GONE);
        tvSeatDownView.setVisibility(adapterType == 1 ? View.VISIBLE : View.GONE);
        tvAcceptView.setVisibility(adapterType == 0 ? View.VISIBLE : View.GONE);
        tvRejectView.setVisibility(adapterType == 0 ? View.VISIBLE : View.GONE);

        userAvatarView.bindData(item.toUserInfoBean());
        tvNickname.setText(item.name + "");

        // handTime is subtracted from the current epoch time in milliseconds; a hand raised 95,000
        // ms ago gives 95 seconds before formatting. The text is worked out once per bind and does
        // not update itself afterwards.
        long milliseconds = System.currentTimeMillis() - item.handTime;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
        tvTime.setText(DateUtils.convertSecondsToTime(seconds) + emStr);
        tvCreditLevel.setCreditLevel(item.creditLevel);

        // Listeners are applied again on each bind so the lambdas capture the current item.
        // getLayoutPosition is read at click time, so it reflects moves made since binding, and
        // repeat taps within 1000 ms are ignored.
        ClickUtils.applySingleDebouncing(tvSeatDownView, 1000, v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onSeatDownClick(item, holder.getLayoutPosition());
            }
        });
        ClickUtils.applySingleDebouncing(tvAcceptView, 1000, v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onAcceptClick(item, holder.getLayoutPosition());
            }
        });
        ClickUtils.applySingleDebouncing(tvRejectView, 1000, v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onRejectClick(item, holder.getLayoutPosition());
            }
        });
    }
    /**
     * 自定义的item点击回调方法接口
     */
    public interface ItemClickListener {
        void onRejectClick(SeatUserBean item, int layoutPosition);

        void onAcceptClick(SeatUserBean item, int layoutPosition);

        void onSeatDownClick(SeatUserBean item, int layoutPosition);
    }

    /**
     * Null is accepted; each click handler checks for a listener before calling it.
     */
    public void setOnCustomItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
