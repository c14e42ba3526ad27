/*
 * Holds typed references to the thirteen required views of the activity_service_notice_list
 * layout, among them a RecyclerView, a SmartRefreshLayout and two MaterialHeader views. inflate
 * builds the tree from that layout and passes its root to bind. bind checks every ID in turn and
 * either constructs the holder or throws naming the first missing one. The root here is a
 * RelativeLayout, which bind casts to and getRoot returns.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServiceNoticeListBinding implements ViewBinding {
    /**
     * Root of the tree. Its RelativeLayout type is fixed by the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView ivAuthentication1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout llChatList;

    /**
     * Typed as MaterialHeader, like mhHead, so both IDs must resolve to that SmartRefresh class or
     * a subclass, else the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialHeader mhFooter;

    @NonNull
    public final MaterialHeader mhHead;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayoutMain;

    @NonNull
    public final RelativeLayout titleContainer;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvUserLevel;

    /**
     * Only bind calls this, once all thirteen lookups have succeeded, so no field is ever null.
     */
    private ActivityServiceNoticeListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull FrameLayout flHead,
            @NonNull ImageView ivAuthentication1, @NonNull ImageView ivBack,
            @NonNull ImageView ivHeader, @NonNull LinearLayout llChatList,
            @NonNull MaterialHeader mhFooter, @NonNull MaterialHeader mhHead,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayoutMain,
            @NonNull RelativeLayout titleContainer, @NonNull TextView titleTv,
            @NonNull TextView tvUserLevel) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.flHead = flHead;
        this.ivAuthentication1 = ivAuthentication1;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.llChatList = llChatList;
        this.mhFooter = mhFooter;
        this.mhHead = mhHead;
        this.recyclerView = recyclerView;
        this.refreshLayoutMain = refreshLayoutMain;
        this.titleContainer = titleContainer;
        this.titleTv = titleTv;
        this.tvUserLevel = tvUserLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returned as a RelativeLayout, so callers needing that type need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityServiceNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so it is neither attached nor given parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout's root; parent only
        // supplies layout params built from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_service_notice_list, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceNoticeListBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw below can report the one that failed.
        int id;
        // The first null lookup leaves this block and skips the rest. For example, if mh_head and
        // title_tv are both absent, the seven lookups before mh_head succeed, the break happens at
        // mh_head, and only mh_head is named; title_tv is never checked.
        missingId: {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.fl_head;
            FrameLayout flHead = rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.iv_authentication1;
            ImageView ivAuthentication1 = rootView.findViewById(id);
            if (ivAuthentication1 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_chat_list;
            LinearLayout llChatList = rootView.findViewById(id);
            if (llChatList == null) {
                break missingId;
            }

            id = R.id.mh_footer;
            MaterialHeader mhFooter = rootView.findViewById(id);
            if (mhFooter == null) {
                break missingId;
            }

            id = R.id.mh_head;
            MaterialHeader mhHead = rootView.findViewById(id);
            if (mhHead == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout_main;
            SmartRefreshLayout refreshLayoutMain = rootView.findViewById(id);
            if (refreshLayoutMain == null) {
                break missingId;
            }

            id = R.id.title_container;
            RelativeLayout titleContainer = rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_user_level;
            TextView tvUserLevel = rootView.findViewById(id);
            if (tvUserLevel == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view passed to bind is itself a RelativeLayout.
            return new ActivityServiceNoticeListBinding((RelativeLayout) rootView, emptyLayout,
                    flHead, ivAuthentication1, ivBack, ivHeader, llChatList, mhFooter, mhHead,
                    recyclerView, refreshLayoutMain, titleContainer, titleTv, tvUserLevel);
        }
        // Resolves the failing ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
