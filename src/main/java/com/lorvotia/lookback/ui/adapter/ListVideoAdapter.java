/*
 * Paints each video-note row with a background color chosen at random from XConf.NOTE_COLOR_ARRAY,
 * picked again on every bind.
 */
package com.lorvotia.lookback.ui.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;

import java.util.Random;

public class ListVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * One generator is shared by all binds.
     */
    private Random random;
    private int arrayLength;

    public ListVideoAdapter(int layoutResId) {
        super(layoutResId);
        random = new Random();
        arrayLength = XConf.NOTE_COLOR_ARRAY.length;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout relRoot = helper.getView(R.id.rl_video_note_root);
        // nextInt(arrayLength) gives an index from 0 to length-1. The entries are stored without
        // '#', which is prefixed before Color.parseColor.
        relRoot.setBackgroundColor(Color.parseColor("#" + XConf.NOTE_COLOR_ARRAY[random.nextInt(arrayLength)]));
    }

}
