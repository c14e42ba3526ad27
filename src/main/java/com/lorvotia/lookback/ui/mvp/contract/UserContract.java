/*
 * Pairs a presenter for a user profile screen (loading details and spaces, liking the user,
 * thumbing notes, changing the user's role in a room, signing in) with a view for the results.
 * Each success has its own View callback, and only likeUser also has a failure callback.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceNoteListBean;
import com.lorvotia.lookback.entity.UserDetailsBean;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookingback.entity.SpaceBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface UserContract {
    interface Presenter extends IPresent<View> {
        void loadUserDetails(long roomId, String userId, int type);

        void loadSpaceList(long userId, int type);

        void likeUser(String roomId, String userId);

        void noteThumb(int position, int noteId, boolean isThumb);

        /**
         * roomId is a long here and in loadUserDetails, but a String in likeUser and
         * roomUserSignin.
         */
        void updateUserRole(String targetUserId, long roomId, int action, double binVal, boolean update);

        void roomUserSignin(String roomId);
    }

    interface View extends IView {
        void loadUserDetialsSuccess(UserDetailsBean data);

        void loadUserNoteSuccess(SpaceNoteListBean data);

        void loadUserSpaceSuccess(HttpModelWrapper<SpaceBean> data);

        void likeUserSuccess(LikeReusltBean data);

        void likeUserFailed();

        void noteThumbSuccess(int position, boolean isThumb);

        void updateUserRoleSuccess(int i);

        void roomUserSigninSuccess(SigninData data);
    }

}
