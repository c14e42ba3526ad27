/*
 * Recharge screen: shows the account balance and a three-column grid of recharge amounts, then
 * pays for the chosen amount. On each onResume the presenter is asked for the balance and the
 * amount list, which arrive in rechargeIndexResult. Only one item is marked selected at a time,
 * and the pay button's text shows its amount. Pressing pay opens a prepay dialog, whose onPrepay
 * asks the presenter to create a payment. payInfoResult then hands the returned data to PayHelper
 * for the chosen channel, and PayHelper reports back through the IPayCallback methods.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.model.RechargeBean;
import com.lorvotia.lookback.model.RechargeIndexResult;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.presenter.RechargePresenter;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.adapter.RechargeListAdapter;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.WenRedPacketPrepayDialogFragment;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.ixrotec.common.util.SpannableStringUtils;
import com.ixrotec.common.view.LayoutItemDecoration;

/**
 * @description: 充值
 */

public class RechargeActivity extends BaseActivity<RechargePresenter>  implements WenRedPacketPrepayDialogFragment.OnHandleListener, IPayCallback {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    //余额明细
    @BindView(R.id.tv_balance_detail)
    TextView tv_balance_detail;
    //余额
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    //立即充值
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_recharge_agreement)
    TextView tv_recharge_agreement;

    RechargeListAdapter mAdapter;

    /**
     * Created in initData with this activity as its callback, so payment outcomes arrive in
     * onPaySuccess, onPayFail and onPayCancel.
     */
    PayHelper mPayHelper;

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPayHelper = new PayHelper(mActivity, this);
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager=new GridLayoutManager(mActivity,3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(16),ConvertUtils.dp2px(0),false));
        mAdapter=new RechargeListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);


        // Calling resetSelect before setting the tapped bean keeps a single selection. The full
        // redraw clears the old highlight, and the button text is rebuilt for the new choice.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RechargeBean bean = mAdapter.getItem(position);
                mAdapter.resetSelect();
                bean.select = true;

                mAdapter.notifyDataSetChanged();
                refreshRechargeText();
            }
        });

        // This movement method is what lets the ClickableSpan below receive taps.
        tv_recharge_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Makes the range 11 to 19 of the agreement tip clickable, drawn black without an
        // underline, and opens WebViewActivity with 4. If the tip string changes, these offsets
        // must be checked.
        SpannableStringUtils.getInstance().setString(getString(R.string.recharge_agreement_tips))
                .addClickSpan(11, 19, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.actionStart(mActivity,4);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.string2Int("#000000"));
                        ds.setUnderlineText(false);
                    }
                }).loadView(tv_recharge_agreement);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance after the user comes back from another
        // screen; none of the pay callbacks reloads it.
        getPresenter().rechargeIndex();
    }

    @OnClick({R.id.iv_back, R.id.tv_recharge,R.id.tv_balance_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_balance_detail:
                MyTradeListActivity.actionStart(mActivity, 2);
                break;
            case R.id.tv_recharge:
                // Pay is refused with a toast until an amount is selected. The dialog gets this
                // activity as its handler, so the chosen payment type comes back in onPrepay.
                if(mAdapter.getSelectRechargeBean()==null){
                    showToast("请选择充值金额");
                    return;
                }
                WenRedPacketPrepayDialogFragment.newInstance()
                        .bindData("")
                        .loadList(0).bindHandle(this)
                        .show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * A null result is ignored. The first amount is preselected on each load, so a reload on
     * resume replaces an earlier pick with the first item.
     */
    public void rechargeIndexResult(RechargeIndexResult result) {
        if(result==null)
            return;
        tv_balance.setText(result.balance+"");
        if(CollectionUtils.isNotEmpty(result.chargeList)){
            result.chargeList.get(0).select=true;
        }
        mAdapter.setNewData(result.chargeList);
        refreshRechargeText();
    }

    /**
     * Uses the first selected bean in the adapter's data. With none selected, the button shows the
     * bare 立即充值 label; otherwise the value of BigDecimalUtils.toDecimal with two places is
     * appended, followed by 元.
     */
    private void refreshRechargeText() {
        RechargeBean rechargeBean=null;
        for(RechargeBean bean:mAdapter.getData()){
            if(bean.select){
                rechargeBean=bean;
                break;
            }
        }
        StringBuilder builder=new StringBuilder();
        builder.append("立即充值");
        if(rechargeBean!=null){
            builder.append(BigDecimalUtils.toDecimal(rechargeBean.money,2)+"元");
        }
        tv_recharge.setText(builder.toString());
    }

    @Override
    public void onPrepay(String channel, PayTypeEntity entity) {
        // Uses the amount selected in the grid, which the pay button checked before it opened the
        // dialog. A null payment type stops here with a toast.
        RechargeBean rechargeBean=mAdapter.getSelectRechargeBean();
        if(entity==null){
            showToast("请选择支付方式");
            return;
        }
        getPresenter().chargePay(rechargeBean.id,entity.getTypeName());

    }

    public void payInfoResult(String key, PayInfoEntity payInfoEntity) {
        // The channel key picks the PayHelper call: WX_APP goes to wxPay and ALIPAYCASH to aliPay.
        // Any other key is ignored without feedback.
        switch (key){
            case "WX_APP":
                mPayHelper.wxPay(payInfoEntity.getCallPayInfo());
                break;
            case "ALIPAYCASH":
                mPayHelper.aliPay(payInfoEntity.getCallPayInfo());
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        showToast("充值成功");
    }

    @Override
    public void onPayFail() {

        showToast("充值失败");
    }

    @Override
    public void onPayCancel() {
        showToast("取消充值");
    }
}
