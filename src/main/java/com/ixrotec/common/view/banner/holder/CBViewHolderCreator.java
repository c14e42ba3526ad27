package com.ixrotec.common.view.banner.holder;

import android.view.View;

/**
 * Makes the pages of a ConvenientBanner: getLayoutId() is inflated for each page and handed to
 * createHolder.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
