/*
 * Pairs a presenter for the paged hand-up list and the talk-user list with a view that receives
 * both results as the same HandupListResult type.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.event.HandupListResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SalonSeatContract {
    interface Presenter extends IPresent<View> {
        void handupList(long id, int page, int size);

        void talkUserList(String id, int page, int size);
    }

    interface View extends IView {
        /**
         * Only onError is abstract, and the list callbacks default to no-ops.
         */
        void onError(String msg);

        default void handupListResultError() {
        }

        default void handupListResult(HandupListResult result) {
        }

        default void talkUserListResult(HandupListResult result) {
        }
    }
}
