/*
 * Presenter for a note detail screen that sends OkGo HTTP requests to load the note and its
 * comment pages, post comments and replies, delete comments or the note, like it, pin or unpin it,
 * and add or remove it from a room screen. Each method builds its parameters, executes with an
 * HttpCallback, and on success hands the parsed result to a matching view callback, but only when
 * getView() is non-null. Arguments such as list positions are not sent to the server; the
 * anonymous callbacks capture them and return them to the view so it can update the right row.
 * Only noteTop, noteUnTop, roomUserget, roomScreenAdd and roomScreenDel override onError; the
 * other requests leave failures to HttpCallback's own handling.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.NoteDetailsBean;
import com.lorvotia.lookback.entity.RoomUserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.VideoNoteDetailsContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class VideoNoteDetailsPresenter extends BasePresent<VideoNoteDetailsContract.View> implements VideoNoteDetailsContract.Presenter {

    @Override
    public void sendNoteComment(String content, int noteId, int commentId, int tempId) {
        // Posts a new comment on a note; the caller supplies pid and tCommentId directly, whereas
        // replyComment derives them from an existing comment.
        OkGo.<HttpResponse<CommentBean>>post(HttpApi.SPACE_NOTE_COMMENT)
                .params("comment", content)
                .params("noteId", noteId)
                .params("pid", commentId)
                .params("tCommentId", tempId)
                .execute(new HttpCallback<HttpResponse<CommentBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CommentBean> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            // res.result is passed on without a null check, unlike replyComment,
                            // so the view can receive null.
                            getView().sendNoteCommentSuccess(res.result);
                        }
                    }
                });
    }

    @Override
    public void replyComment(String content, int level, CommentBean comment) {
        // pid is always the id of the comment being answered; only tCommentId depends on the
        // level.
        int mPid = comment.getId();
        int tempId;
        // For example, replying to a level-1 comment with id 57 whose top comment is 42 sends
        // pid=57 and tCommentId=42, while replying to a comment at any other level, say id 42,
        // sends pid=42 and tCommentId=42.
        if (level == 1) {
            //回复二级评论时使用其一级评论的ID
            tempId = comment.getTcommentId();
        } else {
            tempId = mPid;
        }
        OkGo.<HttpResponse<CommentBean>>post(HttpApi.SPACE_NOTE_COMMENT)
                .params("comment", content)
                .params("noteId", comment.getNoteId())
                .params("pid", comment.getId())
                .params("tCommentId", tempId)
                .execute(new HttpCallback<HttpResponse<CommentBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CommentBean> res) {
                        super.onSuccess(res);
                        if (res.result != null && getView() != null) {
                            // A level-1 reply is placed by its position inside its parent thread;
                            // any other level uses the comment's position in the outer list.
                            if (level == 1) {
                                getView().replyCommentSuccess(comment.getPositionInParent(), res.result);
                            } else {
                                getView().replyCommentSuccess(comment.getPositionInList(), res.result);
                            }
                        }
                    }
                });
    }

    @Override
    public void getNoteDetail(int noteId) {
        // Uses the same endpoint as the comment loaders, with commentId 0 and a single-item first
        // page, and reads only the note detail and its note from the response.
        OkGo.<HttpResponse<NoteDetailsBean>>get(HttpApi.SPACE_NOTE_DET)
                .params("noteId", noteId)
                .params("commentId", 0)
                .params("page", 1)
                .params("limit", 1)
                .execute(new HttpCallback<HttpResponse<NoteDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteDetailsBean> res) {
                        super.onSuccess(res);
                        if (res.result != null && getView() != null) {
                            getView().getNoteDetailSuccess(res.result, res.result.getNote());
                        }
                    }
                });
    }

    @Override
    public void getFirstLevelComment(int noteId, int page, int limit, int position) {
        // commentId 0 requests top-level comments; getSecondLevelComment sends a parent comment id
        // instead.
        OkGo.<HttpResponse<NoteDetailsBean>>get(HttpApi.SPACE_NOTE_DET)
                .params("noteId", noteId)
                .params("commentId", 0)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<NoteDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteDetailsBean> res) {
                        super.onSuccess(res);
                        if (res.result != null && getView() != null) {
                            NoteDetailsBean.CommentListBean comments = res.result.getComments();
                            if (comments != null) {
                                // isEnd tells the view whether this page is the last; position is
                                // echoed back unchanged.
                                getView().loadFirstCommentSuccess(comments.getList(), comments.isEnd(), position);
                            }
                            // Runs even when the comment list is null, so note info is refreshed
                            // whenever a result arrives.
                            getView().updateNoteInfo(res.result);
                        }
                    }
                });
    }

    @Override
    public void getSecondLevelComment(int noteId, int commentId, int page, int limit, int position) {
        OkGo.<HttpResponse<NoteDetailsBean>>get(HttpApi.SPACE_NOTE_DET)
                .params("noteId", noteId)
                .params("commentId", commentId)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<NoteDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteDetailsBean> res) {
                        super.onSuccess(res);
                        if (res.result != null && getView() != null) {
                            NoteDetailsBean.CommentListBean secondComments = res.result.getComments();
                            if (secondComments != null) {
                                // Nothing reaches the view when the response has no comment list.
                                getView().loadSecondCommentSuccess(secondComments.getList(), secondComments.isEnd(), position);
                            }
                        }
                    }
                });
    }

    @Override
    public void commentDelete(int id, int positionInP, int positionInC) {
        // Only the comment id is sent; positionInP and positionInC are returned to the view so it
        // can remove the entry from the nested list.
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_COMMENT_DEL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().deleteCommentSuccess(positionInP, positionInC);
                        }
                    }
                });
    }

    @Override
    public void noteDelete(int id) {
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_NOTE_DEL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().deleteNoteSuccess();
                        }
                    }
                });
    }

    @Override
    public void noteThumb(int id, boolean isLike, int position) {
        // The boolean isLike is sent as the value parameter, and the same flag is echoed to the
        // view with the row position.
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_THUMB)
                .params("noteId", id)
                .params("value", isLike)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().noteThumbSuccess(position, isLike);
                        }
                    }
                });
    }

    @Override
    public void noteTop(int id) {
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_TOP)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().noteTopSuccess();
                        }
                    }

                    @Override
                    public void onError(int failedCode, String msg) {
                        // The base error handling runs first, then the server message is forwarded
                        // so the view can show why pinning failed.
                        super.onError(failedCode, msg);
                        if (getView() != null) {
                            getView().noteTopFailed(msg);
                        }
                    }
                });
    }

    @Override
    public void noteUnTop(int id) {
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_UNTOP)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().noteUnTopSuccess();
                        }
                    }

                    @Override
                    public void onError(int failedCode, String msg) {
                        // Same as noteTop: base handling, then the message goes to the unpin
                        // failure callback.
                        super.onError(failedCode, msg);
                        if (getView() != null) {
                            getView().noteUnTopFailed(msg);
                        }
                    }
                });
    }

    /**
     * Not part of the presenter contract; loads user data for the given room and passes res.result
     * to the view without a null check.
     */
    public void roomUserget(String roomId) {
        OkGo.<HttpResponse<RoomUserBean>>get(HttpApi.ROOM_USERGET)
                .params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<RoomUserBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomUserBean> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().roomUsergetSuccess(res.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    public void roomScreenAdd(String roomId, int noteIds) {
        // Parameters are gathered into an HttpParams object before the request; the note id is
        // sent under the key noteIds.
        HttpParams params = new HttpParams();
        params.put("noteIds", noteIds);
        params.put("roomId", roomId);
        OkGo.<HttpResponse<Void>>post(HttpApi.ROOM_SCREEN_ADD)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().noteAddScreenSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().noteAddScreenFailed(msg);
                        }
                    }
                });
    }

    public void roomScreenDel(String roomId, int noteId) {
        HttpParams params = new HttpParams();
        // Removal sends the id under noteId, not the noteIds key used by roomScreenAdd.
        params.put("noteId", noteId);
        params.put("roomId", roomId);
        OkGo.<HttpResponse<Void>>post(HttpApi.ROOM_SCREEN_DEL)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().noteDelScreenSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As in roomScreenAdd, the failure message goes straight to the view,
                        // without super.onError.
                        if (getView() != null) {
                            getView().noteDelScreenFailed(msg);
                        }
                    }
                });
    }
}
