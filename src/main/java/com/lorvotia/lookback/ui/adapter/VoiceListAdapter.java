/*
 * Binds one scheduled voice talk per VoiceBean: content, start time and date, subscriber count,
 * and a start icon chosen by talkType. Delete, start and invitation taps are sent to the
 * child-click listener.
 */
package com.lorvotia.lookback.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.utils.DateUtils;

public class VoiceListAdapter extends BaseQuickAdapter<VoiceBean, BaseViewHolder> {

    public VoiceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceBean item) {
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.iv_startvoice);
        helper.addOnClickListener(R.id.iv_invitation);
        helper.setText(R.id.tv_name, item.content);
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.mayStartTime, "HH   :   mm"));
        helper.setTypeface(R.id.tv_time, XConf.baronNeueFont);
        // Counts above 999 are capped in the label: 999 shows as 999, and 1000 or more shows as
        // 999+.
        String s_count = item.subscribeCount > 999 ? "999+人预约" : item.subscribeCount + "人预约";
        helper.setText(R.id.tv_s_count, s_count);
        helper.setText(R.id.tv_data, DateUtils.getToday(item.mayStartTime, "MM月dd日"));
        // talkType 1 gets the video start icon; every other value gets the live icon.
        if (item.talkType == 1) {
            helper.setImageResource(R.id.iv_startvoice, R.mipmap.boss_live_video_ic_start_live_video);
        } else {
            helper.setImageResource(R.id.iv_startvoice, R.mipmap.boss_live_ic_start_live);
        }
    }
}
