/*
 * Declares a paged user list by readFileId and user type, and removal of one user by long id. The
 * view gets the list bean or userListFail, then userRemoveResult with that id and a success flag.
 * removeTalkedUser takes a list position rather than an id.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface RemoveUserContract {
    interface Presenter extends IPresent<View> {
        /**
         * @param readFileId
         * @param page
         * @param pageSize
         * @param type       用户类型
         */
        void userList(String readFileId, int page, int pageSize, int type);

        /**
         * 移除用户
         *
         * @param readFileId
         * @param userId
         * @param type       用户类型
         */
        void userRemove(boolean isTalked, String readFileId, long userId, int type);

    }

    interface View extends IView {


        void userListSuccess(SpaceDetailsBean spaceDetailsBean);

        void userListFail();

        void userRemoveResult(long userId, boolean success);

        void removeTalkedUser(int position);

    }
}
