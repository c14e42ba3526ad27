/*
 * Declares both sides of an MVP pair for creating a space. The presenter takes the whole creation
 * form in createSpace and an activity in selectRecrounce. The view exposes callbacks for a created
 * space, a failure message, a chosen open type and payment info.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import android.app.Activity;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;
import com.lorvotia.lookback.entity.MenuTypeBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.mvp.presenter.CreateWenPresenter;

import java.util.List;

public class CreateWenContract {

    public interface View extends IView {
        void createSpaceSuccess(CreateWenPresenter.CreateWenBean bean);

        void createSpaceFaild(String msg);

        void selectOpenType(MenuTypeBean type);

        void payInfoResult(String payType, PayInfoEntity bean);
    }

    public interface Presenter extends IPresent<View> {
        /**
         * Every form value is passed as a String, including money, times and ids; only the invite
         * list is typed.
         */
        void createSpace(String content, String contentType, String coverSize, String coverUrl, String title,
                         String adcode, String bookingTime, String reserved, String location, String money,
                         String openType, String poiId, String poiName, String talkType,
                         String uid, List<UserInfoBean> inviteList);

        void selectRecrounce(Activity activity);
    }
}
