/*
 * Runs the screen where a buyer applies for an after-sales refund, or a return when showType is 2,
 * on the first goods line of an order. actionStart packs showType and a serialized OrderEntity
 * into the Intent, and initData reads them back and builds a three-column photo grid whose list
 * starts with an add-photo tile. initView reads orderEntity, so it needs initData to have run
 * first; it then fills in the goods name, cover, spec text and refund amount. The reason picked in
 * RefundReasonListDialogFragment comes back through onLogisticsSelected, and submit needs both
 * that reason and a network connection before the presenter gets an AfterSalesParam. commitSuccess
 * closes the screen, posts refresh events and opens the detail screen for the returned id.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderGoodsInfoEntity;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.entity.RefundReasonEntity;
import com.lorvotia.lookback.entity.event.FinishPageEvent;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.ui.fragment.RefundReasonListDialogFragment;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesApplyContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerAfterSalesApplyPresenter;
import com.lorvotia.lookback.utils.AppNetworkMgr;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.adapter.NewFeedbackImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotec.common.util.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
public class BuyerAfterSalesApplyActivity extends BaseActivity<BuyerAfterSalesApplyPresenter> implements View.OnClickListener, RefundReasonListDialogFragment.OnReasonSelectedListener, BuyerAfterSalesApplyContract.View {

    /**
     * Tapping it finishes the activity, through onClick.
     */
    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.feedback_images)
    RecyclerView feedbackImages;
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    @BindView(R.id.et_report_content)
    EditText etReportContent;
    /**
     * Shows the chosen reason's name, and tapping it opens the reason dialog, which gets the
     * current text as its preselected value.
     */
    @BindView(R.id.tv_refuned_why)
    TextView tv_refuned_why;
    /**
     * Shown only when showType is 2, and hidden otherwise.
     */
    @BindView(R.id.ll_return_goods)
    LinearLayout ll_return_goods;
    /**
     * Its text turns black once a reason is chosen, but it stays clickable before then; onClick
     * checks for a reason instead.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_goodscover)
    ImageView ivGoodscover;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsname;
    @BindView(R.id.tv_skuname)
    TextView tvSkuname;

    @BindView(R.id.tv_refund_price)
    TextView tv_refund_price;
    @BindView(R.id.tv_logisticspricecontent)
    TextView tv_logisticspricecontent;

    /**
     * Read from the Intent with a default of 0, then passed to the reason dialog and into the
     * submitted AfterSalesParam.
     */
    private int showType;
    private OrderEntity orderEntity;
    /**
     * Stays null until the dialog reports a choice, and submit refuses to proceed while it is
     * null.
     */
    RefundReasonEntity refundReasonEntity;

    /**
     * The extra keys must match the ones initData reads; the entity is read back with
     * getSerializableExtra and cast to OrderEntity.
     */
    public static void actionStart(Context context, int showType, OrderEntity entity) {
        Intent intent = new Intent(context, BuyerAfterSalesApplyActivity.class);
        intent.putExtra("showType", showType);
        intent.putExtra("orderEntity", entity);
        context.startActivity(intent);
    }

    /**
     * The same list is handed to feedbackImageAdapter, so changes made through getDataList()
     * change this list too; the add tile sits at the end.
     */
    private List<PhotoEntity> imageList = new ArrayList<>();
    private NewFeedbackImageAdapter feedbackImageAdapter;
    /**
     * Once the adapter's select count reaches this value, the trailing add tile is removed so no
     * more photos can be added.
     */
    public static final int MAX_COUNT = 3;
    /**
     * The add tile is built from a drawable, while picked photos are built from a file path with a
     * different final argument.
     */
    private PhotoEntity addPhotoEntity = new PhotoEntity(R.drawable.service_refund_ic_img, PictureMimeType.ofImage(), 2);
    /**
     * Appended to the goods id in onClick only to turn it into a String.
     */
    private String emptyStr = "";

    @Override
    public BuyerAfterSalesApplyPresenter createPresenter() {
        return new BuyerAfterSalesApplyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_aftersales_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAction();
        SoftHideKeyBoardUtil.assistActivity(this);
        showType = getIntent().getIntExtra("showType", 0);
        orderEntity = (OrderEntity) getIntent().getSerializableExtra("orderEntity");
        // The add tile must be in the list before the adapter is created, so the grid opens with
        // one tile.
        imageList.add(addPhotoEntity);
        feedbackImages.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackImages.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(8), false));
        feedbackImageAdapter = new NewFeedbackImageAdapter(this, imageList, addPhotoEntity);
        feedbackImages.setAdapter(feedbackImageAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        // Only the first goods line is shown and refunded, so an order with an empty goods list
        // would throw here.
        tvGoodsname.setText("" + orderEntity.getOrderGoods().get(0).getGoodsName());
        GlideUtils.setRoundImage(ivGoodscover.getContext(), ivGoodscover, Utils.swapUrl(orderEntity.getOrderGoods().get(0).getPicUrl()), 8, R.drawable.shape_rect_8_f5f_placeholder);
        if (orderEntity.getOrderGoods().get(0).getSpecifications() != null) {
            StringBuilder sb = new StringBuilder();
            for (OrderGoodsInfoEntity.GoodsSpecificationEntity item : orderEntity.getOrderGoods().get(0).getSpecifications()) {
                sb.append(item.getValue());
            }
            // Spec values are joined with no separator, so "Red" and "XL" become "RedXL", and a
            // result of exactly "标准" (standard) is shown as blank.
            tvSkuname.setText(sb.toString().trim().equals("标准") ? "" : sb.toString().trim());
        }
        double realPrice;
        // With no express info, the refund is the full actual price and the label says freight is
        // included. With express info, freight is taken off, so an actual price of 100 and freight
        // of 10 give 90, labelled as excluding freight.
        if (orderEntity.getExpressInfo() == null) {
            realPrice = orderEntity.getOrderInfo().getActualPrice();
            tv_logisticspricecontent.setText("不可修改，含运费" + String.format(getString(R.string.goods_price), (float) orderEntity.getOrderInfo().getFreightPrice()));
        } else {
            realPrice = BigDecimalUtils.sub(orderEntity.getOrderInfo().getActualPrice(), orderEntity.getOrderInfo().getFreightPrice());
            tv_logisticspricecontent.setText("不可修改，不含运费" + String.format(getString(R.string.goods_price), (float) orderEntity.getOrderInfo().getFreightPrice()));
        }
        // Narrowed to float for the goods_price format string, and onClick works the same amount
        // out again in the same way.
        tv_refund_price.setText(String.format(getString(R.string.goods_price), (float) realPrice));

        if (showType == 2) {
            ll_return_goods.setVisibility(View.VISIBLE);
        } else {
            ll_return_goods.setVisibility(View.GONE);
        }

        tvSubmit.setOnClickListener(this);
        //输入框监听
        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the counter, such as "37/200", and does not cut the text to 200
                // itself.
                tvReportNum.setText(s.length() + "/200");
            }
        });

        /*
         * 触摸ScrollView和覆盖在ScrollView上的EditText会产生滚动冲突，
         * 导致EditText内部无法上下滚动，添加此代码将父控件申明为不处理该事件，则解决了滚动冲突。
         *
         * */
        etReportContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //按下
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                //移动
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                //抬起
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the EditText still handle the event itself, so scrolling
                // and cursor placement keep working.
                return false;
            }
        });
    }


    private void initAction() {
        backView.setOnClickListener(this);
        // Debounced to one tap per 1000 ms so repeated taps don't stack dialogs, and showType is
        // read when the tap happens, after initData has set it.
        ClickUtils.applySingleDebouncing(tv_refuned_why, 1000, view -> RefundReasonListDialogFragment.newInstance().setShowType(showType).setSelectReason(tv_refuned_why.getText().toString().trim()).setOnReasonSelectedListener(this).show(getSupportFragmentManager()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // The optional description text, which may be empty; only the reason is required.
                String reason = etReportContent.getText().toString().trim();
                if (refundReasonEntity == null) {
                    showToast("请选择退款原因");
                    return;
                }
                String serviceName = refundReasonEntity.getName();
                if (AppNetworkMgr.isNetworkConnected(this)) {
                    double realPrice;
                    if (orderEntity.getExpressInfo() == null) {
                        realPrice = orderEntity.getOrderInfo().getActualPrice();
                    } else {
                        realPrice = BigDecimalUtils.sub(orderEntity.getOrderInfo().getActualPrice(), orderEntity.getOrderInfo().getFreightPrice());
                    }

                    // Carries the first goods line's id, the type, the reason name, the refund
                    // amount, the adapter's selected photos and the description.
                    BuyerAfterSalesApplyPresenter.AfterSalesParam param = new BuyerAfterSalesApplyPresenter.AfterSalesParam(orderEntity.getOrderGoods().get(0).getId() + emptyStr, showType, serviceName, realPrice, feedbackImageAdapter.getSelectList(), reason);
                    getPresenter().commit(param);
                } else {
                    showToast(getString(R.string.net_error));
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Each picked item uses its compressed path when one exists and is inserted
                    // just before the last element, the add tile. Starting from [add], picking two
                    // photos gives [p1, p2, add]; a third makes the select count 3, so the tail is
                    // removed, leaving [p1, p2, p3].
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                        PhotoEntity photoEntity = new PhotoEntity(path, PictureMimeType.ofImage(), 1);
                        feedbackImageAdapter.getDataList().add(feedbackImageAdapter.getDataList().size() - 1, photoEntity);
                        if (feedbackImageAdapter.getSelectCount() >= MAX_COUNT) {
                            feedbackImageAdapter.getDataList().remove(feedbackImageAdapter.getDataList().size() - 1);
                        }
                    }
                    feedbackImageAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, an empty LocalMedia is posted on the default EventBus.
            EventBus.getDefault().post(new LocalMedia());
        }
    }

    @Override
    public void onLogisticsSelected(RefundReasonEntity item) {
        // Keeps the picked reason for onClick and shows its name in the reason row.
        refundReasonEntity = item;
        tv_refuned_why.setText(item.getName());
        tvSubmit.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void commitSuccess(String id) {
        showToast("申请成功");
        finish();
        // FinishPageEvent.APPLYAFTERSALESEND and an OrderRefreshEvent(5) go out after finish(),
        // then the detail screen is started from this context with the id the presenter returned.
        EventBus.getDefault().post(FinishPageEvent.APPLYAFTERSALESEND);
        EventBus.getDefault().post(new OrderRefreshEvent(5));
        BuyerAfterSalesDetailActivity.actionStart(this, id);
    }
}
