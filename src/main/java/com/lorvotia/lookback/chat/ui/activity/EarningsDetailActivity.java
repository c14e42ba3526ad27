/*
 * Shows one earnings transaction. actionStart passes a transaction number and a talk id, and
 * initData sends the transaction number to the presenter. The presenter's transactionDetailSuccess
 * callback fills the title, amount, type, payer, time and number, and keeps the entity. When a
 * talk is attached, the callback also shows its cover and a video marker. Click handling relies on
 * that kept entity: the detail link opens the talk page, and the payer name opens the payer's home
 * page, except for payer uid "10000", which shows a fixed label and opens nothing. The two invite
 * callbacks are empty.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.contract.TalkInviteCardContract;
import com.lorvotia.lookback.chat.presenter.TalkInviteCardPresenter;
import com.lorvotia.lookback.entity.EarningsDetailEntity;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ToSalonOrWenManager;
import com.lorvotia.lookback.utils.Utils;

import java.util.List;

public class EarningsDetailActivity extends BaseActivity<TalkInviteCardPresenter>
        implements TalkInviteCardContract.View {
    private String tranNum;
    private String talkId;
    private EarningsDetailEntity detailEntity;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_title_m)
    TextView tv_title_m;
    @BindView(R.id.tv_money_m)
    TextView tv_money_m;
    @BindView(R.id.tv_give_type)
    TextView tv_give_type;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_title1)
    TextView tv_title1;


    @BindView(R.id.iv_cover)     ImageView iv_cover;
    @BindView(R.id.iv_isvideo)   ImageView iv_isvideo;


    public static void actionStart(Context context, String tranNum, String talkId) {
        Intent starter = new Intent(context, EarningsDetailActivity.class);
        starter.putExtra("tranNum", tranNum);
        starter.putExtra("talkId", talkId);
        context.startActivity(starter);
    }

    @Override
    public void initImmersionBar() {

        ImmersionBar.with(this)
                .titleBar(R.id.header_layout)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    public TalkInviteCardPresenter createPresenter() {
        return new TalkInviteCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earnings_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tranNum = getIntent().getStringExtra("tranNum");
        talkId = getIntent().getStringExtra("talkId");
        getPresenter().transactionDetail(tranNum);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void inviteQuerySuccess(List<TalkInviteCardBean> result, boolean isMore) {

    }

    @Override
    public void transactionDetailSuccess(EarningsDetailEntity result) {
        // A null result leaves every view as the layout set it and keeps detailEntity null, so
        // later taps on the detail or source views are ignored.
        if (result == null) {
            return;
        }
        detailEntity = result;
        tv_title_m.setText(result.title);
        tv_title1.setText(result.title);
        // The amount gets a leading plus sign; a money value of 12.5 is shown as "+12.5".
        tv_money_m.setText("+" + result.money);
        // Concatenating with "" builds the text from the value's string form, so a null value
        // shows as "null".
        tv_give_type.setText(result.comment + "");
        tv_source.setText(result.payUser + "");
        // For this payer uid the name is replaced by a fixed label in black, and onClick opens no
        // profile for it.
        if(StringUtils.equals(result.payUid,"10000")) {
            tv_source.setTextColor(getResources().getColor(R.color.black));
            tv_source.setText("交往小助手");
        }
        // addTime is read as epoch milliseconds and shown as the date plus 24-hour time to the
        // second.
        tv_time.setText(TimeUtils.millis2String(result.addTime,"yyyy-MM-dd HH:mm:ss"));
        tv_no.setText(result.tranNum + "");

        // Without a talk, the cover and the video marker keep whatever they showed before.
        if (result.talk == null) return;
        // contentType "1", in any letter case, shows the video marker. INVISIBLE rather than GONE
        // keeps the marker's space in the layout.
        iv_isvideo.setVisibility(StringUtils.equalsIgnoreCase(result.talk.contentType, "1") ? View.VISIBLE : View.INVISIBLE);

        // The cover URL is passed through Utils.swapUrl before loading.
        GlideUtils.setRoundImage(this, iv_cover, Utils.swapUrl(result.talk.coverUrl), 8, R.drawable.transparent);

    }

    @Override
    public void inviteQueryError(int errCode, String errMsg) {

    }

    @OnClick({R.id.tv_detail, R.id.tv_source,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.tv_detail:
                // Taps before the detail has arrived, or on a transaction with no talk, do
                // nothing.
                if (detailEntity == null || detailEntity.talk==null) return;
                ToSalonOrWenManager.getInstance().checkToTalkPage(this, detailEntity.talk.id);
                break;
            case R.id.tv_source:
                if (detailEntity == null) return;
                if(StringUtils.equals(detailEntity.payUid,"10000")) {}
                else {
                    // payUid must parse as a long; a non-numeric value throws
                    // NumberFormatException here.
                    UserHomeActivity.actionStart(this, Long.parseLong(detailEntity.payUid));
                }
                break;
        }
    }
}
