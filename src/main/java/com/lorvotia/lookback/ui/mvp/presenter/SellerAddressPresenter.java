/*
 * Keeps a store's seller addresses in step with the server: list fetches them, delete removes one
 * by id and save sends one. Every call sends storeId as a request header rather than as a
 * parameter. save builds the AddressEntity it gives the view from its own arguments plus the id
 * the server returns, so no second request is needed to show the saved address.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.mvp.contract.SellerAddressContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SellerAddressPresenter extends BasePresent<SellerAddressContract.View> implements SellerAddressContract.Presenter {


    @Override
    public void list(long storeId, boolean isMore) {
        OkGo.<HttpResponse<HttpModelWrapper2<AddressEntity>>>get(HttpApi.SELLER_ADDRESS_LIST)
                .headers("storeId", storeId + "")
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper2<AddressEntity>>>() {

                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper2<AddressEntity>> result) {
                        if (getView() != null) {
                            getView().listSuccess(result.result, isMore);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            // The failure carries no message or code to the view.
                            getView().listFail();
                        }
                    }
                });

    }

    @Override
    public void delete(long storeId, long id) {
        OkGo.<HttpResponse<Object>>post(HttpApi.SELLER_ADDRESS_DELETE)
                .headers("storeId", "" + storeId)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Object>>() {

                    @Override
                    public void onSuccess(HttpResponse<Object> result) {
                        if (getView() != null) {
                            getView().deleteSuccess(id);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void save(long storeId, long id, String name, String province, String city, String county, String addressDetail, String areaCode, String tel, boolean isDefault) {
        HttpParams params = new HttpParams();
        // An id of 0 leaves the id field out of the request entirely, and any other value is sent
        // as id.
        if (id != 0) {
            params.put("id", id);
        }
        params.put("name", name);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("addressDetail", addressDetail);
        params.put("areaCode", areaCode);
        params.put("tel", tel);
        // isDefault goes out as a boolean parameter and is mirrored into the entity with
        // setDefault.
        params.put("isDefault", isDefault);
        OkGo.<HttpResponse<Long>>post(HttpApi.SELLER_ADDRESS_SAVE)
                .headers("storeId", "" + storeId)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Long>>() {

                    @Override
                    public void onSuccess(HttpResponse<Long> result) {
                        if (getView() != null) {
                            AddressEntity addr = new AddressEntity();
                            // The server's Long reply becomes the entity id in place of the id
                            // argument, and the other fields come from the arguments the callback
                            // captured.
                            addr.setId(result.result);
                            addr.setName(name);
                            addr.setProvince(province);
                            addr.setCity(city);
                            addr.setCounty(county);
                            addr.setAddressDetail(addressDetail);
                            addr.setAreaCode(areaCode);
                            addr.setTel(tel);
                            addr.setDefault(isDefault);
                            getView().saveSuccess(addr);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }
}
