/*
 * Renders the compact seat cells of a voice room from SeatUserBean items. Each cell has only an
 * avatar, a mute icon, a nickname and a speaking indicator. convert sets the whole cell, showing
 * the occupant or the placeholder. For an occupied seat, convertPayloads applies the change named
 * by the int code in the first payload, using the base class fade for talk changes.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class VoiceRoomSeatSmallAdapter extends VoiceRoomSeatBaseAdapter<VoiceRoomSeatSmallAdapter.VoiceRoomSmallViewHolder> {

    public VoiceRoomSeatSmallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convertPayloads(VoiceRoomSmallViewHolder helper, SeatUserBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (item.isUsed) {
            if (!payloads.isEmpty()) {
                // Only the first payload counts, and it must be an Integer; any other object
                // throws ClassCastException on the cast.
                int type = (int) payloads.get(0);
                switch (type) {
                    case ITEM_CHANGE_MUTE:
                        helper.ivSeatMute.setVisibility(item.isMute ? View.VISIBLE : View.GONE);
                        // The speaking indicator is hidden immediately on a mute change, with no
                        // fade.
                        helper.viewAnimSeat.setVisibility(View.GONE);
                        break;
                    case ITEM_CHANGE_TALK:
                        // The indicator fades in when isTalk is true and fades out when it is
                        // false.
                        runVolumeAnim(helper.viewAnimSeat, item.isTalk);
                        break;
                }
            }
        } else {
            // An empty seat gets the placeholder head and no mute icon or nickname, whatever the
            // payload is.
            helper.ivSeatHead.setImageResource(R.mipmap.live_seat_placeholder);
            helper.ivSeatMute.setVisibility(View.GONE);
            helper.tvNickName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(VoiceRoomSmallViewHolder helper, SeatUserBean item) {
        // The seat container gets a child click listener on every bind, so empty seats can be
        // tapped too.
        helper.addOnClickListener(R.id.ll_small_voice);
        if (item.isUsed) {
            // The avatar URL passes through swapHeadUrl with the placeholder as fallback. This
            // adapter passes 16 where the normal seat adapter passes 32.
            GlideUtils.setRoundImage(mContext, helper.ivSeatHead, Utils.swapHeadUrl(item.avatar), 16, R.mipmap.live_seat_placeholder);
            helper.ivSeatMute.setVisibility(item.isMute ? View.VISIBLE : View.GONE);
            helper.tvNickName.setVisibility(View.VISIBLE);
            helper.tvNickName.setText(item.name);
        } else {
            // The reset is needed because a holder recycled from an occupied seat would otherwise
            // keep its avatar, mute icon and name.
            helper.ivSeatHead.setImageResource(R.mipmap.live_seat_placeholder);
            helper.ivSeatMute.setVisibility(View.GONE);
            helper.tvNickName.setVisibility(View.GONE);
        }
    }

    static class VoiceRoomSmallViewHolder extends BaseViewHolder {
        @BindView(R.id.view_small_anim_seat)
        View viewAnimSeat;
        @BindView(R.id.iv_small_seat_head)
        ImageView ivSeatHead;
        @BindView(R.id.iv_small_seat_mute)
        ImageView ivSeatMute;
        @BindView(R.id.tv_user_nickname)
        TextView tvNickName;

        public VoiceRoomSmallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
