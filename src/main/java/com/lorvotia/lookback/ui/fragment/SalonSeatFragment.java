/*
 * Manages seat requests for one talk in a single list that switches between two modes.
 * onClickApply loads pending hand-up requests page by page and drops users already in the seat
 * list it was given. onClickSeanEnter shows the seated users passed in. The base room fragment
 * drives both modes through BaseToSeatManageListener, and the fragment reports the apply count
 * back through SeatManageToBaseListener. Accept, reject and seat-down taps send the request to the
 * presenter and remove the row from the list straight away.
 */
package com.lorvotia.lookback.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.SalonVideoRoomHelper;
import com.lorvotia.lookback.base.BaseFragment;
import com.lorvotia.lookback.entity.event.HandupListResult;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.SeatUserHandUpBean;
import com.lorvotia.lookback.ui.adapter.SalonSeatAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SalonSeatContract;
import com.lorvotia.lookback.ui.mvp.presenter.SalonSeatPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:上麦管理
 */
public class SalonSeatFragment extends BaseFragment<SalonSeatPresenter>
        implements SalonSeatContract.View, TalkVideoRoomBaseFragment.BaseToSeatManageListener {

    /**
     * talkId comes from the arguments. page is the next hand-up page to request and limit is the
     * page size.
     */
    private long talkId;
    private boolean end;
    private int page = 1;
    private int limit = 50;

    private SalonSeatAdapter mApplyUserAdapter;

    /**
     * The adapter's starting data, replaced by later setNewData calls.
     */
    private List<SeatUserBean> adapterDatas = new ArrayList<>();

    @BindView(R.id.recyclerview_apply)
    RecyclerView recyclerview_apply;
    /**
     * emptyList is the shared empty list used to clear the adapter. mEnteredUserList holds the
     * seated users whose uids are filtered out of hand-up results.
     */
    private List<SeatUserBean> emptyList;
    private List<SeatUserBean> mEnteredUserList;

    public static SalonSeatFragment newInstance(long videoId) {
        SalonSeatFragment fragment = new SalonSeatFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("talkId", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SalonSeatFragment() {
        // Both lists are created here so they are non-null before initData calls onClickApply.
        emptyList = new ArrayList<>();
        mEnteredUserList = new ArrayList<>();
    }

    @Override
    public SalonSeatPresenter createPresenter() {
        return new SalonSeatPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.talkId = getArguments().getLong("talkId");
        //默认加载申请列表
        initRecyclerView();
        onClickApply(SalonVideoRoomHelper.getInstance().isAnchor(), emptyList);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salon_seat;
    }

    /**
     * Binds no views, so this handler is never triggered through ButterKnife.
     */
    @OnClick({ })
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void initRecyclerView() {
        mApplyUserAdapter = new SalonSeatAdapter();
        recyclerview_apply.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview_apply.setAdapter(mApplyUserAdapter);

        mApplyUserAdapter.setNewData(adapterDatas);
        mApplyUserAdapter.setOnCustomItemClickListener(new SalonSeatAdapter.ItemClickListener() {
            @Override
            public void onAcceptClick(SeatUserBean bean, int position) {
                // Accept and reject send the same presenter call, with true or false. The row is
                // removed at once without waiting for the result.
                getPresenter().talkControlHandProcess(String.valueOf(talkId), String.valueOf(bean.uid), true);
                // The size check keeps remove() from going out of range when the position no
                // longer exists.
                if (mApplyUserAdapter.getData().size() > position) {
                    mApplyUserAdapter.remove(position);
                }
            }

            @Override
            public void onRejectClick(SeatUserBean bean, int position) {
                getPresenter().talkControlHandProcess(String.valueOf(talkId), String.valueOf(bean.uid), false);
                if (mApplyUserAdapter.getData().size() > position) {
                    mApplyUserAdapter.remove(position);
                }
            }

            @Override
            public void onSeatDownClick(SeatUserBean bean, int position) {
                getPresenter().talkControlSeatDown(String.valueOf(talkId), String.valueOf(bean.uid) );
                if (mApplyUserAdapter.getData().size() > position) {
                    mApplyUserAdapter.remove(position);
                }
            }
        });
    }

    @Override
    public void handupListResultError() {
        // Clearing to the empty list makes the adapter show the hand-up empty view.
        mApplyUserAdapter.setNewData(emptyList);
    }

    @Override
    public void handupListResult(HandupListResult result) {
        if (result == null) {
            return;
        }
        end = CollectionUtils.isEmpty(result.records);
        List<SeatUserBean> beanList = new ArrayList<>();
        // Each hand-up record is copied into a SeatUserBean so both modes use one item type.
        for (SeatUserHandUpBean temp : result.records) {
            beanList.add(SeatUserBean.copyFromSeatUserHandUpBean(temp));
        }
        //整理申请麦位列表，去掉已上麦的用户
        CollectionUtils.filter(beanList, new CollectionUtils.Predicate<SeatUserBean>() {
            @Override
            public boolean evaluate(SeatUserBean item) {
                return !CollectionUtils.exists(mEnteredUserList, new CollectionUtils.Predicate<SeatUserBean>() {
                    @Override
                    public boolean evaluate(SeatUserBean enteredBean) {
                        return item.uid == enteredBean.uid;
                    }
                });
            }
        });

        if (page == 1) {
            // This checks the raw records, not the filtered list. If every record was filtered
            // out, page 1 is set to the empty filtered list.
            if (!CollectionUtils.isEmpty(result.records)) {
                mApplyUserAdapter.setNewData(beanList);
            } else {
                mApplyUserAdapter.setNewData(emptyList);
            }
        } else if (CollectionUtils.isNotEmpty(beanList)) {
            mApplyUserAdapter.addData(beanList);
        }

        // page only advances when at least one filtered user was added.
        if (CollectionUtils.isNotEmpty(beanList)) {
            page++;
        }

        if (mItemClickListener != null && mApplyUserAdapter != null && mApplyUserAdapter.getData() != null) {
            // Reports the adapter's row count after replacing or appending. In the example above,
            // with page 1 and rows 5 and 9, it reports 2.
            mItemClickListener.updateApplyNum(mApplyUserAdapter.getData().size());
        }
    }

    @Override
    public void onClickApply(boolean isAnchor, List<SeatUserBean> seatUsers) {
        initEmptyView(true);
        // Each switch to the apply list restarts at page 1 and updates the seated users used for
        // filtering.
        page = 1;
        mEnteredUserList = seatUsers;
        // Adapter type 0 is used for an anchor and 2 otherwise. The seat list uses 1 for an anchor
        // and 2 otherwise.
        mApplyUserAdapter.setAdapterType(isAnchor ? 0 : 2);
        getPresenter().handupList(talkId, page, limit);
    }

    @Override
    public void onClickSeanEnter(boolean isAnchor, List<SeatUserBean> seatUsers) {
        initEmptyView(false);
        mApplyUserAdapter.setAdapterType(isAnchor ? 1 : 2);
        // The seated list is shown as given, with no server request and no paging.
        mApplyUserAdapter.setNewData(seatUsers);
    }

    /**
     * 刷新列表，用于更新item内的时间显示
     */
    @Override
    public void updateAdapterTime() {
        // The null check guards against calls that arrive before initData has built the adapter.
        if (mApplyUserAdapter == null) {
            return;
        }
        mApplyUserAdapter.notifyDataSetChanged();

    }

    private void initEmptyView(boolean isHandupPage) {
        // Inflates with the top activity as context. The image and text depend on whether the
        // hand-up page or the seated page is showing.
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.item_empty, null);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivEmpty.setImageResource(isHandupPage ? R.mipmap.placeholder_live_boss_manager_handup_page : R.mipmap.placeholder_live_boss_manager_page);
        tvContent.setText(isHandupPage ? "还没人申请上麦" : "还没人上麦快邀请好友吧");
        mApplyUserAdapter.setEmptyView(view);
    }

    @Override
    public void onError(String msg) {

    }



    /**
     * May stay null, so handupListResult checks it before reporting the count.
     */
    SeatManageToBaseListener mItemClickListener;

    public void setSeatManageToBaseListener(SeatManageToBaseListener listener) {
        this.mItemClickListener = listener;
    }
    /**
     * Implemented by the host room fragment, which learns from it about item clicks and the number
     * of pending applicants.
     */
    public interface SeatManageToBaseListener {
        void onItemManageClick(SeatUserBean baseSeatUserBean);
        //更新申请人数
        void updateApplyNum(int applyNum);
    }
}
