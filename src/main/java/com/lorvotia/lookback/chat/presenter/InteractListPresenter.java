/*
 * Enriches a page of interaction messages with remark, certification and level data fetched in one
 * POST. Each message's CommentElem is indexed by comment id in one of two maps chosen by
 * interaction type. The ids are sent as repeated commentIds and thumbIds parameters. Response
 * entries are matched back by type and id, and the very CommentElem objects inside the passed list
 * are updated in place before that same list is returned to the view.
 */
package com.lorvotia.lookback.chat.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.chat.contract.InteractListContract;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.CommentElem;
import com.lorvotia.lookback.entity.NoteRemindStatusEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractListPresenter extends BasePresent<InteractListContract.View>
        implements InteractListContract.Presenter {

    @Override

    public void syncNoteRemindStatus(List<MessageInfo> mInfoList, boolean more) {
        // A null or empty list returns at once, and the view is never called.
        if (CollectionUtils.isEmpty(mInfoList)) {
            return;
        }
        Map<String, CommentElem> commentMap = new HashMap<>();
        Map<String, CommentElem> thumbMap = new HashMap<>();
        HttpParams params = new HttpParams();
        for (MessageInfo info : mInfoList) {
            // The cast requires every message in the list to carry a CommentElem; any other
            // payload throws ClassCastException.
            CommentElem commentElem = (CommentElem) info.getElemInfo().getMsg();
            // Type 0 goes to the comment map and type 1 to the thumb map; any other type is
            // neither sent nor updated. A duplicate id keeps the last element put into its map.
            switch (commentElem.getInteractType()) {
                case 0:
                    commentMap.put(commentElem.getCommentId(), commentElem);
                    // The false flag appends instead of replacing, so comments with ids a, b and c
                    // are sent as commentIds=a, commentIds=b, commentIds=c.
                    params.put("commentIds", commentElem.getCommentId(), false);
                    break;
                case 1:
                    thumbMap.put(commentElem.getCommentId(), commentElem);
                    params.put("thumbIds", commentElem.getCommentId(), false);
                    break;
            }
        }
        OkGo.<HttpResponse<List<NoteRemindStatusEntity>>>post(HttpApi.NOTE_REMIND_STATUS)
                .params(params)
                .execute(new HttpCallback<HttpResponse<List<NoteRemindStatusEntity>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<NoteRemindStatusEntity>> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            if (CollectionUtils.isNotEmpty(response.result)) {
                                for (int i = 0; i < response.result.size(); i++) {
                                    NoteRemindStatusEntity remindStatusEntity = response.result.get(i);
                                    // The fresh empty map is the default, so an entry whose type
                                    // is neither 0 nor 1 finds no match and is skipped.
                                    Map<String, CommentElem> map = new HashMap<>();
                                    switch (remindStatusEntity.getType()) {
                                        case 0:
                                            map = commentMap;
                                            break;
                                        case 1:
                                            map = thumbMap;
                                            break;
                                    }
                                    if (map.containsKey(remindStatusEntity.getCommentId())) {
                                        CommentElem commentElem = map.get(remindStatusEntity.getCommentId());
                                        commentElem.setNoteRemindStatusEntity(remindStatusEntity);
                                        // The remark falls back to the name when the server's
                                        // remark is empty, for example remark "" with name "n1"
                                        // gives "n1".
                                        commentElem.setRemark(TextUtils.isEmpty(remindStatusEntity.getRemark()) ? remindStatusEntity.getName() : remindStatusEntity.getRemark());
                                        commentElem.setCertStatus(remindStatusEntity.getCertStatus());
                                        commentElem.setLevel(remindStatusEntity.getLevel());
                                    }
                                }
                            }
                            // The original list is returned even when the result is empty, because
                            // any changes were made to its elements in place.
                            getView().syncNoteRemindStatusSuccess(mInfoList, more);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        if (getView() != null) {
                            getView().syncNoteRemindStatusError(errCode, errMsg);
                        }
                    }

                });
    }
}
