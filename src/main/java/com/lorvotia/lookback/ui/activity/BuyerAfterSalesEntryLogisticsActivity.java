/*
 * Lets the buyer submit return-shipment logistics for an after-sales request. The screen receives
 * the request id through the intent and asks the presenter to load its detail. loadDataSuccess
 * stores that detail and fills in the first goods item. The user picks a logistics company in a
 * dialog that reports back through onLogisticsSelected, and types a tracking number. Submitting
 * checks the number, the company and the loaded detail before calling mallAftersaleShip; on
 * success the detail screen opens. An image grid and a text field with a counter also live on the
 * screen, fed by the picture selector's result.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.decoration.GridSpacingItemDecoration;
import com.lorvotia.lookback.entity.AfterSalesDetailBean;
import com.lorvotia.lookback.entity.LogisticEntity;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.ui.fragment.LogisticsCompanyListDialogFragment;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesDetailContract;
import com.lorvotia.lookback.ui.mvp.presenter.BuyerAfterSalesDetailPresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.InputFilterUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.adapter.NewFeedbackImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class BuyerAfterSalesEntryLogisticsActivity extends BaseActivity<BuyerAfterSalesDetailPresenter> implements
        View.OnClickListener, LogisticsCompanyListDialogFragment.OnLogisticsSelectedListener,
        BuyerAfterSalesDetailContract.View {
    /**
     * Declared as a plain View because only its click is used.
     */
    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.feedback_images)
    RecyclerView feedbackImages;
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    @BindView(R.id.et_report_content)
    EditText etReportContent;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_shopcover)
    ImageView ivShopcover;
    @BindView(R.id.tv_goodsprice)
    TextView tv_goodsprice;
    @BindView(R.id.tv_goodsnum)
    TextView tv_goodsnum;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_skuname)
    TextView tv_skuname;
    @BindView(R.id.tv_usermobile)
    TextView tv_usermobile;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.edt_logistics_no)
    AppCompatEditText edt_logistics_no;

    /**
     * Created in initData over imageList, with addPhotoEntity as the add entry.
     */
    private NewFeedbackImageAdapter feedbackImageAdapter;

    private List<PhotoEntity> imageList = new ArrayList<>();
    /**
     * Add-entry item built from a drawable with kind 2. Picked photos are created with kind 1 in
     * onActivityResult.
     */
    private PhotoEntity addPhotoEntity = new PhotoEntity(R.drawable.report_img_add, PictureMimeType.ofImage(), 2);
    /**
     * Limit compared against the adapter's getSelectCount after each picked photo.
     */
    public static final int MAX_COUNT = 3;

    /**
     * Read from the "afterSalesId" extra and passed to loadAsDetail.
     */
    private String afterSalesId;

    /**
     * Stays null until loadDataSuccess runs. Submission is refused with a toast while it is null.
     */
    AfterSalesDetailBean afterSalesDetailBean;

    /**
     * The extra key must match the one read in initData, or afterSalesId arrives as null.
     */
    public static void actionStart(Context mContext, String afterSalesId) {
        Intent intent = new Intent(mContext, BuyerAfterSalesEntryLogisticsActivity.class);
        intent.putExtra("afterSalesId", afterSalesId);
        mContext.startActivity(intent);
    }

    @Override
    public BuyerAfterSalesDetailPresenter createPresenter() {
        return new BuyerAfterSalesDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_aftersales_entrylogistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up the back button's click before anything else runs.
        initAction();
        afterSalesId = getIntent().getStringExtra("afterSalesId");
        // Lays the grid out in 3 columns, matching the span count of 3 given to the spacing
        // decoration.
        feedbackImages.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackImages.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(8), false));
        feedbackImageAdapter = new NewFeedbackImageAdapter(this, imageList, addPhotoEntity);
        feedbackImages.setAdapter(feedbackImageAdapter);
        // Starts the load; the result arrives in loadDataSuccess, or in onError if it fails.
        getPresenter().loadAsDetail(afterSalesId);
    }

    @Override
    public void initView() {
        super.initView();
        tvLogistics.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // LengthFilter rejects any input past 30 characters, after the project's inputFilter2 has
        // applied its own rule.
        etReportContent.setFilters(new InputFilter[]{InputFilterUtils.inputFilter2,
                new InputFilter.LengthFilter(30)});
        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and shows the current length, so 12 characters display as
                // "12/200".
                tvReportNum.setText(editable.length() + "/200");
            }
        });
    }

    private void initAction() {
        backView.setOnClickListener(this);
    }

    /**
     * Stays null until a company is chosen. It is passed to setDefault every time the dialog
     * opens, so the last choice goes back in.
     */
    LogisticEntity logisticEntity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_logistics: {
                // The dialog returns the chosen company through onLogisticsSelected, because this
                // activity registers itself as the listener.
                LogisticsCompanyListDialogFragment.newInstance()
                        .setOnLogisticsSelectedListener(this)
                        .setDefault(logisticEntity)
                        .show(getSupportFragmentManager());
            }
            break;
            case R.id.tv_submit: {
                // Checks run in a fixed order: tracking number, then company, then loaded detail.
                // The first failure shows a toast and returns without contacting the presenter.
                // Trimming makes a number of only spaces count as empty.
                String no = edt_logistics_no.getText().toString().trim();
                if (StringUtils.isEmpty(no)) {
                    showToast("请填写物流单号");
                    return;
                }
                if (logisticEntity == null) {
                    showToast("请选择物流公司");
                    return;
                }
                if (afterSalesDetailBean == null) {
                    showToast("无效的售后信息");
                    return;
                }
                // Sends the after-sales id as a string, the trimmed tracking number and the
                // company code. The outcome arrives in mallAftersaleShipSuccess or onError.
                getPresenter().mallAftersaleShip(String.valueOf(afterSalesDetailBean.aftersale.id),
                        no, logisticEntity.getCode());
            }
            break;
        }
    }

    /**
     * Handles the picker's result only when the request code is CHOOSE_REQUEST.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    // Uses the compressed file when the picker has produced one, and the original
                    // path otherwise.
                    String uri = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    PhotoEntity photoEntity = new PhotoEntity(uri, PictureMimeType.ofImage(), 1);
                    // Inserts at size-1 so the add entry stays last. For example, [p1, add]
                    // becomes [p1, p2, add].
                    feedbackImageAdapter.getDataList().add(feedbackImageAdapter.getDataList().size() - 1
                            , photoEntity);
                    // Once getSelectCount reaches MAX_COUNT, the last entry is dropped. For
                    // example, [p1, p2, p3, add] becomes [p1, p2, p3].
                    if (feedbackImageAdapter.getSelectCount() >= MAX_COUNT) {
                        feedbackImageAdapter.getDataList().remove(
                                feedbackImageAdapter.getDataList().size() - 1);
                    }
                }
                // One refresh after the loop covers all inserts and removals.
                feedbackImageAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_CANCELED) {//取消操作的通知处理
            // On cancel, an empty LocalMedia is posted on the default EventBus for whoever
            // subscribes to it.
            EventBus.getDefault().post(new LocalMedia());
        }
    }

    /**
     * Stores the selection, shows its name and turns the submit text black. It does not look at
     * the tracking number.
     */
    @Override
    public void onLogisticsSelected(LogisticEntity logisticEntity) {
        this.logisticEntity = logisticEntity;
        tvLogistics.setText(logisticEntity.getName());
        //如果输入的  那么按钮黑色
        tv_submit.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * Left empty, so load and submit failures show nothing on this screen.
     */
    @Override
    public void onError(String error) {

    }

    /**
     * Reads only goodsList.get(0). An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public void loadDataSuccess(AfterSalesDetailBean detailBean) {
        this.afterSalesDetailBean = detailBean;
        GlideUtils.setRoundImage(this,
                ivShopcover,
                Utils.swapUrl(detailBean.goodsList.get(0).picUrl),
                8,
                R.drawable.shape_rect_8_f5f_placeholder
        );
        // The price is cast to float to fill the goods_price format string.
        tv_goodsprice.setText(String.format(getString(R.string.goods_price), (float) detailBean.goodsList.get(0).price));
        tv_goodsnum.setText(String.format(getString(R.string.goods_num), "" + detailBean.goodsList.get(0).number));
        tv_goodsname.setText(detailBean.goodsList.get(0).goodsName);
       // Joins the spec values with spaces. For example, "Red" and "XL" become "Red XL", and a
       // trimmed result equal to "标准" is shown as empty.
       String s = detailBean.goodsList.get(0).specifications.stream().map(m -> m.value).collect(Collectors.joining(" "));
        tv_skuname.setText(s.trim().equals("标准") ? "" : s.trim());
        tv_usermobile.setText(detailBean.aftersale.mobile);
    }

    /**
     * Shows a toast, then opens the detail screen for the same id when the detail has been loaded.
     * This activity is not finished here.
     */
    @Override
    public void mallAftersaleShipSuccess() {
        showToast("提交成功");
        if (afterSalesDetailBean != null) {
            BuyerAfterSalesDetailActivity.actionStart(mActivity, String.valueOf(afterSalesDetailBean.aftersale.id));
        }
    }

    /**
     * The other contract callbacks are empty because this screen only loads and ships.
     */
    @Override
    public void aftersaleRejectSuccess() {

    }

    @Override
    public void aftersaleReceptSuccess() {

    }

    @Override
    public void mallAftersaleCancelSuccess() {

    }
}
