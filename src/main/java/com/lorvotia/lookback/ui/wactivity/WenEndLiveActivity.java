/*
 * Shows the end screen for one room by placing a WenLiveEndFragment, built from the "roomId"
 * intent extra, inside ll_live_room. actionStart packs the id, initData reads it back and calls
 * showVideoRoomFragment, and the activity is subscribed to EventBus from onCreate until onDestroy.
 * finish adds a bottom-out exit animation.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.event.WenEndEvent;
import com.lorvotia.lookback.ui.mvp.contract.WenLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.WenLivePresenter;
import com.lorvotia.lookback.ui.wenfragment.WenLiveEndFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WenEndLiveActivity extends BaseActivity<WenLivePresenter> implements View.OnClickListener, WenLiveContract.View {

    @BindView(R.id.ll_live_room)
    LinearLayout llLiveRoom;
    private String roomId;

    WenLiveEndFragment wenLiveEndFragment;

    /**
     * Stores videoID under the "roomId" key that initData reads back.
     */
    public static void actionStart(Context context, String videoID) {
        Intent intent = new Intent(context, WenEndLiveActivity.class);
        intent.putExtra("roomId", videoID);
        context.startActivity(intent);
    }

    @Override
    public WenLivePresenter createPresenter() {
        return new WenLivePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy; EventBus rejects a class with no
        // @Subscribe method, which handleWenEnd supplies.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_live;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void talkEnterSuccess(PalTalkListResultBean.RecordsBean bean) {

    }

    @Override
    public void talkEnterError(String msg) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is missing, roomId is null and is handed to getInstance as it is.
        roomId = getIntent().getStringExtra("roomId");

        showVideoRoomFragment();
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void showVideoRoomFragment() {
        if (wenLiveEndFragment == null) {
            wenLiveEndFragment = WenLiveEndFragment.getInstance(roomId);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // FragmentManager rejects adding a fragment that is already added, so an added instance is
        // only shown again.
        if (wenLiveEndFragment.isAdded()) {
            transaction.show(wenLiveEndFragment);
        } else {
            transaction.add(R.id.ll_live_room, wenLiveEndFragment);
        }
        // commitAllowingStateLoss still commits after the state has been saved, at the cost that
        // this change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void handleWenEnd(WenEndEvent wenEndEvent) {
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the stay_static and anim_bottom_out pair replaces the
        // default close transition.
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }
}
