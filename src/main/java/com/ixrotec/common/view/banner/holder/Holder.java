package com.ixrotec.common.view.banner.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of a ConvenientBanner: initView finds the page's views once, when the holder is made
 * (so before a subclass constructor's own lines run), updateUI shows a page's data.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
