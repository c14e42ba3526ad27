/*
 * Shows a user's activity entries about talks, where item types 0 and 1 share one layout and
 * binder and type -1 uses a separate layout that gets no binding. bindAskingItem first hides all
 * three status labels, then reveals at most one, chosen from the talk's talkType and status. It
 * then fills the player's money, lucky money and agree count, and a joined comment line. The
 * action label depends on whether the talk's uid is the current user.
 */
package com.lorvotia.lookback.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserDynamicBean;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

public class UserDynamicAdapter extends BaseMultiItemQuickAdapter<UserDynamicBean, BaseViewHolder> {

    public UserDynamicAdapter() {
        // Starts with no data; entries are supplied to the adapter later.
        super(null);
        this.addItemType(0, R.layout.item_user_dynamic_asking);
        this.addItemType(1, R.layout.item_user_dynamic_asking);
        this.addItemType(-1, R.layout.item_user_dynamic_unknow);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserDynamicBean item) {
        // Type -1 and any other type fall through with no binding, leaving the fallback layout as
        // inflated.
        switch (item.getItemType()) {
            case 0:
                bindAskingItem(helper, item);
                break;
            case 1:
                bindAskingItem(helper, item);
                break;
        }

    }

    private void bindAskingItem(BaseViewHolder helper, UserDynamicBean item) {
        ImageView coverView = helper.getView(R.id.iv_talk_cover);
        helper.setText(R.id.tv_talk_date, DateUtils.getFormatTime1(item.talk.startTime));
        GlideUtils.setRoundImage(mContext, coverView, Utils.swapSpaceUrl(item.talk.coverUrl), 8, R.drawable.transparent);
        helper.setText(R.id.tv_talk_title, item.talk.title);
        // Rows are recycled, so every status label is hidden first and each branch below shows at
        // most one.
        helper.setGone(R.id.tv_talk_status_wait, false);
        helper.setGone(R.id.tv_talk_status_ing, false);
        helper.setGone(R.id.tv_talk_status_over, false);

        switch (item.talk.talkType) {
            case 0:
            {
                //发起了问问／参加了问问／发起了沙龙／预约了沙龙
                helper.setText(R.id.tv_talk_type, UserManager.isMyself(item.talk.uid) ? "发起了问问" : "参加了问问");
                // Status is switched on as a string, so an int status of -1 matches "-1"; for
                // talkType 0 a status of 0 hits the default and leaves every label hidden.
                switch ("" + item.talk.status) {
                    case "-1": {
                        helper.setGone(R.id.tv_talk_status_over, true);
                        helper.setText(R.id.tv_talk_status_over_user_count, item.talk.userCount + "人参加");

                    }
                    break;
                    case "1": {
                        // More than one online user counts as in progress; otherwise the wait
                        // label shows elapsed time, e.g. a startTime 90,000 ms in the past gives
                        // 90 seconds to convertSecondsToTime.
                        if (item.talk.onlineCount > 1) {
                            helper.setGone(R.id.tv_talk_status_ing, true);
                            helper.setText(R.id.tv_talk_status_ing_user_count, item.talk.onlineCount + "人在线");
                        } else {
                            helper.setGone(R.id.tv_talk_status_wait, true);
                            // Unlike the other branches, the text goes on the status view itself
                            // rather than a separate count view.
                            helper.setText(R.id.tv_talk_status_wait, "已等待 " + DateUtils.convertSecondsToTime((System.currentTimeMillis() - item.talk.startTime) / 1000));
                        }
                    }
                    break;
                    default: {
                    }
                    break;
                }
            }
            break;
            // For talkType 1, status 0 shows the wait label with fixed text instead of an elapsed
            // time.
            case 1: {
                helper.setText(R.id.tv_talk_type, UserManager.isMyself(item.talk.uid) ? "发起了沙龙" : "预约了沙龙");
                switch ("" + item.talk.status) {
                    case "0": {
                        helper.setGone(R.id.tv_talk_status_wait, true);
                        helper.setText(R.id.tv_talk_status_wait, "未开始");
                    }
                    break;
                    case "1": {
                        helper.setGone(R.id.tv_talk_status_ing, true);
                        helper.setText(R.id.tv_talk_status_ing_user_count, item.talk.onlineCount + "人在线");
                    }
                    break;
                    case "-1": {
                        helper.setGone(R.id.tv_talk_status_over, true);
                        helper.setText(R.id.tv_talk_status_over_user_count, item.talk.userCount + "人参加");
                    }
                    break;
                    default:
                        break;
                }
            }
            break;
        }

        // Both amounts are shown with two decimal places.
        helper.setText(R.id.tv_talk_money, BigDecimalUtils.toDecimal(item.player.money, 2));
        helper.setText(R.id.tv_talk_luckyMoney, BigDecimalUtils.toDecimal(item.player.luckyMoney, 2));
        helper.setText(R.id.tv_talk_agreeCount, item.player.agreeCount + "");

        // Hidden when the comment list is null or empty; otherwise its entries are joined with " |
        // ".
        if (!CollectionUtils.isEmpty(item.commentArray)) {
            helper.setGone(R.id.tv_talk_comment, true);
            helper.setText(R.id.tv_talk_comment, Utils.listToString(item.commentArray, " | "));
        } else {
            helper.setGone(R.id.tv_talk_comment, false);
        }
    }

    private void bindVoiceSalonItem(BaseViewHolder helper, UserDynamicBean item) {
    }


}
