/*
 * Contract for submitting feedback. The presenter takes a parameter object declared inside
 * UserReportPresenter, and the view is told only of success.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookingback.presenter.UserReportPresenter;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface UserReportContract {

    interface View extends IView {

        /**
         * 反馈上报接口
         */
        void reportSuccess();
    }

    interface Presenter extends IPresent<View> {
        /**
         * 反馈上报接口
         *
         * @param feedbackParam
         */
        void report(UserReportPresenter.FeedbackParam feedbackParam);
    }
}
