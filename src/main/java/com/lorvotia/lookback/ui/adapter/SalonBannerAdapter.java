/*
 * Builds banner pages from booking entries, using the talk inside each entry. Each page shows the
 * talk's rounded cover, title and start time, plus a status label and an action label set by the
 * talk status. Tapping the page root opens the talk through ToSalonOrWenManager, with the talk id
 * passed as a string.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.model.BookingListBean;
import com.lorvotia.lookback.model.UserTalkInfoBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.lorvotia.lookback.utils.Utils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SalonBannerAdapter extends BannerAdapter<BookingListBean, SalonBannerAdapter.SalonBannerHolder> {

    public SalonBannerAdapter(List<BookingListBean> list){
        super(list);
    }

    @Override
    public SalonBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new SalonBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salon_banner,parent,false));
    }

    @Override
    public void onBindView(SalonBannerHolder holder, BookingListBean data, int position, int size) {
        UserTalkInfoBean talkInfoBean = data.talk;
        // Rounded with radius 5 and a transparent placeholder, after the cover URL passes through
        // Utils.swapSpaceUrl.
        GlideUtils.setRoundImage(holder.iv_cover.getContext(), holder.iv_cover, Utils.swapSpaceUrl(talkInfoBean.coverUrl), 5, R.drawable.transparent);
        holder.tv_title.setText(talkInfoBean.title);
        // Status is turned into a string and only "0" and "1" are matched. Any other value leaves
        // both labels and their selected states as last bound on this holder.
        switch ("" + talkInfoBean.status){
            case "0":
                holder.tv_status.setSelected(false);
                holder.tv_status.setText("未开始");
                holder.tv_handle.setSelected(false);
                holder.tv_handle.setText("等待开始");
                break;
            case "1":
                holder.tv_status.setSelected(true);
                holder.tv_status.setText("进行中");
                holder.tv_handle.setSelected(true);
                holder.tv_handle.setText("立即加入");
                break;
        }
        // bookingTime is read as milliseconds and shown as 24-hour hours and minutes.
        holder.tv_time.setText(TimeUtils.millis2String(talkInfoBean.bookingTime,"HH:mm"));

        // The click handler reads the talk back from the tag, and does nothing if the tag is null.
        holder.rootView.setTag(talkInfoBean);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserTalkInfoBean tag = (UserTalkInfoBean) view.getTag();
                if(tag != null){
                    ToSalonOrWenManager.getInstance().checkToTalkPage(view.getContext(),""+tag.id);
                }
            }
        });

    }

    /**
     * Holds the banner page views, looked up once when the holder is created.
     */
    public static class SalonBannerHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public ImageView iv_cover;
        public TextView tv_title;
        public TextView tv_status;
        public TextView tv_time;
        public TextView tv_handle;

        public SalonBannerHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_handle = itemView.findViewById(R.id.tv_handle);

        }
    }
}
