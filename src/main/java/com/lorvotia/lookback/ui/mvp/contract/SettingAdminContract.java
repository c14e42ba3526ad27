/*
 * Pairs a presenter that lists a room's admins and removes one with a view for the list, a bare
 * failure, and the removal status keyed by memberId; adminRemove's position has no counterpart in
 * the result.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SettingAdminContract {
    interface Presenter extends IPresent<View> {
        void adminList(String roomId);

        void adminRemove(String roomId, long memberId, int position);

    }

    interface View extends IView {
        void adminListSuccess(SpaceDetailsBean data);

        void adminListFail( );

        void adminRemoveResult(long memberId, boolean status);
    }
}
