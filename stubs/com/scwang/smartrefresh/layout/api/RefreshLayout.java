// Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** true: every page is shown, so load-more no longer starts (pull or scroll to the end). */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Starts a refresh as if pulled; false when one is already running or refresh is off. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled; false when busy, off or at the end. */
    boolean autoLoadMore();
}
