/*
 * Keeps a paged list of the user's spaces, tracks which ones the user switches on or off for
 * display, and saves those changes. loadSpaceList fetches one page per call, and loadSpaceSuccess
 * either replaces or extends mSpaceList and advances the page counter. changeItemSelect toggles an
 * item and records it as a pending add or a pending delete. updateShowSpaceList sends the adds,
 * then the deletes, and then reports success to the view.
 */
package com.lorvotia.lookingback.presenter;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookingback.contract.UserShowSpaceContract;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

public class UserShowSpacePresenter extends BasePresent<UserShowSpaceContract.View> implements UserShowSpaceContract.Presenter {

    /**
     * This is the next page number to request. When it equals XConf.DEFAULT_PAGELAST, the next
     * load is a first page and replaces the list.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    private List<SpaceBean> mSpaceList = new ArrayList<>();
    /**
     * Each toggle first cancels a pending entry in the opposite list, so toggling an item twice
     * leaves both lists as they were.
     */
    private List<SpaceBean> mAddSpaceList = new ArrayList<>();
    private List<SpaceBean> mDelSpaceList = new ArrayList<>();

    @Override
    public List<SpaceBean> getSpaceList() {
        return mSpaceList;
    }

    @Override
    public void changeItemSelect(int position) {
        SpaceBean space = mSpaceList.get(position);
        // Example: an item loaded as checked and toggled off goes into mDelSpaceList. Toggling it
        // on again removes it from there instead of adding it to mAddSpaceList.
        if (space.checked) {
            if (mAddSpaceList.contains(space)) {
                mAddSpaceList.remove(space);
            } else {
                mDelSpaceList.add(space);
            }
        } else {
            if (mDelSpaceList.contains(space)) {
                mDelSpaceList.remove(space);
            } else {
                mAddSpaceList.add(space);
            }
        }
        // The flag flips only after the lists are updated, because the branch above depends on the
        // state before the toggle.
        space.checked = !space.checked;
        getView().notifyItemChange(position);
    }

    @Override
    public void loadSpaceList(boolean refresh) {
        if (refresh) {
            // A refresh restarts at the first page; otherwise loading continues from the current
            // loadLast.
            this.loadLast = XConf.DEFAULT_PAGELAST;
        }
        OkGo.<HttpResponse<HttpModelWrapper<SpaceBean>>>get(HttpApi.MY_ROOM_LIST)
                .params("page", loadLast)
                .params("limit", XConf.MAX_PAGESIZE)
                .params("privacy", false)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper<SpaceBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper<SpaceBean>> response) {
                        super.onSuccess(response);
                        if (getView() == null) return;
                        // This is true when the response answers a first-page request, so the view
                        // can end a refresh rather than a load-more.
                        getView().finishRefreshOrLoadMore(loadLast == XConf.DEFAULT_PAGELAST);
                        loadSpaceSuccess(response.result);
                    }
                });
    }

    @Override
    public void updateShowSpaceList() {
        // Adds are sent first; the delete request starts only after the add request succeeds.
        addShowSpaces();
    }

    private void addShowSpaces() {
        if (!mAddSpaceList.isEmpty()) {
            getView().showLoading();
            HttpParams params = new HttpParams();
            for (SpaceBean space : mAddSpaceList) {
                // false appends instead of replacing, so every selected id goes out under the same
                // roomList key.
                params.put("roomList", space.id, false);
            }
            OkGo.<HttpResponse<Void>>post(HttpApi.USER_ADD_ROOM)
                    .params(params)
                    .execute(new HttpCallback<HttpResponse<Void>>() {
                        @Override
                        public void onSuccess(HttpResponse<Void> response) {
                            super.onSuccess(response);
                            delShowSpaces();
                        }

                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            // If adding fails, loading is dismissed and the deletes are never
                            // sent.
                            if (getView() != null) getView().dismissLoading();
                        }
                    });
        } else {
            delShowSpaces();
        }
    }

    private void delShowSpaces() {
        if (!mDelSpaceList.isEmpty()) {
            if (getView() != null) getView().showLoading();
            HttpParams params = new HttpParams();
            for (SpaceBean space : mDelSpaceList) {
                params.put("id", space.id, false);
            }
            OkGo.<HttpResponse<Void>>post(HttpApi.USER_DEL_ROOM)
                    .params(params)
                    .execute(new HttpCallback<HttpResponse<Void>>() {
                        @Override
                        public void onSuccess(HttpResponse<Void> response) {
                            super.onSuccess(response);
                            if (getView() != null) getView().updateShowSpaceSuccess();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (getView() != null) getView().dismissLoading();
                        }
                    });
        } else if (getView() != null) {
            // With nothing to delete, success is reported at once, even when nothing was added.
            getView().updateShowSpaceSuccess();
            getView().dismissLoading();
        }
    }

    private void loadSpaceSuccess(HttpModelWrapper<SpaceBean> wrapper) {
        // An empty or missing page changes nothing, including loadLast, so the same page is
        // requested again next time.
        if (wrapper != null && wrapper.getList() != null && !wrapper.getList().isEmpty()) {
            // Example: after a refresh, loadLast is the first page, so this response replaces
            // mSpaceList. loadLast then advances by one, and the next call appends the following
            // page.
            if (loadLast == XConf.DEFAULT_PAGELAST) {
                mSpaceList.clear();
                mSpaceList.addAll(wrapper.getList());
                getView().refreshSpaceSuccess(wrapper.getList(), wrapper.isEnd());
            } else {
                mSpaceList.addAll(wrapper.getList());
                getView().loadMoreSpaceSuccess(wrapper.getList(), wrapper.isEnd());
            }
            loadLast++;
        }
    }
}
