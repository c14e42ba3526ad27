/*
 * Pairs a presenter that declares no requests with a view that reports errors and may, by default
 * doing nothing, receive a talk check result.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.model.AbotingCheckTalkBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface MainContract {
    interface Presenter extends IPresent<View>{

    }
    interface View extends IView{
        void onError(String msg);
        default void onTalkAbotingCheckSuccess(AbotingCheckTalkBean data){};
    }
}
