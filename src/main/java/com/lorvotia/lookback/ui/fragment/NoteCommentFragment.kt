/*
 * Shows one note's comments in a paged list, with CommentPresenter loading the data and calling
 * back into this fragment to render it. getInstance stores the note id and role as arguments, and
 * initData reads them before calling refreshCommentList. The presenter then drives the view
 * through updateCommentList, enableLoadMore, finishLoadMore and finishRefresh. Taps on rows open a
 * profile, open a reply dialog or expand and collapse replies. Long presses open a delete or
 * report menu. The count and the end of a refresh go to the host through NoteCommentListener.
 */
package com.lorvotia.lookback.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvotia.lookback.R
import com.lorvotia.lookback.XConf
import com.lorvotia.lookback.base.BaseFragment
import com.lorvotia.lookback.databinding.FragmentNoteCommentBinding
import com.lorvotia.lookback.entity.CommentBean
import com.lorvotia.lookback.entity.CommentMoreBean
import com.lorvotia.lookback.entity.event.CollectionGuideEvent
import com.lorvotia.lookback.manager.UserManager
import com.lorvotia.lookback.ui.activity.UserDetailsActivity
import com.lorvotia.lookback.ui.adapter.CommentMutiAdapter
import com.lorvotia.lookback.ui.dialog.MessageOptDialog
import com.lorvotia.lookback.ui.dialog.SendMessageDialog
import com.lorvotia.lookback.ui.dialog.SimpleMessageOptClickListener
import com.lorvotia.lookback.ui.mvp.contract.CommentContract
import com.lorvotia.lookback.ui.mvp.presenter.CommentPresenter
import com.lorvotia.lookingback.activity.UserReportActivity
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import org.greenrobot.eventbus.EventBus

class NoteCommentFragment : BaseFragment<CommentPresenter>(), CommentContract.View,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Binds to the view inflated from getLayoutId instead of inflating its own, so it only works
     * once that view exists.
     */
    private val viewBinding: FragmentNoteCommentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Null until setNoteCommentListener is called; every use checks for null, so callbacks sent
     * before then are dropped.
     */
    private var mNoteCommentListener: NoteCommentListener? = null
    private var mCommentAdapter: CommentMutiAdapter? = null

    /**
     * Both stay 0 until initData reads the arguments; mUserRole is used only in the long-press
     * permission check.
     */
    private var mNoteId = 0
    private var mUserRole = 0

    override fun createPresenter(): CommentPresenter {
        return CommentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_note_comment
    }

    override fun initView() {
        super.initView()
        // Starts with no data; rows arrive later through submitList in updateCommentList.
        mCommentAdapter = CommentMutiAdapter(null)

        viewBinding.rvNoteComment.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rvNoteComment.adapter = mCommentAdapter

        // Pull-down refresh is off here, so a full reload only happens when the host calls
        // refreshCommentList.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // Unlike refreshCommentList, this leaves presenter.loadLast unchanged, so the
            // presenter keeps its current paging position.
            presenter.loadFirstLevelComments(mNoteId)
        })

        mCommentAdapter!!.setOnItemChildClickListener(this)
        mCommentAdapter!!.setOnItemLongClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set, and a missing key fails the Int cast,
        // so create the fragment through getInstance.
        mNoteId = requireArguments()["note_id"] as Int
        mUserRole = requireArguments()["note_user_role"] as Int
        refreshCommentList()
    }

    override fun showMessage(resourceId: Int) {
        showToast(getString(resourceId))
    }

    override fun finishRefresh() {
        if (mNoteCommentListener != null) {
            mNoteCommentListener!!.finishRefresh()
        }
    }

    override fun enableLoadMore(isEnd: Boolean) {
        // For example, isEnd=true turns load-more off, so no further page is requested.
        viewBinding.refreshLayout.setEnableLoadMore(!isEnd)
    }

    override fun finishLoadMore() {
        viewBinding.refreshLayout.finishLoadMore()
    }

    override fun updateCommentList() {
        if (mNoteCommentListener != null) {
            // Sends the note's commentsCount from the presenter, not the number of rows in the
            // list.
            mNoteCommentListener!!.updateCommentCount(presenter.mNoteBean.commentsCount)
        }
        if (mCommentAdapter != null) {
            mCommentAdapter!!.submitList(presenter.dataList)
        }
        updateLayoutEmpty()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, childView: View?, position: Int) {
        // The clicked child view must carry its row entity as its tag; an untagged view throws
        // here.
        val bean: MultiItemEntity = childView!!.tag as MultiItemEntity
        // Types 0 and 1 are CommentBean rows, and the type is passed on as the reply type. Types 2
        // and 3 are CommentMoreBean rows. Any other type is ignored.
        when (bean.getItemType()) {
            0 -> if (bean is CommentBean) {
                if (childView.id == R.id.ll_comment_head) {
                    UserDetailsActivity.actionStart(
                        activity,
                        presenter.getNoteBean().roomId,
                        bean.uid
                    )
                } else {
                    showReplyCommentDialog(bean, 0)
                }
            }
            1 -> if (bean is CommentBean) {
                if (childView.id == R.id.ll_comment_head) {
                    UserDetailsActivity.actionStart(
                        activity,
                        presenter.getNoteBean().roomId,
                        bean.uid
                    )
                } else {
                    showReplyCommentDialog(bean, 1)
                }
            }
            3 -> if (bean is CommentMoreBean) {
                // Gives the row's position to the presenter's packUpComment.
                presenter.packUpComment(bean.position)
            }
            2 -> if (bean is CommentMoreBean) {
                // Requests the next reply page for this comment, starting from latestPage and
                // anchored at the row's position.
                presenter.loadSecondLevelComments(
                    mNoteId,
                    bean.commentId,
                    bean.latestPage, bean.position
                )
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, childView: View?, position: Int): Boolean {
        val bean: MultiItemEntity = childView!!.tag as MultiItemEntity
        if (bean is CommentBean) {
            val userInfo = UserManager.getInstance().userInfo
            if (userInfo != null) {
                // Because && binds tighter than ||, this reads as: own comment, or role 1, or role
                // 5 with a commenter whose userRole is 0. For example, role 5 against a commenter
                // with userRole 2 gets report only. With no logged-in user, no menu opens.
                if (bean.uid == userInfo.uid || mUserRole == 1 || mUserRole == 5 && bean.userRole == 0) {
                    // delete and report
                    showMessageOptDialog(
                        1,
                        bean.uid, bean.id, bean.positionInParent, bean.positionInList
                    )
                } else {
                    // report
                    showMessageOptDialog(
                        0,
                        bean.uid, bean.id, bean.positionInParent, bean.positionInList
                    )
                }
            }
        }
        return false
    }

    private fun updateLayoutEmpty() {
        // Checks presenter.dataList, not the adapter, so it follows whatever list was last loaded.
        viewBinding.tvEmptyLayout.visibility = if (presenter.dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setNoteCommentListener(listener: NoteCommentListener) {
        mNoteCommentListener = listener
    }

    fun refreshCommentList() {
        // Resets the presenter's paging cursor so the load starts over instead of continuing from
        // the last page.
        presenter.loadLast = XConf.DEFAULT_PAGELAST
        presenter.loadFirstLevelComments(mNoteId)
    }

    fun showCommentDialog() {
        // Mode 1 is a new top-level comment; replies use mode 2 with the replied-to user's avatar.
        val dialog = SendMessageDialog(mContext, 1)
        dialog.setSendMessageListener(object : SendMessageDialog.SendMessageListener {
            override fun onMessageConfirm(message: String, isChecked: Boolean, isSilent: Boolean) {
                // The event is posted before the comment is sent, whether or not sending succeeds.
                EventBus.getDefault().post(CollectionGuideEvent())
                presenter.sendNewNoteComment(message, presenter.getNoteBean().id, 0, 0)
            }
        })
        dialog.show()
    }

    private fun showReplyCommentDialog(bean: CommentBean?, replyType: Int) {
        // replyType is the clicked row's item type, 0 or 1.
        if (bean == null) {
            return
        }
        val dialog =
            SendMessageDialog(mContext, 2, bean.avatar)
        dialog.setSendMessageListener(object : SendMessageDialog.SendMessageListener {
            override fun onMessageConfirm(message: String?, isChecked: Boolean, isSilent: Boolean) {
                EventBus.getDefault().post(CollectionGuideEvent())
                presenter.sendNewNoteReply(message, replyType, bean)
            }
        })
        dialog.show()
    }

    private fun showMessageOptDialog(
        optType: Int, toUid: Long, commentId: Int,
        positionInParent: Int,
        positionInList: Int
    ) {
        // The comment id and both positions are passed through unchanged so the presenter can find
        // and remove the row after a delete.
        MessageOptDialog.getInstance(mContext).initOptType(optType, false)
            .addOptListener(object : SimpleMessageOptClickListener() {
                override fun onCommentDeleteClick() {
                    presenter.deleteComment(
                        commentId,
                        positionInParent,
                        positionInList
                    )
                }

                override fun onCommentReportClick() {
                    UserReportActivity.actionStart(mContext, toUid.toString())
                }
            }).show()
    }

    companion object {
        /**
         * This is the only code shown that sets the arguments, and its keys must match the ones
         * initData reads.
         */
        fun getInstance(noteId: Int, userRole: Int): NoteCommentFragment {
            val fragment = NoteCommentFragment()
            val bundle = Bundle()
            bundle.putInt("note_id", noteId)
            bundle.putInt("note_user_role", userRole)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
