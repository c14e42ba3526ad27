/*
 * Pairs a presenter that requests a page of a user's dynamic entries by type and ids with a view
 * that receives the result or an error.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.model.UserDynamicResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface UserDynamicContract {
    interface Presenter extends IPresent<View>{
        void userDynamic(int type, long id, int userId,int page);
    }
    interface View extends IView{
        void onError(String msg);
        void userDynamicResult(UserDynamicResult result);
    }
}
