// Stand-in for SmartRefreshLayout 1.x (not served): told of both refresh and load-more.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
