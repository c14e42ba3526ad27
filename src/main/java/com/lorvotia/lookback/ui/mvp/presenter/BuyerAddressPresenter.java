/*
 * Implements the buyer address presenter with three requests: a GET for the address list, a POST
 * to delete by id, and a POST to create or update one address. Each success result is forwarded to
 * the view only while it is still attached. Only the list call reports failure to the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAddressContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BuyerAddressPresenter extends BasePresent<BuyerAddressContract.View> implements BuyerAddressContract.Presenter{

    @Override
    public void list(boolean isMore) {
        OkGo.<HttpResponse<HttpModelWrapper2<AddressEntity>>>get(HttpApi.ADDRESS_LIST).execute(new HttpCallback<HttpResponse<HttpModelWrapper2<AddressEntity>>>() {
            @Override
            public void onSuccess(HttpResponse<HttpModelWrapper2<AddressEntity>> response) {
                if(getView()!=null){
                    getView().listSuccess(response.result, isMore);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                if(getView()!=null){
                    getView().listFail();
                }
            }
        });
    }

    @Override
    public void delete(final long id) {
        OkGo.<HttpResponse<Object>>post(HttpApi.ADDRESS_DELETE).params("id", id).execute(new HttpCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if(getView()!=null){
                    getView().deleteSuccess(id);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // Delete and save failures reach only the HttpCallback base class, and the view
                // receives no callback.
                super.onError(code, errMsg);
            }
        });
    }

    @Override
    public void save(final long id, final String name, final String province, final String city, final String county, final String addressDetail, final String areaCode, final String tel, final boolean isDefault) {

        HttpParams params = new HttpParams();
        // An id of 0 leaves the id parameter out, so the request carries no id. Any nonzero id is
        // sent to identify the existing address.
        if(id!=0){
            params.put("id", id);
        }
        params.put("name", name);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("addressDetail", addressDetail);
        params.put("areaCode", areaCode);
        params.put("tel",tel);
        params.put("isDefault",isDefault);

        // The response's Long result is taken as the saved address id.
        OkGo.<HttpResponse<Long>>post(HttpApi.ADDRESS_SAVE).params(params).execute(new HttpCallback<HttpResponse<Long>>() {
            @Override
            public void onSuccess(HttpResponse<Long> response) {
                if(getView()!=null){
                    // The view receives an entity rebuilt from the values just sent plus the
                    // returned id, not data read back from the server. For example, save(0, ...)
                    // answered with 57 yields an entity with id 57 and the submitted fields.
                    AddressEntity addressEntity = new AddressEntity();
                    addressEntity.setId(response.result);
                    addressEntity.setName(name);
                    addressEntity.setProvince(province);
                    addressEntity.setCity(city);
                    addressEntity.setCounty(county);
                    addressEntity.setAddressDetail(addressDetail);
                    addressEntity.setAreaCode(areaCode);
                    addressEntity.setTel(tel);
                    addressEntity.setDefault(isDefault);
                    getView().saveSuccess(addressEntity);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
            }
        });
    }
}
