/*
 * Contract with one request, dissoleGroup for a group id string, answered by dissoleGroupSuccess
 * on the view.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface GroupDetailsContract {
    interface Presenter extends IPresent<View> {
        void dissoleGroup(String group_id);
    }

    interface View extends IView {

        void dissoleGroupSuccess();
    }
}
