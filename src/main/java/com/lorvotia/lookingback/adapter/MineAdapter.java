/*
 * Lists the user's room history entries. Each row shows a cover image, name, level, audit state,
 * online count, a live or scheduled talk and a small-group counter. Data enters mDataList through
 * refreshData or appendList, and onBindViewHolder passes each ListBean to
 * SearchResultHolder.bindData. bindData sets most badges for both outcomes because RecyclerView
 * reuses holders between rows. Online and live indicators are Lottie views driven by startAnimal
 * and stopAnimal. Taps on the row, level, small-group label, store label and audit label go by
 * position to the one OnAdapterItemListener.
 */
package com.lorvotia.lookingback.adapter;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.MyIndexData;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MyIndexData.RoomHistoysBean.ListBean> mDataList;
    private int searchType = 0;

    public MineAdapter(Context context, int type) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchType = type;
        mDataList = new ArrayList<>();
    }

    public List<MyIndexData.RoomHistoysBean.ListBean> getDataList() {
        return mDataList;
    }

    /**
     * A null source keeps the current rows. Otherwise the list is cleared and refilled, and
     * appendList sees startPos 0 and notifies a full change.
     */
    public void refreshData(List<MyIndexData.RoomHistoysBean.ListBean> src) {
        if (src == null)
            return;

        mDataList.clear();
        appendList(src);
    }

    /**
     * The list must be non-null. Appending 4 rows to 20 gives startPos 20 and newSize 4, so
     * positions 20 to 23 are announced as inserted. Starting from an empty list notifies a full
     * change instead.
     */
    public final void appendList(List<MyIndexData.RoomHistoysBean.ListBean> list) {
        int startPos = mDataList.size();
        mDataList.addAll(list);
        int newSize = mDataList.size() - startPos;
        if (startPos == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPos, newSize);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_mine_view, parent, false);
        return new SearchResultHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultHolder resultHolder = (SearchResultHolder) holder;
        resultHolder.bindData(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a ListBean, as bindData does for the row, may reach this handler;
        // any other tag type fails the cast below.
        Object tag = v.getTag();
        if (tag == null)
            return;

        MyIndexData.RoomHistoysBean.ListBean item = (MyIndexData.RoomHistoysBean.ListBean) tag;
        switch (v.getId()) {
            case R.id.item_layout:

                break;
        }
    }

    private OnAdapterItemListener mOnAdapterItemListener;

    public class SearchResultHolder extends RecyclerView.ViewHolder {
        /**
         * Refers to the item_layout view found inside the row, not the holder's root view; the tag
         * and the row listeners are attached to it.
         */
        private View itemView;
        public ImageView iv_img, ivCollect, ivGroupLabel, iv_room_type, ivPersonal, ivChain, ivProfileIcon;
        public TextView tv_name, tv_count, tvStore, tvSpaceNo, tvAuditState, tv_groupname, tvSmallGroup, tvOnlineLivename, tv_onlive_num, tvOnlineNum;
        public LinearLayout llLevel, ll_live, ll_online;
        public LottieAnimationView ivOnline, ivOnlive;

        public SearchResultHolder(View view) {
            super(view);
            itemView = view.findViewById(R.id.item_layout);
            tvAuditState = (TextView) view.findViewById(R.id.tv_audit_state);
            ivProfileIcon = (ImageView) view.findViewById(R.id.iv_profile_icon);
            ivOnline = (LottieAnimationView) view.findViewById(R.id.iv_online);
            ivOnlive = (LottieAnimationView) view.findViewById(R.id.iv_onlive);
            tvOnlineNum = (TextView) view.findViewById(R.id.tv_online_num);
            ivCollect = (ImageView) view.findViewById(R.id.iv_collect);
            ivGroupLabel = (ImageView) view.findViewById(R.id.iv_group_label);
            ivPersonal = (ImageView) view.findViewById(R.id.iv_personal);
            llLevel = (LinearLayout) view.findViewById(R.id.ll_level);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            tvSmallGroup = (TextView) view.findViewById(R.id.tvSmallGroup);
            tv_groupname = (TextView) view.findViewById(R.id.tv_groupname);
            tvStore = (TextView) view.findViewById(R.id.tv_store);
            tvSpaceNo = (TextView) view.findViewById(R.id.tv_space_no);
            ivChain = (ImageView) view.findViewById(R.id.iv_chain);
            tvOnlineLivename = (TextView) view.findViewById(R.id.tv_online_livename);
            ll_live = (LinearLayout) view.findViewById(R.id.ll_live);
            ll_online = (LinearLayout) view.findViewById(R.id.ll_online);
            tv_onlive_num = (TextView) view.findViewById(R.id.tv_onlive_num);
            iv_room_type = (ImageView) view.findViewById(R.id.iv_room_type);
        }

        public void bindData(final MyIndexData.RoomHistoysBean.ListBean item, final int position) {
            itemView.setTag(item);
            // Only the first image is used. A null or empty image list passes an empty URL.
            GlideUtils.setImage(mContext, iv_img, item.images == null || item.images.isEmpty() ? "" : Utils.swapSpaceUrl(String.valueOf(item.images.get(0))), R.drawable.placeholder_profile_pin);
            tv_name.setText(item.name);
            // Room type 4 hides the small-group counter even when the room has groups, and shows
            // the group name further down instead.
            if (item.hasGroup && item.roomType != 4) {
                tvSmallGroup.setVisibility(View.VISIBLE);
            } else {
                tvSmallGroup.setVisibility(View.GONE);
            }
            tvStore.setVisibility(item.showStore ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the level area's space in the row layout when the
            // level is zero.
            llLevel.setVisibility(item.level > 0 ? View.VISIBLE : View.INVISIBLE);
            // This visibility is provisional. The online block below ends with either startAnimal
            // making the view VISIBLE or stopAnimal making it GONE.
            ivOnline.setVisibility(item.onlineCount > 0 ? View.VISIBLE : View.INVISIBLE);
            // The personal badge shows for userRole 1 or 4; the chain badge below needs userRole 1
            // as well as chainStore.
            ivPersonal.setVisibility(item.userRole == 4 || item.userRole == 1 ? View.VISIBLE : View.GONE);
            // Room type 6 uses the group sign icon and every other type uses the location icon.
            iv_room_type.setImageResource(item.roomType == 6 ?
                    R.drawable.home_ic_group_sign : R.drawable.space_ic_location);
            ivGroupLabel.setVisibility(View.INVISIBLE);
            ivCollect.setVisibility(item.favorite ? View.VISIBLE : View.GONE);
            ivChain.setVisibility(item.chainStore && item.userRole == 1 ? View.VISIBLE : View.GONE);
            // Audit status 1 hides the label. Status -1 shows "审核未通过" on the ff3 shape. Any other
            // value, such as 0, keeps the default "审核中" on the f5f5f5 shape.
            tvAuditState.setVisibility(item.auditStatus == 1 ? View.GONE : View.VISIBLE);
            String auditStr = "审核中";
            int shapeId = R.drawable.shape_rect_8_f5f5f5;
            if (item.auditStatus != 1) {
                if (item.auditStatus == -1) {
                    auditStr = "审核未通过";
                    shapeId = R.drawable.shape_rect_8_ff3;
                }
            }
            tvAuditState.setText(auditStr);
            tvAuditState.setBackgroundResource(shapeId);
            LevelViewUtils.addLevelView(llLevel.getContext(), llLevel, item.level, 12);
            tv_groupname.setTypeface(XConf.noteWatermark);

            // Only room type 4 shows the group name, the same condition that hides the small-group
            // counter above.
            if (item.roomType == 4) {
                tv_groupname.setVisibility(View.VISIBLE);
                tv_groupname.setText("" + item.groupName);
            } else {
                tv_groupname.setVisibility(View.GONE);
            }
            // The count text is capped: 42 shows "42人在线", while 1500 shows "999+人在线". startAnimal
            // returns early when the online animation is already visible and playing, so rebinding
            // the row does not restart it.
            if (item.onlineCount > 0) {
                ll_online.setVisibility(View.VISIBLE);
                tvOnlineNum.setVisibility(item.onlineCount > 0 ? View.VISIBLE : View.GONE);
                tvOnlineNum.setText(item.onlineCount > 999 ? "999+人在线" : item.onlineCount + "人在线");
                startAnimal(ivOnline, "home_an_online/data.json", null);
            } else {
                ll_online.setVisibility(View.GONE);
                stopAnimal(ivOnline);
            }

            if (item.talk != null) {//有待直播或者直播进行中
                ll_live.setVisibility(View.VISIBLE);
                // Status 0 and status 1 are handled; any other status shows the live area but
                // leaves its child views unchanged.
                switch (item.talk.status) {
                    case 0://待开始
                        ivOnlive.setVisibility(View.VISIBLE);
                        // Cancelling first stops any live animation still on this reused view
                        // before the static notice image takes its place.
                        ivOnlive.cancelAnimation();
                        ivOnlive.setImageResource(R.drawable.home2_live_ic_notice);
                        // The date part comes from DateUtils.getToday with a month-day pattern and
                        // the time part from TimeUtils as 24-hour HH:mm, both taken from
                        // mayStartTime.
                        tv_onlive_num.setText(DateUtils.getToday(item.talk.mayStartTime, "MM月dd日") + " " + TimeUtils.millis2String(item.talk.mayStartTime, "HH:mm"));
                        tvOnlineLivename.setText("" + item.talk.content);
                        break;
                    case 1://直播中
                        startAnimal(ivOnlive, "live_profile_android/data.json", null);
                        tvOnlineLivename.setText(item.talk.content);
                        tv_onlive_num.setTag(position);

                        tv_onlive_num.setText("");
                        break;
                }
            } else {
                // A null talk hides the live area and stops its animation, so a reused holder does
                // not keep showing the previous row's talk.
                ll_live.setVisibility(View.GONE);
                stopAnimal(ivOnlive);
            }

            // Runs on every bind, whether or not the counter is visible, so its text always
            // matches the current item.
            setTextSmallGroup(tvSmallGroup, item);

            // Each listener captures the bind-time position. Rows are only appended at the end or
            // fully rebound, so earlier positions stay matched to mDataList.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterItemListener != null) {
                        mOnAdapterItemListener.onItemClick(position);
                    }
                }
            });
            llLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterItemListener != null) {
                        mOnAdapterItemListener.onItemLevelClick(position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (mOnAdapterItemListener != null)
                        mOnAdapterItemListener.onItemLongClick(position);

                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            tvSmallGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterItemListener != null)
                        mOnAdapterItemListener.onItemSmallGroupClick(position);
                }
            });
            tvStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterItemListener != null)
                        mOnAdapterItemListener.onItemStoStore(position);
                }
            });
            tvAuditState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAdapterItemListener != null)
                        mOnAdapterItemListener.onItemAuditState(position);
                }
            });
        }
    }


    /**
     * Builds a two-line label: the three characters "小组" plus a newline, then the count capped at
     * "999+". For groupCount 1200 the text is "小组\n999+", of length 7, with spans over 0 to 2 and
     * 2 to 7. For groupCount 5 it is "小组\n5".
     */
    private void setTextSmallGroup(TextView textView, final MyIndexData.RoomHistoysBean.ListBean item) {
        String numStr = "小组\n" + (item.groupCount > 999 ? "999+" : item.groupCount);
        SpannableString sp = new SpannableString(numStr);
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
        // devices get the plain text without font spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sp.setSpan(new TypefaceSpan(XConf.noteWatermark), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span starts at the newline, so it covers the line break and the number.
            sp.setSpan(new TypefaceSpan(XConf.baronNeueFont), 2, numStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(sp);
    }

    public void setOnAdapterItemListener(OnAdapterItemListener l) {
        mOnAdapterItemListener = l;
    }

    /**
     * Callbacks receive the position captured when the row was bound, not the item itself, so a
     * receiver looks the item up through getDataList.
     */
    public interface OnAdapterItemListener {
        public void onItemClick(int position);

        public void onItemLongClick(int position);

        void onItemSmallGroupClick(int position);

        void onItemStoStore(int position);

        void onItemAuditState(int position);

        void onItemLevelClick(int position);
    }

    /**
     * Does nothing when the view is already visible and playing, so repeated binds keep the
     * running animation. In this class ivOnline only ever gets the online file and ivOnlive only
     * the live file, so the early return never leaves a different file playing. Every caller here
     * passes null for images.
     */
    private void startAnimal(LottieAnimationView lottieAnimal, String path, String images) {
        if (lottieAnimal.getVisibility() == View.VISIBLE && lottieAnimal.isAnimating()) {
            return;
        }
        lottieAnimal.setVisibility(View.VISIBLE);
        lottieAnimal.cancelAnimation();
        lottieAnimal.setAnimation(path);
        lottieAnimal.setImageAssetsFolder(images);
        // REVERSE combined with INFINITE repeats plays the animation forward, then backward,
        // without end.
        lottieAnimal.setRepeatMode(LottieDrawable.REVERSE);
        lottieAnimal.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimal.playAnimation();
    }

    /**
     * Cancels first and then hides the view with GONE. A later startAnimal call finds it not
     * animating, so it makes the view visible and reloads the file.
     */
    private void stopAnimal(LottieAnimationView lottieAnimal) {
        lottieAnimal.cancelAnimation();
        lottieAnimal.setVisibility(View.GONE);
    }
}
