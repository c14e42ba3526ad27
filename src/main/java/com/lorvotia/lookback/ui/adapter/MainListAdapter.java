/*
 * Binds home-screen space entries (RoomIndexData.ListBean) into a RecyclerView whose row geometry
 * cycles through six slots by position, so neighbouring rows differ in width, image size and top
 * offset. Data enters through refreshData or appendList, which keep the single datas list and pick
 * the matching notify call. onBindViewHolder sizes each row through setSmallLayoutParams, fills
 * texts and icons, and starts or stops Lottie animations. It also wires the click, level and
 * long-press menu handlers that report back through OnAdapterItemListener. onViewAttachedToWindow
 * runs after binding and restarts a city countdown from the room's end time, and the user info
 * read in the constructor decides whether the long-press menu is enabled.
 */
package com.lorvotia.lookback.ui.adapter;

import android.animation.ValueAnimator;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.activity.SpaceGroupActivity;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.popupcirclemenu.PopupButton;
import com.lorvotia.lookback.weights.popupcirclemenu.PopupCircleView;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.view.countdownview.CountdownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表
 */

public class MainListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    /**
     * Backing list owned by the adapter; getDataList hands out this same list, so changes made
     * through it need their own notify call before RecyclerView sees them.
     */
    private List<RoomIndexData.ListBean> datas;
    private Context mContext;
    private OnAdapterItemListener mOnAdapterItemListener;
    /**
     * Read once in the constructor; its uid is compared with each bean's bossUid and creatorUid
     * during binding, so it and its uid must be non-null before the first bind.
     */
    private UserInfo userInfo;

    public List<RoomIndexData.ListBean> getDataList() {
        return datas;
    }

    /**
     * Replaces all items. A null list is ignored and the current items stay; otherwise the list is
     * cleared first, so appendList sees a size of 0 and does a full refresh.
     */
    public void refreshData(List<RoomIndexData.ListBean> data) {
        if (data == null) {
            return;
        }
        datas.clear();
        appendList(data);
    }
    /**
     * 列表上拉加载
     */
    public final void appendList(List<RoomIndexData.ListBean> isA) {
        int oldSize = datas.size();
        datas.addAll(isA);
        int newDataSize = datas.size() - oldSize;
        // An empty starting list gets a full refresh; otherwise only the new range is announced,
        // e.g. 20 existing items plus 10 new gives notifyItemRangeInserted(20, 10). isA must be
        // non-null, since addAll dereferences it.
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newDataSize);
        }
    }
    public MainListAdapter(Context mContext) {
        this.mContext = mContext;
        datas = new ArrayList<RoomIndexData.ListBean>();
        mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        userInfo = UserManager.getInstance().getUserInfo();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant view type is returned for all positions.
        return 1;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates adapter_main_item and wraps it in StaggeredMainHolder; onBindViewHolder
        // and onViewAttachedToWindow cast every holder to that type.
        View contactView = mInflater.inflate(R.layout.adapter_main_item, parent, false);
        return new StaggeredMainHolder(contactView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        // Payloads are ignored, so every partial update falls back to a full rebind of the row.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaggeredMainHolder mainHolder = (StaggeredMainHolder) holder;
        ViewGroup.LayoutParams layoutParams = mainHolder.itemView.getLayoutParams();
        RoomIndexData.ListBean bean = datas.get(position);
        // The bean is stored as a tag so the group and store click listeners read the row's
        // current bean from the clicked view.
        mainHolder.tvSmallGroup.setTag(bean);
        mainHolder.tvStore.setTag(bean);

        // Six slot layouts repeat by position; each case passes a top margin as a fraction of
        // screen width plus the row and image width fractions. On a 1080 px screen, position 8
        // (slot 2) gets a 216 px top margin, a 432 px wide row and a 324 px square image.
        switch (position%6) {
            case 0:
                setSmallLayoutParams(position%6, layoutParams, mainHolder, 0, 0.5f, 0.4f);
                break;
            case 1:
                setSmallLayoutParams(position%6, layoutParams, mainHolder, 0, 0.7f, 0.56f);
                break;
            case 2:
                setSmallLayoutParams(position%6, layoutParams, mainHolder, (int) (ScreenUtils.getScreenWidth() * 0.2), 0.4f, 0.3f);
                break;
            case 3:
                setSmallLayoutParams(position%6, layoutParams, mainHolder, (int) (ScreenUtils.getScreenWidth() * 0.15), 0.5f, 0.4f);
                break;
            case 4:
                setSmallLayoutParams(position%6, layoutParams, mainHolder, (int) (ScreenUtils.getScreenWidth() * 0.02), 0.7f, 0.56f);
                break;
            case 5:
                setSmallLayoutParams(position%6, layoutParams, mainHolder, (int) (ScreenUtils.getScreenWidth() * 0.07), 0.4f, 0.3f);
                break;

        }
        // The first image URL is passed through Utils.swapUrl and loaded as a circle image; with
        // no images an empty URL is passed together with the placeholder_space_home drawable.
        GlideUtils.setCircleImage(mContext, mainHolder.imgBg, bean.images == null || bean.images.isEmpty() ? "" : Utils.swapUrl(String.valueOf(bean.images.get(0))), R.drawable.placeholder_space_home);
        // distance must be null or a decimal integer string, since Integer.parseInt throws
        // otherwise; null or 0 hides the label, any other value shows as e.g. "| 120m".
        if (null == bean.distance || Integer.parseInt(bean.distance) == 0){
            mainHolder.tvDistance.setVisibility(View.GONE);
            mainHolder.tvDistance.setText("| " + 0+"m");
        }else {
            mainHolder.tvDistance.setVisibility(View.VISIBLE);
            mainHolder.tvDistance.setText("| " + bean.distance+"m");
        }

        mainHolder.tvTitle.setText(bean.name);
        // roomType 6 shows the mask overlay, a positive online count shows the online badge and
        // animation, and level 0 hides the level row while keeping its space (INVISIBLE).
        mainHolder.rlMask.setVisibility(bean.roomType == 6 ? View.VISIBLE : View.GONE);
        mainHolder.rlOnlivenum.setVisibility(bean.onlineCount >0?View.VISIBLE:View.GONE);
        mainHolder.ivOnline.setVisibility(bean.onlineCount >0?View.VISIBLE:View.GONE);
        mainHolder.llLevel.setVisibility(bean.level>0?View.VISIBLE:View.INVISIBLE);
        LevelViewUtils.addLevelView(mContext, mainHolder.llLevel, bean.level, 24);

        mainHolder.lin_onlinenum.setVisibility(bean.onlineCount >0?View.VISIBLE:View.GONE);

        if (bean.onlineCount >0){

            // startAnimal returns early when the view is already visible and animating, so
            // rebinding a live row does not restart the loop. Counts above 999 are capped in the
            // text, e.g. 1500 shows as "999+人在线".
            startAnimal(mainHolder.ivOnline , "home_an_online/data.json" ,null);
            mainHolder.tvOnlineNum.setText(bean.onlineCount >999 ?"999+人在线":bean.onlineCount + "人在线");
        }else {
            stopAnimal(mainHolder.ivOnline );
            mainHolder.tvOnlineNum.setText("");
        }
        if (bean.talk != null){
            mainHolder.tvOnlineLivenum.setVisibility(View.VISIBLE);
            mainHolder.tvOnlineLivename.setVisibility(View.VISIBLE);
            // Only statuses 0 and 1 change the live icon and texts: status 0 shows the notice icon
            // with the planned start as a date plus HH:mm, and status 1 plays the looping live
            // animation and tags the count view with the position.
            switch (bean.talk.status){

                case 0://进入直播间倒计时 未开始时间
                    mainHolder.ivOnlive.setVisibility(View.VISIBLE);
                    mainHolder.ivOnlive.cancelAnimation();
                    mainHolder.ivOnlive.setImageResource(R.drawable.home2_live_ic_notice);
                    mainHolder.tvOnlineLivenum.setText(DateUtils.getToday(bean.talk.mayStartTime,"MM月dd日")+" "+ TimeUtils.millis2String(bean.talk.mayStartTime, "HH:mm"));
                    mainHolder.tvOnlineLivename.setText(""+bean.talk.content);
                    break;
                case 1: // 直播中
                    startAnimal(mainHolder.ivOnlive , "live_profile_android/data.json" ,null);
                    mainHolder.tvOnlineLivename.setText(""+bean.talk.content);
                    mainHolder.tvOnlineLivenum.setTag(position);
                    mainHolder.tvOnlineLivenum.setText("");

                    break;
            }
        }else {
            mainHolder.tvOnlineLivenum.setVisibility(View.GONE);
            mainHolder.tvOnlineLivename.setVisibility(View.GONE);
            stopAnimal(mainHolder.ivOnlive);
        }
        // locationS marks rooms whose parsed distance is above 200; it only chooses the disabled
        // location drawable for rooms that are not of type 6 or 7.
        boolean locationS = false;
        if (bean.distance != null && Integer.parseInt(bean.distance) > 200) {
            locationS = true;
        }
        mainHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mainHolder.tvDistance.setTextColor(mContext.getResources().getColor(R.color.black));
        // Room types 6 and 7 load an empty URL with the group sign drawable; other types load the
        // logo URL with a location placeholder chosen by locationS.
        if (bean.roomType == 6 || bean.roomType == 7) {
            GlideUtils.setCircleImage(mContext, mainHolder.iv_addresslogo, "", R.drawable.home_ic_group_sign);

        } else {
            GlideUtils.setCircleImage(mContext, mainHolder.iv_addresslogo, !StringUtils.isEmpty(bean.logo) ? Utils.swapUrl(bean.logo) : "", locationS ? R.drawable.space_ic_location_disabled : R.drawable.space_ic_location);
        }
        mainHolder.tvSmallGroup.setVisibility(bean.hasGroup ? View.VISIBLE : View.GONE);
        mainHolder.tvStore.setVisibility(bean.showStore ? View.VISIBLE : View.GONE);

        String small_group;
        // Builds a two-line label, "小组" then the count capped at 999+, e.g. a groupCount of 1500
        // gives "小组\n999+".
        if (bean.groupCount>999){
            small_group = "小组\n999+";
        }else {
            small_group = "小组\n"+bean.groupCount;
        }
        SpannableString spannableString = new SpannableString( small_group);
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
        // devices show the label without the two fonts. Span 0–2 covers the two-character heading,
        // and 2 to the end covers the newline and the count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new TypefaceSpan(XConf.noteWatermark), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TypefaceSpan(XConf.baronNeueFont), 2, small_group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mainHolder.tvSmallGroup.setText(spannableString);
        mainHolder.tvSmallGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomIndexData.ListBean bean = (RoomIndexData.ListBean) v.getTag();
                // Opens the group screen only when entry is allowed; a missing bean or disallowed
                // entry shows the tip dialog instead.
                if (bean != null && bean.allowEntry){
                    SpaceGroupActivity.actionStart(mainHolder.tvSmallGroup.getContext(), bean.id,bean.allowEntry);
                }else {
                    DialogUtils.addressTipsDialog(mContext,"这个空间和你不再一个商圈哟！","知道了",null);
                }
            }
        });
        mainHolder.tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomIndexData.ListBean bean = (RoomIndexData.ListBean) v.getTag();
                // Opens the store screen with a fixed first argument of 0 and the tagged bean's
                // id.
                BuyerStoreGoodsListActivity.actionStart(mContext, 0, bean.id);

            }
        });
        // 轻点
        mainHolder.relContent.setOnClickListener(v -> {
            // Taps are forwarded only when a listener is set, with the position captured when this
            // row was bound.
            if (mOnAdapterItemListener != null) {
                mOnAdapterItemListener.onItemClick(position);
            }
        });
        // 等级
        mainHolder.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterItemListener != null) {
                    mOnAdapterItemListener.onItemLevelClick(position);
                }
            }
        });
        // roomType 1 rooms carry an untyped ext value; fastjson serialises it back to JSON and
        // parses it as ExtBean to read its name, which is shown in the watermark typeface.
        if (bean.roomType == 1) {
            RoomIndexData.ExtBean extBean = JSON.parseObject(JSONObject.toJSONString(bean.ext), new TypeReference<RoomIndexData.ExtBean>() {
            });

            mainHolder.tvCityname.setTypeface(XConf.noteWatermark);
            mainHolder.tvCityname.setText(extBean != null ? "" + extBean.name : "");
            mainHolder.tvCityname.setVisibility(View.VISIBLE);


        } else {
            mainHolder.tvCityname.setVisibility(View.GONE);
        }
        // 城市空间限时宝箱
        mainHolder.countdownViewCityPop.setVisibility(View.GONE);

        //长按
        if (StringUtils.equals(bean.bossUid, String.valueOf(userInfo.getUid().longValue())) || StringUtils.equals(bean.creatorUid, String.valueOf(userInfo.getUid().longValue()))){
            // The long-press menu is enabled only when the signed-in user's uid, as a decimal
            // string, equals the room's bossUid or creatorUid; a null bean uid never equals that
            // string.
            mainHolder.mPopupMenu.setOnEnableClickListener(true);
        }else {
            mainHolder.mPopupMenu.setOnEnableClickListener(false);
        }

        mainHolder.mPopupMenu.setmOnMenuEventListener(new PopupCircleView.OnMenuEventListener() {
            @Override
            public void onMenuToggle(PopupButton selectMenu) {
                // Only the edit button is forwarded, as onItemLongEditClick; other menu buttons
                // produce no callback here.
                if (selectMenu.getId() == R.id.pb_edit) {
                    if (mOnAdapterItemListener != null) {
                        mOnAdapterItemListener.onItemLongEditClick(position);
                    }
                }
            }
        });
        //长按埋点
        mainHolder.mPopupMenu.setmOnMenuShowOrDismissListener(new PopupCircleView.OnMenuShowOrDismissListener() {
            @Override
            public void onShow() {
                // Each time the menu appears an analytics hit named longClickSpaceItem is sent;
                // dismissal records nothing.
                BuriedPointUtils.sendAliCustomHitBuilder("longClickSpaceItem");
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        StaggeredMainHolder mainHolder = (StaggeredMainHolder) holder;
        // Runs when a bound row becomes visible, so a roomType 1 countdown is recomputed from the
        // current time rather than from bind time. The remaining time is endTime minus now in
        // milliseconds: 90000 ms left starts the countdown, while a past end time or a null ext
        // passes 0 or less and shows zeros.
        int adapterPosition = holder.getAdapterPosition();
        RoomIndexData.ListBean bean = datas.get(adapterPosition);
        if (bean.roomType == 1) {
            RoomIndexData.ExtBean extBean = JSON.parseObject(JSONObject.toJSONString(bean.ext), new TypeReference<RoomIndexData.ExtBean>() {
            });
            mainHolder.refreshTime(mainHolder.countdownViewCityPop, extBean != null ? extBean.endTime - (System.currentTimeMillis()) : 0);
        }
    }

    /**
     * Applies one slot layout, with pp as the slot index and all sizes scaled by screen width. The
     * row takes widthPercentage, the image and its overlays a square of imgWidthPercentage, and
     * the group and store badges a square half that size. Slot 1 alone gets a 50 px left margin,
     * the ALIGN_RIGHT rule and 25 px less right margin on both badges.
     */
    private void setSmallLayoutParams(int pp, ViewGroup.LayoutParams layoutParams, StaggeredMainHolder mainHolder, int topMargin, float widthPercentage, float imgWidthPercentage) {
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * widthPercentage);

        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) mainHolder.relContent.getLayoutParams();
        relParams.topMargin = topMargin;
        if (pp==1){
            relParams.leftMargin = 50;
            relParams.addRule(RelativeLayout.ALIGN_RIGHT);
        }else {
            relParams.leftMargin = 0;
        }
        mainHolder.relContent.setLayoutParams(relParams);

        ViewGroup.LayoutParams imgParams = mainHolder.imgBg.getLayoutParams();
        imgParams.width = (int) (ScreenUtils.getScreenWidth() * imgWidthPercentage);
        imgParams.height = (int) (ScreenUtils.getScreenWidth() * imgWidthPercentage);
        mainHolder.imgBg.setLayoutParams(imgParams);
        // The guide, live-count and mask layers reuse the image's params object, so they take the
        // same square size as the image.
        mainHolder.ivGuide.setLayoutParams(imgParams);
        mainHolder.rlOnlivenum.setLayoutParams(imgParams);
        mainHolder.rlMask.setLayoutParams(imgParams);

        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mainHolder.tvSmallGroup.getLayoutParams();
        rlParams.width = (int) (ScreenUtils.getScreenWidth() * imgWidthPercentage / 2);
        rlParams.height = (int) (ScreenUtils.getScreenWidth() * imgWidthPercentage / 2);
        rlParams.topMargin = topMargin;
        // 设置间距
        if (pp==1){
            // The right margin is half the gap between row width and image width; for slot 1 on a
            // 1080 px screen, (0.7 − 0.56) / 2 × 1080 ≈ 75.6, minus 25 gives 50 after the int
            // cast.
            rlParams.rightMargin = (int) (((widthPercentage - imgWidthPercentage) / 2) * ScreenUtils.getScreenWidth()-25);
        }else {
            rlParams.rightMargin = (int) (((widthPercentage - imgWidthPercentage) / 2) * ScreenUtils.getScreenWidth());
        }

        mainHolder.tvSmallGroup.setLayoutParams(rlParams);

        // The store badge repeats the group badge's size and margins so both sit in the same
        // place; hasGroup and showStore decide which of them is visible.
        RelativeLayout.LayoutParams rlParamsStore = (RelativeLayout.LayoutParams) mainHolder.tvStore.getLayoutParams();
        rlParamsStore.width = (int) (ScreenUtils.getScreenWidth() * imgWidthPercentage / 2);
        rlParamsStore.height = (int) (ScreenUtils.getScreenWidth() * imgWidthPercentage / 2);
        rlParamsStore.topMargin = topMargin;
        // 设置间距
        if (pp==1){
            rlParamsStore.rightMargin = (int) (((widthPercentage - imgWidthPercentage) / 2) * ScreenUtils.getScreenWidth()-25);
        }else {
            rlParamsStore.rightMargin = (int) (((widthPercentage - imgWidthPercentage) / 2) * ScreenUtils.getScreenWidth());
        }

        mainHolder.tvStore.setLayoutParams(rlParamsStore);


        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams) mainHolder.tvCityname.getLayoutParams();
        rl2.bottomMargin = 24;
        mainHolder.tvCityname.setLayoutParams(rl2);

    }

    /**
     * Holds the row's views, looked up once when the holder is created; setSmallLayoutParams
     * resizes several of them on every bind.
     */
    public static class StaggeredMainHolder extends RecyclerView.ViewHolder {
        public TextView tvSmallGroup, tvStore;
        public ImageView imgBg, iv_addresslogo;
        public TextView tvNum, tvOnlineNum, tvOnlineLivenum, tvOnlineLivename, tvDistance, tvTitle, tvSpaceNo, tvCityname;
        public RelativeLayout relContent;
        public CountdownView mCountdownView, countdownViewCityPop;
        public ImageView ivGuide;
        public RelativeLayout rlMask, rlOnlivenum;
        public View itemView;
        public PopupCircleView mPopupMenu;
        public LinearLayout llLevel, lin_onlinenum;
        public LottieAnimationView ivOnline, ivOnlive;

        public StaggeredMainHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imgBg = (ImageView) itemView.findViewById(R.id.img_bg);
            rlMask = itemView.findViewById(R.id.rl_mask);
            tvOnlineNum = itemView.findViewById(R.id.tv_online_num);
            ivOnline = itemView.findViewById(R.id.iv_online);
            ivOnlive = itemView.findViewById(R.id.iv_onlive);
            rlOnlivenum = itemView.findViewById(R.id.rl_onlinenum);
            llLevel = itemView.findViewById(R.id.ll_level);

            tvSmallGroup = (TextView) itemView.findViewById(R.id.tvSmallGroup);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            relContent = itemView.findViewById(R.id.rel_content);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvSpaceNo = itemView.findViewById(R.id.tv_space_no);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
            mCountdownView = itemView.findViewById(R.id.countdownView);
            ivGuide = itemView.findViewById(R.id.iv_guide);
            mPopupMenu = itemView.findViewById(R.id.PopupMenu);
            countdownViewCityPop = itemView.findViewById(R.id.countdownViewCityPop);

            tvCityname = itemView.findViewById(R.id.tv_cityname);
            tvStore = itemView.findViewById(R.id.tv_store);
            iv_addresslogo = itemView.findViewById(R.id.iv_addresslogo);
            tvOnlineLivenum = itemView.findViewById(R.id.tv_online_livenum);
            tvOnlineLivename = itemView.findViewById(R.id.tv_online_livename);
            lin_onlinenum = itemView.findViewById(R.id.lin_onlinenum);
        }

        /**
         * 刷新倒计时
         */
        public void refreshTime(CountdownView coutTime, long surplusTime) {
            // A positive remaining time in milliseconds starts the countdown; zero or a negative
            // value stops it and sets every digit to zero.
            if (surplusTime > 0) {
                coutTime.start(surplusTime);
            } else {
                coutTime.stop();
                coutTime.allShowZero();
            }
        }
    }





    public void setOnAdapterItemListener(OnAdapterItemListener onAdapterItemListener) {
        mOnAdapterItemListener = onAdapterItemListener;
    }

    /**
     * Callbacks to the host screen, each receiving the row position captured when the row was
     * bound.
     */
    public interface OnAdapterItemListener {
        void onItemClick(int position);

        void onItemLongEditClick(int position);

        void onItemLongClick(int position);

        void onItemLongSquareClick(int position);

        void onItemPopTimeEndListener(int position);

        void onItemLevelClick(int position);
    }


    private void startAnimal(LottieAnimationView animationView,String animpath,String assertfolder) {
        if(animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()){
            return;
        }

        // assertfolder may be null here; REVERSE mode with INFINITE repeats plays the animation
        // forward and back without end.
        animationView.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setAnimation(animpath);
        animationView.setImageAssetsFolder(assertfolder);
        animationView.setRepeatMode(ValueAnimator.REVERSE);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.playAnimation();
    }



    private void stopAnimal(LottieAnimationView animationView) {
        // Hiding the view means the next startAnimal call passes its early return and reloads the
        // animation from the start.
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    private int getGroupLive(String power) {
        return 1;
    }
}
