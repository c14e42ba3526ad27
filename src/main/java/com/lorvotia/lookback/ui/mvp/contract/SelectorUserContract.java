/*
 * Pairs a presenter that pages a room's users by voiceUserType and sets admins with a view for the
 * user page, a bare failure, and the admin outcome for the given ids.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface SelectorUserContract {
    interface Presenter extends IPresent<View> {
        void userList(String roomId, int voiceUserType, int page, int size);

        void setAdmin(String roomId, List<Long> userIds);

    }

    interface View extends IView {
        void userListSuccess(SpaceDetailsBean data);
        void userListFail( );

        void setAdminResult(List<Long> userIds, boolean status);
    }
}
