/*
 * Pairs a presenter for saving, deleting and listing a shop's addresses with a view that receives
 * each result, and every Presenter call is scoped by shopId.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SellerAddressContract {
    interface Presenter extends IPresent<View> {
        void save(long addressId, long shopId, String name, String mobile, String province, String city, String area, String location, String comment, boolean isDefault);
        void delete(long addressId, long shopId);
        void list(long shopId, boolean refresh);
    }

    interface View extends IView {
        void saveSuccess(AddressEntity addressEntity);
        void deleteSuccess(long addressId);
        /**
         * This callback carries the same refresh flag as list, while listFail takes no argument,
         * so a failure carries no message.
         */
        void listSuccess(HttpModelWrapper2<AddressEntity> t, boolean refresh);
        void listFail();
    }
}
