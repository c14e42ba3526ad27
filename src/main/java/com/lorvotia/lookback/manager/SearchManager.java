/*
 * Keeps the search history as a JSON array of strings in the app cache under one key, newest first
 * and capped at ten entries. All callers share one lazily created instance. saveHistory,
 * removeHistory and clearHistory each rewrite or drop the cached value and then push the resulting
 * list to every registered listener. Listeners are held weakly, so one that is discarded without
 * unregistering is no longer called once it has been garbage-collected.
 */
package com.lorvotia.lookback.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorvotia.lookback.XConf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

public class SearchManager {

    private final static int MAX_SIZE = 10;
    private static SearchManager mInstance;
    //存放历史记录变更的监听者
    private WeakHashMap<OnHistoryDataChangeListener, Integer> mCallbacks = new WeakHashMap<>();
    private Gson gson;

    private SearchManager() {
        gson = new GsonBuilder().create();
    }

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each building their own.
     */
    public static SearchManager getInstance() {
        if (mInstance == null) {
            synchronized (SearchManager.class) {
                if (mInstance == null) {
                    mInstance = new SearchManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * 保存历史记录
     */
    public boolean saveHistory(String title) {
        // 判断字符串是否为空
        if (TextUtils.isEmpty(title)) {
            // A null or empty title is rejected before the cache or listeners are touched.
            return false;
        }
        List<String> searchHistoryList = getHistoryDataList();
        if (searchHistoryList == null) {
            searchHistoryList = new ArrayList<>();
        }

        // A repeated title moves to the front and the size stays the same. A new title on a full
        // list first drops the entry at index 9; for example, ten entries a..j plus k give k,
        // a..i.
        if (searchHistoryList.contains(title)) {
            searchHistoryList.remove(title);
            searchHistoryList.add(0, title);
        } else {
            if (searchHistoryList.size() >= MAX_SIZE) {
                searchHistoryList.remove(MAX_SIZE - 1);
                searchHistoryList.add(0, title);
            } else {
                searchHistoryList.add(0, title);
            }
        }

        // Listeners are notified only after the put completes. If writing throws, false is
        // returned and no listener is told.
        try {
            DataInitHelper.getInstance().getACache().put(XConf.KEY_SEARCHA_HISTORY, gson.toJson(searchHistoryList));
            notifyDataChange(searchHistoryList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * 清空历史记录
     */
    public void clearHistory() {
        DataInitHelper.getInstance().getACache().remove(XConf.KEY_SEARCHA_HISTORY);
        // Listeners receive a new empty list, never null, after the cache key is removed.
        notifyDataChange(new ArrayList<>());
    }

    public void removeHistory(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }

        List<String> searchHistoryList = getHistoryDataList();
        if (searchHistoryList == null) {
            searchHistoryList = new ArrayList<>();
        }
        // Removes the first matching entry. A string that is not in the list still causes the
        // cache to be rewritten and listeners to be notified with the unchanged list.
        searchHistoryList.remove(str);

        try {
            DataInitHelper.getInstance().getACache().put(XConf.KEY_SEARCHA_HISTORY, gson.toJson(searchHistoryList));
            notifyDataChange(searchHistoryList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取历史记录
     */
    public List<String> getHistoryDataList() {
        // A missing or empty cached value yields a new empty list; otherwise Gson parses the
        // stored JSON back into a List<String>.
        List<String> searchHistoryList = new ArrayList<>();
        String acache = DataInitHelper.getInstance().getACache().getAsString(XConf.KEY_SEARCHA_HISTORY);
        if (!TextUtils.isEmpty(acache)) {
            searchHistoryList = gson.fromJson(acache, new TypeToken<List<String>>() {
            }.getType());
        }
        return searchHistoryList;
    }

    /**
     * 添加事件处理集
     */
    public void registerDataListener(OnHistoryDataChangeListener listener) {
        if (listener == null) {
            return;
        }

        // The value 0 is unused; only the weak key matters. Registering the same listener twice
        // keeps a single entry.
        mCallbacks.put(listener, 0);
    }

    /**
     * 移除事件处理集
     */
    public void unRegisterDataListener(OnHistoryDataChangeListener listener) {
        if (listener == null) {
            return;
        }

        mCallbacks.remove(listener);
    }

    /**
     * 通知监听者历史记录已变更
     */
    private void notifyDataChange(List<String> searchHistoryList) {
        // Iterates over a copy of the keys, so a listener may register or unregister from inside
        // its callback without changing the weak map during the loop.
        HashSet<OnHistoryDataChangeListener> cbs = new HashSet<>(mCallbacks.keySet());
        if (cbs.size() > 0) {
            for (OnHistoryDataChangeListener cb : cbs) {
                cb.onHistoryDataChange(searchHistoryList);
            }
        }
    }

    /**
     * 数据改变的回调
     */
    public interface OnHistoryDataChangeListener {
        void onHistoryDataChange(List<String> historyList);
    }
}
