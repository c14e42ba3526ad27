/*
 * Renders the full-size seat cells of a voice room from SeatUserBean items. For an occupied seat,
 * convert draws the whole cell: avatar, mute icon, certification mark, level, role badge, entry
 * count and nickname. For an empty seat it resets the cell to the placeholder. convertPayloads
 * handles partial updates. For an occupied seat it reads an int code from the first payload and
 * either toggles the mute icon or fades the speaking view through the base class's runVolumeAnim.
 * An empty seat is reset the same way convert resets it.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class VoiceRoomSeatNormalAdapter extends VoiceRoomSeatBaseAdapter<VoiceRoomSeatNormalAdapter.VoiceRoomNormalViewHolder> {

    public VoiceRoomSeatNormalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convertPayloads(VoiceRoomNormalViewHolder helper, SeatUserBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (item.isUsed) {
            if (!payloads.isEmpty()) {
                // Only the first payload is read, and it is cast to int. A payload object that is
                // not an Integer fails with ClassCastException, and an unknown code changes
                // nothing.
                int type = (int) payloads.get(0);
                switch (type) {
                    case ITEM_CHANGE_MUTE:
                        helper.ivSeatMute.setVisibility(item.isMute ? View.VISIBLE : View.GONE);
                        // A mute change also hides the speaking view at once, without a fade, so a
                        // seat whose mute state changes shows no talk indicator.
                        helper.viewAnimSeat.setVisibility(View.GONE);
                        break;
                    case ITEM_CHANGE_TALK:
                        // isTalk true fades the indicator in, and false fades it out.
                        runVolumeAnim(helper.viewAnimSeat, item.isTalk);
                        break;
                }
            }
        } else {
            // An empty seat is reset whatever the payload is, so a holder that last showed an
            // occupant loses its level, avatar and badges.
            helper.llLevelEnter.setVisibility(View.GONE);
            helper.ivSeatHead.setImageResource(R.mipmap.live_seat_placeholder);
            helper.ivSeatMute.setVisibility(View.GONE);
            helper.ivUserAuth.setVisibility(View.GONE);
            helper.ivUserRole.setVisibility(View.GONE);
            helper.tvNickName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(VoiceRoomNormalViewHolder helper, SeatUserBean item) {
        // The seat container is registered as a child click target on every bind, whether the seat
        // is occupied or empty.
        helper.addOnClickListener(R.id.ll_normal_voice);
        if (item.isUsed) {
            helper.tvUserLevel.setTypeface(XConf.baronNeueFont);
            helper.tvUserEnterNumber.setTypeface(XConf.baronNeueFont);
            // The avatar URL passes through swapHeadUrl, and the seat placeholder is the fallback
            // image.
            GlideUtils.setRoundImage(mContext, helper.ivSeatHead, Utils.swapHeadUrl(item.avatar), 32, R.mipmap.live_seat_placeholder);
            helper.ivSeatMute.setVisibility(item.isMute ? View.VISIBLE : View.GONE);
            // Only a cert status of exactly 1 shows the certification mark.
            helper.ivUserAuth.setVisibility(item.getCertStatus().intValue() == 1 ? View.VISIBLE : View.GONE);
            helper.tvUserLevel.setText(String.valueOf(item.level));
            // Role 1 shows space_now_ic_boss, role 5 shows ic_manager, and any other role hides
            // the badge so a recycled holder keeps no old badge.
            if (item.userRole == 1) {
                helper.ivUserRole.setVisibility(View.VISIBLE);
                helper.ivUserRole.setImageResource(R.drawable.space_now_ic_boss);
            } else if (item.userRole == 5) {
                helper.ivUserRole.setVisibility(View.VISIBLE);
                helper.ivUserRole.setImageResource(R.mipmap.ic_manager);
            } else {
                helper.ivUserRole.setVisibility(View.GONE);
            }
            // The count format depends on the role of the current user from VoiceRoomHelper, not
            // on the seat's user. Role 20 uses checkBossValueShow, and every other role uses
            // checkValueShow.
            if (VoiceRoomHelper.getInstance().getCurrentRole() == 20) {
                helper.tvUserEnterNumber.setText(Utils.checkBossValueShow(mContext, item.times));
            } else {
                helper.tvUserEnterNumber.setText(Utils.checkValueShow(mContext, item.times));
            }
            helper.llLevelEnter.setVisibility(View.VISIBLE);
            helper.tvNickName.setVisibility(View.VISIBLE);
            helper.tvNickName.setText(item.name);
        } else {
            // Each view set in the occupied branch is hidden or reset here, because holders are
            // recycled from occupied seats.
            helper.llLevelEnter.setVisibility(View.GONE);
            helper.ivSeatHead.setImageResource(R.mipmap.live_seat_placeholder);
            helper.ivSeatMute.setVisibility(View.GONE);
            helper.ivUserAuth.setVisibility(View.GONE);
            helper.ivUserRole.setVisibility(View.GONE);
            helper.tvNickName.setVisibility(View.GONE);
        }
    }

    static class VoiceRoomNormalViewHolder extends BaseViewHolder {
        @BindView(R.id.view_normal_anim_seat)
        View viewAnimSeat;
        @BindView(R.id.iv_normal_seat_head)
        ImageView ivSeatHead;
        @BindView(R.id.iv_normal_seat_mute)
        ImageView ivSeatMute;
        @BindView(R.id.iv_normal_seat_auth)
        ImageView ivUserAuth;
        @BindView(R.id.ll_normal_level_enter)
        LinearLayout llLevelEnter;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;
        @BindView(R.id.tv_user_enter_number)
        TextView tvUserEnterNumber;
        @BindView(R.id.iv_normal_user_role)
        ImageView ivUserRole;
        @BindView(R.id.tv_user_nickname)
        TextView tvNickName;

        public VoiceRoomNormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
