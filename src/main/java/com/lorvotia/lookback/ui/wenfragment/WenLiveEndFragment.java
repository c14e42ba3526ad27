/*
 * Screen shown after a talk in a room has ended. It displays the host's profile, the talk's type,
 * title, location, duration and reward, and a list of players. initData reads roomId from the
 * arguments, sets up the list, and asks the presenter for the end message and, without showing
 * anything, for share data. The presenter answers through getWenEndMessageSuccess and
 * talkShareMsgSuccess. Share data is cached in shareBean, so the share button opens the share view
 * at once, or requests the data first if the silent request has not answered yet. Closing finishes
 * the hosting activity.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.adapter.WenEndListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.WenLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.WenLivePresenter;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;

import java.util.concurrent.TimeUnit;

public class WenLiveEndFragment extends BaseLazyFragment<WenLivePresenter> implements WenLiveContract.View, View.OnClickListener {

    @BindView(R.id.userAvatarView)
    UserAvatarView userAvatarView;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_wen_end)
    TextView tv_wen_end;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.tv_user_num)
    TextView tv_user_num;
    @BindView(R.id.tv_foucs)
    TextView tv_foucs;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.rvWenEnd)
    RecyclerView rvWenEnd;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;
    @BindView(R.id.user_creditlevel)
    UserCreditLevelCommonView user_creditlevel;
    @BindView(R.id.tv_talk_type)
    TextView tv_talk_type;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time_s)
    TextView tv_time_s;
    @BindView(R.id.tv_end_type)
    TextView tv_end_type;

    /**
     * Set from the "roomId" argument in initData and reused for every presenter request.
     */
    private String roomId;
    private WenEndListAdapter adapter;

    /**
     * Cached share data; null until talkShareMsgSuccess runs.
     */
    WenDetailShareBean shareBean;

    /**
     * Creating the fragment through this factory puts the room id where initData reads it.
     */
    public static WenLiveEndFragment getInstance(String roomId) {
        WenLiveEndFragment fragment = new WenLiveEndFragment();

        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public WenLivePresenter createPresenter() {
        return new WenLivePresenter();
    }

    @Override
    public void initImmersionBar() {
        // Adds a top margin to the content layout so it sits below the status bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.rel_wen_content)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the "roomId" argument that getInstance stores.
        roomId = getArguments().getString("roomId");

        initAdapter();
        getPresenter().getWenEndMessage(roomId);

        // The more button shows a share icon and acts as the share button.
        iv_more.setImageResource(R.drawable.ic_share_2); //分享
        tv_foucs.setVisibility(View.GONE);

        // false asks for share data without opening the share view, so a later tap can use the
        // cache.
        getPresenter().talkControlShare(roomId, false);
    }

    private void initAdapter() {
        LinearLayoutManager mGLManager =new LinearLayoutManager(getActivity());

        adapter = new WenEndListAdapter();
        rvWenEnd.setLayoutManager(mGLManager);
        rvWenEnd.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1), false));
        rvWenEnd.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                if (id == R.id.userAvatarView) {
                    // Tapping an avatar opens the home page of the player at that position.
                    UserHomeActivity.actionStart(getActivity(), WenLiveEndFragment.this.adapter.getItem(position).uid);

                }
            }
        });

    }

    @Override
    public void getWenEndMessageSuccess(PalTalkListResultBean.RecordsBean bean , String currentRoomId) {
        // A null result leaves the screen unchanged.
        if (bean==null)return;
        if (bean.user!=null){
            userAvatarView.bindData(bean.user.toUserInfoBean());
            tv_nickname.setText(""+bean.user.name);
            user_creditlevel.setCreditLevel(bean.user.creditLevel);
        }
        if (bean.talk!=null){
            tv_address.setText(""+bean.talk.poiName);
            // talkType "0" selects the first label, icon and blue colour of each pair; any other
            // value, including null, selects the second set and yellow.
            tv_talk_type.setText(StringUtils.equalsIgnoreCase(bean.talk.talkType, "0") ? "问问": "沙龙");
            tv_end_type.setText(StringUtils.equalsIgnoreCase(bean.talk.talkType, "0") ? "本场问问榜单": "本场沙龙榜单");
            tv_describe.setText("" + bean.talk.title);


            if (StringUtils.equalsIgnoreCase(bean.talk.talkType, "0")){
                Utils.setTextViewDrawable(tv_talk_type, R.drawable.live_ic_question, 2, 0);
                tv_talk_type.setTextColor(getResources().getColor(R.color.text_color_92B5FC));
            }else {
                Utils.setTextViewDrawable(tv_talk_type, R.drawable.ic_salon_o, 2, 0);
                tv_talk_type.setTextColor(getResources().getColor(R.color.text_color_FDE228));
            }

            // Content type "1" gets the video icon; anything else gets the image icon.
            if (StringUtils.equalsIgnoreCase(bean.talk.contentType, "1")) {
                Utils.setTextViewDrawable(tv_describe, R.drawable.ic_wen_detail_video, 2, 2);
            } else {
                Utils.setTextViewDrawable(tv_describe, R.drawable.live_headline_ic_img, 2, 2);
            }

            // The reward text is set even when hidden, so a zero reward keeps the view gone; the
            // heading likewise switches on whether money is above zero.
            tv_reward.setVisibility(bean.talk.money>0 ? View.VISIBLE :View.GONE);
            tv_reward.setText("酬金"+bean.talk.money);
            tv_user_num.setVisibility(bean.talk.userCount>0 ? View.VISIBLE :View.GONE);
            tv_user_num.setText(""+bean.talk.userCount);
            tv_wen_end.setText(bean.talk.money>0 ? "本场酬金获得者" : "参与讨论者");
            // INVISIBLE rather than GONE, so an empty location still keeps its space in the
            // layout.
            tv_address.setVisibility(StringUtils.isEmpty(bean.talk.poiName) ? View.INVISIBLE : View.VISIBLE);
            // Duration is shown only once closeTime is set; startTime 1,000,000 ms and closeTime
            // 1,125,000 ms give 125 seconds for convertSecondsToTime.
            if (bean.talk.closeTime>0){
                long seconds = TimeUnit.MILLISECONDS.toSeconds(bean.talk.closeTime - bean.talk.startTime);
                String s = DateUtils.convertSecondsToTime(seconds);
                tv_time_s.setText(""+s);
                tv_time_s.setVisibility(View.VISIBLE);
            }else {
                tv_time_s.setVisibility(View.GONE);
            }
        }

        // An empty or null list leaves the adapter's current data in place.
        if (CollectionUtils.isNotEmpty(bean.playerList)) {
            adapter.setNewData(bean.playerList);
        }
    }

    /**
     * ButterKnife routes clicks on the three listed ids to this method.
     */
    @Override
    @OnClick({R.id.iv_close, R.id.iv_more, R.id.tv_wen_end})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            getActivity().finish();
        } else if (id == R.id.iv_more) {
            if (shareBean == null) {
                // true makes talkShareMsgSuccess open the share view once the data arrives.
                getPresenter().talkControlShare(roomId, true);
            } else {
                getPresenter().showShareView(getActivity(),roomId,shareBean,spacePosterView);
            }
        } else if (id == R.id.tv_wen_end) {
            DialogUtils.talkEndGzDialog(getActivity());
        }
    }

    @Override
    public void talkShareMsgSuccess(WenDetailShareBean shareBean, boolean isShare) {
        this.shareBean = shareBean;
        // Only a request made with true opens the view; the silent request from initData just
        // fills the cache.
        if (isShare) {
            getPresenter().showShareView(getActivity(), roomId, shareBean, spacePosterView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_wen_end;
    }

}
