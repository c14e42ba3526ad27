/*
 * Asks the server to remove a chat session identified by roomId and, when the call succeeds, tells
 * the view which conversation to drop.
 */
package com.lorvotia.lookback.chat.presenter;

import com.lorvotia.lookback.chat.contract.ChatFragmentContract;
import com.lorvotia.lookback.chat.tim.conversation.ConversationInfo;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class ChatFragmentPresenter extends BasePresent<ChatFragmentContract.View>
        implements ChatFragmentContract.Presenter {

    @Override
    public void sessionRemove(String chatId, ConversationInfo conversationInfo) {
        // conversationInfo is captured by the callback and handed back unchanged, so the view can
        // remove the matching entry without searching for it again.
        OkGo.<HttpResponse<String>>get(HttpApi.LOGIN)
                .params("roomId", chatId)
                .execute(new HttpCallback<HttpResponse<String>>() {

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().groupDelSuccess("", conversationInfo);
                        }
                    }

                    // Failures are swallowed here: the view gets no callback and the conversation
                    // is left in place.
                    @Override
                    public void onError(int errCode, String errMsg) {

                    }


                });
    }


}
