/*
 * Pairs a presenter that requests rooms by radius, page and keyword with a view that receives
 * index results, location room results or a failure, or an error message.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.entity.RoomIndexData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface HomeContract {
    interface Presenter extends IPresent<View>{
        void room_index(int radius, int page, String keyword);
    }
    interface View extends IView{
        void roomIndexSuccess(RoomIndexData roomIndexData);
        void getLocationRoomsSuccess(RoomIndexData roomIndexData);
        void getLocationRoomsFaild();
        void onError(String msg);
    }
}
