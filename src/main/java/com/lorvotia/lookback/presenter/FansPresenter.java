/*
 * Keeps the fans, follow and blacklist tabs in sync between the server and a local Realm store.
 * syncFans fetches relation records newer than the newest stored one and upserts them. It then
 * reloads all four tabs, numbered 1 to 4. fansList pages one tab from Realm. userInfo fetches user
 * profiles for the other party in each relation and sorts them newest first. notifyFansResult
 * delivers results through EventBus when forceRefresh is set, or straight to the view when it is
 * not. The remaining methods send follow and blacklist PUT requests and echo the uid back to the
 * view.
 */
package com.lorvotia.lookback.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.contract.FansContract;
import com.lorvotia.lookback.db.MRealm;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.FansBean;
import com.lorvotia.lookback.model.FansResult;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.model.event.FansSyncEvent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FansPresenter extends BasePresent<FansContract.View> implements FansContract.Presenter {

    public static final String TAG = "FansPresenter";

    /**
     * Page size for the local tab queries. It also caps the query in syncFans.
     */
    private int limit = 30;

    @Override
    public void syncFans() {
        // Sorting descending and taking the first record yields the newest stored updateTime.
        FansBean fansBean = MRealm.getInstance().getRealm()
                .where(FansBean.class)
                .sort("updateTime", Sort.DESCENDING)
                .limit(limit)
                .findFirst();
        // With an empty store the cursor is 0, which asks the server for everything.
        long lastUpdateTime = fansBean != null ? fansBean.getUpdateTime() : 0L;
        OkGo.<HttpResponse<FansResult>>get(HttpApi.FANS_LIST)
                .params("last", lastUpdateTime)
                .execute(new HttpCallback<HttpResponse<FansResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<FansResult> fansResultHttpResponse) {
                        if(fansResultHttpResponse == null || fansResultHttpResponse.result == null){
                            // A null response or result leaves the tabs untouched and posts no
                            // event.
                            return;
                        }
                        if(CollectionUtils.isNotEmpty(fansResultHttpResponse.result.list)){
                            // Upserts the new relation records in one transaction before any tab
                            // is reloaded, so the reloads see them.
                            MRealm.getInstance().getRealm().executeTransaction(realm -> {
                                realm.copyToRealmOrUpdate(fansResultHttpResponse.result.list);
                            });
                            // Each tab reloads from the current time as its upper bound, giving
                            // the newest 30 records. forceRefresh routes each result through
                            // EventBus.
                            fansList(1, System.currentTimeMillis(), true);
                            fansList(2, System.currentTimeMillis(), true);
                            fansList(3, System.currentTimeMillis(), true);
                            fansList(4, System.currentTimeMillis(), true);
                        } else {
                            // No new records: each tab gets an event with a null result and
                            // forceRefresh false, so subscribers can tell that nothing was
                            // refreshed.
                            EventBus.getDefault().post(new FansSyncEvent(1, null, false));
                            EventBus.getDefault().post(new FansSyncEvent(2, null, false));
                            EventBus.getDefault().post(new FansSyncEvent(3, null, false));
                            EventBus.getDefault().post(new FansSyncEvent(4, null, false));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed sync also posts a null, non-forced event for each of the four
                        // tabs.
                        EventBus.getDefault().post(new FansSyncEvent(1, null, false));
                        EventBus.getDefault().post(new FansSyncEvent(2, null, false));
                        EventBus.getDefault().post(new FansSyncEvent(3, null, false));
                        EventBus.getDefault().post(new FansSyncEvent(4, null, false));
                    }
                });
    }

    @Override
    public void fansList(int type, long lastUpdateTime, boolean forceRefresh) {
        RealmResults<FansBean> fansBeanRealmResults;
        //type: 1是我的朋友 2是我的听众 3是我的关注 4是我的黑名单
        switch (type){
            // Tab 1 holds mutual relations (eachSub 1) started by the current user.
            case 1:
                fansBeanRealmResults = MRealm.getInstance().getRealm()
                        .where(FansBean.class)
                        .equalTo("blacklist", false)
                        .equalTo("eachSub", 1)
                        .equalTo("fromUid", UserManager.getInstance().getUserInfo().getUid())
                        .lessThan("updateTime", lastUpdateTime)
                        .sort("updateTime", Sort.DESCENDING)
                        .limit(limit)
                        .findAll();
                break;
            // Tab 2 holds one-way, status-0 relations whose target is the current user.
            case 2:
                fansBeanRealmResults = MRealm.getInstance().getRealm()
                        .where(FansBean.class)
                        .equalTo("blacklist", false)
                        .equalTo("eachSub", 0)
                        .equalTo("status", 0)
                        .equalTo("toUid", UserManager.getInstance().getUserInfo().getUid())
                        .lessThan("updateTime", lastUpdateTime)
                        .sort("updateTime", Sort.DESCENDING)
                        .limit(limit)
                        .findAll();
                break;
            // Tab 3 matches tab 2's filters, except that the current user is the follower
            // (fromUid) rather than the target.
            case 3:
                fansBeanRealmResults = MRealm.getInstance().getRealm()
                        .where(FansBean.class)
                        .equalTo("blacklist", false)
                        .equalTo("eachSub", 0)
                        .equalTo("status", 0)
                        .equalTo("fromUid", UserManager.getInstance().getUserInfo().getUid())
                        .lessThan("updateTime", lastUpdateTime)
                        .sort("updateTime", Sort.DESCENDING)
                        .limit(limit)
                        .findAll();
                break;
            // Tab 4 holds blacklisted relations started by the current user, whatever their
            // eachSub or status.
            case 4:
                fansBeanRealmResults = MRealm.getInstance().getRealm()
                        .where(FansBean.class)
                        .equalTo("blacklist", true)
                        .equalTo("fromUid", UserManager.getInstance().getUserInfo().getUid())
                        .lessThan("updateTime", lastUpdateTime)
                        .sort("updateTime", Sort.DESCENDING)
                        .limit(limit)
                        .findAll();
                break;
            default:
                fansBeanRealmResults = null;
                break;
        }
        // Detaches the results from Realm, so the list can be used after the query and from
        // network callbacks.
        List<FansBean> fansBeans = MRealm.getInstance().getRealm().copyFromRealm(fansBeanRealmResults);
        userInfo(type, forceRefresh, fansBeans);
    }

    /**
     * Turns relation records into user profiles. For each record, the uid of the other party is
     * collected and the record is kept in a map under that uid. One batch GET then fetches the
     * profiles. An empty input skips the request and reports null.
     */
    private void userInfo(int sourceType, boolean forceRefresh, List<FansBean> fansBeans){
        if(CollectionUtils.isNotEmpty(fansBeans)){
            final Map<Long, FansBean> fansMap = new HashMap<>();
            HttpParams httpParams = new HttpParams();
            for(FansBean fansBean : fansBeans){
                long followUid;
                // If the current user is the follower, the other party is toUid; otherwise it is
                // fromUid.
                if(UserManager.isMyself(fansBean.getFromUid())){
                    followUid = fansBean.getToUid();
                } else {
                    followUid = fansBean.getFromUid();
                }
                // Passing false appends each uid as a repeated uidArray value instead of replacing
                // the previous one.
                httpParams.put("uidArray", followUid, false);
                // Records sharing the same other-party uid overwrite each other, so only the last
                // one is kept.
                fansMap.put(followUid, fansBean);
            }
            OkGo.<HttpResponse<List<UserInfoBean>>>get(HttpApi.USER_BATCH_INFO)
                    .params(httpParams)
                    .execute(new HttpCallback<HttpResponse<List<UserInfoBean>>>() {

                        @Override
                        public void onSuccess(HttpResponse<List<UserInfoBean>> userInfoBeans) {
                            if(CollectionUtils.isNotEmpty(userInfoBeans.result)){
                                for(UserInfoBean userInfoBean : userInfoBeans.result){
                                    // Attaches the matching relation record to each returned
                                    // profile, by uid.
                                    userInfoBean.setFansBean(fansMap.get(userInfoBean.getUid()));
                                }
                                Collections.sort(userInfoBeans.result, new Comparator<UserInfoBean>() {

                                    @Override
                                    public int compare(UserInfoBean userInfoBean, UserInfoBean t1) {
                                        // Newest first: with updateTimes 200 and 100, diff is 100,
                                        // so compare returns -1 and the 200 profile comes first.
                                        // Signs are returned instead of the raw long diff, which
                                        // cannot be cast to int safely.
                                        long diff = userInfoBean.getFansBean().getUpdateTime() - t1.getFansBean().getUpdateTime();
                                        if (diff < 0) {
                                            return 1;
                                        } else if (diff > 0) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                });
                            }
                            // Reports the result even when it is null or empty.
                            notifyFansResult(sourceType, forceRefresh, userInfoBeans.result);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            // A failed profile lookup is reported as a null result for the tab.
                            notifyFansResult(sourceType, forceRefresh, null);
                        }
                    });
        } else {
            //通知空数据的情况
            notifyFansResult(sourceType, forceRefresh, null);
        }
    }

    /**
     * forceRefresh results are broadcast as a FansSyncEvent with forceRefresh true. Paging results
     * go only to an attached view.
     */
    private void notifyFansResult(int sourceType, boolean forceRefresh, List<UserInfoBean> result){
        if(forceRefresh){
            EventBus.getDefault().post(new FansSyncEvent(sourceType, result));
        } else {
            if(getView() != null){
                getView().fansListResult(sourceType, result);
            }
        }
    }

    @Override
    public void follow(long uid) {
        OkGo.<HttpResponse<UserInfoBean>>put(HttpApi.FANS_FOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<UserInfoBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<UserInfoBean> result) {
                        super.onSuccess(result);
                        if(getView() != null){
                            // Echoes the uid together with the follow status returned by the
                            // server.
                            getView().followSuccess(uid, result.result.getFollowStatus());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed follow only reaches the base handler. The view is not told.
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void unfollow(long uid) {
        OkGo.<HttpResponse<Void>>put(HttpApi.FANS_UNFOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<Void>>() {

                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if(getView() != null){
                            // The server sends no body, so only the uid is echoed.
                            getView().unfollowSuccess(uid);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void addBlackList(long byUid) {
        OkGo.<HttpResponse<Void>>put(HttpApi.ADD_BLACKLIST)
                .params("uid", byUid)
                .execute(new HttpCallback<HttpResponse<Void>>() {

                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if(getView() != null){
                            // Blacklist changes report true on success and false on error, so the
                            // view can undo an optimistic change.
                            getView().addBlackListResult(byUid, true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if(getView() != null){
                            getView().addBlackListResult(byUid, false);
                        }
                    }
                });
    }

    @Override
    public void removeBlackList(long byUid) {
        OkGo.<HttpResponse<Void>>put(HttpApi.REMOVE_BLACKLIST)
                .params("uid", byUid)
                .execute(new HttpCallback<HttpResponse<Void>>() {

                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if(getView() != null){
                            // Same contract as addBlackListResult, but for removal from the
                            // blacklist.
                            getView().removeBlackListResult(byUid, true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if(getView() != null){
                            getView().removeBlackListResult(byUid, false);
                        }
                    }
                });
    }
}
