/*
 * Holds the paging state of the expand row under one first-level comment in a multi-type list.
 * commentId names the parent comment and position points at it in the list. latestPage and end
 * tell which page of replies to ask for next and whether any remain. moreCount and totalCount
 * carry two reply counts for the row.
 */
package com.lorvotia.lookback.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The "more replies" row under a first-level comment. itemType 2 loads the next page, 3 collapses the replies.
 */
public class CommentMoreBean implements MultiItemEntity {

    private int commentId;
    /** 父评论在列表中的位置 */
    private int position;
    private int moreCount;
    private int totalCount;
    private int latestPage;
    private boolean end;
    private int itemType;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMoreCount() {
        return moreCount;
    }

    public void setMoreCount(int moreCount) {
        this.moreCount = moreCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getLatestPage() {
        return latestPage;
    }

    public void setLatestPage(int latestPage) {
        this.latestPage = latestPage;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * The multi-item adapter reads this to choose the row's layout. It is 0 until set, so it needs
     * to be set to 2 or 3 before the row is added.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
