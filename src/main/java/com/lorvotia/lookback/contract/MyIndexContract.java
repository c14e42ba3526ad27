/*
 * Pairs a presenter that loads the personal index and a booking list filtered by shop, type and
 * status with a view receiving each result or an error.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.model.BookingListResult;
import com.lorvotia.lookback.model.MyIndexResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface MyIndexContract {
    interface Presenter extends IPresent<View>{
        void myIndex();
        void bookingList(long shopId, int type, int status);
    }
    interface View extends IView{
        void myIndexResult(MyIndexResult result);

        void bookingListResult(BookingListResult result);

        void onError(String msg);
    }
}
