/*
 * Shows one after-sales request from the buyer's side and lets the buyer act on it. The
 * after-sales id arrives as an intent extra, and initData or onNewIntent passes it to the
 * presenter. The presenter's result comes back through loadDataSuccess, which keeps the bean and
 * sets section visibility, progress steps and texts from aftersale.status and aftersale.type. The
 * click handlers read that kept bean, so they rely on a load having finished first. The EventBus
 * registration and the Transferee picture viewer are set up in onCreate and released in onDestroy.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.loader.GlideImageLoader;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lorvotia.lookback.entity.AfterSalesDetailBean;
import com.lorvotia.lookback.entity.event.FinishPageEvent;
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.ui.adapter.SellerAfterSalesImageAdapter;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesDetailContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerAfterSalesDetailPresenter;
import com.lorvotia.lookback.ui.view.AuditProgressView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.lorvotia.lookback.weights.AlertDialog;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情 买家
 */
public class BuyerAfterSalesDetailActivity extends BaseActivity<BuyerAfterSalesDetailPresenter>
        implements View.OnClickListener, BuyerAfterSalesDetailContract.View {

    /**
     * Back arrow. It and the other clickable views get this activity as listener in initView, and
     * onClick tells them apart by view id.
     */
    @BindView(R.id.iv_detail_back)
    ImageView ivBack;

    /**
     * Stage title and its explanation, filled per status in loadDataSuccess. Status 4 never writes
     * them, because llDescribe is hidden for that status.
     */
    @BindView(R.id.tv_describe_title)
    TextView tv_describe_title;
    @BindView(R.id.tv_describe_title_content)
    TextView tv_describe_title_content;
    @BindView(R.id.tv_refund_comment)
    TextView tv_refund_comment;
    @BindView(R.id.tv_refund_sn)
    TextView tv_refund_sn;
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;

    /**
     * Shown only for status 4, in place of llDescribe, with the refunded amount and where it went.
     */
    @BindView(R.id.rl_refund_success)
    RelativeLayout rlRefundSuccess;//退款成功
    @BindView(R.id.tv_refund_result_price)
    TextView tv_refund_result_price;
    @BindView(R.id.tv_refund_result)
    TextView tv_refund_result;
    @BindView(R.id.ll_describe)
    LinearLayout llDescribe;
    @BindView(R.id.tv_result_icon)
    ImageView tv_result_icon;//结果图标
    @BindView(R.id.tv_result_content)
    TextView tv_result_content;//结果内容
    @BindView(R.id.tv_resulttime)
    TextView tv_resulttime;//结果时间
    /**
     * Result header (icon, text, time), visible for statuses 4 to 6. In those states it takes the
     * place of llProgress.
     */
    @BindView(R.id.ll_resulttitle)
    LinearLayout llResulttitle;
    @BindView(R.id.tv_refund_why)
    TextView tv_refund_why;
    @BindView(R.id.tv_refund_price)
    TextView tv_refund_price;
    @BindView(R.id.tv_refund_num)
    TextView tv_refund_num;

    //处理的时间和按钮
    @BindView(R.id.tv_progress_title)
    TextView tvProgressTitle;
    @BindView(R.id.tv_progress_title_content)
    TextView tvProgressTitleContent;
    /**
     * Countdown block, visible for statuses 1 to 3 only.
     */
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;

    /**
     * Visible for statuses 1 to 3. Its label switches between cancel-return and cancel-refund
     * according to aftersale.type.
     */
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Visible only for status 5. It restarts a request for the same order.
     */
    @BindView(R.id.tv_apply)
    TextView tvApply;


    @BindView(R.id.cl_goods_information)
    ConstraintLayout clGoodsInformation;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_skuname)
    TextView tv_skuname;
    @BindView(R.id.tv_goodsprice)
    TextView tv_goodsprice;
    @BindView(R.id.iv_shopcover)
    ImageView ivShopcover;
    @BindView(R.id.tv_goodsnum)
    TextView tv_goodsnum;


    /**
     * Return address row and logistics entry row. Both are visible only for status 2.
     */
    @BindView(R.id.rl_returngoods_address)
    RelativeLayout rlReturngoodsAddress;//退货地址
    @BindView(R.id.rl_sendlogistics)
    RelativeLayout rlSendlogistics;//待发货,点击填写快递信息
    @BindView(R.id.tv_returngoods)
    TextView tv_returngoods;
    @BindView(R.id.tv_returngoods_time)
    TextView tv_returngoods_time;


    @BindView(R.id.tv_entry_no)
    TextView tv_entry_no;
    @BindView(R.id.tv_lxuser)
    TextView tvLxuser;

    /**
     * Shown only for status 3 with type 2. Tapping it opens the express detail page for this
     * request.
     */
    @BindView(R.id.rl_logistics_status)
    RelativeLayout rlLogisticsStatus;//货物运输中信息
    @BindView(R.id.tv_signinstatus)
    TextView tv_signinstatus;
    @BindView(R.id.tv_signinstatus_time)
    TextView tv_signinstatus_time;

    @BindView(R.id.tv_customerservice)
    TextView tvCustomerservice;
    @BindView(R.id.ll_service)
    LinearLayout llService;

    /**
     * Horizontal strip of the request's pictures. Its parent refresh layout is hidden when the
     * picture list is empty, and its refresh and load-more are switched off.
     */
    @BindView(R.id.recyclerViewSas)
    RecyclerView recyclerViewSas;
    @BindView(R.id.refreshLayout_main)
    SmartRefreshHorizontal refreshLayoutMain;

    @BindView(R.id.ll_refund_applytime)
    LinearLayout llRefundApplytime;

    @BindView(R.id.ll_refund_content)
    LinearLayout llRefundContent;

    @BindView(R.id.ll_refund_content_describe)
    LinearLayout llRefundContentDescribe;//售后描述

    @BindView(R.id.ll_refund_price)
    LinearLayout llRefundPrice;

    @BindView(R.id.ll_refund_no)
    LinearLayout llRefundNo;

    /**
     * Visible only when status is 5 and refuseReason is not empty.
     */
    @BindView(R.id.ll_refund_refuse_reason)
    LinearLayout llRefundrefuseReason;//拒绝退款原因

    @BindView(R.id.tv_refund_efuse_reason)
    TextView tvRefundefuseReason;


    @BindView(R.id.tv_copy_sn)
    TextView tv_copy_sn;//复制退款编号

    /**
     * One-entry sheet list. showServerCall dials only for index 0, so any entry added here needs
     * its own branch there.
     */
    private String[] operationArr = new String[]{"客服电话 " + XConf.SERVICE_MOBILE};


    /**
     * Multiplier that turns the server's limitProcessSeconds into the milliseconds DateUtils
     * expects.
     */
    int millis = 1000;
    /**
     * Read from the "afterSalesId" extra. The logistics click parses it as a long.
     */
    private String afterSalesId;//售后id

    /**
     * Null until the first successful load. The cancel, re-apply and chat clicks read it.
     */
    private AfterSalesDetailBean afterSalesData;

    /**
     * Last address received through an AddressEvent with action 2.
     */
    AddressEntity returnAddressEntity;

    /**
     * Picture viewer created once in onCreate, reused for every picture tap, and destroyed in
     * onDestroy.
     */
    private Transferee transferee;

    /**
     * The extra key must match the one read in initData and onNewIntent.
     */
    public static void actionStart(Context context, String afterSalesId) {
        Intent intent = new Intent(context, BuyerAfterSalesDetailActivity.class);
        intent.putExtra("afterSalesId", afterSalesId);
        context.startActivity(intent);
    }


    @Override
    public BuyerAfterSalesDetailPresenter createPresenter() {
        return new BuyerAfterSalesDetailPresenter();
    }

    /**
     * Takes the id from the launching intent and starts the first detail request. The screen stays
     * in its layout defaults until loadDataSuccess runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        afterSalesId = getIntent().getStringExtra("afterSalesId");//售后单
        loadAdapterData();
    }

    /**
     * A new intent replaces the id and reloads. loadDataSuccess resets visibility on each load, so
     * the earlier request's state does not carry over.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        afterSalesId = intent.getStringExtra("afterSalesId");//售后单
        loadAdapterData();
    }

    /**
     * Beyond the click listeners, the comment text is made to scroll inside its own box.
     */
    @Override
    public void initView() {
        super.initView();
        ivBack.setOnClickListener(this);
        tvLxuser.setOnClickListener(this);
        tv_copy_sn.setOnClickListener(this);
        tv_entry_no.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        rlLogisticsStatus.setOnClickListener(this);
        tvCustomerservice.setOnClickListener(this);
        //可滚动，上下滑动一直到底部时，依旧可滑动
        tv_refund_comment.setMovementMethod(ScrollingMovementMethod.getInstance());
        // On press and move, the parent is asked not to intercept touches, so a vertical drag
        // scrolls the comment instead of the enclosing page. Lifting the finger hands control
        // back.
        tv_refund_comment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //手指按下
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    //手指在上面滑动
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //手指抬起
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the TextView still get the event, which its scrolling
                // movement method needs.
                return false;
            }
        });
    }


    /**
     * Every branch except back and copy opens another screen or dialog keyed by afterSalesId or
     * afterSalesData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail_back://返回
                finish();
                break;
            case R.id.tv_copy_sn://复制退款编号
                ClipboardUtils.copyText(tv_refund_sn.getText().toString().trim());
                showToast("已复制到剪切板");
                break;
            case R.id.tv_entry_no://填写快递单号
                BuyerAfterSalesEntryLogisticsActivity.actionStart(this, afterSalesId);
                break;
            case R.id.rl_logistics_status://查看物流
                // Only the last argument comes from this screen: the after-sales id parsed to a
                // long. The other arguments are fixed literals.
                ExpressDetailActivity.actionStart(this, 0L, false, 1, Long.parseLong(afterSalesId));
                break;
            case R.id.tv_cancle://取消申请
                // Type 2 gives the label "退货" (return), and any other type gives "退款" (refund).
                // The label is used in the dialog title and message.
                String type = afterSalesData.aftersale.type == 2 ? "退货" : "退款";
                AlertDialog dialog_alert_confirm_1 = new AlertDialog(this, type, "取消" + type + "后,您可以重新发起" + type + "申请",
                        getResources().getString(R.string.confirm),
                        getResources().getString(R.string.cancel),
                        false, false, false, true).builder();
                // The left button sends the cancel request with the numeric aftersale id and
                // closes the dialog. The right button only closes it. The result arrives in
                // mallAftersaleCancelSuccess.
                dialog_alert_confirm_1.setPositiveButtonDouble_left(v1 -> {
                    getPresenter().mallAftersaleCancel(afterSalesData.aftersale.id + "");
                    dialog_alert_confirm_1.dismiss();
                }).setPositiveButtonDouble_right(v1 -> dialog_alert_confirm_1.dismiss()).show();
                break;
            case R.id.tv_customerservice://联系客服
                showServerCall();
                break;
            case R.id.tv_apply://重新申请
                // Opens service selection for the same order, using afterSalesData.order.id.
                BuyerAfterSalesSelectServiceActivity.actionStart(this, 0, afterSalesData.order.id);
                break;
            case R.id.tv_lxuser://和售货员聊天
                ChatDetailActivity.actionStart(this, String.valueOf(afterSalesData.bossUid));
                break;
        }
    }


    /**
     * Asks the presenter for the detail. The answer comes back through loadDataSuccess, or through
     * onError on failure.
     */
    private void loadAdapterData() {
        getPresenter().loadAsDetail(afterSalesId);
    }


    /**
     * Builds one step of the progress bar. A finished step passes (true, true), the current step
     * (true, false), and a pending step (false, false). isFirstStep and isLastStep mark the two
     * ends.
     */
    public AuditProgressView createView(int stepCount, boolean isCurrentComplete, boolean isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        AuditProgressView progressView = new AuditProgressView(this);
        progressView.setStepCount(stepCount);
        progressView.setIsCurrentComplete(isCurrentComplete);//当前步骤线的颜色
        progressView.setIsNextComplete(isNextComplete);
        progressView.setIsFirstStep(isFirstStep);
        progressView.setIsLastStep(isLastStep);
        // Same colours and icons for every step. Only the flags and text differ between calls.
        progressView.setColorTheme("#FDD835", "#D9D9D9", R.drawable.service_ic_proceed1, R.drawable.service_ic_done1);
        progressView.setText(text);
        return progressView;
    }


    /**
     * 客服电话
     */
    private void showServerCall() {
        // Opens a cancelable bottom sheet listing operationArr. Tapping outside closes it.
        ActionSheetDialog dialogServerCall = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // finalI copies the loop index so the lambda can capture it. Index 0 dials
        // XConf.SERVICE_MOBILE.
        for (int i = 0; i < operationArr.length; i++) {
            int finalI = i;
            dialogServerCall.addSheetItem(operationArr[i], ActionSheetDialog.SheetItemColor.Black, which -> {
                if (finalI == 0) {
                    PhoneUtils.dial(XConf.SERVICE_MOBILE);
                }
            });
        }
        dialogServerCall.show();
    }

    /**
     * Fills the whole page from one bean. It first sets visibility common to all states, then runs
     * switches on aftersale.status for each section, then fills the goods, refund and picture
     * fields.
     */
    @Override
    public void loadDataSuccess(AfterSalesDetailBean data) {
        // A null result leaves both the screen and afterSalesData as they were.
        if (data == null) {
            return;
        }


        this.afterSalesData = data;

        // These visibilities are set again on every load, based only on the new data, so a reload
        // cannot leave stale sections showing.
        llRefundContent.setVisibility(StringUtils.isEmpty(data.aftersale.reason) ? View.GONE : View.VISIBLE);//是否显示退款原因
        llRefundrefuseReason.setVisibility(data.aftersale.status == 5 && !StringUtils.isEmpty(data.aftersale.refuseReason) ? View.VISIBLE : View.GONE);//是否显示拒绝原因
        //商家拒绝退款，可以依旧申请
        tvApply.setVisibility(data.aftersale.status == 5 ? View.VISIBLE : View.GONE);
        //拒绝退款，可以联系客服
        tvCustomerservice.setVisibility(data.aftersale.status == 5 ? View.VISIBLE : View.GONE);
        llRefundContentDescribe.setVisibility(StringUtils.isEmpty(data.aftersale.comment) ? View.GONE : View.VISIBLE);//售后描述
        refreshLayoutMain.setVisibility(CollectionUtils.isEmpty(data.aftersale.pictures) ? View.GONE : View.VISIBLE);//售后图片
        clGoodsInformation.setVisibility(View.VISIBLE);
        llRefundPrice.setVisibility(View.VISIBLE);
        llRefundNo.setVisibility(View.VISIBLE);
        llRefundApplytime.setVisibility(View.VISIBLE);
        llService.setVisibility(View.VISIBLE);
        tvLxuser.setVisibility(View.VISIBLE);


        //取消退货、退款 1,2,3时有，4，5，6没有
        switch (data.aftersale.status) {
            // Statuses 1 to 3 show the countdown and cancel button, and 4 to 6 show the result
            // header. A status outside 1 to 6 matches no case in this or the later switches, so
            // those views keep their previous visibility.
            case 1:
            case 2:
            case 3:
                llResulttitle.setVisibility(View.GONE);
                llProgress.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
            case 6:
                llResulttitle.setVisibility(View.VISIBLE);
                llProgress.setVisibility(View.GONE);
                tvCancle.setVisibility(View.GONE);
                break;
        }


        //退货，退款说明 1,2,3,5,6时有，4没有
        switch (data.aftersale.status) {
            // Only status 4 swaps the description for the refund-success block.
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                llDescribe.setVisibility(View.VISIBLE);
                rlRefundSuccess.setVisibility(View.GONE);
                break;
            case 4:
                llDescribe.setVisibility(View.GONE);
                rlRefundSuccess.setVisibility(View.VISIBLE);
                break;
        }


        //退货地址
        switch (data.aftersale.status) {
            // Address and entry rows appear only while the buyer must send goods back (status 2).
            // The logistics row needs status 3 and type 2.
            case 1:
            case 4:
            case 5:
            case 6:
                rlLogisticsStatus.setVisibility(View.GONE);
                rlReturngoodsAddress.setVisibility(View.GONE);
                rlSendlogistics.setVisibility(View.GONE);
                break;
            case 2:
                rlLogisticsStatus.setVisibility(View.GONE);
                rlReturngoodsAddress.setVisibility(View.VISIBLE);
                rlSendlogistics.setVisibility(View.VISIBLE);
                break;
            case 3:
                rlLogisticsStatus.setVisibility(data.aftersale.type == 2 ? View.VISIBLE : View.GONE);//退货有，退款没有
                rlReturngoodsAddress.setVisibility(View.GONE);
                rlSendlogistics.setVisibility(View.GONE);
                break;
        }

        // The step container is refilled on each load. removeAllViews runs before adding, so
        // repeated loads do not stack duplicate steps.
        LinearLayout ll_audit_content = findViewById(R.id.ll_audit_content);
        // Left margin of 14dp for the five-step return bar.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //需要用到的dp像素
        param.setMargins(SizeUtils.dp2px(14.0F), 0, 0, 0);

        // Left margin of 28dp for the three-step refund bar.
        FrameLayout.LayoutParams noPayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //需要用到的dp像素
        noPayParams.setMargins(SizeUtils.dp2px(28.0F), 0, 0, 0);
        // Builds the progress steps and texts per status. Type 2 gets five steps, and other types
        // get three.
        switch (data.aftersale.status) {
            case 1://  1申请中/商家待处理
                if (data.aftersale.type == 2) {//退货
                    ll_audit_content.removeAllViews();
                    ll_audit_content.setLayoutParams(param);
                    // For status 1 with type 2, step one is complete, step two ("商家处理") is
                    // current, and the last three are pending.
                    ll_audit_content.addView(createView(6, true, true, true, false, "退货申请"));
                    ll_audit_content.addView(createView(6, true, false, false, false, "商家处理"));
                    ll_audit_content.addView(createView(6, false, false, false, false, "商品寄回"));
                    ll_audit_content.addView(createView(6, false, false, false, false, "商家退款"));
                    ll_audit_content.addView(createView(6, false, false, false, true, "退款成功"));
                } else {//退款
                    ll_audit_content.removeAllViews();
                    ll_audit_content.setLayoutParams(noPayParams);
                    // The three-step refund bar is identical for statuses 1 to 3: the first step
                    // done and the second current.
                    ll_audit_content.addView(createView(4, true, true, true, false, "退货申请"));
                    ll_audit_content.addView(createView(4, true, false, false, false, "商家处理"));
                    ll_audit_content.addView(createView(4, false, false, false, true, "退款成功"));
                }
                tvProgressTitle.setText("请等待商家处理");
                // For example, limitProcessSeconds of 3600 becomes 3,600,000 ms, which is
                // formatted with precision 3 after "还剩" (remaining).
                tvProgressTitleContent.setText("还剩" + DateUtils.millis2FitTimeSpan(data.limitProcessSeconds * millis, 3));
                tv_describe_title.setText("您已成功发起退款申请，请耐心等待商家处理");
                tv_describe_title_content.setText("商家同意或者超时未处理，将自动退款给您\n如果商家拒绝退款，需要您修改退货申请并再次发起，等待商家重新处理");
                break;
            case 2://2同意/待买家退货
                if (data.aftersale.type == 2) {//退货
                    ll_audit_content.removeAllViews();
                    ll_audit_content.setLayoutParams(param);
                    // At status 2 with type 2, the first two steps are complete and the third
                    // ("商品寄回") is current.
                    ll_audit_content.addView(createView(6, true, true, true, false, "退货申请"));
                    ll_audit_content.addView(createView(6, true, true, false, false, "商家处理"));
                    ll_audit_content.addView(createView(6, true, false, false, false, "商品寄回"));
                    ll_audit_content.addView(createView(6, false, false, false, false, "商家退款"));
                    ll_audit_content.addView(createView(6, false, false, false, true, "退款成功"));

                } else {
                    ll_audit_content.removeAllViews();//退款
                    ll_audit_content.setLayoutParams(noPayParams);
                    ll_audit_content.addView(createView(4, true, true, true, false, "退货申请"));
                    ll_audit_content.addView(createView(4, true, false, false, false, "商家处理"));
                    ll_audit_content.addView(createView(4, false, false, false, true, "退款成功"));
                }
                tvProgressTitle.setText("请退货给商家");
                tvProgressTitleContent.setText("还剩" + DateUtils.millis2FitTimeSpan(data.limitProcessSeconds * millis, 3));
                tv_describe_title.setText("商家已同意退货申请\n请7天内与商家协商退货地址");
                tv_describe_title_content.setText("未与商家协商一致，请勿使用到付或平邮，以免商家拒签请填写真实退货物流信息，逾期未填写，退货申请将关闭");

                // The return address row shows consignee and mobile on one line and the address on
                // the second.
                tv_returngoods.setText(data.aftersale.consignee + "  " + data.aftersale.mobile);
                tv_returngoods_time.setText(data.aftersale.address);
                break;
            case 3://待商家退款
                if (data.aftersale.type == 2) {//退货
                    ll_audit_content.removeAllViews();
                    ll_audit_content.setLayoutParams(param);
                    // At status 3 with type 2, three steps are complete and "商家退款" is current.
                    ll_audit_content.addView(createView(6, true, true, true, false, "退货申请"));
                    ll_audit_content.addView(createView(6, true, true, false, false, "商家处理"));
                    ll_audit_content.addView(createView(6, true, true, false, false, "商品寄回"));
                    ll_audit_content.addView(createView(6, true, false, false, false, "商家退款"));
                    ll_audit_content.addView(createView(6, false, false, false, true, "退款成功"));
                } else {
                    ll_audit_content.removeAllViews();//退款
                    ll_audit_content.setLayoutParams(noPayParams);
                    ll_audit_content.addView(createView(4, true, true, true, false, "退货申请"));
                    ll_audit_content.addView(createView(4, true, false, false, false, "商家处理"));
                    ll_audit_content.addView(createView(4, false, false, false, true, "退款成功"));
                }
                tvProgressTitle.setText("等待商家退款");
                tvProgressTitleContent.setText("还剩" + DateUtils.millis2FitTimeSpan(data.limitProcessSeconds * millis, 3));
                tv_describe_title.setText("您已退货，如果商家收到货物并验货无误，将退款给您");
                tv_describe_title_content.setText("商家同意或者超时未处理，将自动退款给您\n如果商家拒绝退款，需要您修改退货申请并再次发起，等待商家重新处理");
                break;
            case 4://退款成功
                tv_refund_result_price.setTypeface(XConf.baronNeueFont);
                // The amount is cast to float and formatted with the goods_price string resource,
                // like tv_refund_price below.
                tv_refund_result_price.setText(String.format(getString(R.string.goods_price), (float) data.aftersale.amount));
                // Only the two payType values here set a destination text. Any other pay type
                // leaves tv_refund_result unchanged.
                if ("WX_APP".equals(afterSalesData.order.payType)) {
                    tv_refund_result.setText("退回微信");
                } else if ("ALIPAYCASH".equals(afterSalesData.order.payType)) {
                    tv_refund_result.setText("退回支付宝");
                }
                break;
            case 5://拒绝退款
                // Status 5 keeps the description block visible with its own texts. The refuse
                // reason row is handled above.
                tv_describe_title.setText("商家拒绝您的退款申请，退款已关闭交易将正常进行");
                tv_describe_title_content.setText("若您坚持退款，可以与商家协商后再发起退款申请，或寻求平台介入");
                break;
            case 6://退款关闭
                // The explanation is cleared so no text from an earlier state remains.
                tv_describe_title.setText("您已撤销退款申请，退款关闭，交易正常进行");
                tv_describe_title_content.setText("");
                break;
        }
        // For statuses 4 to 6, updateTime is parsed with the seconds pattern and re-formatted to
        // minutes. Status 6 labels the closure by type.
        switch (data.aftersale.status) {
            case 4:
                tv_result_icon.setImageResource(R.mipmap.order_ic_deal_succeed_user);
                tv_result_content.setText("退款成功");
                tv_resulttime.setText(DateUtils.getFormatTime(TimeUtils.string2Date(data.aftersale.updateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
                break;
            case 5:
                tv_result_icon.setImageResource(R.drawable.express_ic_refuse);
                tv_result_content.setText("拒绝退款");
                tv_resulttime.setText(DateUtils.getFormatTime(TimeUtils.string2Date(data.aftersale.updateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
                break;
            case 6:
                tv_result_icon.setImageResource(R.drawable.order_ic_deal_close);
                tv_result_content.setText(data.aftersale.type == 2 ? "退货关闭" : "退款关闭");
                tv_resulttime.setText(DateUtils.getFormatTime(TimeUtils.string2Date(data.aftersale.updateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
                break;
        }

        // This runs after the status switches so it can rely on the row's final visibility. The
        // express info is filled only when the row is shown.
        if (rlLogisticsStatus.getVisibility() == View.VISIBLE) {
            if (data.expressInfo == null || afterSalesData.expressInfo.getData() == null
                    || afterSalesData.expressInfo.getData().isEmpty()) {
                tv_signinstatus.setText("退货物流:等待物流公司上传信息");
                // With no express entries, a placeholder line and the ship time are shown.
                // Otherwise the first entry's text and time are used.
                tv_signinstatus_time.setText(data.aftersale.shipTime);
            } else {
                tv_signinstatus.setText("退货物流:" + afterSalesData.expressInfo.getData().get(0).getContext());
                tv_signinstatus_time.setText(afterSalesData.expressInfo.getData().get(0).getTime());
            }
        }

        // Set on every load, though the button is visible only for statuses 1 to 3.
        tvCancle.setText(data.aftersale.type == 2 ? "取消退货" : "取消退款");
        // Only the first goods entry is shown: its count, name, specs and cover.
        tv_refund_num.setText(data.goodsList.get(0).number + "");
        tv_goodsname.setText(data.goodsList.get(0).goodsName);
        // Joins the spec values with spaces. For example, "Red" and "XL" give "Red XL".
        String skuName = data.goodsList.get(0).specifications.stream().map(x -> x.value).collect(Collectors.joining(" "));
        // A lone "标准" (standard) spec is treated as no spec and shows empty.
        tv_skuname.setText(skuName.trim().equals("标准") ? "" : skuName.trim());
        // The cover URL goes through Utils.swapUrl and is drawn with 8-unit rounded corners over a
        // placeholder.
        GlideUtils.setRoundImage(this, ivShopcover, Utils.swapUrl(data.goodsList.get(0).picUrl),
                8, R.drawable.shape_rect_8_f5f_placeholder);
        tv_refund_why.setText(data.aftersale.reason);
        tv_refund_price.setText(String.format(getString(R.string.goods_price), (float) data.aftersale.amount));
        tv_refund_sn.setText(data.aftersale.aftersaleSn);
        tv_refund_time.setText(data.aftersale.addTime);
        tvRefundefuseReason.setText(data.aftersale.refuseReason);
        tv_refund_comment.setText(data.aftersale.comment);


        // A fresh adapter is bound on each load that has pictures. When the list is empty, no
        // adapter is set here and the strip is hidden above.
        if (!CollectionUtils.isEmpty(afterSalesData.aftersale.pictures)) {
            refreshLayoutMain.setEnableLoadMore(false);
            refreshLayoutMain.setEnableRefresh(false);
            recyclerViewSas.setLayoutManager(new LinearLayoutManager(BuyerAfterSalesDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewSas.setNestedScrollingEnabled(false);
            recyclerViewSas.setHasFixedSize(true);
            recyclerViewSas.setFocusable(false);
            SellerAfterSalesImageAdapter adapter = new SellerAfterSalesImageAdapter();
            adapter.bindToRecyclerView(recyclerViewSas);
            adapter.setEmptyView(R.layout.item_seller_aftersales0_empty);
            adapter.setNewData(data.aftersale.pictures);

            // Only taps on the item's iv_shopcover view open the viewer. It receives the full
            // picture list so it can swipe through all pictures.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_shopcover:
                            showImageDetail(adapter.getData(), (String) adapter.getData().get(position), (ImageView) view);
                            break;
                    }
                }
            });
        }

    }


    @Override
    public void onError(String error) {

    }

    /**
     * Both callbacks show a toast and close the screen.
     */
    @Override
    public void aftersaleReceptSuccess() {
        showToast("受理成功");
        finish();
    }

    @Override
    public void aftersaleRejectSuccess() {
        showToast("已拒绝处理该售后");
        finish();
    }

    @Override
    public void mallAftersaleShipSuccess() {

    }


    /**
     * Finishes, then posts an OrderRefreshEvent with 6 so other subscribers can reload their order
     * lists.
     */
    @Override
    public void mallAftersaleCancelSuccess() {
        showToast("取消成功");
        BuyerAfterSalesDetailActivity.this.finish();
        EventBus.getDefault().post(new OrderRefreshEvent(6));
    }


    /**
     * Runs on the main thread. Only action 2 is handled, and it keeps the received entity in
     * returnAddressEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAddressEditorEvent(AddressEvent addressEvent) {
        if (addressEvent.getAction() == 2) {
            returnAddressEntity = addressEvent.getAddressEntity();
            StringBuilder name = new StringBuilder(returnAddressEntity.getName()).append("  ").append(returnAddressEntity.getTel());
            StringBuilder address_detail = new StringBuilder(returnAddressEntity.getProvince()).append(returnAddressEntity.getCity()).append(returnAddressEntity.getCounty()).append("  ").append(returnAddressEntity.getAddressDetail());
        }
    }


    /**
     * Closes this screen when the after-sales application flow ends. The isFinishing check stops a
     * second finish call.
     */
    @Subscribe
    public void handleFinishPageEvent(FinishPageEvent event) {
        if (event == FinishPageEvent.APPLYAFTERSALESEND) {
            if (!isFinishing()) {
                finish();
            }
        }
    }


    /**
     * Registration here pairs with the unregister in onDestroy. The viewer must exist before any
     * picture tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        transferee = Transferee.getDefault(this);

    }


    /**
     * Unregistering stops events from reaching a destroyed activity. Destroying the viewer
     * releases it with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        transferee.destroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_buyeraftersales_detail;
    }

    /**
     * Opens the full-screen viewer at the tapped picture. It does nothing when the list is empty
     * or the tapped URL is empty.
     */
    private void showImageDetail(List<String> allUrlList, String url, ImageView imageView) {
        //第一步：空判定
        if (!CollectionUtils.isEmpty(allUrlList) && !TextUtils.isEmpty(url)) {
            //第二步：转换(分别根据图片地址，判断是否原图和转换后图地址相同，然后再转换后构造实体交显示)
            List<String> finalUrlList = new ArrayList<>();
            // Stays 0 when the URL is not found. With duplicate URLs, the last match wins. For
            // example, with pictures [a, b, c] and b tapped, position is 1.
            int position = 0;
            for (int i = 0; i < allUrlList.size(); i++) {
                if (TextUtils.equals(url, allUrlList.get(i))) {
                    position = i;
                }
                // Every URL is passed through Utils.swapUrl. The matching above uses the URLs
                // before the swap.
                finalUrlList.add(Utils.swapUrl(allUrlList.get(i)));
            }
            //第三步：图片显示
            int padding = ConvertUtils.dp2px(16.0F);
            // Close button overlaid on the viewer. The -2 values are WRAP_CONTENT, and the button
            // dismisses the shared transferee.
            ImageView closeView = new ImageView(mActivity);//创建一个对象
            closeView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            closeView.setImageResource(R.drawable.ic_close_unfold_white);
            closeView.setPadding(padding, padding, padding, padding);
            closeView.setOnClickListener(v -> transferee.dismiss());

            // The config binds the tapped ImageView as the source of the opening animation, with
            // number index and pie progress indicators.
            TransferConfig build = TransferConfig.build()
                    .setSourceUrlList(finalUrlList)//要展示的图片address，一般都为高清图
                    .setNowThumbnailIndex(position)//指定当前显示的图片的下标
                    .setIndexIndicator(new NumberIndexIndicator())
                    .setProgressIndicator(new ProgressPieIndicator())//显示百分比进度条加载进度
                    .setCustomView(closeView)//关闭放大图片的view
                    .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                    .bindImageView(imageView);
            // apply replaces any earlier config on the shared viewer before it is shown.
            transferee.apply(build).show();
        }
    }
}
