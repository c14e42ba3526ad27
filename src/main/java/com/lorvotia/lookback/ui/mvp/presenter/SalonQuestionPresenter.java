/*
 * Manages questions in a salon talk: questionList pages through them, questionAdd posts a new one
 * and questionAgree posts a vote on an existing one. Each result goes to the view when one is
 * attached. questionAdd also reports to an optional CommonCallBack, so a caller outside the view
 * can react to the same request. Errors from questionList and questionAgree go only to the base
 * callback.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.QuestionResult;
import com.lorvotia.lookback.ui.mvp.contract.SalonQuestionContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SalonQuestionPresenter extends BasePresent<SalonQuestionContract.View> implements SalonQuestionContract.Presenter {

    @Override
    public void questionList(long talkId, int page, int limit) {
        OkGo.<HttpResponse<QuestionResult>>get(HttpApi.QUESTION_LIST)
                .params("id", talkId)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<QuestionResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<QuestionResult> result) {
                        if (getView() != null) {
                            getView().questionListResult(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void questionAdd(String talkId, String question, CommonCallBack commonCallBack) {
        OkGo.<HttpResponse<Object>>post(HttpApi.QUESTION_ADD)
                .params("talkId",talkId)
                .params("question",question)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> result) {
                        if (getView() != null) {
                            getView().questionAddResult(true);
                        }
                        if(commonCallBack!=null){
                            commonCallBack.onSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            getView().questionAddResult(false);
                        }
                        if(commonCallBack!=null){
                            // The callback gets the raw error code and message, while the view
                            // gets only false.
                            commonCallBack.onError(code,msg);
                        }
                    }
                });
    }

    @Override
    public void questionAgree(long id,int value) {
        OkGo.<HttpResponse<TalkQuestionElem>>post(HttpApi.QUESTION_AGREE)
                .params("id",id)
                .params("value",value)
                .execute(new HttpCallback<HttpResponse<TalkQuestionElem>>() {
                    @Override
                    public void onSuccess(HttpResponse<TalkQuestionElem> result) {
                        if (getView() != null) {
                            getView().questionAgreeResult(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }
}
