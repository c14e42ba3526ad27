/*
 * Creates or edits a goods listing for a store, keeping its working state in the
 * GoodsInfoAddManager singleton and mirroring it into the form, a SKU list and a three-column
 * media grid. In that grid, adapter position 0 is the video slot and images follow it, so click,
 * delete and drag handlers subtract one to index the image list. Preview and publish both run
 * checkGoodsInfo first. It shows any errors and writes the name, media and a default SKU back into
 * the shared bean. Publishing then uploads the detail images through the presenter, and its
 * success callback sends an add or an update depending on the edit flag. Child screens report back
 * through onActivityResult and a VideoUploadEvent, and each refreshes the UI from the manager.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arasthel.spannedgridlayoutmanager.SpanSize;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.event.VideoUploadEvent;
import com.lorvotia.lookback.event.GoodsEvent;
import com.lorvotia.lookback.listener.PriceTextWatcher;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.lookback.manager.GoodsInfoAddManager;
import com.lorvotia.lookback.ui.adapter.ErrorInfoAdapter;
import com.lorvotia.lookback.ui.adapter.GoodsMediaInfoAdapter;
import com.lorvotia.lookback.ui.adapter.GoodsProductAdapter;
import com.lorvotia.lookback.ui.dialog.FreightSetDialog;
import com.lorvotia.lookback.ui.dialog.FreightValueDialog;
import com.lorvotia.lookback.ui.mvp.contract.GoodsInfoContract;
import com.lorvotia.lookback.ui.mvp.presenter.GoodsInfoPresenter;
import com.lorvotia.lookback.ui.view.itemtouch.MyItemTouchHelper;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.util.CommonFileUtils;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑商品界面
 */
public class EditGoodsInfoActivity extends BaseActivity<GoodsInfoPresenter>
        implements GoodsInfoContract.View, View.OnClickListener {
    /**
     * Intent extra key for the edit flag; when true, a successful image upload leads to
     * goodsUpdate instead of goodsAdd.
     */
    public static final String GOODS_IS_EDIT = "goods_is_edit";
    /**
     * Result code handled in onActivityResult; a RESULT_OK with this code or GOODS_SKU_CODE
     * re-reads category and SKU state from the manager.
     */
    public static final int GOODS_CATEGORY_CODE = 2;
    /**
     * Request code passed to EditGoodsProductActivity, whose OK result refreshes the SKU section.
     */
    public static final int GOODS_SKU_CODE = 3;
    /**
     * Enforced by the name watcher, which truncates longer input and shows a toast with this
     * limit.
     */
    public static final int MAX_NAME_LENGTH = 30;
    /**
     * Lower bound used by checkGoodsInfo: a price of 0.009 adds the price error, while 0.01
     * passes.
     */
    public static final double MIN_PRICE = 0.01;

    /**
     * Starts the screen without requesting a result; a goodsId of 0 means nothing is loaded, so
     * the form starts from the cleared manager state.
     */
    public static void actionStart(Context context, int storeId, int goodsId, boolean isEdit) {
        Intent intent = new Intent(context, EditGoodsInfoActivity.class);
        intent.putExtra("store_id", storeId);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra(GOODS_IS_EDIT, isEdit);
        context.startActivity(intent);
    }

    @BindView(R.id.rv_info_error)
    RecyclerView rvErrorInfo;
    @BindView(R.id.rv_goods_product)
    RecyclerView rvGoodsProduct;
    @BindView(R.id.rv_goods_media)
    RecyclerView rvGoodsMedia;
    @BindView(R.id.iv_shop_back)
    ImageView ivShopBack;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_goods_price)
    EditText etGoodsPrice;
    @BindView(R.id.et_goods_stock)
    EditText etGoodsStock;
    @BindView(R.id.rl_goods_cateogry)
    RelativeLayout rlGoodsCateogry;
    @BindView(R.id.rl_goods_product_add)
    RelativeLayout rlGoodsProductAdd;
    @BindView(R.id.rl_goods_product_edit)
    RelativeLayout rlGoodsProductEdit;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rlGoodsPrice;
    @BindView(R.id.rl_goods_stock)
    RelativeLayout rlGoodsStock;
    @BindView(R.id.rl_freight_set)
    RelativeLayout rlFreightSet;
    /**
     * The field name differs from the view id; clicks on this view validate the form and then open
     * the goods detail preview.
     */
    @BindView(R.id.tv_goods_state)
    TextView tvGoodsPreview;
    @BindView(R.id.tv_goods_up)
    TextView tvGoodsUp;
    @BindView(R.id.tv_freight_change)
    TextView tvFreightChange;
    @BindView(R.id.tv_goods_category)
    TextView tvGoodsCategory;
    @BindView(R.id.tv_goods_freight)
    TextView tvGoodsFreight;
    /**
     * Made visible only when checkGoodsInfo finds errors, and hidden again on a check that passes.
     */
    @BindView(R.id.card_view_error)
    CardView cardViewError;

    /**
     * Lists the messages collected by checkGoodsInfo; it shares the errorInfoList instance rather
     * than a copy.
     */
    private ErrorInfoAdapter mErrorInfoAdapter;
    /**
     * Created lazily and cleared at the start of every check, so stale errors never carry over.
     */
    private List<String> errorInfoList;
    private GoodsMediaInfoAdapter mMediaInfoAdapter;
    private GoodsProductAdapter mProductAdapter;
    /**
     * Store id from the intent (default 0); passed to the detail load, to add and update, and to
     * VideoPublishActivity.
     */
    private int mStoreId;
    private boolean mIsEdit;
    /**
     * 媒体列表中单张图片的边长，视频占两行两列
     */
    private int imageHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32) - SizeUtils.dp2px(16)) / 3;
    /**
     * A video tile spans two image cells plus the one 8dp gap between them. Example at density 3
     * on a 1080px screen: imageHeight = (1080 - 96 - 48) / 3 = 312, so this is 312 * 2 + 24 = 648.
     */
    private int viedoHeight = imageHeight * 2 + SizeUtils.dp2px(8);

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_goods_info;
    }

    @Override
    public GoodsInfoPresenter createPresenter() {
        return new GoodsInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for handleNoteEvent to receive VideoUploadEvent; onDestroy
        // unregisters to balance it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mStoreId = getIntent().getIntExtra("store_id", 0);
            mIsEdit = getIntent().getBooleanExtra(GOODS_IS_EDIT, false);
            int goodsId = getIntent().getIntExtra("goods_id", 0);
            // An id of 0 is treated as a new item, so no details are requested.
            if (goodsId != 0) {
                getPresenter().loadGoodsDetails(mStoreId, goodsId);
            }
            // Resets the shared manager state for this screen. loadGoodsDetailsSuccess fills it
            // again through initGoodsInfo when details arrive.
            GoodsInfoAddManager.getInstance().cleanGoodsAllInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Three-column grid whose cell sizes are set per position by the lookup below.
        SpannedGridLayoutManager mediaLayoutManager = new SpannedGridLayoutManager(
                SpannedGridLayoutManager.Orientation.VERTICAL, 3);
        mediaLayoutManager.setItemOrderIsStable(true);
        // Position 0 takes a 2x2 block and every other position takes one cell. The first image
        // therefore sits in column 2 beside the video, the second one below it, and later images
        // fill full rows of three.
        mediaLayoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(position -> {
            if (position == 0) {
                return new SpanSize(2, 2);
            } else {
                return new SpanSize(1, 1);
            }
        }));

        rvErrorInfo.setLayoutManager(new LinearLayoutManager(this));
        mErrorInfoAdapter = new ErrorInfoAdapter(R.layout.item_error_info);
        rvErrorInfo.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(8), false));
        rvErrorInfo.setAdapter(mErrorInfoAdapter);

        rvGoodsProduct.setLayoutManager(new LinearLayoutManager(this));
        mProductAdapter = new GoodsProductAdapter(R.layout.item_goods_product);
        rvGoodsProduct.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(8), false));
        rvGoodsProduct.setAdapter(mProductAdapter);

        mMediaInfoAdapter = new GoodsMediaInfoAdapter(this);
        rvGoodsMedia.setLayoutManager(mediaLayoutManager);
        rvGoodsMedia.setAdapter(mMediaInfoAdapter);

        SizeUtils.dp2px(4);
        rvGoodsMedia.addItemDecoration(new LayoutItemDecoration(SizeUtils.dp2px(10), true));
        mMediaInfoAdapter.setOnItemClickListener(itemClickListener);

        // Enables long-press drag reordering of the image tiles; the callback further down keeps
        // the video slot fixed.
        mItemTouchHelper.attachToRecyclerView(rvGoodsMedia);
        rvGoodsMedia.setNestedScrollingEnabled(false);
        // Posted so the grid is resized from the UI queue after initView returns, using the
        // adapter's current item count.
        rvGoodsMedia.post(() -> updateMediaChange());

        ivShopBack.setOnClickListener(this);
        rlGoodsCateogry.setOnClickListener(this);
        rlGoodsProductAdd.setOnClickListener(this);
        rlGoodsProductEdit.setOnClickListener(this);
        tvGoodsPreview.setOnClickListener(this);
        tvGoodsUp.setOnClickListener(this);
        rlFreightSet.setOnClickListener(this);
        tvFreightChange.setOnClickListener(this);
        PriceTextWatcher priceTextWatcher = new PriceTextWatcher(etGoodsPrice);
        etGoodsPrice.addTextChangedListener(priceTextWatcher);

        // Keeps the name at MAX_NAME_LENGTH characters or fewer.
        etGoodsName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s == null) return;

                // 当输入的字符大于maxLength
                if (s.toString().length() > MAX_NAME_LENGTH) {
                    showToast(String.format(getString(R.string.lm_remind), MAX_NAME_LENGTH));
                    etGoodsName.setText(s.subSequence(0, MAX_NAME_LENGTH));
                    etGoodsName.setSelection(MAX_NAME_LENGTH);
                }
            }
        });
        // Fills every section from the manager state, which is empty for a new item until details
        // load.
        updateGoodsInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_shop_back) {
            finish();
        }
        GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
        if (goodsBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_freight_set:
                // The dialog is told the current mode: a hidden change link means freight is free.
                FreightSetDialog dialog = new FreightSetDialog(this, tvFreightChange.getVisibility() ==
                        View.GONE);
                // Choosing free sets the freight to 0 and hides the change link. Choosing paid
                // sets a starting price of 10, shown with no decimals, and shows the link so the
                // amount can be edited.
                dialog.setFreightListener(isFree -> {
                    tvFreightChange.setVisibility(isFree ? View.GONE : View.VISIBLE);
                    if (isFree) {
                        goodsBean.setFreightPrice(0);
                        tvGoodsFreight.setText(getString(R.string.edit_goods_freight_free));
                    } else {
                        goodsBean.setFreightPrice(10);
                        tvGoodsFreight.setText(String.format(getString(R.string.edit_goods_freight_value),
                                BigDecimalUtils.toDecimal(10.0f, 0)));
                    }
                });
                dialog.show();
                break;
            case R.id.rl_goods_product_add:
            case R.id.rl_goods_product_edit:
                EditGoodsProductActivity.actionStart(this, GOODS_SKU_CODE);
                break;
            case R.id.rl_goods_cateogry:
                List<Sku> skuList = GoodsInfoAddManager.getInstance().getSkuList();
                // With existing SKUs, a confirmation dialog guards the category change. Confirming
                // clears the SKUs and refreshes the section before the picker opens, because SKUs
                // belong to the previous category.
                if (skuList != null && skuList.size() > 0) {
                    DialogUtils.generalDialog(this, getString(R.string.edit_goods_cat_content),
                            getString(R.string.edit_goods_cat_title), R.mipmap.restart_alert_img,
                            getString(R.string.confirm), () -> {
                                GoodsInfoAddManager.getInstance().cleanGoodsSkus();
                                updateGoodsProductInfo();
                                if (goodsBean != null) {
                                    GoodsCategoryActivity.startAction(this, goodsBean.getCategoryId());
                                }
                            });
                } else {
                    GoodsCategoryActivity.startAction(this, goodsBean.getCategoryId());
                }
                break;
            case R.id.tv_freight_change:
                // The value dialog is seeded with the current freight price.
                FreightValueDialog dialogValue = new FreightValueDialog(this, goodsBean.getFreightPrice());
                dialogValue.setFreightListener(value -> {
                    goodsBean.setFreightPrice(value);
                    showToast(getString(R.string.edit_goods_product_save_success));
                    tvGoodsFreight.setText(String.format(getString(R.string.edit_goods_freight_value),
                            BigDecimalUtils.toDecimal(value, (int) value != value ? 2 : 0)));
                });
                dialogValue.show();
                break;
            case R.id.tv_goods_state:
                // The preview opens only after the check has written name, media and SKU into the
                // shared bean.
                if (checkGoodsInfo()) {
                    GoodsDetailsActivity.actionStart(this, "", 0, true);
                }
                break;
            case R.id.tv_goods_up:
                if (checkGoodsInfo()) {
                    // Publishing starts with the detail image upload; uploadImageSuccess continues
                    // with add or update.
                    getPresenter().uploadImageList(goodsBean.getDetail());
                }
                break;
        }
    }

    @Override
    public void loadGoodsDetailsSuccess(GoodsAddInfoBean data) {
        if (data != null) {
            GoodsInfoAddManager.getInstance().initGoodsInfo(data);
            updateGoodsInfo();
        }
    }

    @Override
    public void uploadImageSuccess(List<GoodsBean.Image> imageList) {
        GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
        if (goodsBean == null) {
            addGoodsFailure();
            return;
        }
        goodsBean.setDetail(imageList);
        if (mIsEdit) {
            getPresenter().goodsUpdate(mStoreId, GoodsInfoAddManager.getInstance().getGoodsAllInfo());
        } else {
            getPresenter().goodsAdd(mStoreId, GoodsInfoAddManager.getInstance().getGoodsAllInfo());
        }
    }

    @Override
    public void addGoodsFailure() {
        dismissLoading();
    }

    @Override
    public void goodsAddSuccess() {
        GoodsInfoAddManager.getInstance().cleanGoodsAllInfo();
        // 清除压缩的文件
        cleanCompressImage();
        EventBus.getDefault().post(GoodsEvent.GOODS_ADD);
        DialogUtils.goodsUpDialog(this, () -> finish());
        CommonFileUtils.cleanVideoCacheDir(this);
    }

    @Override
    public void goodsUpdateSuccess() {
        GoodsInfoAddManager.getInstance().cleanGoodsAllInfo();
        // 清除压缩的文件
        cleanCompressImage();
        EventBus.getDefault().post(GoodsEvent.GOODS_UPDATE);
        DialogUtils.goodsUpDialog(this, () -> finish());
        CommonFileUtils.cleanVideoCacheDir(this);
    }

    /**
     * 处理视频上传完成事件，设置商品视频
     *
     * @param event
     */
    @Subscribe
    public void handleNoteEvent(VideoUploadEvent event) {
        // 只处理来自商品页的视频
        if (event != null && event.getPageFrom() == 2) {
            // Builds the video entry from the event, with the size stored as "width*height" (for
            // example 1280*720), and redraws the video slot at adapter position 0.
            GoodsBean.Video videoBean = new GoodsBean.Video();
            videoBean.setLocalPath(event.getLocalVideoUrl());
            videoBean.setUrl(event.getVideoUrl());
            videoBean.setCover(event.getImageUrl());
            videoBean.setSize(event.getWidth() + "*" + event.getHeight());
            mMediaInfoAdapter.setVideoData(videoBean);
            mMediaInfoAdapter.notifyItemChanged(0);
            // Closes the publish screen if it is the activity returned by getForwardActivity.
            Activity forwardActivity = ActivityManager.getInstance().getForwardActivity();
            if (forwardActivity instanceof VideoPublishActivity) {
                forwardActivity.finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GOODS_CATEGORY_CODE:
            case GOODS_SKU_CODE:
                // 每次数据更新完成之后都更新UI
                updateGoodsProductInfo();
                break;
            // Hands the clip path from code 11 to VideoPublishActivity along with the space id
            // stored in SPUtils and the store id.
            case 11:
                if (data != null) {
                    String spaceId = SPUtils.getInstance().getString("space_id");
                    String videoClipPath = data.getStringExtra("video_clip_path");
                    VideoPublishActivity.actionStart(this, spaceId, mStoreId, videoClipPath, 2, false,
                            false);
                }
                break;
            // Handles a preview result (code 12): preview_type 1 removes the image at
            // preview_index, and type 2 clears the video slot.
            case 12:
                if (data != null && mMediaInfoAdapter != null) {
                    int type = data.getIntExtra("preview_type", 1);
                    switch (type) {
                        case 1:
                            int previewIndex = data.getIntExtra("preview_index", 0);
                            List<GoodsBean.Image> imageList = mMediaInfoAdapter.getData();
                            // Bounds check: with 3 items, an index of 3 is skipped rather than
                            // removed.
                            if (imageList != null && imageList.size() > previewIndex) {
                                imageList.remove(previewIndex);
                                mMediaInfoAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 2:
                            mMediaInfoAdapter.setVideoData(null);
                            mMediaInfoAdapter.notifyItemChanged(0);
                            break;
                    }

                }
                break;
        }
    }

    /**
     * Deletes the local file behind each image and the video, skipping null images. It reads the
     * adapter, not the manager.
     */
    private void cleanCompressImage() {
        if (mMediaInfoAdapter != null) {
            if (mMediaInfoAdapter.getImageList() != null) {
                for (GoodsBean.Image image : mMediaInfoAdapter.getImageList()) {
                    if (image != null) {
                        CommonFileUtils.deleteFile(image.getLocalPath());
                    }
                }
            }
            if (mMediaInfoAdapter.getVideoData() != null) {
                CommonFileUtils.deleteFile(mMediaInfoAdapter.getVideoData().getLocalPath());
            }
        }
    }

    /**
     * Redraws media, then the name and freight, then category and SKUs, all from the manager.
     */
    private void updateGoodsInfo() {
        updateGoodsMediaInfo();
        updateGoodsBaseInfo();
        updateGoodsProductInfo();
    }

    /**
     * 更新商品图片和视频信息
     */
    private void updateGoodsMediaInfo() {
        // Sets the video only when the bean has at least one; otherwise the adapter keeps its
        // current video. Only the first video is used.
        GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
        if (goodsBean != null) {
            if (goodsBean.getVideos() != null && !goodsBean.getVideos().isEmpty()) {
                GoodsBean.Video video = goodsBean.getVideos().get(0);
                mMediaInfoAdapter.setVideoData(video);
            }
            if (goodsBean.getDetail() != null) {
                mMediaInfoAdapter.setImageList(goodsBean.getDetail());
            }
            mMediaInfoAdapter.notifyDataSetChanged();
            updateMediaChange();
        }
    }

    /**
     * 更新商品基础信息
     */
    private void updateGoodsBaseInfo() {
        // The name is written only when non-empty, so an empty bean leaves typed text in place. A
        // freight of 0 means free; any other value shows with 2 decimals and the change link
        // visible.
        GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
        if (goodsBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(goodsBean.getName())) {
            etGoodsName.setText(goodsBean.getName());
        }

        boolean isFree = goodsBean.getFreightPrice() == 0;
        if (isFree) {
            tvGoodsFreight.setText(getString(R.string.edit_goods_freight_free));
        } else {
            tvGoodsFreight.setText(String.format(getString(R.string.edit_goods_freight_value),
                    BigDecimalUtils.toDecimal(goodsBean.getFreightPrice(), 2)));
        }
        tvFreightChange.setVisibility(isFree ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新商品规格信息
     */
    private void updateGoodsProductInfo() {
        // Returns early until initView has created the adapter, or when the bean or SKU list is
        // null.
        GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
        List<Sku> skuList = GoodsInfoAddManager.getInstance().getSkuList();
        boolean useable = GoodsInfoAddManager.getInstance().isSkuUseable();
        if (goodsBean == null || skuList == null || mProductAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(goodsBean.getCategoryInfo())) {
            tvGoodsCategory.setTextColor(getResources().getColor(R.color.color_8c8));
            tvGoodsCategory.setText(getString(R.string.edit_goods_select_kind));
        } else {
            tvGoodsCategory.setTextColor(getResources().getColor(R.color.black));
            tvGoodsCategory.setText(goodsBean.getCategoryInfo());
        }
        // A single SKU whose first attribute has id 1 is the default SKU built by checkGoodsInfo.
        // Its price and stock go back into the plain fields, and the SKU list adapter is left
        // untouched.
        if (skuList.size() == 1) {
            Sku sku = skuList.get(0);
            List<SkuAttribute> specifications = sku.getSpecifications();
            boolean isDefault = false;
            if (specifications != null && specifications.size() > 0) {
                SkuAttribute skuAttribute = specifications.get(0);
                if (skuAttribute.getId() == 1) {
                    isDefault = true;
                    etGoodsPrice.setText(String.valueOf(sku.getPrice()));
                    etGoodsStock.setText(String.valueOf(sku.getNumber()));
                }
            }
            if (!isDefault) {
                mProductAdapter.setNewData(skuList);
                mProductAdapter.notifyDataSetChanged();
            }
        } else {
            mProductAdapter.setNewData(skuList);
            mProductAdapter.notifyDataSetChanged();
        }
        // With a category chosen and SKUs usable: zero SKUs shows Add plus the price and stock
        // rows, and one or more SKUs shows Edit and hides those rows. If SKUs are not usable, only
        // the price and stock rows show.
        if (goodsBean.getCategoryId() != 0) {
            rlGoodsProductAdd.setVisibility(useable && skuList.size() == 0 ? View.VISIBLE : View.GONE);
            rlGoodsProductEdit.setVisibility(useable && skuList.size() > 0 ? View.VISIBLE : View.GONE);
            rlGoodsPrice.setVisibility(useable && skuList.size() > 0 ? View.GONE : View.VISIBLE);
            rlGoodsStock.setVisibility(useable && skuList.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            // With no category, only plain price and stock can be entered; both SKU entry rows are
            // hidden.
            rlGoodsPrice.setVisibility(View.VISIBLE);
            rlGoodsStock.setVisibility(View.VISIBLE);
            rlGoodsProductAdd.setVisibility(View.GONE);
            rlGoodsProductEdit.setVisibility(View.GONE);
        }
    }

    // 相册选择结果回调
    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Holds the activity weakly so the picker callback does not keep it alive.
         */
        private WeakReference<EditGoodsInfoActivity> activityWeakReference;

        public CoverResultCallback(EditGoodsInfoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                if (media != null) {
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        // 裁剪视频
                        VideoClipActivity.actionStart(activityWeakReference.get(), media.getRealPath(), 2);
                    } else {
                        activityWeakReference.get().mMediaInfoAdapter.setImageList(translateMediaBean(result));
                    }
                    mMediaInfoAdapter.notifyDataSetChanged();
                    updateMediaChange();
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Adapter positions: 0 is the video slot, 1..n are the n images, and n+1 is the add tile.
     * Example with 3 images: position 4 gives index 3, equal to the size, so it opens the image
     * picker; position 2 previews image index 1.
     */
    private OnItemClickListener itemClickListener = (view, position) -> {
        if (mMediaInfoAdapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_video_delete:
                // Clearing the video keeps the slot at position 0, so only that item changes.
                mMediaInfoAdapter.setVideoData(null);
                mMediaInfoAdapter.notifyItemChanged(position);
                updateMediaChange();
                break;
            case R.id.iv_image_delete:
                // Converts the adapter position to an image index for removal, while the removal
                // notice uses the original adapter position.
                position = position - 1;
                if (mMediaInfoAdapter.getImageList() != null && mMediaInfoAdapter.getImageList().size() > position) {
                    mMediaInfoAdapter.getImageList().remove(position);
                    mMediaInfoAdapter.notifyItemRemoved(position + 1);
                    updateMediaChange();
                }
                break;
            default:
                // An empty video slot opens the video picker; a filled one opens the video
                // preview.
                if (position == 0) {
                    if (mMediaInfoAdapter.getVideoData() == null) {
                        selectPotoFromAlbum(1);
                    } else {
                        previewVideo(mMediaInfoAdapter.getVideoData());
                    }
                } else if (position > 0) {
                    position = position - 1;
                    if (position == mMediaInfoAdapter.getImageList().size()) {
                        selectPotoFromAlbum(0);
                    } else {
                        previewImage(position);
                    }
                }
                break;
        }
    };

    /**
     * Dragging is limited to items of view type 0. The select, draw, drop and clear hooks all
     * check this type, so other tiles stay fixed.
     */
    private MyItemTouchHelper mItemTouchHelper = new MyItemTouchHelper(new MyItemTouchHelper.Callback() {

        // 长按开始拖动
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        // 允许上下左右四个方向拖动，不支持滑动
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dims a type 0 tile when its movement flags are requested; clearView restores full
            // opacity.
            if (viewHolder.getItemViewType() == 0) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP
                    | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        // 交换拖动的item与目标位置item的图片数据，列表第一项为视频，因此下标减一
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            try {
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();
                //注意越界处理
                if (target.getItemViewType() == 0) {
                    Collections.swap(mMediaInfoAdapter.getData(), from - 1, to - 1);
                    mMediaInfoAdapter.notifyItemMoved(from, to);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // 只有类型为0的item可以拖拽
            if (viewHolder.getItemViewType() == 0) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            //如果目标ViewHolder的ItemViewType不为默认类型，不能够与其互换位置。
            if (target.getItemViewType() != 0) {
                return false;
            }
            return super.canDropOver(recyclerView, current, target);
        }

        // 只有类型为0的item才能被选中拖动
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, as when selection ends, counts as type 1, so the superclass is not
            // called for it.
            int itemViewType = viewHolder == null ? 1 : viewHolder.getItemViewType();
            if (itemViewType == 0) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        /**
         * @param recyclerView  The RecyclerView which is controlled by the ItemTouchHelper.
         * @param animationType The type of animation. Can be one of {@link #ANIMATION_TYPE_DRAG},
         *                      {@link #ANIMATION_TYPE_SWIPE_CANCEL} or {@link #ANIMATION_TYPE_SWIPE_SUCCESS}.
         * @param animateDx     The horizontal distance that the animation will offset
         * @param animateDy     The vertical distance that the animation will offset
         */
        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // Keeps the default animation duration.
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * Called by the ItemTouchHelper when the user interaction with an element is over and it also completed its animation.
         * This is a good place to clear all changes on the View that was done in the onSelectedChanged(RecyclerView.ViewHolder, int) call.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Resets only type 0 tiles, matching the dimming done in getMovementFlags.
            if (viewHolder.getItemViewType() == 0) {
                viewHolder.itemView.setAlpha(1f);
                super.clearView(recyclerView, viewHolder);
            }
        }
    });

    /**
     * 点击加号时从相册选择图片或视频
     *
     * @param type 1为视频，其他为图片
     */
    private void selectPotoFromAlbum(int type) {
        // Picks at most 8 images in total: with 5 present, 3 more can be chosen. With no adapter
        // or image list the limit stays 0. The same limit is passed in video mode.
        int imageNum = 0;
        if (mMediaInfoAdapter != null && mMediaInfoAdapter.getImageList() != null) {
            imageNum = 8 - mMediaInfoAdapter.getImageList().size();
        }

        // Picker styling; it affects only appearance, not which files are returned.
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.color.picture_color_white;
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.isCompleteReplaceNum = true;
        // 设置完成上方文字内容和背景色
        mPictureParameterStyle.pictureCompleteText = getString(R.string.picture_complete_num);
        mPictureParameterStyle.pictureUnCompleteText = getString(R.string.picture_complete);
        // 设置原图右侧按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.ic_back_arrow_white;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_num_selector;

        // Results go to CoverResultCallback. Images come back compressed, and videos must be 3 to
        // 120 seconds long.
        PictureSelector.create(this)
                .openGallery(type == 1 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(type == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 视频单选，图片多选
                .isWeChatStyle(true)// 微信风格
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isOriginalImageControl(true)// 是否显示原图按钮，勾选后则不能压缩
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮，true or false
                .isZoomAnim(true)// 图片列表点击缩放效果
                .isEnableCrop(false)// 是否裁剪，true or false
                .isCompress(true)// 是否压缩，true or false
                .maxSelectNum(imageNum)
                .videoMinSecond(3)// 视频最短秒数
                .videoMaxSecond(120)// 视频最长秒数
                .compressQuality(60)// 质量压缩
                .synOrAsy(false)// 同步true或异步false 压缩
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .minimumCompressSize(40)// 小于40kb的图片不压缩
                .forResult(new CoverResultCallback(this));// 结果回调
    }

    private void previewVideo(GoodsBean.Video video) {
        // Passes the cover, then the video source, opening at index 0 with preview type 2. A local
        // path takes precedence over the remote URL.
        if (video != null) {
            ArrayList<String> images = new ArrayList<>();
            images.add(video.getCover());
            images.add(TextUtils.isEmpty(video.getLocalPath()) ? video.getUrl() : video.getLocalPath());
            MediaPreviewActivity.Companion.actionStart(this, images, 0, 2);
        }
    }

    private void previewImage(int position) {
        // Images are listed as the remote URL when one is present, else the local path, and null
        // entries are skipped. The tapped index is passed with preview type 1.
        if (mMediaInfoAdapter != null && mMediaInfoAdapter.getImageList() != null) {
            ArrayList<String> images = new ArrayList<>();
            for (GoodsBean.Image image : mMediaInfoAdapter.getImageList()) {
                if (image != null) {
                    images.add(TextUtils.isEmpty(image.getUrl()) ? image.getLocalPath() : image.getUrl());
                }
            }
            MediaPreviewActivity.Companion.actionStart(this, images, position, 1);
        }
    }

    /**
     * 图片数据转换
     *
     * @param result 返回的数据
     */
    private List<GoodsBean.Image> translateMediaBean(List<LocalMedia> result) {
        // Uses each item's compressed path as the local path and records "width*height" as the
        // size. Returns null for null input and an empty list for an empty one.
        if (result != null) {
            List<GoodsBean.Image> goodsImages = new ArrayList<>();
            for (LocalMedia mediaFile : result) {
                GoodsBean.Image image = new GoodsBean.Image();
                image.setLocalPath(mediaFile.getCompressPath());
                image.setSize(mediaFile.getWidth() + "*" + mediaFile.getHeight());
                goodsImages.add(image);
            }
            return goodsImages;
        }
        return null;
    }

    /**
     * 根据图片数量调整媒体列表的宽高
     */
    private void updateMediaChange() {

        // Sizes the grid from the adapter item count, in pixels, using the 8dp gap between tiles.
        int rvGoodsMediaHeight = 0;
        int rvGoodsMediaWidth = 0;
        int mediaHeight = mMediaInfoAdapter.getData().size();

        LinearLayout.LayoutParams layoutParams = null;
        // Rows grow with the item count. With the 312px and 648px example sizes and a 24px gap:
        // below 2 items the height is 648; from 2 to 4 it is 648 + 312 + 24 = 984; at 5 or more it
        // is 1320. The width is 984, the full three columns.
        if (mediaHeight < 2) {
            rvGoodsMediaHeight = viedoHeight;
        } else if (mediaHeight < 5) {
            rvGoodsMediaHeight = viedoHeight + imageHeight + SizeUtils.dp2px(8);
        } else {
            rvGoodsMediaHeight = viedoHeight + imageHeight + SizeUtils.dp2px(8) + imageHeight + SizeUtils.dp2px(8);
        }

        rvGoodsMediaWidth = viedoHeight + imageHeight + SizeUtils.dp2px(8);
        // The cast requires the grid's parent to be a LinearLayout.
        layoutParams = (LinearLayout.LayoutParams) rvGoodsMedia.getLayoutParams();
        layoutParams.width = rvGoodsMediaWidth;
        layoutParams.height = rvGoodsMediaHeight;
        rvGoodsMedia.setLayoutParams(layoutParams);
    }

    private boolean isDefaultSku(List<Sku> skuList) {
        // Exactly one SKU whose first attribute is non-null with id 1, the shape that
        // checkGoodsInfo creates when no SKUs exist.
        if (skuList.size() != 1) {
            return false;
        }
        List<SkuAttribute> specifications = skuList.get(0).getSpecifications();
        return specifications != null && !specifications.isEmpty()
                && specifications.get(0) != null && specifications.get(0).getId() == 1;
    }

    /**
     * 提交时检查商品资料是否完善
     *
     * @return 资料完整时返回true
     */
    private boolean checkGoodsInfo() {
        // With no bean or SKU list it returns false and leaves the error card unchanged. Otherwise
        // every problem is collected before the result is decided.
        if (errorInfoList == null) {
            errorInfoList = new ArrayList<>();
        }
        errorInfoList.clear();
        GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
        List<Sku> skuList = GoodsInfoAddManager.getInstance().getSkuList();
        boolean isRight = false;
        if (goodsBean != null && skuList != null) {
            // A valid name is written into the bean even when other checks fail.
            if (TextUtils.isEmpty(etGoodsName.getText().toString())) {
                errorInfoList.add(getString(R.string.error_name));
            } else {
                goodsBean.setName(etGoodsName.getText().toString());
            }
            if (skuList.size() == 0 || isDefaultSku(skuList)) {
                // Price and stock are checked only when no SKUs or only the default SKU exist; a
                // price below MIN_PRICE (0.01) or a stock of 0 is rejected.
                if (TextUtils.isEmpty(etGoodsPrice.getText().toString()) ||
                        Double.parseDouble(etGoodsPrice.getText().toString()) < MIN_PRICE) {
                    errorInfoList.add(getString(R.string.error_price));
                }
                if (TextUtils.isEmpty(etGoodsStock.getText().toString()) ||
                        Integer.parseInt(etGoodsStock.getText().toString()) == 0) {
                    errorInfoList.add(getString(R.string.error_stock));
                }
            }
            // A category id of 0 means no category has been chosen.
            if (goodsBean.getCategoryId() == 0) {
                errorInfoList.add(getString(R.string.error_category));
            }
            // At least one image is required and the video is optional. When images exist, the
            // bean's videos are replaced with zero or one entry and its detail list is set to the
            // adapter's images.
            if (mMediaInfoAdapter == null || mMediaInfoAdapter.getImageList().size() == 0) {
                errorInfoList.add(getString(R.string.error_media));
            } else {
                List<GoodsBean.Video> videoList = new ArrayList<>();
                if (mMediaInfoAdapter.getVideoData() != null) {
                    videoList.add(mMediaInfoAdapter.getVideoData());
                    goodsBean.setVideos(videoList);
                } else {
                    goodsBean.setVideos(videoList);
                }
                goodsBean.setDetail(mMediaInfoAdapter.getImageList());
            }
            // Errors are shown in the card at once; a passing check hides it.
            isRight = errorInfoList.size() == 0;
            if (!isRight) {
                cardViewError.setVisibility(View.VISIBLE);
                mErrorInfoAdapter.setNewData(errorInfoList);
            } else {
                cardViewError.setVisibility(View.GONE);
            }
            // With no SKUs, a default SKU is built from the plain price and stock fields and added
            // to the manager's list. Its single attribute has id 1 and a fixed value. A later
            // check then finds one default SKU and takes the branch below.
            if (isRight && skuList.size() == 0) {
                Sku sku = new Sku();
                sku.setNumber(Integer.parseInt(etGoodsStock.getText().toString()));
                sku.setPrice(Float.parseFloat(etGoodsPrice.getText().toString()));
                List<SkuAttribute> skuAttributes = new ArrayList<>();
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setId(1);
                skuAttribute.setValue("标准");
                skuAttributes.add(skuAttribute);
                sku.setSpecifications(skuAttributes);
                skuList.add(sku);
            } else if (isRight && skuList.size() == 1){
                Sku sku = skuList.get(0);
                List<SkuAttribute> specifications = sku.getSpecifications();
                if (specifications != null && !specifications.isEmpty()){
                    SkuAttribute skuAttribute = specifications.get(0);
                    if (skuAttribute != null && skuAttribute.getId() == 1){
                        sku.setNumber(Integer.parseInt(etGoodsStock.getText().toString()));
                        sku.setPrice(Float.parseFloat(etGoodsPrice.getText().toString()));
                    }
                }

            }
        }
        return isRight;
    }
}
