package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.CommentDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface CommentContract {
    /**
     * Two sets of callbacks: the first five answer the requests where the presenter keeps the
     * list (NoteCommentFragment), the rest those where the screen keeps it (NoteCommentActivity).
     * Each is empty by default for the screen that never makes the matching request.
     */
    interface View extends IView{
        /**
         * 更新评论列表
         */
        default void updateCommentList() {}

        /**
         * 关闭刷新
         */
        default void finishRefresh() {}

        /**
         * 关闭上拉加载
         */
        default void finishLoadMore() {}

        /**
         * 存在更多数据
         * @param flag
         */
        default void enableLoadMore(Boolean flag) {}

        /**
         * 展示消息
         * @param msgId
         */
        default void showMessage(int msgId) {}

        default void updateNoteInfo(CommentDetailsBean detailsBean) {}

        default void loadFirstCommentSuccess(List<CommentBean> commentBeans, boolean isEnd, int latestPage) {}

        default void loadSecondCommentSuccess(List<CommentBean> secondList, boolean isEnd, int position) {}

        default void deleteNoteSuccess() {}

        default void deleteCommentSuccess(int parentPosition, int childPosition) {}

        default void noteThumbSuccess(boolean isThumb) {}

        default void noteThumbFailed(boolean isThumb) {}

        default void sendNoteCommentSuccess(CommentBean commentBean) {}

        default void replyCommentSuccess(int parentPosition, CommentBean commentBean) {}
    }

    interface Presenter extends IPresent<View>{
        /**
         * 加载一级评论列表
         * @param noteId 动态id
         */
        void loadFirstLevelComments(int noteId);

        /**
         * 加载二级评论
         * @param commmentId 评论id
         * @param page 对应的评论在第几页
         * @param position 对应的评论是第几条
         */
        void loadSecondLevelComments(int commmentId,int page,int position,int pageSize);

        /**
         * 收起评论
         * @param commentId 评论id
         */
        void packUpComment(int commentId);

        /**
         * 发布评论
         * @param content 评论内容
         * @param noteId 动态id/评论id
         */
        void sendNewNoteComment(String content, int noteId, int position,int type);

        /**
         * 回复评论
         * @param content 回复内容
         * @param noteCommentId 评论id
         * @param comment 当前评论
         */
        void sendNewNoteReply(String content, int noteCommentId,CommentBean comment);

        /**
         * 删除评论
         * @param commentId 评论id
         * @param parentId 父评论id
         * @param position 评论位置
         */
        void deleteComment(int commentId,int parentId, int position);

        void getFirstLevelComment(int noteId, int page, int limit, int position);

        void getSecondLevelComment(int noteId, int commentId, int page, int limit, int position);

        void noteThumb(int noteId, boolean thumb);

        void sendNoteComment(String content, int noteId, int commentId, int tempId);

        void replyComment(String content, int level, CommentBean comment);

        void noteDelete(int noteId);

        void commentDelete(int id, int positionInP, int positionInC);
    }
}
