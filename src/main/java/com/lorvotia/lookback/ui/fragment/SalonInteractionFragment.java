/*
 * Shows the live interaction feed of one talk in a list, fed by instant messages that arrive for
 * the talk's group. initView builds the list and registers a TIMEventListener, and onDestroyView
 * removes it. Each incoming message is converted to a MessageInfo. If its group id matches talkId
 * and its type is 600, 601 or 300, it is appended and scrolled into view. Taps on avatars and
 * names send user ids to an ItemUserToBaseListener. Like and unlike taps update the question row
 * at once and then report the vote through SalonQuestionPresenter. setTalkTitle inserts a title
 * row at the top.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.ElemInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInteractElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkRedbagElem;
import com.lorvotia.lookback.entity.ItemUserToBaseListener;
import com.lorvotia.lookback.model.TalkInteractionBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.adapter.SalonInteractionAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SalonQuestionContract;
import com.lorvotia.lookback.ui.mvp.presenter.SalonQuestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 互动
 */
public class SalonInteractionFragment extends BaseFragment<SalonQuestionContract.Presenter> implements SalonQuestionContract.View {

    /**
     * Read from the arguments in initData and compared, as a decimal string, against each
     * message's group id.
     */
    private long talkId;
    /**
     * Text carried by the title row that mockData0 builds; it stays empty until setTalkTitle runs.
     */
    private String talkTitle = "";
    private SalonInteractionAdapter mAdapter;
    private List<TalkInteractionBean> mDataList;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * talkId goes into the arguments so initData can read it back.
     */
    public static SalonInteractionFragment newInstance(long talkId) {
        SalonInteractionFragment fragment = new SalonInteractionFragment();
        Bundle args = new Bundle();
        args.putLong("talkId", talkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SalonQuestionPresenter createPresenter() {
        return new SalonQuestionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salon_interaction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        talkId = getArguments().getLong("talkId");
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        // The listener is registered after the list exists, because it adds items to mAdapter;
        // onDestroyView removes it.
        TIMKit.addIMEventListener(mImEventListener);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before super stops messages from reaching the adapter while the
        // view is destroyed.
        TIMKit.removeIMEventListener(mImEventListener);
        super.onDestroyView();
    }

    /**
     * Needs initView to have run first, because mAdapter is created there. Each call inserts
     * another title row at position 0 and does not replace an earlier one.
     */
    public void setTalkTitle(String title) {
        talkTitle = title;
        mAdapter.addData(0, mockData0());
    }

    private void initRecyclerView() {

        // Refresh and load-more are both off, so rows arrive only through messages and
        // setTalkTitle.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mDataList = new ArrayList<>();

        mAdapter = new SalonInteractionAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Passes the current listener, which may still be null. setItemUserToBaseListener forwards
        // any later assignment.
        mAdapter.setItemUserToBaseListener(mItemClickListener);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TalkInteractionBean data = mAdapter.getItem(position);
            MessageInfo info = data.messageInfo;
            // Each case casts the element to the type that owns the tapped view. Red-bag ids must
            // come from TalkRedbagElem rows and question ids from TalkQuestionElem rows, or the
            // cast fails.
            switch (view.getId()) {
                case R.id.crvheadimage_redbag:
                case R.id.tv_username_redbag: {
                    TalkRedbagElem elem = (TalkRedbagElem) info.getElemInfo().getMsg();
                    if (mItemClickListener != null) {
                        // The uid becomes a string by concatenation, so 10004 becomes "10004".
                        mItemClickListener.onItemUserClick(elem.user.getUid() + "");
                    }
                }
                break;
                case R.id.tv_tousername_redbag: {
                    TalkRedbagElem elem = (TalkRedbagElem) info.getElemInfo().getMsg();
                    if (mItemClickListener != null) {
                        // Uses the element's toUid field instead of a user object.
                        mItemClickListener.onItemUserClick(elem.toUid + "");
                    }
                }
                break;
                case R.id.userAvatarView_qa: {
                    TalkQuestionElem elem = (TalkQuestionElem) info.getElemInfo().getMsg();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemUserClick(elem.user.getUid() + "");
                    }
                }
                break;
                case R.id.iv_like: {
                    TalkQuestionElem elem = (TalkQuestionElem) info.getElemInfo().getMsg();
                    // The status is set and the row redrawn before the request, so the vote shows
                    // at once. The same 1 (and -1 for unlike) is the value sent to questionAgree.
                    elem.status = 1;
                    mAdapter.notifyItemChanged(position);

                    getPresenter().questionAgree(elem.id, 1);
                }
                break;
                case R.id.iv_unlike: {
                    TalkQuestionElem elem = (TalkQuestionElem) info.getElemInfo().getMsg();
                    elem.status = -1;
                    mAdapter.notifyItemChanged(position);

                    getPresenter().questionAgree(elem.id, -1);
                }
                break;
            }
        });

    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * Puts a single title row into mDataList and makes that list the adapter's data.
     */
    private void mockData() {
        mDataList.add(mockData0());
        mAdapter.setNewData(mDataList);
    }

    /**
     * Builds a row of message type -9527 whose extra holds talkTitle. Unlike the typed rows below,
     * it has no element info.
     */
    private TalkInteractionBean mockData0() {
        MessageInfo info = new MessageInfo();
        info.setMsgType(-9527);
        info.setExtra(talkTitle);
        return new TalkInteractionBean(info);
    }

    /**
     * Type-600 row whose TalkInteractElem has msgType 1 and both a user and a target user.
     */
    private TalkInteractionBean mockData1() {
        MessageInfo info = new MessageInfo();
        TalkInteractElem elem = new TalkInteractElem();
        elem.user = new UserInfoBean();
        elem.user.setUid(10004);
        elem.user.setName("10004");
        elem.to = new UserInfoBean();
        elem.to.setUid(16380);
        elem.to.setName("16380");
        elem.msgType = 1;

        ElemInfo elemInfo = new ElemInfo();
        elemInfo.setMsg(elem);
        info.setMsgType(600);
        info.setElemInfo(elemInfo);
        return new TalkInteractionBean(info);
    }

    /**
     * Type-600 row with msgType 2 and only the acting user.
     */
    private TalkInteractionBean mockData2() {
        MessageInfo info = new MessageInfo();
        TalkInteractElem elem = new TalkInteractElem();
        elem.user = new UserInfoBean();
        elem.user.setUid(10004);
        elem.user.setName("10004");
        elem.msgType = 2;

        ElemInfo elemInfo = new ElemInfo();
        elemInfo.setMsg(elem);
        info.setMsgType(600);
        info.setElemInfo(elemInfo);
        return new TalkInteractionBean(info);
    }

    /**
     * Type-600 row with msgType 3 and only the acting user.
     */
    private TalkInteractionBean mockData3() {
        MessageInfo info = new MessageInfo();
        TalkInteractElem elem = new TalkInteractElem();
        elem.user = new UserInfoBean();
        elem.user.setUid(10004);
        elem.user.setName("10004");
        elem.msgType = 3;

        ElemInfo elemInfo = new ElemInfo();
        elemInfo.setMsg(elem);
        info.setMsgType(600);
        info.setElemInfo(elemInfo);
        return new TalkInteractionBean(info);
    }

    /**
     * Type-300 row carrying a TalkRedbagElem with sender, text, amount and recipient name.
     */
    private TalkInteractionBean mockData4() {
        TalkRedbagElem elem = new TalkRedbagElem();
        elem.user = new UserInfoBean();
        elem.user.setUid(10004);
        elem.user.setName("10004");
        elem.user.setCreditLevel("E");
        elem.content = "哈哈哈";
        elem.money = 6.88;
        elem.toName = "16380";

        MessageInfo info = new MessageInfo();
        info.setMsgType(300);

        ElemInfo elemInfo = new ElemInfo();
        elemInfo.setMsg(elem);
        info.setElemInfo(elemInfo);
        return new TalkInteractionBean(info);
    }

    /**
     * Type-601 row carrying a TalkQuestionElem with a question and its author.
     */
    private TalkInteractionBean mockData5() {
        TalkQuestionElem elem = new TalkQuestionElem();
        elem.question = "哈哈哈，笑犯法吗？";
        elem.user = new UserInfoBean();
        elem.user.setUid(10004);
        elem.user.setName("10004");
        elem.user.setCreditLevel("E");

        MessageInfo info = new MessageInfo();
        info.setMsgType(601);

        ElemInfo elemInfo = new ElemInfo();
        elemInfo.setMsg(elem);
        info.setElemInfo(elemInfo);
        return new TalkInteractionBean(info);
    }

    /**
     * 模拟数据 2S一次
     */
    private void mockPutData() {

        // Repeats every 2000 ms because run posts itself again. Each run adds one of five row
        // kinds picked by Random.nextInt(5), which returns 0 to 4, and then scrolls to the last
        // row.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                int index = new Random().nextInt(5);
                switch (index) {
                    case 0:
                        mAdapter.addData(mockData1());
                        break;
                    case 1:
                        mAdapter.addData(mockData2());
                        break;
                    case 2:
                        mAdapter.addData(mockData3());
                        break;
                    case 3:
                        mAdapter.addData(mockData4());
                        break;
                    case 4:
                        mAdapter.addData(mockData5());
                        break;
                }
                mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                mockPutData();
            }
        }, 2000);
    }

    ItemUserToBaseListener mItemClickListener;

    /**
     * Works before or after initView: initRecyclerView reads this field when it builds the
     * adapter, and an existing adapter is updated here directly.
     */
    public void setItemUserToBaseListener(ItemUserToBaseListener listener) {
        mItemClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setItemUserToBaseListener(listener);
        }
    }

    private TIMEventListener mImEventListener = new TIMEventListener() {

        @Override
        public void onNewMessages(V2TIMMessage timMessage) {
            MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
            // Messages the converter cannot map come back null and are dropped.
            if (null == messageInfo) return;

            // Group filter: with talkId 123, only messages whose group id is "123" pass. A null
            // group id never matches.
            if (!TextUtils.equals(talkId + "", timMessage.getGroupID())) {
                return;
            }

            // Other types are ignored. Each accepted message is appended, and the list jumps to
            // its last row.
            switch (messageInfo.getMsgType()) {
                case 601:
                case 600:
                case 300:
                    mAdapter.addData(new TalkInteractionBean(messageInfo));
                    mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                    break;
            }

        }
    };
}
