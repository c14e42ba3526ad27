package com.lorvotia.lookback.listener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefresh事件监听
 */
public interface SmartRefreshListener extends OnRefreshListener, OnLoadMoreListener {

}
