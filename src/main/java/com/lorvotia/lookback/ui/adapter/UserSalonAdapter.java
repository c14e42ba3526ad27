/*
 * Binds one booking row of a salon list: the add time, whether the current user started or booked
 * the talk, the talk's cover, title, start time and status labels, an optional cancel view, and a
 * one-row grid of player avatars. Each convert builds a fresh avatar list and a fresh
 * TalkPlayerListAdapter for the row's inner RecyclerView. Taps on the more, cancel and handle
 * views go to the adapter's child-click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.BookingListBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserSalonAdapter extends BaseQuickAdapter<BookingListBean, BaseViewHolder> {

    public UserSalonAdapter() {
        super(R.layout.item_user_salon);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ImageView ivTalkCover = helper.getView(R.id.iv_talk_cover);
        helper.setText(R.id.tv_talk_date, DateUtils.getFormatTime1(item.addTime));
        // The first label is used when the talk's uid is the logged-in user, otherwise the second;
        // item.talk must be non-null here and in the lines that follow.
        helper.setText(R.id.tv_talk_type, UserManager.isMyself(item.talk.uid) ? "发起了沙龙" : "预约了沙龙");
        GlideUtils.setRoundImage(mContext, ivTalkCover, Utils.swapSpaceUrl(item.talk.coverUrl), 8, R.drawable.transparent);
        helper.setText(R.id.tv_talk_title, item.talk.title);
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.talk.bookingTime, "HH:mm"));

        // Status is compared as text: 0 gives unselected status and handle views, 1 gives selected
        // ones, and any other value leaves both views as they were last set.
        switch (item.talk.status + "") {
            case "0":
                helper.getView(R.id.tv_status).setSelected(false);
                helper.setText(R.id.tv_status, "未开始");
                helper.getView(R.id.tv_handle).setSelected(false);
                helper.setText(R.id.tv_handle, "立即开始");
                break;

            case "1":
                helper.getView(R.id.tv_status).setSelected(true);
                helper.setText(R.id.tv_status, "进行中");
                helper.getView(R.id.tv_handle).setSelected(true);
                helper.setText(R.id.tv_handle, "立即加入");
                break;
        }

        // setGone's flag here means shown, so showCancel true makes the cancel view visible and
        // false removes it from the layout.
        if (item.showCancel) {
            helper.setGone(R.id.tv_cancel, true);
        } else {
            helper.setGone(R.id.tv_cancel, false);
        }

        List<UserInfoBean> userList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(item.bookingPlayerList)) {
            // At most seven players are shown, and past that a bean with uid -1 is added as an
            // eighth cell: 10 players give 7 avatars plus that cell, while exactly 7 give 7 cells
            // and no extra one.
            if (item.bookingPlayerList.size() > 7) {
                userList.addAll(item.bookingPlayerList.subList(0, 7));
                UserInfoBean bean = new UserInfoBean();
                bean.setUid(-1L);
                userList.add(bean);
            } else {
                userList.addAll(item.bookingPlayerList);
            }
        }

        // Span count equals the cell count (at least one), so all avatars share one row; a new
        // player adapter is bound on every convert.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, userList.size())));
        // The inner grid is kept out of nested scrolling and focus, so the outer list keeps both.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        TalkPlayerListAdapter playerListAdapter = new TalkPlayerListAdapter(userList);
        playerListAdapter.bindToRecyclerView(recyclerView);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_handle);
    }
}
