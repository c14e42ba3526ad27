/*
 * Pairs a presenter for a video note's detail screen with a view that receives each outcome. The
 * presenter covers the note itself, its first- and second-level comments, replies, deletion, and
 * pinning and unpinning. The comment lists are paged by size and page, and their requests take an
 * int refreshType while the View list callbacks receive a boolean refresh and the page. Pin and
 * unpin have success callbacks and failure callbacks that carry a message, and the screen add and
 * delete callbacks share no name with any Presenter method.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.NoteDetailsBean;
import com.lorvotia.lookback.entity.RoomUserBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface VideoNoteDetailsContract {
    interface Presenter extends IPresent<View> {
        void getNoteDetail(int noteId);

        void noteThumb(int noteId, boolean isThumb, int position);

        void getFirstLevelComment(int noteId, int size, int page, int refreshType);

        void getSecondLevelComment(int noteId, int commentId, int size, int page, int refreshType);

        void sendNoteComment(String content, int noteId, int type, int replyId);

        void noteDelete(int noteId);

        /**
         * deleteCommentSuccess takes the same commentId and position.
         */
        void commentDelete(int noteId, int commentId, int position);

        void noteTop(int noteId);

        void noteUnTop(int noteId);

        /**
         * replyCommentSuccess takes the same position, paired with a CommentBean.
         */
        void replyComment(String byUserId, int position, CommentBean commentBean);
    }

    interface View extends IView {
        void getNoteDetailSuccess(NoteDetailsBean noteInfo, NoteBean noteDetailsBean);

        void noteThumbSuccess(int position, boolean isThumb);

        void loadFirstCommentSuccess(List<CommentBean> list, boolean refresh, int page);

        void loadSecondCommentSuccess(List<CommentBean> list, boolean refresh, int page);

        void sendNoteCommentSuccess(CommentBean commentBean);

        void deleteNoteSuccess();

        void deleteCommentSuccess(int commentId, int position);

        void noteTopSuccess();

        void noteTopFailed(String msg);

        void noteUnTopSuccess();

        void noteUnTopFailed(String msg);

        void roomUsergetSuccess(RoomUserBean roomUserBean);

        void noteAddScreenSuccess();

        void noteDelScreenSuccess();

        void noteAddScreenFailed(String message);

        void noteDelScreenFailed(String message);

        void updateNoteInfo(NoteDetailsBean noteInfo);

        void replyCommentSuccess(int position, CommentBean item);
    }
}
