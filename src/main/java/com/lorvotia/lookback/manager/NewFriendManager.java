/*
 * Singleton that collects incoming matching-result notices and shows them in one NewFriendDialog.
 * Each arrival cancels any pending display and restarts a 2000 ms wait, so a burst of notices
 * within 2 s yields a single dialog holding the whole list.
 */
package com.lorvotia.lookback.manager;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultNotifyElem;
import com.lorvotia.lookback.ui.dialog.NewFriendDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 新朋友管理类
 */
public class NewFriendManager {

    private static final int NEW_FRIEND_MAX_DURATION = 2000;
    private static final Singleton<NewFriendManager> sSingleton = new Singleton<NewFriendManager>() {
        @Override
        protected NewFriendManager createInstance() {
            return new NewFriendManager();
        }
    };

    private Handler mHandler;
    private List<MatchingResultNotifyElem> newFriendList;

    private NewFriendManager() {
        newFriendList = new ArrayList<>();
        // The Handler runs on the looper of whichever thread first calls getInstance, so that
        // thread must have one.
        mHandler = new Handler(Looper.myLooper());
    }

    public static NewFriendManager getInstance() {
        return sSingleton.getInstance();
    }

    /**
     * 收到新朋友消息，加入列表并延时弹框
     *
     * @param data
     */
    public void haveNewFriend(MatchingResultNotifyElem data) {
        if (newFriendList != null) {
            newFriendList.add(data);
            showNewFriendDialog();
        }
    }

    private void showNewFriendDialog() {
        // 如果短期间有多个新朋友，则需要做一下延时处理
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            // The dialog attaches to the top activity at the time it fires, not when the notice
            // arrived.
            new NewFriendDialog(ActivityUtils.getTopActivity(), newFriendList).show();
        }, NEW_FRIEND_MAX_DURATION);
    }
}
