package com.lorvotia.lookback.observer;

import com.lorvotia.lookback.receiver.NetType;

/**
 * 网络变化观察者
 */

public interface NetChangeObserver {

    /**
     * 网络连接连接时调用
     */
    public void onNetConnected(NetType oldType, NetType connectNetType);

    /**
     * 当前没有网络连接
     */
    public void onNetDisConnect();

}
