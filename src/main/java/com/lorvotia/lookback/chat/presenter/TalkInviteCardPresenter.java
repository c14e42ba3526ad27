/*
 * Looks up the server state of talk invite card messages by posting a JSON array of fromUid,
 * talkId and msgId objects built from messages of type 351. The list form collects every such
 * message on a page and keeps a msgId-to-message map so each returned bean can be linked to its
 * message; it passes only beans that carry a talk to the view. The single-message form does the
 * same for one message and reports through a callback. A third call fetches a transaction's detail
 * by its number.
 */
package com.lorvotia.lookback.chat.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lorvotia.lookback.chat.contract.TalkInviteCardContract;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInviteCardElem;
import com.lorvotia.lookback.entity.EarningsDetailEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TalkInviteCardPresenter extends BasePresent<TalkInviteCardContract.View>
        implements TalkInviteCardContract.Presenter {

    @Override
    public void inviteQuery(List<MessageInfo> messageInfoList, boolean isMore) {
        // A null or empty list still reports success to the view, with null beans and the caller's
        // isMore flag.
        if (CollectionUtils.isEmpty(messageInfoList)) {
            getView().inviteQuerySuccess(null, isMore);
            return;
        }
        Map<String, MessageInfo> msgIdElemMap = new HashMap<>();
        List<Map<String, String>> list = new ArrayList<>();

        Map<String, String> paramMap;
        for (MessageInfo info : messageInfoList) {
            // 351: talk invite card message
            if (info.getMsgType() == 351) {
                TalkInviteCardElem talkInviteCardElem = (TalkInviteCardElem) info.getElemInfo().getMsg();
                paramMap = new HashMap<>();
                // Appending "" turns each field into a string whatever its type, for example
                // talkId 42 becomes "42".
                paramMap.put("fromUid", talkInviteCardElem.fromUid + "");
                paramMap.put("talkId", talkInviteCardElem.talkId + "");
                paramMap.put("msgId", info.getId());
                list.add(paramMap);
                // Keyed by message id, which the server sends back as msgId, so each response bean
                // can be joined to its message.
                msgIdElemMap.put(info.getId(), info);
            }
        }

        String jsonStr = GsonUtils.toJson(list);
        // The list goes out as a raw JSON request body, not as form parameters. If no message had
        // type 351, the body is the empty array [].
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        OkGo.<HttpResponse<List<TalkInviteCardBean>>>post(HttpApi.TALK_INVITE_QUERY).upRequestBody(body)
                .execute(new HttpCallback<HttpResponse<List<TalkInviteCardBean>>>() {

                    @Override
                    public void onSuccess(HttpResponse<List<TalkInviteCardBean>> response) {
                        if (getView() != null) {
                            List<TalkInviteCardBean> talkInviteCardBeans = new ArrayList<>();
                            //拼凑对方信息和话题老板id和msgId，便于页面生成对应样式，和显示磁信头像
                            for (TalkInviteCardBean invite : response.result) {
                                // A msgId missing from the map leaves messageInfo null.
                                invite.messageInfo = msgIdElemMap.get(invite.msgId);
                                // Beans without a talk are dropped, so the view can receive fewer
                                // beans than were requested.
                                if (invite.talk != null) {

                                    talkInviteCardBeans.add(invite);
                                }
                            }
                            getView().inviteQuerySuccess(talkInviteCardBeans, isMore);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        if (getView() != null) {
                            getView().inviteQueryError(errCode, errMsg);
                        }
                    }
                });
    }

    /**
     * Queries a single message the same way and hands the first returned bean, linked to that
     * message, to callBack. A message of another type sends an empty array. An empty result or a
     * failed request never reaches callBack, because only onSuccess is overridden and it requires
     * a non-empty result.
     */
    public void inviteQuery(MessageInfo messageInfo, CommonCallBack<TalkInviteCardBean> callBack) {

        List<Map<String, String>> list = new ArrayList<>();

        Map<String, String> paramMap;
        // 351: talk invite card message
        if (messageInfo.getMsgType() == 351) {
            TalkInviteCardElem talkInviteCardElem = (TalkInviteCardElem) messageInfo.getElemInfo().getMsg();
            paramMap = new HashMap<>();
            paramMap.put("fromUid", talkInviteCardElem.fromUid + "");
            paramMap.put("talkId", talkInviteCardElem.talkId + "");
            paramMap.put("msgId", messageInfo.getId());
            list.add(paramMap);
        }

        String jsonStr = GsonUtils.toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        OkGo.<HttpResponse<List<TalkInviteCardBean>>>post(HttpApi.TALK_INVITE_QUERY).upRequestBody(body)
                .execute(new HttpCallback<HttpResponse<List<TalkInviteCardBean>>>() {

                    @Override
                    public void onSuccess(HttpResponse<List<TalkInviteCardBean>> response) {
                        if (CollectionUtils.isNotEmpty(response.result)) {
                            // Only the first bean is used, since the request carries at most one
                            // entry.
                            response.result.get(0).messageInfo = messageInfo;
                            if (callBack != null) {
                                callBack.onSuccess(response.result.get(0));
                            }
                        }
                    }
                });
    }

    @Override
    public void transactionDetail(String tranNum) {
        // Only success is handled here; the view receives the parsed EarningsDetailEntity from the
        // result field.
        OkGo.<HttpResponse<EarningsDetailEntity>>get(HttpApi.TRANSACTION_DETAIL)
                .params("tranNum", tranNum).execute(new HttpCallback<HttpResponse<EarningsDetailEntity>>() {

            @Override
            public void onSuccess(HttpResponse<EarningsDetailEntity> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().transactionDetailSuccess(response.result);
                }
            }
        });
    }
}
