/*
 * Binds the layout resource fragment_tradelist, whose root is itself a SmartRefreshLayout. bind
 * finds the one descendant with id recyclerView and reuses the root as the refresh layout. The
 * inflate overloads create the tree and pass its root to bind, which throws a NullPointerException
 * naming the id if the recycler view is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTradelistBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the same object as rootView, so this field and getRoot return one and the same
     * view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentTradelistBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tradelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradelistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout gets no id lookup: the root is cast directly, so a root of
            // another class throws ClassCastException here rather than the missing-view error.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentTradelistBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Only recyclerView can lead here, since it is the only id that is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
