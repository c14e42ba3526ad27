/*
 * Drives a note's comment screen: it fetches comments from the note-details endpoint, posts new
 * comments and replies, deletes comments and notes, and likes a note. The methods fall into two
 * groups. The first group keeps the first-level comments in this presenter and merges fetched,
 * posted or deleted replies into them. Each change ends with sortCommentList rebuilding a flat
 * multi-type list and a call to updateCommentList. The second group only forwards server results
 * and the caller's positions to view callbacks, so the screen keeps its own list. The flat list
 * and the note are read back through getDataList and getNoteBean.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.CommentBean;
import com.lorvotia.lookback.entity.CommentDetailsBean;
import com.lorvotia.lookback.entity.CommentMoreBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.NoteDetailsBean;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.CommentContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentPresenter
        extends BasePresent<CommentContract.View>
        implements CommentContract.Presenter {
    /**
     * Equal to XConf.DEFAULT_PAGELAST, it marks the next first-level load as a refresh; any other
     * value marks a page append. It rises by one after each successful page that carries a list.
     * Nothing here sets it back, so a caller that wants a refresh resets it before calling
     * loadFirstLevelComments.
     */
    public int loadLast = XConf.DEFAULT_PAGELAST; //要加载的一级评论页数
    /**
     * Replaced on each successful first-level load. The send and delete paths change its comment
     * count directly, so they expect a first load to have filled it.
     */
    public NoteBean mNoteBean; //记录展示的笔记详情
    /**
     * The source list. The positionInList and positionInParent values that sortCommentList writes
     * into the beans are indexes into this list.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>(); //一级评论列表
    /**
     * Always derived from commentBeanList by sortCommentList. It is cleared and refilled rather
     * than replaced, so the instance handed out by getDataList stays current.
     */
    private List<MultiItemEntity> multiBeanList = new ArrayList<>(); //重新排列的数据列表


    //<editor-fold desc="getData_默认加载">
    /**
     * 初始化时 加载第一页的一级评论
     *
     * @param id 笔记id
     */
    @Override
    public void loadFirstLevelComments(int id) {
        // A commentId of 0 asks the endpoint for first-level comments of the note. The page number
        // comes from loadLast.
        OkGo.<HttpResponse<NoteDetailsBean>>get(HttpApi.SPACE_NOTE_DET)//
                .params("noteId", id)//
                .params("commentId", 0)//
                .params("page", loadLast)//
                .params("limit", XConf.DEFAULT_PAGESIZE)//
                .execute(new HttpCallback<HttpResponse<NoteDetailsBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<NoteDetailsBean> response) {
                        super.onSuccess(response);

                        // The response is dropped when it has no result or the view has detached,
                        // and loadLast is then left unchanged.
                        if (response.result == null || getView() == null) return;

                        NoteDetailsBean.CommentListBean commentsBean = response.result.getComments(); //[评论列表]
                        mNoteBean = response.result.getNote(); //[笔记信息]

                        // A refresh stops the refresh indicator and empties both lists, so page
                        // one replaces the old data instead of being appended to it. Load-more is
                        // switched off until the new page reports its own end flag.
                        if (loadLast == XConf.DEFAULT_PAGELAST) {
                            //刷新加载
                            getView().finishRefresh();
                            getView().enableLoadMore(false);
                            commentBeanList.clear();
                            multiBeanList.clear();
                        } else {
                            //分页加载
                            getView().finishLoadMore();
                        }

                        if (commentsBean != null && commentsBean.getList() != null) {
                            // This only advances when a list arrived. For example, from
                            // DEFAULT_PAGELAST a good first page moves it to DEFAULT_PAGELAST + 1,
                            // so the next call appends. A page without a list is requested again
                            // next time.
                            loadLast++;
                            getView().enableLoadMore(commentsBean.isEnd());

                            commentBeanList.addAll(commentsBean.getList());
                            sortCommentList();
                            getView().updateCommentList();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() == null) return;
                        // The same page test picks which indicator to stop. loadLast stays
                        // unchanged, so a retry asks for the same page.
                        if (loadLast == XConf.DEFAULT_PAGELAST) {
                            getView().finishRefresh();
                        } else {
                            getView().finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 展开二级评论列表(点击加载更多)
     *
     * @param id           笔记id
     * @param latestPage   要加载的页数
     * @param listPosition 当前加载评论的二级评论所在一级列表的位置
     */
    @Override
    public void loadSecondLevelComments(int id, int commentId, int latestPage, int listPosition) {
        // A nonzero commentId makes the same endpoint return the replies of that first-level
        // comment, paged by latestPage.
        OkGo.<HttpResponse<NoteDetailsBean>>get(HttpApi.SPACE_NOTE_DET)//
                .params("noteId", id)//
                .params("commentId", commentId)//
                .params("page", latestPage)//
                .params("limit", XConf.DEFAULT_PAGESIZE)//
                .execute(new HttpCallback<HttpResponse<NoteDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteDetailsBean> response) {
                        super.onSuccess(response);

                        if (response.result == null || getView() == null) return;

                        NoteDetailsBean.CommentListBean commentsBean = response.result.getComments(); //[评论列表]

                        if (commentsBean != null && commentBeanList != null) {
                            // listPosition indexes commentBeanList. If the list has since shrunk
                            // below that index, the reply page is ignored.
                            if (commentBeanList.size() > listPosition) {
                                boolean isEnd = commentsBean.isEnd();
                                CommentBean commentBean = commentBeanList.get(listPosition);
                                // Marks the comment as expanded and stores the server's end flag,
                                // which sortCommentList turns into a load-more or a collapse
                                // footer.
                                commentBean.setLoad(true);
                                commentBean.setEnd(isEnd);
                                // The page only advances while more remain. For example,
                                // latestPage 1 with isEnd false becomes 2, so the next tap on the
                                // footer asks for page 2.
                                if (!isEnd) {
                                    commentBean.setLatestPage(commentBean.getLatestPage() + 1);
                                }
                                // The first page becomes the reply list and later pages are
                                // appended. Duplicate ids are filtered out later, when
                                // sortCommentList rebuilds the list.
                                if (commentBean.getSecondLevels() == null) {
                                    commentBean.setSecondLevels(commentsBean.getList());
                                } else {
                                    commentBean.addAllSecondLevels(commentsBean.getList());
                                }
                                sortCommentList();
                                getView().updateCommentList();
                            }
                        }
                    }
                });
    }

    /**
     * 删除无用的指定位置的评论信息
     *
     * @param id           要删除的评论id
     * @param positionInP  当前评论在一级列表中的位置[负数代表该评论是一级评论]
     * @param positionInC  当前评论在所属列表中的位置
     */
    @Override
    public void deleteComment(int id, int positionInP, int positionInC) {
        // Deletes on the server first and changes local state only on success. A negative
        // positionInP marks a first-level comment, which matches the -1 that sortCommentList gives
        // to first-level beans.
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_COMMENT_DEL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() == null) return;
                        // Posts a note-update event so other listeners can refresh the note before
                        // the local list is edited.
                        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);

                        // A negative positionInP always passes this size check. In that case
                        // positionInC is the index into commentBeanList.
                        if (commentBeanList != null && commentBeanList.size() > positionInP) {
                            getView().showMessage(R.string.toast_delete_success);
                            if (positionInP < 0) {
                                // For example, positionInP -1 and positionInC 3 remove the fourth
                                // first-level comment.
                                CommentBean commentBean = commentBeanList.remove(positionInC);
                                if (commentBean != null) {
                                    // The note's total drops by the comment itself plus its
                                    // replies: a note count of 10 and a comment with 2 replies
                                    // leave 7.
                                    mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() - commentBean.getCommentsCount() - 1);
                                }
                                sortCommentList();
                                getView().updateCommentList();
                            } else {
                                // For a reply, positionInP finds the parent and positionInC
                                // indexes the parent's secondLevels. An out-of-range index returns
                                // without changing any counter.
                                CommentBean commentBean = commentBeanList.get(positionInP);
                                if (commentBean == null) return;
                                List<CommentBean> secondLevels = commentBean.getSecondLevels();
                                if (secondLevels == null || secondLevels.size() <= positionInC) return;
                                secondLevels.remove(positionInC);
                                // Only the one reply is removed, so the parent's count and the
                                // note's count each drop by 1.
                                commentBean.setCommentsCount(commentBean.getCommentsCount() - 1);
                                mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() - 1);
                                sortCommentList();
                                getView().updateCommentList();
                            }
                        }
                    }
                });
    }

    /**
     * 收起展开的二级评论列表
     *
     * @param listPosition 点击收起的条目
     */
    @Override
    public void packUpComment(int listPosition) {
        // Runs synchronously with no request. It expects listPosition to name a comment whose
        // replies have been loaded, because it clears that reply list in place.
        CommentBean commentBean = commentBeanList.get(listPosition);
        commentBean.getSecondLevels().clear();

        // The load state is reset to the starting page, so a later expand fetches replies from the
        // beginning.
        commentBean.setEnd(false);
        commentBean.setLoad(false);
        commentBean.setLatestPage(XConf.DEFAULT_PAGELAST);

        sortCommentList();
        getView().updateCommentList();
    }
    //</editor-fold>


    //<editor-fold desc="getData_点击加载">

    /**
     * 发送新的笔记评论
     * @param context  评论信息
     * @param nodeId   笔记 id
     * @param t_pid     评论模块依赖层 id
     * @param t_tar_id  所属的顶层评论 id
     */
    @Override
    public void sendNewNoteComment(String context, int nodeId, int t_pid, int t_tar_id) {
        // pid and tCommentId are sent as given. The server's new comment is then inserted at the
        // top of the local first-level list.
        OkGo.<HttpResponse<CommentBean>>post(HttpApi.SPACE_NOTE_COMMENT)//
                .params("comment", context)
                .params("noteId", nodeId)
                .params("pid", t_pid)
                .params("tCommentId", t_tar_id)
                .execute(new HttpCallback<HttpResponse<CommentBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CommentBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) return;

                        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);
                        // The new comment goes to index 0, and sortCommentList then renumbers the
                        // positionInList of every first-level comment.
                        commentBeanList.add(0, response.result);
                        mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() + 1);
                        sortCommentList();
                        getView().updateCommentList();
                    }
                });
    }

    /**
     * 发送新的笔记回复
     * @param context      回复信息
     * @param comment_type 该回复所属于的评论类型[1表示该评论为二级评论，再进行评论上传上一级评论id即可]
     * @param commentBean  需要进行回复的评论模型,并携带这条评论信息的位置
     */
    @Override
    public void sendNewNoteReply(String context, int comment_type, CommentBean commentBean) {
        // pid is always the id of the comment being replied to. tCommentId is that comment's
        // top-level comment when comment_type is 1, and its own id otherwise. For example,
        // replying to reply 42 under top comment 7 sends pid 42 and tCommentId 7.
        int t_target_id = commentBean.getId();
        if (comment_type == 1) t_target_id = commentBean.getTcommentId();

        OkGo.<HttpResponse<CommentBean>>post(HttpApi.SPACE_NOTE_COMMENT)
                .params("comment", context)
                .params("noteId", commentBean.getNoteId())
                .params("pid", commentBean.getId())
                .params("tCommentId", t_target_id)
                .execute(new HttpCallback<HttpResponse<CommentBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<CommentBean> response) {
                        super.onSuccess(response);
                        if (response.result == null || getView() == null) return;

                        // sortCommentList stores the parent index in a reply's positionInParent
                        // and a first-level comment's own index in positionInList. Either choice
                        // therefore indexes commentBeanList.
                        int positionInParent; //需要添加的位置[应该插入到父亲的那个位置]
                        if (comment_type == 1) {
                            positionInParent = commentBean.getPositionInParent();
                        } else {
                            positionInParent = commentBean.getPositionInList();
                        }

                        EventBus.getDefault().post(NoteEvent.NOTE_UPDATE);

                        if (commentBeanList != null && commentBeanList.size() > positionInParent) {
                            CommentBean tempCommentBean = commentBeanList.get(positionInParent);
                            List<CommentBean> commentBeans = tempCommentBean.getSecondLevels();

                            // A parent with no loaded replies gets a new list, which
                            // setSecondLevels below stores. The new reply is shown first.
                            if (commentBeans == null) commentBeans = new ArrayList<>();
                            commentBeans.add(0, response.result);

                            // Both the parent's reply count and the note's total rise by one,
                            // which keeps the footer's not-loaded figure in sortCommentList
                            // unchanged.
                            tempCommentBean.setCommentsCount(tempCommentBean.getCommentsCount() + 1);
                            tempCommentBean.setSecondLevels(commentBeans);
                            mNoteBean.setCommentsCount(mNoteBean.getCommentsCount() + 1);

                            sortCommentList();
                            getView().updateCommentList();
                        }
                    }
                });
    }

    //</editor-fold>


    //<editor-fold desc="NoteCommentActivity: the screen keeps the list">

    @Override
    public void getFirstLevelComment(int noteId, int page, int limit, int position) {
        // Page and limit come from the caller, and position is passed back to
        // loadFirstCommentSuccess untouched. The note info is sent to the view even when the
        // comment part is null.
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
                                getView().loadFirstCommentSuccess(comments.getList(), comments.isEnd(), position);
                            }
                            // Wraps the note and its times into a CommentDetailsBean for
                            // updateNoteInfo.
                            CommentDetailsBean detailsBean = new CommentDetailsBean();
                            detailsBean.setNote(res.result.getNote());
                            detailsBean.setTimes(res.result.getTimes());
                            getView().updateNoteInfo(detailsBean);
                        }
                    }
                });
    }

    @Override
    public void getSecondLevelComment(int noteId, int commentId, int page, int limit, int position) {
        // The second-level counterpart of getFirstLevelComment: it passes the page's list, its end
        // flag and the caller's position to loadSecondCommentSuccess.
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
                                getView().loadSecondCommentSuccess(secondComments.getList(), secondComments.isEnd(), position);
                            }
                        }
                    }
                });
    }

    @Override
    public void noteThumb(int noteId, boolean thumb) {
        // The requested thumb value is passed back on both success and error, so the view can
        // apply the change or undo it.
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_THUMB)
                .params("noteId", noteId)
                .params("value", thumb)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().noteThumbSuccess(thumb);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        if (getView() != null) {
                            getView().noteThumbFailed(thumb);
                        }
                    }
                });
    }

    @Override
    public void sendNoteComment(String content, int noteId, int commentId, int tempId) {
        // Posts the ids exactly as given and hands the created comment to the view. It keeps no
        // list of its own.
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
                            getView().sendNoteCommentSuccess(res.result);
                        }
                    }
                });
    }

    @Override
    public void replyComment(String content, int level, CommentBean comment) {
        int mPid = comment.getId();
        int tempId;
        // The same target rule as sendNewNoteReply: a level 1 comment is replied to under its
        // top-level comment, and any other comment under itself.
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
                            // The view receives the first-level index the reply belongs under: the
                            // parent's index for a reply to a reply, and the comment's own index
                            // otherwise.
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
    public void noteDelete(int id) {
        // Deletes the note on the server and, on success, only notifies the view.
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
    public void commentDelete(int id, int positionInP, int positionInC) {
        // Unlike deleteComment, this only deletes on the server and echoes both positions, so the
        // screen removes the item from its own list.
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

    //</editor-fold>


    private void sortCommentList() {
        // A null list is replaced, and otherwise it is cleared in place, so a list already handed
        // out by getDataList is refilled.
        if (multiBeanList == null) {
            multiBeanList = new ArrayList<>();
        } else {
            multiBeanList.clear();
        }

        for (int i = 0; i < commentBeanList.size(); i++) {
            //添加一级评论至列表
            CommentBean commentBean = commentBeanList.get(i);
            if (commentBean == null) continue;

            //设置一级评论的基本信息
            commentBean.setItemType(0);
            // -1 marks a first-level bean. deleteComment reads any negative positionInP as a
            // first-level comment.
            commentBean.setPositionInParent(-1);
            commentBean.setPositionInList(i);
            multiBeanList.add(commentBean);

            //添加二级评论至列表
            List<CommentBean> secondLevels = commentBean.getSecondLevels();
            List<Integer> childIds = commentBean.getChildIdList();
            // The set of seen ids is rebuilt on every pass. This way a reply that was inserted
            // locally and then loaded again from the server is shown only once under its parent.
            childIds.clear();
            if (secondLevels != null && secondLevels.size() > 0) {
                for (int j = 0; j < secondLevels.size(); j++) {
                    CommentBean commentChild = secondLevels.get(j);
                    if (commentChild == null || childIds.contains(commentChild.getId())) continue;
                    commentChild.setItemType(1);
                    // positionInList is j, the index in secondLevels including skipped entries, so
                    // deleteComment can remove by that index directly.
                    commentChild.setPositionInParent(i);
                    commentChild.setPositionInList(j);
                    multiBeanList.add(commentChild);
                    childIds.add(commentChild.getId());
                }
            }

            //是否需要添加 CommentMoreBean
            int count_comments = commentBean.getCommentsCount(); //总评论数
            // A footer item is added only for comments with at least one reply.
            if (count_comments > 0) {
                CommentMoreBean moreBean = new CommentMoreBean();
                moreBean.setCommentId(commentBean.getId());
                moreBean.setPosition(i); //所处一级评论列表中的位置

                int comments = commentBean.getCommentsCount(); //总评论数量
                int last = commentBean.getLatestPage(); //起始获取第几页二级评论
                int loaded = secondLevels == null ? 0 : secondLevels.size(); //已加载
                // For example, a total of 12 with 5 loaded gives 7 not loaded. The loaded figure
                // counts every entry in secondLevels, including skipped duplicates.
                int notLoaded = comments - loaded; //未加载的评论数量[显示需用]

                moreBean.setMoreCount(notLoaded);
                moreBean.setTotalCount(comments);
                moreBean.setLatestPage(last);
                moreBean.setEnd(commentBean.isEnd());

                // Type 3 offers a collapse and type 2 offers load-more. For example, 3 replies
                // with all 3 loaded give notLoaded 0 and a collapse footer even when isEnd is
                // false.
                if (commentBean.isEnd() || notLoaded == 0) { //已经是最后一页或者 notLoaded = 0
                    moreBean.setItemType(3); //显示[收起回复]
                } else {
                    moreBean.setItemType(2); //显示[加载更多]
                }

                multiBeanList.add(moreBean);
            }
        }
    }


    /**
     * Returns the live list itself, whose contents change on every sortCommentList call.
     */
    public List<MultiItemEntity> getDataList() {
        return multiBeanList;
    }

    public NoteBean getNoteBean() {
        return mNoteBean;
    }
}
