/*
 * Declares the address screen's presenter and view: list, delete and save requests, answered by
 * listSuccess or listFail, saveSuccess with the saved entity, and deleteSuccess with an id.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface BuyerAddressContract {
    interface Presenter extends IPresent<View> {

        void list(boolean isFirst);

        void delete(long id);

        void save(long id, String name, String mobile, String province, String city, String district, String address, String post_code, boolean is_default_address);
    }

    interface View extends IView {

        void listSuccess(HttpModelWrapper2<AddressEntity> data, boolean is_first);

        void listFail();

        void saveSuccess(AddressEntity data);

        void deleteSuccess(long id);
    }
}
