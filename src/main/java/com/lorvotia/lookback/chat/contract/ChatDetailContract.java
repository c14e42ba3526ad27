/*
 * Pairs a view callback interface with a presenter interface typed to it. The presenter asks for
 * goods details by id or for an unfriend by uid, and the view gets goods data, sign-in results, an
 * unfriend message or an error string back.
 */
package com.lorvotia.lookback.chat.contract;

import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.entity.SigninData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface ChatDetailContract {
    interface View extends IView {

        void getGoosDetailSuccess(GoodsElem bean);
        void onError(String msg);
        void roomUserSigninSuccess(SigninData bean);
        void roomUserSigninFaild(int code,String msg);
        void roomUserUnfriendSuccess(String msg);
    }

    interface Presenter extends IPresent<View> {
        void getGoosDetail(String goodsId);
        void room_userUnfriend(String uid);
    }
}
