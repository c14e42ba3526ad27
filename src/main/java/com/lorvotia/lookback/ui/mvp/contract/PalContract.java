/*
 * Contract for loading a talk list by type, readFileMinId and page size, reported to the view as a
 * result bean or an error message.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface PalContract {

    interface Presenter extends IPresent<View> {
        void loadTalkList(int type,int readFileMinId, int pageSize);

    }

    interface View extends IView {


        void onHomeError(String errorMsg);
        void loadTalkListSuccess(PalTalkListResultBean palTalkListResultBean);

    }
}
