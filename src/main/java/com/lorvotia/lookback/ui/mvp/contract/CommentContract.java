package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.CommentBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface CommentContract {
    /**
     * These callbacks carry no payload except enableLoadMore's flag and showMessage's message id.
     */
    interface View extends IView{
        /**
         * 更新评论列表
         */
        void updateCommentList();

        /**
         * 关闭刷新
         */
        void finishRefresh();

        /**
         * 关闭上拉加载
         */
        void finishLoadMore();

        /**
         * 存在更多数据
         * @param flag
         */
        void enableLoadMore(Boolean flag);

        /**
         * 展示消息
         * @param msgId
         */
        void showMessage(int msgId);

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
    }
}
