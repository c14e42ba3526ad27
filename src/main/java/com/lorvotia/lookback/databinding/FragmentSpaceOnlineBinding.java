/*
 * Wraps the view tree of the layout resource fragment_space_online in an object whose final fields
 * point at 40 child views found by id, plus the RelativeLayout root. Instances come only from the
 * static methods. inflate builds the tree from the layout and hands its root to bind, while bind
 * also accepts a tree inflated elsewhere. bind searches for the ids one after another and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null view. After construction the binding keeps no state beyond these references.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.LiveProcessView;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.view.banner.ConvenientBanner;

/**
 * Instances are immutable holders. With a private constructor, a binding can only come out of
 * bind, directly or through inflate, so every field has passed a null check before it is stored.
 */
public final class FragmentSpaceOnlineBinding implements ViewBinding {
    /**
     * The root passed to bind, already cast to RelativeLayout; it is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field refers to a view inside the root's tree rather than a separate
     * object, and its type matches the type bind asked findViewById for.
     */
    @NonNull
    public final ConvenientBanner bannerSpaceTopNote;

    @NonNull
    public final CheckBox cbSpaceChain;

    @NonNull
    public final DanmuContainerView danmuView;

    @NonNull
    public final EditText etSpaceDanmu;

    @NonNull
    public final ImageView ivInvitation;

    @NonNull
    public final ImageView ivSpaceBack;

    @NonNull
    public final ImageView ivSpaceCamera;

    @NonNull
    public final ImageView ivSpaceCover;

    @NonNull
    public final ImageView ivSpaceDanmuSend;

    /**
     * Declared as LottieAnimationView rather than ImageView, so callers can use its animation
     * methods without a cast; the view with id iv_space_favorite must be of that class or bind
     * fails.
     */
    @NonNull
    public final LottieAnimationView ivSpaceFavorite;

    @NonNull
    public final ImageView ivSpaceMore;

    @NonNull
    public final ImageView ivSpaceScreenEdit;

    @NonNull
    public final ImageView ivSpaceUserHead;

    @NonNull
    public final ImageView ivSpaceVideoControl;

    @NonNull
    public final ImageView ivSpaceVideoMore;

    @NonNull
    public final ImageView ivStartvoice;

    @NonNull
    public final LiveProcessView liveProcessView;

    @NonNull
    public final LinearLayout llLive;

    @NonNull
    public final LinearLayout llSpaceDanmu;

    @NonNull
    public final LinearLayout llSpaceDanmuSend;

    @NonNull
    public final LinearLayout llTrtcContent;

    @NonNull
    public final SmartRefreshLayout refreshSpaceOnline;

    @NonNull
    public final RelativeLayout rlRoomInfoTitle;

    @NonNull
    public final RelativeLayout rlSpaceInfo;

    @NonNull
    public final RelativeLayout rlSpaceStation;

    @NonNull
    public final RelativeLayout rlSpaceVideoControl;

    @NonNull
    public final RelativeLayout rlVideoView;

    @NonNull
    public final RelativeLayout rlVoiceRoomInfo;

    @NonNull
    public final RecyclerView rvLiveUser;

    @NonNull
    public final RecyclerView rvSpaceOnline;

    @NonNull
    public final SpaceLevelView spaceLevelView;

    @NonNull
    public final TextView tvLiveVideo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSpaceLiveTime;

    @NonNull
    public final TextView tvSpaceScreenIndicator;

    @NonNull
    public final TextView tvSpaceVideoTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * These three are typed as plain View, so only the base View API is available on them without
     * a cast, and bind accepts any view class for their ids.
     */
    @NonNull
    public final View vSpaceStationNew;

    @NonNull
    public final View viewMaskLive;

    @NonNull
    public final View viewMaskNormal;

    /**
     * Only bind calls this, after confirming that all 40 lookups returned non-null views; the
     * constructor performs no checks of its own and stores what it is given.
     */
    private FragmentSpaceOnlineBinding(@NonNull RelativeLayout rootView,
            @NonNull ConvenientBanner bannerSpaceTopNote, @NonNull CheckBox cbSpaceChain,
            @NonNull DanmuContainerView danmuView, @NonNull EditText etSpaceDanmu,
            @NonNull ImageView ivInvitation, @NonNull ImageView ivSpaceBack,
            @NonNull ImageView ivSpaceCamera, @NonNull ImageView ivSpaceCover,
            @NonNull ImageView ivSpaceDanmuSend, @NonNull LottieAnimationView ivSpaceFavorite,
            @NonNull ImageView ivSpaceMore, @NonNull ImageView ivSpaceScreenEdit,
            @NonNull ImageView ivSpaceUserHead, @NonNull ImageView ivSpaceVideoControl,
            @NonNull ImageView ivSpaceVideoMore, @NonNull ImageView ivStartvoice,
            @NonNull LiveProcessView liveProcessView, @NonNull LinearLayout llLive,
            @NonNull LinearLayout llSpaceDanmu, @NonNull LinearLayout llSpaceDanmuSend,
            @NonNull LinearLayout llTrtcContent, @NonNull SmartRefreshLayout refreshSpaceOnline,
            @NonNull RelativeLayout rlRoomInfoTitle, @NonNull RelativeLayout rlSpaceInfo,
            @NonNull RelativeLayout rlSpaceStation, @NonNull RelativeLayout rlSpaceVideoControl,
            @NonNull RelativeLayout rlVideoView, @NonNull RelativeLayout rlVoiceRoomInfo,
            @NonNull RecyclerView rvLiveUser, @NonNull RecyclerView rvSpaceOnline,
            @NonNull SpaceLevelView spaceLevelView, @NonNull TextView tvLiveVideo,
            @NonNull TextView tvName, @NonNull TextView tvSpaceLiveTime,
            @NonNull TextView tvSpaceScreenIndicator, @NonNull TextView tvSpaceVideoTitle,
            @NonNull TextView tvTime, @NonNull View vSpaceStationNew, @NonNull View viewMaskLive,
            @NonNull View viewMaskNormal) {
        this.rootView = rootView;
        this.bannerSpaceTopNote = bannerSpaceTopNote;
        this.cbSpaceChain = cbSpaceChain;
        this.danmuView = danmuView;
        this.etSpaceDanmu = etSpaceDanmu;
        this.ivInvitation = ivInvitation;
        this.ivSpaceBack = ivSpaceBack;
        this.ivSpaceCamera = ivSpaceCamera;
        this.ivSpaceCover = ivSpaceCover;
        this.ivSpaceDanmuSend = ivSpaceDanmuSend;
        this.ivSpaceFavorite = ivSpaceFavorite;
        this.ivSpaceMore = ivSpaceMore;
        this.ivSpaceScreenEdit = ivSpaceScreenEdit;
        this.ivSpaceUserHead = ivSpaceUserHead;
        this.ivSpaceVideoControl = ivSpaceVideoControl;
        this.ivSpaceVideoMore = ivSpaceVideoMore;
        this.ivStartvoice = ivStartvoice;
        this.liveProcessView = liveProcessView;
        this.llLive = llLive;
        this.llSpaceDanmu = llSpaceDanmu;
        this.llSpaceDanmuSend = llSpaceDanmuSend;
        this.llTrtcContent = llTrtcContent;
        this.refreshSpaceOnline = refreshSpaceOnline;
        this.rlRoomInfoTitle = rlRoomInfoTitle;
        this.rlSpaceInfo = rlSpaceInfo;
        this.rlSpaceStation = rlSpaceStation;
        this.rlSpaceVideoControl = rlSpaceVideoControl;
        this.rlVideoView = rlVideoView;
        this.rlVoiceRoomInfo = rlVoiceRoomInfo;
        this.rvLiveUser = rvLiveUser;
        this.rvSpaceOnline = rvSpaceOnline;
        this.spaceLevelView = spaceLevelView;
        this.tvLiveVideo = tvLiveVideo;
        this.tvName = tvName;
        this.tvSpaceLiveTime = tvSpaceLiveTime;
        this.tvSpaceScreenIndicator = tvSpaceScreenIndicator;
        this.tvSpaceVideoTitle = tvSpaceVideoTitle;
        this.tvTime = tvTime;
        this.vSpaceStationNew = vSpaceStationNew;
        this.viewMaskLive = viewMaskLive;
        this.viewMaskNormal = viewMaskNormal;
    }

    /**
     * Returns the same object that was passed to bind, typed as RelativeLayout, which narrows the
     * View return type of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching; without a parent, LayoutInflater
     * ignores the layout_ attributes on the layout's root element.
     */
    @NonNull
    public static FragmentSpaceOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView is called on
     * the null parent and throws a NullPointerException.
     */
    @NonNull
    public static FragmentSpaceOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root itself, which would make it
        // return the parent. A non-null parent still supplies layout parameters, and attaching is
        // done explicitly below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_space_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation itself does no id checks; the lookups and the root cast all happen in bind.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains the expected ids, not only on one produced by
     * inflate. rootView must itself be a RelativeLayout, or the cast when building the binding
     * throws ClassCastException after all lookups have passed.
     */
    @NonNull
    public static FragmentSpaceOnlineBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried. Because it is declared outside the labeled
        // block, its last value survives the break and tells the error path which id was missing.
        int id;
        // The labeled block gives failures a single exit: any failed lookup breaks out to the
        // error path, while success returns from inside the block, so the code after it runs only
        // when a view is missing.
        missingId: {
            // Assigning id before the search is what lets the error message name the view that was
            // not found.
            id = R.id.banner_space_top_note;
            // findViewById searches rootView and its descendants and infers its return type from
            // this variable. A view with this id but an unrelated class therefore throws
            // ClassCastException here instead of giving null. If the id appears more than once,
            // whichever view findViewById returns is the one kept.
            ConvenientBanner bannerSpaceTopNote = rootView.findViewById(id);
            if (bannerSpaceTopNote == null) {
                // Stops at the first missing view and skips the lookups below it, so one call
                // reports at most one missing id.
                break missingId;
            }

            id = R.id.cb_space_chain;
            CheckBox cbSpaceChain = rootView.findViewById(id);
            if (cbSpaceChain == null) {
                break missingId;
            }

            id = R.id.danmu_view;
            DanmuContainerView danmuView = rootView.findViewById(id);
            if (danmuView == null) {
                break missingId;
            }

            id = R.id.et_space_danmu;
            EditText etSpaceDanmu = rootView.findViewById(id);
            if (etSpaceDanmu == null) {
                break missingId;
            }

            id = R.id.iv_invitation;
            ImageView ivInvitation = rootView.findViewById(id);
            if (ivInvitation == null) {
                break missingId;
            }

            id = R.id.iv_space_back;
            ImageView ivSpaceBack = rootView.findViewById(id);
            if (ivSpaceBack == null) {
                break missingId;
            }

            id = R.id.iv_space_camera;
            ImageView ivSpaceCamera = rootView.findViewById(id);
            if (ivSpaceCamera == null) {
                break missingId;
            }

            id = R.id.iv_space_cover;
            ImageView ivSpaceCover = rootView.findViewById(id);
            if (ivSpaceCover == null) {
                break missingId;
            }

            id = R.id.iv_space_danmu_send;
            ImageView ivSpaceDanmuSend = rootView.findViewById(id);
            if (ivSpaceDanmuSend == null) {
                break missingId;
            }

            id = R.id.iv_space_favorite;
            LottieAnimationView ivSpaceFavorite = rootView.findViewById(id);
            if (ivSpaceFavorite == null) {
                break missingId;
            }

            id = R.id.iv_space_more;
            ImageView ivSpaceMore = rootView.findViewById(id);
            if (ivSpaceMore == null) {
                break missingId;
            }

            id = R.id.iv_space_screen_edit;
            ImageView ivSpaceScreenEdit = rootView.findViewById(id);
            if (ivSpaceScreenEdit == null) {
                break missingId;
            }

            id = R.id.iv_space_user_head;
            ImageView ivSpaceUserHead = rootView.findViewById(id);
            if (ivSpaceUserHead == null) {
                break missingId;
            }

            id = R.id.iv_space_video_control;
            ImageView ivSpaceVideoControl = rootView.findViewById(id);
            if (ivSpaceVideoControl == null) {
                break missingId;
            }

            id = R.id.iv_space_video_more;
            ImageView ivSpaceVideoMore = rootView.findViewById(id);
            if (ivSpaceVideoMore == null) {
                break missingId;
            }

            id = R.id.iv_startvoice;
            ImageView ivStartvoice = rootView.findViewById(id);
            if (ivStartvoice == null) {
                break missingId;
            }

            id = R.id.live_process_view;
            LiveProcessView liveProcessView = rootView.findViewById(id);
            if (liveProcessView == null) {
                break missingId;
            }

            id = R.id.ll_live;
            LinearLayout llLive = rootView.findViewById(id);
            if (llLive == null) {
                break missingId;
            }

            id = R.id.ll_space_danmu;
            LinearLayout llSpaceDanmu = rootView.findViewById(id);
            if (llSpaceDanmu == null) {
                break missingId;
            }

            id = R.id.ll_space_danmu_send;
            LinearLayout llSpaceDanmuSend = rootView.findViewById(id);
            if (llSpaceDanmuSend == null) {
                break missingId;
            }

            id = R.id.ll_trtc_content;
            LinearLayout llTrtcContent = rootView.findViewById(id);
            if (llTrtcContent == null) {
                break missingId;
            }

            // Found by id as a descendant of the root here, unlike the trade-list binding, where
            // the refresh layout is the root itself.
            id = R.id.refresh_space_online;
            SmartRefreshLayout refreshSpaceOnline = rootView.findViewById(id);
            if (refreshSpaceOnline == null) {
                break missingId;
            }

            id = R.id.rl_room_info_title;
            RelativeLayout rlRoomInfoTitle = rootView.findViewById(id);
            if (rlRoomInfoTitle == null) {
                break missingId;
            }

            id = R.id.rl_space_info;
            RelativeLayout rlSpaceInfo = rootView.findViewById(id);
            if (rlSpaceInfo == null) {
                break missingId;
            }

            id = R.id.rl_space_station;
            RelativeLayout rlSpaceStation = rootView.findViewById(id);
            if (rlSpaceStation == null) {
                break missingId;
            }

            id = R.id.rl_space_video_control;
            RelativeLayout rlSpaceVideoControl = rootView.findViewById(id);
            if (rlSpaceVideoControl == null) {
                break missingId;
            }

            id = R.id.rl_video_view;
            RelativeLayout rlVideoView = rootView.findViewById(id);
            if (rlVideoView == null) {
                break missingId;
            }

            id = R.id.rl_voice_room_info;
            RelativeLayout rlVoiceRoomInfo = rootView.findViewById(id);
            if (rlVoiceRoomInfo == null) {
                break missingId;
            }

            id = R.id.rv_live_user;
            RecyclerView rvLiveUser = rootView.findViewById(id);
            if (rvLiveUser == null) {
                break missingId;
            }

            id = R.id.rv_space_online;
            RecyclerView rvSpaceOnline = rootView.findViewById(id);
            if (rvSpaceOnline == null) {
                break missingId;
            }

            id = R.id.space_level_view;
            SpaceLevelView spaceLevelView = rootView.findViewById(id);
            if (spaceLevelView == null) {
                break missingId;
            }

            id = R.id.tv_live_video;
            TextView tvLiveVideo = rootView.findViewById(id);
            if (tvLiveVideo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_space_live_time;
            TextView tvSpaceLiveTime = rootView.findViewById(id);
            if (tvSpaceLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_space_screen_indicator;
            TextView tvSpaceScreenIndicator = rootView.findViewById(id);
            if (tvSpaceScreenIndicator == null) {
                break missingId;
            }

            id = R.id.tv_space_video_title;
            TextView tvSpaceVideoTitle = rootView.findViewById(id);
            if (tvSpaceVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_space_station_new;
            View vSpaceStationNew = rootView.findViewById(id);
            if (vSpaceStationNew == null) {
                break missingId;
            }

            id = R.id.view_mask_live;
            View viewMaskLive = rootView.findViewById(id);
            if (viewMaskLive == null) {
                break missingId;
            }

            // Last of the 40 lookups; reaching the return below means none of them was null.
            id = R.id.view_mask_normal;
            View viewMaskNormal = rootView.findViewById(id);
            if (viewMaskNormal == null) {
                break missingId;
            }

            // The RelativeLayout cast is checked only here, so a wrong root type shows up as
            // ClassCastException rather than as the missing-view message.
            return new FragmentSpaceOnlineBinding((RelativeLayout) rootView, bannerSpaceTopNote,
                    cbSpaceChain, danmuView, etSpaceDanmu, ivInvitation, ivSpaceBack, ivSpaceCamera,
                    ivSpaceCover, ivSpaceDanmuSend, ivSpaceFavorite, ivSpaceMore, ivSpaceScreenEdit,
                    ivSpaceUserHead, ivSpaceVideoControl, ivSpaceVideoMore, ivStartvoice,
                    liveProcessView, llLive, llSpaceDanmu, llSpaceDanmuSend, llTrtcContent,
                    refreshSpaceOnline, rlRoomInfoTitle, rlSpaceInfo, rlSpaceStation,
                    rlSpaceVideoControl, rlVideoView, rlVoiceRoomInfo, rvLiveUser, rvSpaceOnline,
                    spaceLevelView, tvLiveVideo, tvName, tvSpaceLiveTime, tvSpaceScreenIndicator,
                    tvSpaceVideoTitle, tvTime, vSpaceStationNew, viewMaskLive, viewMaskNormal);
        }
        // Turns the numeric id back into its resource name for the message. For example, if
        // cb_space_chain and tv_time are both absent, the break happens at the cb_space_chain
        // check and id still holds that value, so only cb_space_chain is named.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get this exception, never a binding with a null field; the message is a fixed
        // prefix joined to the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
