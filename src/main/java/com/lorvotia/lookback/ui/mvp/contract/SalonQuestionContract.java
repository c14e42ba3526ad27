/*
 * Pairs a presenter for salon questions (listing a page, agreeing to one, adding one) with a view
 * for the results. All three Presenter methods are empty defaults, so an implementation that does
 * not override one ignores that request.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.model.QuestionResult;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SalonQuestionContract {
    interface Presenter extends IPresent<View> {
        default void questionList(long id, int page, int size) {
        }

        default void questionAgree(long userId, int position) {
        }

        default void questionAdd(String roomId, String content, CommonCallBack callBack) {
        }
    }

    interface View extends IView {
        /**
         * This is the only abstract View method, so every implementing view must define onError.
         */
        void onError(String msg);

        default void questionListResult(QuestionResult result) {
        }

        default void questionAgreeResult(TalkQuestionElem deleteData) {
        }

        default void questionAddResult(boolean isSuccess) {
        }
    }
}
