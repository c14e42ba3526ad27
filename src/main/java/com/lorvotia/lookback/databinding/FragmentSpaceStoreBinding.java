/*
 * Binds the layout resource fragment_space_store. bind looks up five child views by id beneath a
 * RelativeLayout root and stores them in final fields, and the inflate overloads build the tree
 * first and then delegate to bind. A lookup that returns null stops the process at once with a
 * NullPointerException naming that id, so no binding is returned with a null field.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpaceStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView layoutEmpty;

    /**
     * Both header fields share the MaterialHeader type but come from different ids, mh_footer and
     * mh_head, so bind searches for each one separately.
     */
    @NonNull
    public final MaterialHeader mhFooter;

    @NonNull
    public final MaterialHeader mhHead;

    @NonNull
    public final SmartRefreshLayout refreshLayoutGoods;

    @NonNull
    public final RecyclerView rvGoodsList;

    private FragmentSpaceStoreBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView layoutEmpty, @NonNull MaterialHeader mhFooter,
            @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayoutGoods,
            @NonNull RecyclerView rvGoodsList) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.mhFooter = mhFooter;
        this.mhHead = mhHead;
        this.refreshLayoutGoods = refreshLayoutGoods;
        this.rvGoodsList = rvGoodsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaceStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below so that bind receives the inflated root,
        // which it casts to RelativeLayout; attaching through the inflater would return the parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_space_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceStoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so if both mh_head and rv_goods_list are absent, the thrown
        // message names mh_head, the earlier one.
        missingId: {
            id = R.id.layout_empty;
            TextView layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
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

            id = R.id.refresh_layout_goods;
            SmartRefreshLayout refreshLayoutGoods = rootView.findViewById(id);
            if (refreshLayoutGoods == null) {
                break missingId;
            }

            id = R.id.rv_goods_list;
            RecyclerView rvGoodsList = rootView.findViewById(id);
            if (rvGoodsList == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new FragmentSpaceStoreBinding((RelativeLayout) rootView, layoutEmpty, mhFooter,
                    mhHead, refreshLayoutGoods, rvGoodsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
