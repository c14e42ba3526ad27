/*
 * Binds service-notice rows: title, content, a rounded image, a relative time and an optional
 * details link chosen by notice type. The time row is shown on the first item and, after that,
 * only when a message is more than five minutes from the item above it. add2Top prepends older
 * pages to the list.
 */
package com.lorvotia.lookback.chat.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.ServiceNoticeElem;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class ServiceNoticeListAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public ServiceNoticeListAdapter() {
        super(R.layout.item_service_notice);
    }


    @Override
    protected void convert(BaseViewHolder holder, MessageInfo item) {
        ServiceNoticeElem elem = (ServiceNoticeElem) item.getElemInfo().getMsg();
        holder.setText(R.id.title,elem.getTitle());
        holder.setText(R.id.content,elem.getContent());
        // With this library's setGone, true shows and false hides. Type 1 hides the handle, types
        // 2 to 5 show the details text, and any other value leaves the handle as the recycled row
        // had it.
        switch (elem.getNoticeType()){
            case 1:
                holder.setGone(R.id.handle, false);
                break;
            case 2:
                holder.setText(R.id.handle, "查看详情>>");
                holder.setGone(R.id.handle, true);
                break;
            case 3:
                holder.setText(R.id.handle, "查看详情>>");
                holder.setGone(R.id.handle, true);
                break;
            case 4:
            case 5:
                holder.setText(R.id.handle, "查看详情>>");
                holder.setGone(R.id.handle, true);
                break;
        }
        ImageView image = holder.getView(R.id.image);
        GlideUtils.setRoundImage(mContext, image, Utils.swapUrl(elem.getImageUrl()),8,R.drawable.shape_rect_8_d9_placeholder);
        holder.setText(R.id.time, DateUtils.getFriendlyTimeSpanByNow(item.getMsgTime()));
        // The first row always shows its time; later rows compare their time with the item
        // directly above them.
        if (holder.getAdapterPosition()==0){
            holder.setGone(R.id.time,true);
        }else {
            MessageInfo item1 = getItem(holder.getAdapterPosition() - 1);
            holder.setGone(R.id.time,checkMessageHasTime(item,item1.getMsgTime()));
        }

        holder.addOnClickListener(R.id.handle);
    }

    /**
     * 检测是否显示时间
     */
    private boolean checkMessageHasTime(MessageInfo msg, Long laseMsgTime) {
        if (msg == null) {
            return false;
        }
        // The two timestamps are compared in seconds; a gap of 240 s (4 minutes) stays within the
        // 300 s limit, so the time is hidden, while 360 s shows it.
        long gap = TimeUtils.getTimeSpan(msg.getMsgTime(), laseMsgTime, TimeConstants.SEC);

        if (gap > 5 * 60) {
            return true;
        }
        return false;
    }

    /**
     * A null or empty list is ignored. Otherwise messages are placed at the front in their given
     * order, and only the inserted range is announced, so existing rows keep their views.
     */
    public void add2Top(List<MessageInfo> messages) {
        if (CollectionUtils.isEmpty(messages)) {
            return;
        }

        mData.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }
}
