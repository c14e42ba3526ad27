/*
 * Shows a seller the details of one after-sales request and lets the seller reject it, accept a
 * return or issue a refund. actionStart puts the store id and request id into the intent. initData
 * reads them back and asks the presenter to load the details, and the presenter replies through
 * loadDataSuccess. That method keeps the bean and its return address, then sets visibility,
 * progress steps, logistics and goods fields from aftersale.type and status. Confirmed dialogs
 * call presenter actions, and each success callback closes the screen and posts an
 * AfterSalesEvent. The screen is registered with EventBus between onCreate and onDestroy, so an
 * AddressEvent can replace the return address that is sent when a return is accepted.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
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
import com.lorvotia.lookback.event.AddressEvent;
import com.lorvotia.lookback.event.AfterSalesEvent;
import com.lorvotia.lookback.ui.adapter.SellerAfterSalesImageAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SellerAfterSalesDetailContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerAfterSalesDetailPresenter;
import com.lorvotia.lookback.ui.view.AuditProgressView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情
 */
public class SellerAfterSalesDetailActivity extends BaseActivity<SellerAfterSalesDetailPresenter> implements View.OnClickListener, SellerAfterSalesDetailContract.View {


    /**
     * ButterKnife fills the BindView fields during view binding, and initView and loadDataSuccess
     * use them directly, so binding must run before either method.
     */
    @BindView(R.id.iv_detail_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name_mobile)
    TextView tv_name_mobile;
    @BindView(R.id.tv_refund_address_hint)
    TextView tv_refund_address_hint;
    @BindView(R.id.tv_refud_type)
    TextView tv_refud_type;
    @BindView(R.id.tv_actualprice)
    TextView tv_actualprice;

    /**
     * Works as a copy button: a tap copies the text currently shown in tv_refund_sn, not a value
     * from the bean.
     */
    @BindView(R.id.tv_copy_sn)
    TextView tv_copy_sn;
    @BindView(R.id.ll_refund_types)
    LinearLayout llRefundTypes;
    @BindView(R.id.tv_refund_why)
    TextView tv_refund_why;
    @BindView(R.id.tv_refund_comment)
    TextView tv_refund_comment;
    @BindView(R.id.tv_refund_price)
    TextView tv_refund_price;
    @BindView(R.id.tv_refund_sn)
    TextView tv_refund_sn;
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;
    @BindView(R.id.tv_customerservice)
    TextView tvCustomerservice;
    @BindView(R.id.tv_refused_refund)
    TextView tv_refused_refund;
    @BindView(R.id.tv_refused_refund_goods)
    TextView tv_refused_refund_goods;
    @BindView(R.id.tv_agree_refund)
    TextView tv_agree_refund;
    @BindView(R.id.tv_agree_refund_goods)
    TextView tv_agree_refund_goods;
    @BindView(R.id.tv_selectedaddress)
    TextView tv_selectedaddress;
    @BindView(R.id.recyclerViewSas)
    RecyclerView recyclerViewSas;
    /**
     * Wraps the horizontal strip of buyer pictures. loadDataSuccess hides it when the picture list
     * is empty and turns off its pull-to-refresh and load-more.
     */
    @BindView(R.id.refreshLayout_main)
    SmartRefreshHorizontal refreshLayoutMain;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.tv_progress_title)
    TextView tvProgressTitle;
    @BindView(R.id.tv_progress_title_content)
    TextView tvProgressTitleContent;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.ll_operation_refund)
    LinearLayout llOperationRefund;

    @BindView(R.id.rl_usersignin_status)
    RelativeLayout rlUsersigninStatus;
    @BindView(R.id.tv_signinstatus)
    TextView tv_signinstatus;
    @BindView(R.id.tv_signinstatus_time)
    TextView tv_signinstatus_time;

    /**
     * Holds the labels of the customer-service action sheet. showServerCall adds one item per
     * entry and only reacts to the item at index 0, which dials the service number.
     */
    private String[] operationArr = {"客服电话 " + XConf.SERVICE_MOBILE};
    @BindView(R.id.ll_resulttitle)
    LinearLayout llResulttitle;
    @BindView(R.id.tv_result_content)
    TextView tv_result_content;
    @BindView(R.id.tv_result_icon)
    ImageView tv_result_icon;

    /**
     * Holds the address goods should be returned to. It is seeded from the loaded bean's
     * refundAddress and replaced by an AddressEvent. It stays null when neither supplies one, and
     * in that case tv_agree_refund_goods requires aftersale.mobile to be set.
     */
    AddressEntity returnAddressEntity;
    @BindView(R.id.ll_refund_refuse_reason)
    LinearLayout llRefundRefuseReason;
    @BindView(R.id.tv_refund_efuse_reason)
    TextView tvRefundEfuseReason;
    @BindView(R.id.ll_refund_content)
    LinearLayout llRefundContent;
    @BindView(R.id.rl_seller_refund_address)
    RelativeLayout rlSellerRefundAddress;
    @BindView(R.id.ll_refund_price)
    LinearLayout llRefundPrice;
    @BindView(R.id.ll_refund_no)
    LinearLayout llRefundNo;
    @BindView(R.id.ll_refund_applytime)
    LinearLayout llRefundApplytime;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_lxuser)
    TextView tvLxuser;
    @BindView(R.id.ll_refund_content_describe)
    LinearLayout llRefundContentDescribe;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.ll_refund_state)
    LinearLayout llRefundState;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;


    /**
     * Both ids come from intent extras as strings. storeId is passed to Long.parseLong before the
     * address list and express detail screens are opened, so it must hold a decimal number.
     */
    private String storeId;
    private String afterSalesId;
    /**
     * Stays null until the first non-null loadDataSuccess. The click cases for tv_lxuser,
     * tv_agree_refund and rl_usersignin_status read it without a null check.
     */
    private AfterSalesDetailBean afterSalesData;
    /**
     * Created in onCreate and destroyed in onDestroy. showImageDetail reuses this one instance for
     * each picture viewer it opens.
     */
    private Transferee transferee;


    /**
     * Starts this screen with the extras that initData reads back. The key strings must match in
     * both places.
     */
    public static void actionStart(Context context, String storeId, String afterSalesId) {
        Intent intent = new Intent(context, SellerAfterSalesDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("afterSalesId", afterSalesId);
        context.startActivity(intent);
    }

    @Override
    public SellerAfterSalesDetailPresenter createPresenter() {
        return new SellerAfterSalesDetailPresenter();
    }


    /**
     * Reading the extras must come before loadAdapterData, because the presenter request is built
     * from these two fields. The answer arrives later through loadDataSuccess.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        afterSalesId = getIntent().getStringExtra("afterSalesId");
        storeId = getIntent().getStringExtra("storeId");
        loadAdapterData();
    }

    @Override
    public void initView() {
        super.initView();
        tv_refused_refund_goods.setOnClickListener(this);
        tv_agree_refund_goods.setOnClickListener(this);
        tv_refused_refund.setOnClickListener(this);
        tv_agree_refund.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvLxuser.setOnClickListener(this);
        tv_copy_sn.setOnClickListener(this);
        tv_selectedaddress.setOnClickListener(this);
        tvCustomerservice.setOnClickListener(this);
        rlUsersigninStatus.setOnClickListener(this);
        // Lets the comment text scroll inside its own bounds. The touch listener below keeps the
        // parent from taking those drags.
        tv_refund_comment.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置手动滚动
        // 设置触摸事件监听器
        tv_refund_comment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press and on drag, the parent is told not to intercept, so a vertical drag
                // scrolls the comment instead of the page around it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //禁止父类拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    //禁止父类拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // On release, interception is allowed again, so the next gesture that starts
                // outside the comment scrolls the page normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //允许父类拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the TextView still handles it
                // and its movement method can scroll.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener in initView is handled here by its id. The branches that
        // act on the request first open a dialog and only call the presenter after the seller
        // confirms.
        switch (v.getId()) {
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.tv_copy_sn:
                // Trimmed so that stray whitespace around the displayed number is not copied.
                ClipboardUtils.copyText(tv_refund_sn.getText().toString().trim());
                showToast("已复制到剪切板");
                break;
            case R.id.tv_lxuser:
                // Opens a chat with the buyer, using the userId of the loaded request converted to
                // a string.
                ChatDetailActivity.actionStart(this, String.valueOf(afterSalesData.aftersale.userId));
                break;
            case R.id.tv_customerservice:
                showServerCall();
                break;
            // Both refuse buttons share one dialog. The text entered there is passed as the reject
            // reason, after the request and store ids.
            case R.id.tv_refused_refund:
            case R.id.tv_refused_refund_goods:
                DialogUtils.sellerRefusedRefundDialog(this, new DialogUtils.OnGetContextListener() {
                    @Override
                    public void onGetContext(String context) {
                        getPresenter().aftersaleReject(afterSalesId, storeId, context);
                    }
                });
                break;
            case R.id.tv_agree_refund:
                // The message embeds the refund amount, cast to float and formatted with the
                // goods_price string, the same way tv_refund_price shows it. Only the OK callback
                // triggers aftersaleRefund.
                DialogUtils.generalDialog(SellerAfterSalesDetailActivity.this, "退款金额" + String.format(getString(R.string.goods_price), (float) afterSalesData.aftersale.amount) + "将退还买家", "同意退款", R.drawable.store_refund_alert_img, "同意退款", new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick() {
                        getPresenter().aftersaleRefund(afterSalesId, storeId);
                    }
                });
                break;
            case R.id.tv_agree_refund_goods:
                if (afterSalesData != null) {
                    // A return can be accepted once either an address is already recorded on the
                    // request (mobile is set) or one has been picked. For example, with an empty
                    // mobile and a null returnAddressEntity, a toast appears and no dialog opens.
                    if(StringUtils.isEmpty(afterSalesData.aftersale.mobile) &&returnAddressEntity==null){
                        showToast("请选择退货地址");
                        return;
                    }
                    DialogUtils.generalDialog(SellerAfterSalesDetailActivity.this, "确认后，将允许买家退回商品 请确认收到商品后再允许退款", "同意退货", R.drawable.store_refund_alert_img, "同意退货", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {
                            // When the request already carries its own address, null is sent.
                            // Otherwise the id of the picked address is sent as a decimal string.
                            getPresenter().aftersaleRecept(afterSalesId, storeId, returnAddressEntity == null ? null : returnAddressEntity.getId() + "");
                        }
                    });
                }
                break;
            case R.id.tv_selectedaddress:
                // Opens the store's address list. This screen takes the chosen address from an
                // AddressEvent with action 2 in handleAddressEditorEvent.
                SellerAddressListActivity.actionStart(SellerAfterSalesDetailActivity.this, Long.parseLong(storeId));
                break;
            case R.id.rl_usersignin_status:
                // An empty shipSn means the tracked parcel is the original shipment, so mode 0 is
                // used with the order id. Otherwise the parcel is the buyer's return, so mode 1 is
                // used with the after-sales id parsed as a long. This matches the split in
                // loadDataSuccess.
                if(StringUtils.isEmpty(afterSalesData.aftersale.shipSn)){
                    ExpressDetailActivity.actionStart(SellerAfterSalesDetailActivity.this, Long.parseLong(storeId),true,0,afterSalesData.order.id);
                }else{
                    ExpressDetailActivity.actionStart(SellerAfterSalesDetailActivity.this, Long.parseLong(storeId),true,1,Long.parseLong(afterSalesId));
                }

                break;
        }
    }

    /**
     * Requests the details again with the current ids. Its only caller is initData.
     */
    private void loadAdapterData() {
        getPresenter().loadAsDetail(afterSalesId, storeId);
    }

    /**
     * Builds one step of the horizontal progress bar with fixed colours and icons. stepCount goes
     * straight to the view. The two completion flags mark whether this step and the link to the
     * next step are done. For example, during a return waiting for the buyer, the five steps get
     * stepCount 6.
     */
    public AuditProgressView createView(int stepCount, boolean isCurrentComplete, boolean isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        AuditProgressView view = new AuditProgressView(this);
        view.setStepCount(stepCount);
        view.setIsCurrentComplete(isCurrentComplete);
        view.setIsNextComplete(isNextComplete);
        view.setIsFirstStep(isFirstStep);
        view.setIsLastStep(isLastStep);
        view.setColorTheme("#85A5FF", "#D9D9D9", R.drawable.service_ic_done, R.drawable.service_ic_proceed);
        view.setText(text);

        return view;
    }

    /**
     * Turns limitProcessSeconds into milliseconds for DateUtils.millis2FitTimeSpan. For example,
     * 7200 seconds becomes 7 200 000.
     */
    int millis = 1000;

    /**
     * Ignores a null result, so the previous content stays on screen. The switches that follow run
     * in order, and later ones override earlier visibility. For example, the row set at the
     * logistics line is forced GONE for status 2 and only then read back, so the logistics block
     * must stay after the progress switch.
     */
    @Override
    public void loadDataSuccess(AfterSalesDetailBean afterSalesData) {
        if (afterSalesData == null) return;
        this.afterSalesData = afterSalesData;
        // Seeding the return address from the server lets a seller accept a return again without
        // picking the address again.
        this.returnAddressEntity = afterSalesData.refundAddress;
        // The comment, picture and reason sections are each hidden when their value is empty, so
        // no blank rows remain.
        llRefundContentDescribe.setVisibility(StringUtils.isEmpty(afterSalesData.aftersale.comment) ? View.GONE : View.VISIBLE);
        refreshLayoutMain.setVisibility(CollectionUtils.isEmpty(afterSalesData.aftersale.pictures) ? View.GONE : View.VISIBLE);
        llRefundContent.setVisibility(StringUtils.isEmpty(afterSalesData.aftersale.reason) ? View.GONE : View.VISIBLE);
        // Shown by default. Statuses 2, 4 and 6 hide it again further down.
        tvCustomerservice.setVisibility(View.VISIBLE);
        // Type 2 is a return plus refund, matching the "退货退款" label set below; any other type is a
        // refund only. Status picks one of two operation bars: for type 2, llOperation for 0–1,
        // llOperationRefund for 2–3, and neither for 4–6.
        switch (afterSalesData.aftersale.type) {
            case 2:
                switch (afterSalesData.aftersale.status) {
                    case 0://等待商家处理
                    case 1://同意退货
                        llOperation.setVisibility(View.VISIBLE);
                        llOperationRefund.setVisibility(View.GONE);
                        break;
                    case 2://等待用户寄回商品
                    case 3://同意退款
                        llOperation.setVisibility(View.GONE);
                        llOperationRefund.setVisibility(View.VISIBLE);
                        break;
                    case 4://退款成功
                    case 5://拒绝退款
                    case 6://取消申请
                        llOperation.setVisibility(View.GONE);
                        llOperationRefund.setVisibility(View.GONE);
                        break;
                }
                break;
            // For refund-only requests llOperation is hidden. Refund actions appear only while
            // status is 0 or 1.
            default:
                llOperation.setVisibility(View.GONE);
                switch (afterSalesData.aftersale.status) {
                    case 0://等待商家处理
                    case 1:
                        llOperationRefund.setVisibility(View.VISIBLE);
                        break;
                    case 2://等待用户寄回商品
                    case 3://同意退款
                    case 4://退款成功
                    case 5://拒绝退款
                    case 6://取消申请
                        llOperationRefund.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        // The logistics row needs both a return-type request and expressInfo from the server.
        rlUsersigninStatus.setVisibility(afterSalesData.aftersale.type == 2 && afterSalesData.expressInfo != null ? View.VISIBLE : View.GONE);
        // The refuse-reason row appears only for status 5 with a non-empty reason.
        llRefundRefuseReason.setVisibility(afterSalesData.aftersale.status == 5 && !StringUtils.isEmpty(afterSalesData.aftersale.refuseReason) ? View.VISIBLE : View.GONE);
        llAmount.setVisibility(View.VISIBLE);
        llRefundTypes.setVisibility(View.VISIBLE);
        clGoodsInformation.setVisibility(View.VISIBLE);
        llRefundPrice.setVisibility(View.VISIBLE);
        llRefundNo.setVisibility(View.VISIBLE);
        llRefundApplytime.setVisibility(View.VISIBLE);
        llService.setVisibility(View.VISIBLE);
        // Statuses 1–3 show the step bar, and 4–6 show the result header and refund state. A
        // status that matches no case leaves these three views as they were.
        switch (afterSalesData.aftersale.status) {
            case 1://退货中
            case 2://等待买家退货
            case 3://退款中
                llResulttitle.setVisibility(View.GONE);
                llProgress.setVisibility(View.VISIBLE);
                llRefundState.setVisibility(View.GONE);
                break;
            case 4://退款成功
            case 5://拒绝退款
            case 6://取消退款
                llResulttitle.setVisibility(View.VISIBLE);
                llProgress.setVisibility(View.GONE);
                llRefundState.setVisibility(View.VISIBLE);
                break;
        }

        switch (afterSalesData.aftersale.status) {
            case 1://退货中
                // The return-address block is shown only while a return-type request is at status
                // 1. It is the one state where the seller still chooses where goods go back.
                rlSellerRefundAddress.setVisibility(afterSalesData.aftersale.type == 2 ? View.VISIBLE : View.GONE);
                break;
            case 2://等待买家退货
            case 4://退款成功
            case 5://拒绝退款
            case 3://退款中
            case 6://取消退款
                rlSellerRefundAddress.setVisibility(View.GONE);
                break;
        }
        // The step container is looked up and cleared on each load, so reloading never stacks a
        // second set of steps.
        LinearLayout llAuditContent = (LinearLayout) findViewById(R.id.ll_audit_content);
        // The five-step bar gets a 14dp left margin and the three-step bar gets 28dp. setMargins
        // receives pixels converted from those dp values.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(SizeUtils.dp2px(14), 0, 0, 0);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params1.setMargins(SizeUtils.dp2px(28), 0, 0, 0);
        llAuditContent.removeAllViews();

        switch (afterSalesData.aftersale.status) {//0-卖家处理中，1-退货中 2-等待买家退货，3退款中，4退款成功，5拒绝退款，6-取消退款
            case 1://退货中
                if (afterSalesData.aftersale.type == 2) {
                    llAuditContent.setLayoutParams(params);
                    // The return flow has five steps: apply, seller handling, ship back, seller
                    // refund, success. At status 1 the first two steps are marked complete, and
                    // only the link from step one onward is filled, so "商家处理" is the current step.
                    llAuditContent.addView(createView(6, true, true, true, false, "退货申请"));
                    llAuditContent.addView(createView(6, true, false, false, false, "商家处理"));
                    llAuditContent.addView(createView(6, false, false, false, false, "商品寄回"));
                    llAuditContent.addView(createView(6, false, false, false, false, "商家退款"));
                    llAuditContent.addView(createView(6, false, false, false, true, "退款成功"));
                    tvProgressTitle.setText("买家提交退货申请");
                } else {
                    // The refund-only flow has three steps with stepCount 4. Statuses 1, 2 and 3
                    // all draw it the same way.
                    llAuditContent.setLayoutParams(params1);
                    llAuditContent.addView(createView(4, true, true, true, false, "退货申请"));
                    llAuditContent.addView(createView(4, true, false, false, false, "商家处理"));
                    llAuditContent.addView(createView(4, false, false, false, true, "退款成功"));
                    tvProgressTitle.setText("买家提交退款申请");
                }
                // Shows the deadline for the seller to act. limitProcessSeconds is scaled by
                // millis and formatted by DateUtils with precision 3.
                tvProgressTitleContent.setText("请在" + DateUtils.millis2FitTimeSpan(afterSalesData.limitProcessSeconds * millis, 3) + "内受理");
                break;
            case 2://等待用户寄回商品
                if (afterSalesData.aftersale.type == 2) {
                    llAuditContent.setLayoutParams(params);
                    llAuditContent.addView(createView(6, true, true, true, false, "退货申请"));
                    // Compared with status 1, the link after "商家处理" is now filled, so "商品寄回"
                    // becomes the current step.
                    llAuditContent.addView(createView(6, true, true, false, false, "商家处理"));
                    llAuditContent.addView(createView(6, true, false, false, false, "商品寄回"));
                    llAuditContent.addView(createView(6, false, false, false, false, "商家退款"));
                    llAuditContent.addView(createView(6, false, false, false, true, "退款成功"));
                } else {
                    llAuditContent.setLayoutParams(params1);
                    llAuditContent.addView(createView(4, true, true, true, false, "退货申请"));
                    llAuditContent.addView(createView(4, true, false, false, false, "商家处理"));
                    llAuditContent.addView(createView(4, false, false, false, true, "退款成功"));
                }
                // While the buyer is shipping back, customer service and the logistics row are
                // both hidden. This overrides the visibility set earlier for the logistics row.
                tvCustomerservice.setVisibility(View.GONE);
                tvProgressTitle.setText("等待买家寄回商品");
                tvProgressTitleContent.setText("还剩" + DateUtils.millis2FitTimeSpan(afterSalesData.limitProcessSeconds * millis, 3));
                rlUsersigninStatus.setVisibility(View.GONE);
                break;
            case 3://等待商家退款
                if (afterSalesData.aftersale.type == 2) {
                    llAuditContent.setLayoutParams(params);
                    // At status 3 the first three links are filled, so "商家退款" is the current step.
                    llAuditContent.addView(createView(6, true, true, true, false, "退货申请"));
                    llAuditContent.addView(createView(6, true, true, false, false, "商家处理"));
                    llAuditContent.addView(createView(6, true, true, false, false, "商品寄回"));
                    llAuditContent.addView(createView(6, true, false, false, false, "商家退款"));
                    llAuditContent.addView(createView(6, false, false, false, true, "退款成功"));
                } else {
                    llAuditContent.setLayoutParams(params1);
                    llAuditContent.addView(createView(4, true, true, true, false, "退货申请"));
                    llAuditContent.addView(createView(4, true, false, false, false, "商家处理"));
                    llAuditContent.addView(createView(4, false, false, false, true, "退款成功"));
                }
                tvProgressTitle.setText("等待商家收货并退款");
                tvProgressTitleContent.setText("请在" + DateUtils.millis2FitTimeSpan(afterSalesData.limitProcessSeconds * millis, 3) + "内受理");
                break;
            case 4://退款成功
                // Final statuses use the result header instead of the step bar. Only status 5
                // keeps the customer-service entry visible.
                tv_result_icon.setImageResource(R.drawable.order_ic_deal_succeed);
                tv_result_content.setText("退款成功");
                tvCustomerservice.setVisibility(View.GONE);
                break;
            case 5://拒绝退款
                tv_result_icon.setImageResource(R.drawable.express_ic_refuse);
                tv_result_content.setText("拒绝退款");
                break;
            case 6://取消退款
                tv_result_icon.setImageResource(R.drawable.order_ic_deal_close);
                tv_result_content.setText("交易关闭 用户取消申请");
                tvCustomerservice.setVisibility(View.GONE);
                break;
        }


        // Reads the visibility decided above, so the row is filled only when it will actually be
        // shown.
        if (rlUsersigninStatus.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(afterSalesData.aftersale.shipSn)) {//订单物流是发货物流
                // The first entry of expressInfo data is treated as the newest update. Without
                // entries, a waiting message is shown with the order's ship time.
                if (afterSalesData.expressInfo == null || CollectionUtils.isEmpty(afterSalesData.expressInfo.getData())) {
                    tv_signinstatus.setText("等待物流公司上传信息");
                    tv_signinstatus_time.setText(afterSalesData.order.shipTime);
                } else {
                    tv_signinstatus.setText(afterSalesData.expressInfo.getData().get(0).getContext());
                    tv_signinstatus_time.setText(afterSalesData.expressInfo.getData().get(0).getTime());
                }

            } else {//售后物流是退货物流 afterSalesData.aftersale.shipSn
                // Same as above for the return parcel, with a "退货物流:" prefix and the request's own
                // ship time as the fallback.
                if (afterSalesData.expressInfo == null || CollectionUtils.isEmpty(afterSalesData.expressInfo.getData())) {
                    tv_signinstatus.setText("退货物流:等待物流公司上传信息");
                    tv_signinstatus_time.setText(afterSalesData.aftersale.shipTime);
                } else {
                    tv_signinstatus.setText("退货物流:" + afterSalesData.expressInfo.getData().get(0).getContext());
                    tv_signinstatus_time.setText(afterSalesData.expressInfo.getData().get(0).getTime());
                }

            }

        }

        // Fills the return-address block only in the state where it is visible. An address already
        // on the request (mobile set) takes priority over returnAddressEntity.
        if (afterSalesData.aftersale.status == 1 && afterSalesData.aftersale.type == 2) { //退货中 退货退款
            if (!StringUtils.isEmpty(afterSalesData.aftersale.mobile)) {
                tv_refund_address_hint.setVisibility(View.GONE);
                tv_name_mobile.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.VISIBLE);
                tv_name_mobile.setText(afterSalesData.aftersale.consignee + "  " + afterSalesData.aftersale.mobile);
                tv_address.setText(afterSalesData.aftersale.address);
            } else {
                if (returnAddressEntity != null) {
                    // The format is name, two spaces, phone. The address is province, city and
                    // county run together, then two spaces, then the detail line.
                    // handleAddressEditorEvent builds the same format.
                    StringBuilder nameMobile = new StringBuilder(returnAddressEntity.getName()).append("  ").append(returnAddressEntity.getTel());
                    StringBuilder deliveradress = new StringBuilder(returnAddressEntity.getProvince()).append(returnAddressEntity.getCity()).append(returnAddressEntity.getCounty()).append("  ").append(returnAddressEntity.getAddressDetail());
                    tv_refund_address_hint.setVisibility(View.GONE);
                    tv_name_mobile.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.VISIBLE);
                    tv_name_mobile.setText(nameMobile.toString());
                    tv_address.setText(deliveradress.toString());
                } else {
                    // With no address at all, only the hint is shown. tv_agree_refund_goods will
                    // also block until one is chosen.
                    tv_refund_address_hint.setVisibility(View.VISIBLE);
                    tv_name_mobile.setVisibility(View.GONE);
                    tv_address.setVisibility(View.GONE);
                }
            }
        }
        // Only final statuses set this text: 4 reads as returned to the original payment channel,
        // and 5 and 6 read as not refunded.
        switch (afterSalesData.aftersale.status) {
            case 4:
                tvRefundState.setText("已退回原支付渠道");
                break;
            case 5:
            case 6:
                tvRefundState.setText("未退款");
                break;
        }
        // Only the first goods entry is shown, so goodsList must hold at least one item.
        tv_goodsname.setText(afterSalesData.goodsList.get(0).goodsName);
        // Joins the spec values with spaces, for example "Red" and "XL" become "Red XL". A result
        // equal to "标准" is shown as blank.
        String skuName = afterSalesData.goodsList.get(0).specifications.stream().map(specificationsBean -> {
            return specificationsBean.value;
        }).collect(Collectors.joining(" "));
        tv_skuname.setText(skuName.trim().equals("标准") ? "" : skuName.trim());
        tv_goodsprice.setTypeface(XConf.baronNeueFont);
        // Prices are cast to float before formatting with goods_price, for both the unit price and
        // the order's actual price.
        tv_goodsprice.setText(String.format(getString(R.string.goods_price), (float) afterSalesData.goodsList.get(0).price));
        GlideUtils.setRoundImage(this, ivShopcover, Utils.swapUrl(afterSalesData.goodsList.get(0).picUrl), 8, R.drawable.shape_rect_8_f5f_placeholder);
        tv_goodsnum.setTypeface(XConf.baronNeueFont);
        // The quantity is turned into a string before it fills the goods_num format.
        tv_goodsnum.setText(String.format(getString(R.string.goods_num), afterSalesData.goodsList.get(0).number + ""));
        tv_actualprice.setText(String.format(getString(R.string.goods_price), (float) afterSalesData.order.actualPrice));

        tv_refud_type.setText(afterSalesData.aftersale.type == 2 ? "退货退款" : "仅退款");
        tv_refund_why.setText(afterSalesData.aftersale.reason);
        tv_refund_comment.setText(afterSalesData.aftersale.comment);
        tv_refund_price.setText(String.format(getString(R.string.goods_price), (float) afterSalesData.aftersale.amount));
        tv_refund_sn.setText(afterSalesData.aftersale.aftersaleSn);
        tv_refund_time.setText(afterSalesData.aftersale.addTime);

        tvRefundEfuseReason.setText(afterSalesData.aftersale.refuseReason);

        // Builds a fresh horizontal adapter on each load. Nested scrolling and the refresh
        // layout's pull actions are turned off, so the strip only scrolls sideways inside the
        // page.
        if (!CollectionUtils.isEmpty(afterSalesData.aftersale.pictures)) {
            refreshLayoutMain.setEnableLoadMore(false);
            refreshLayoutMain.setEnableRefresh(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerViewSas.setLayoutManager(layoutManager);
            recyclerViewSas.setNestedScrollingEnabled(false);
            recyclerViewSas.setHasFixedSize(true);
            recyclerViewSas.setFocusable(false);
            SellerAfterSalesImageAdapter imageAdapter = new SellerAfterSalesImageAdapter();
            imageAdapter.bindToRecyclerView(recyclerViewSas);
            imageAdapter.setEmptyView(R.layout.item_seller_aftersales0_empty);
            imageAdapter.setNewData(afterSalesData.aftersale.pictures);
            imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_shopcover:
                            // Opens the viewer with the adapter's whole list and the tapped path.
                            // The tapped ImageView is passed so the viewer can start from that
                            // thumbnail.
                            showImageDetail(imageAdapter.getData(), imageAdapter.getData().get(position), (ImageView) view);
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
     * The three success callbacks share one pattern: toast, finish, then post a matching
     * AfterSalesEvent for any subscriber. The post still runs after finish, because finish does
     * not stop the method.
     */
    @Override
    public void aftersaleReceptSuccess(String mResult) {
        showToast("操作成功");
        finish();
        EventBus.getDefault().post(AfterSalesEvent.AFTERSALE_RECEPT);
    }

    @Override
    public void aftersaleRejectSuccess(String mResult) {
        showToast("操作成功");
        finish();
        EventBus.getDefault().post(AfterSalesEvent.AFTERSALE_REJECT);
    }

    @Override
    public void aftersaleRefundSuccess(String mResult) {
        showToast("操作成功");
        finish();
        EventBus.getDefault().post(AfterSalesEvent.AFTERSALE_REFUND);
    }

    /**
     * Runs on the main thread because it touches views. Only action 2 is handled. The labels are
     * updated whatever the current status is, even when the address block is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAddressEditorEvent(AddressEvent event) {
        if (event.getAction() == 2) {
            returnAddressEntity = event.getAddressEntity();
            StringBuilder nameMobile = new StringBuilder(returnAddressEntity.getName()).append("  ").append(returnAddressEntity.getTel());
            StringBuilder deliveradress = new StringBuilder(returnAddressEntity.getProvince()).append(returnAddressEntity.getCity()).append(returnAddressEntity.getCounty()).append("  ").append(returnAddressEntity.getAddressDetail());
            tv_refund_address_hint.setVisibility(View.GONE);
            tv_name_mobile.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            tv_name_mobile.setText(nameMobile.toString());
            tv_address.setText(deliveradress.toString());
        }
    }

    /**
     * Builds a cancelable action sheet with one item per operationArr entry, closable by tapping
     * outside.
     */
    private void showServerCall() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < operationArr.length; i++) {
            // A per-iteration copy of i, because the lambda can only capture an effectively final
            // value.
            int index = i;
            dialog.addSheetItem(operationArr[i], ActionSheetDialog.SheetItemColor.Black, (int k) -> {
                if (index == 0) {
                    PhoneUtils.dial(XConf.SERVICE_MOBILE);
                }
            });
        }
        dialog.show();
    }

    /**
     * EventBus registration is needed here because the class declares a Subscribe method. It is
     * paired with unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        transferee = Transferee.getDefault(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selleraftersales_detail;
    }


    /**
     * Undoes what onCreate set up: the EventBus registration and the viewer instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        transferee.destroy();
    }

    /**
     * Does nothing for an empty list or an empty path. Otherwise it finds the tapped path's
     * position and swaps every URL for the viewer. For example, paths [a, b, c] with b tapped
     * start the viewer at index 1.
     */
    private void showImageDetail(List<String> imagePaths, String imagePath, ImageView imageView) {
        if (CollectionUtils.isEmpty(imagePaths) || TextUtils.isEmpty(imagePath)) return;
        List<String> swappedList = new ArrayList<>();
        int nowThumbnailIndex = 0;
        for (int i = 0; i < imagePaths.size(); i++) {
            // The loop never breaks, so with duplicate paths the last match becomes the start
            // index.
            if (TextUtils.equals(imagePath, imagePaths.get(i))) {
                nowThumbnailIndex = i;
            }
            swappedList.add(Utils.swapUrl(imagePaths.get(i)));
        }
        int padding = ConvertUtils.dp2px(16);
        // A close button laid over the viewer, with 16dp padding on each side, that dismisses
        // transferee when tapped.
        ImageView overlayView = new ImageView(mActivity);
        overlayView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        overlayView.setImageResource(R.drawable.ic_close_unfold_white);
        overlayView.setPadding(padding, padding, padding, padding);
        overlayView.setOnClickListener(v -> transferee.dismiss());
        TransferConfig transConfig = TransferConfig.build()
                .setSourceUrlList(swappedList)
                .setNowThumbnailIndex(nowThumbnailIndex)
                .setIndexIndicator(new NumberIndexIndicator())
                .setProgressIndicator(new ProgressPieIndicator())
                .setCustomView(overlayView)
                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                .bindImageView(imageView);
        transferee.apply(transConfig).show();
    }


}
