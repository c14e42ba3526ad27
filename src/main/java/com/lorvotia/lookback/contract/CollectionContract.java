/*
 * Pairs a presenter that takes paged requests for two collection lists with a view that receives
 * those lists, space details with a flag, or an error message. Every method has an empty default
 * body, so an implementer overrides only the calls it uses.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.entity.CollectionEntity;
import com.lorvotia.lookback.entity.CollectionIndexData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface CollectionContract {
    interface Presenter extends IPresent<View>{
        default void favouriteList(int page, int pageSize){}
        default void mySpaceList(int page, int pageSize){}
    }
    interface View extends IView{
        default void favouriteListSuccess(CollectionIndexData data){};
        default void mySpaceListSuccess(CollectionIndexData data){}
        default void getSpaceMsgSuccess(CollectionEntity data, int flag){}


        default void onError(String msg){}
    }
}
