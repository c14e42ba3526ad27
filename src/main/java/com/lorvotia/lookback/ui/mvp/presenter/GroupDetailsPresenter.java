/*
 * Asks the server to dissolve a group by its id and tells the attached view once the request
 * succeeds. No loading indicator is shown and no error callback is overridden here.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.GroupDetailsContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * 群组详情 —— P
 */
public class GroupDetailsPresenter extends BasePresent<GroupDetailsContract.View> implements GroupDetailsContract.Presenter{

    /**
     * groupId is sent as the id form parameter.
     */
    @Override
    public void dissoleGroup(String groupId) {

        OkGo.<HttpResponse<Void>>post(HttpApi.GROUP_DISSOLVE)
                .params("id",groupId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null){
                            getView().dissoleGroupSuccess();
                        }
                    }
                });
    }
}
