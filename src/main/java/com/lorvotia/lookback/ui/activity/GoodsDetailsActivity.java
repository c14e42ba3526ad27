/*
 * Shows one goods item with its price, name, freight, a header video or image and a column of
 * detail images, plus buttons to open the store, chat with the owner and buy. The data comes from
 * the presenter, through loadGoodsDetailsSuccess, when a space id and a positive goods id arrive
 * in the intent; otherwise it is read from the GoodsInfoAddManager singleton. updateGoodsDetails
 * renders whatever bean is held, and does nothing while that bean is null, so it runs from
 * initView and again when the presenter answers. Buying goes through the presenter's
 * orderCheckout, whose answer opens the order preview, and OrderEvent posts on the EventBus then
 * lead to the order detail screen. In preview mode every action except back is disabled.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.event.OrderEvent;
import com.lorvotia.lookback.manager.GoodsInfoAddManager;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.dialog.ProductSkuDialog;
import com.lorvotia.lookback.ui.mvp.contract.GoodsDetailsContract;
import com.lorvotia.lookback.ui.mvp.presenter.GoodsDetailsPresenter;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.widget.TikTokView;
import com.lorvotia.lookback.widget.controller.TikTokController;
import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.View, View.OnClickListener {

    /**
     * Intent extra keys. The space id travels under a literal key instead of a constant.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String IS_PREVIEW = "is_preview";

    @BindView(R.id.iv_goods_back)
    ImageView ivGoodsBack;
    @BindView(R.id.sv_goods_details)
    NestedScrollView svGoodsDetails;
    @BindView(R.id.rl_goods_head)
    RelativeLayout rlGoodsHead;
    @BindView(R.id.video_view_goods)
    VideoView<AndroidMediaPlayer> videoViewHead;
    @BindView(R.id.tik_tok_view)
    TikTokView tikTokView;
    @BindView(R.id.iv_image_head)
    ImageView ivImageHead;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_freight)
    TextView tvGoodsFreight;
    @BindView(R.id.ll_goods_details)
    LinearLayout llGoodsDetails;
    @BindView(R.id.tv_goods_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_goods_state)
    TextView tvGoodsState;
    @BindView(R.id.tv_jump_shop)
    TextView tvJumpShop;
    @BindView(R.id.tv_chat_boss)
    TextView tvChatBoss;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;

    /**
     * An empty space id or a goods id of zero or less makes initData take the bean from
     * GoodsInfoAddManager instead of loading it.
     */
    private String mSpaceId;
    private int mGoodsId;
    private boolean isPreview;

    private GoodsAddInfoBean mGoodsInfoBean;
    /**
     * True when the stored user's uid, compared as a string, equals the bean's boss uid. It stays
     * false when no user info is stored.
     */
    private boolean isBoss;
    /**
     * Set once the goods turn out to be off sale outside preview, and never cleared afterwards.
     */
    private boolean isDown;
    /**
     * Cached in initData and used as the width of the header and of every detail image.
     */
    private int screenWidth;
    private TikTokController mController;
    private ImageView ivThumb;

    /**
     * Opens the screen in normal, non-preview mode.
     */
    public static void actionStart(Context context, String spaceId, int goodsId) {
        actionStart(context, spaceId, goodsId, false);
    }

    public static void actionStart(Context context, String spaceId, int goodsId, boolean isPreview) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(IS_PREVIEW, isPreview);
        context.startActivity(intent);
    }

    @Override
    public GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. handleEvent receives nothing unless the
        // activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoViewHead != null) {
            videoViewHead.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoViewHead != null) {
            videoViewHead.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mSpaceId = getIntent().getStringExtra("space_id");
            mGoodsId = getIntent().getIntExtra(GOODS_ID, 0);
            isPreview = getIntent().getBooleanExtra(IS_PREVIEW, false);
        }
        screenWidth = ScreenUtils.getScreenWidth();
        // Preview shows the state label from the start. updateGoodsDetails may also show it, with
        // the off-sale text.
        tvGoodsState.setVisibility(isPreview ? View.VISIBLE : View.GONE);
        // For example, a space id of "" or a goods id of 0 skips the network load and uses the
        // locally held goods info.
        if (TextUtils.isEmpty(mSpaceId) || mGoodsId <= 0) {
            mGoodsInfoBean = GoodsInfoAddManager.getInstance().getGoodsAllInfo();
        } else {
            getPresenter().loadGoodsDetails(mGoodsId);
        }
    }

    @Override
    public void initView() {
        super.initView();
        initVideo();
        tvGoodsPrice.setTypeface(XConf.baronNeueFont);
        ivGoodsBack.setOnClickListener(this);
        tvJumpShop.setOnClickListener(this);
        tvChatBoss.setOnClickListener(this);
        tvBuyNow.setOnClickListener(this);
        // The cast picks the NestedScrollView listener overload. Once the page scrolls past 180dp
        // a playing header video is paused, and scrolling back does not resume it.
        svGoodsDetails.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > SizeUtils.dp2px(180) && videoViewHead.isPlaying()) {
                videoViewHead.pause();
            }
        });
        // At this point isBoss and isDown still hold false, so all three buttons start enabled
        // unless in preview. updateGoodsDetails recomputes them once a bean is present.
        updateGoodsEnable();
        updateGoodsDetails();
    }

    @Override
    public void onClick(View v) {
        // In preview only the back button reacts. The other buttons are also disabled by
        // updateGoodsEnable.
        if (isPreview) {
            if (v.getId() == R.id.iv_goods_back) {
                finish();
            }
            return;
        }
        switch (v.getId()) {
            case R.id.iv_goods_back:
                finish();
                break;
            case R.id.tv_jump_shop:
                // The store id comes from the manager's goods bean, not from mGoodsInfoBean.
                GoodsBean goodsBean = GoodsInfoAddManager.getInstance().getGoodsBean();
                if (goodsBean != null) {
                    BuyerStoreGoodsListActivity.actionStart(this, goodsBean.getStoreId(), mSpaceId);
                }
                break;
            case R.id.tv_chat_boss:
                if (mGoodsInfoBean != null) {
                    // Both ids are passed as strings. mGoodsId is still 0 when the bean came from
                    // the manager.
                    ChatDetailActivity.actionStartFromGoods(this, String.valueOf(mGoodsInfoBean.getBossUid()), String.valueOf(mGoodsId));
                }
                break;
            case R.id.tv_buy_now:
                // A single sku whose first attribute has id 1 is checked out directly, otherwise the sku dialog is shown
                if (mGoodsInfoBean != null) {
                    List<Sku> products = mGoodsInfoBean.getProducts();
                    if (products != null && !products.isEmpty()) {
                        int count = products.size();
                        Sku sku = products.get(0);
                        List<SkuAttribute> specifications = sku.getSpecifications();
                        // A first sku with no specifications is checked out at once with quantity
                        // 1, whatever the sku count. For example, with three skus and an empty
                        // spec list on the first, that first sku is ordered.
                        if (specifications != null && specifications.size() > 0) {
                            SkuAttribute attribute = specifications.get(0);
                            if (count == 1 && attribute.getId() == 1) {
                                getPresenter().orderCheckout(sku.getId(), 1);
                            } else {
                                ProductSkuDialog dialog = new ProductSkuDialog(this, skuListener);
                                dialog.setData(mGoodsInfoBean);
                                dialog.show();
                            }
                        } else {
                            getPresenter().orderCheckout(sku.getId(), 1);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void loadGoodsDetailsSuccess(GoodsAddInfoBean bean) {
        // Keeps the bean for the click handlers and re-renders the page.
        mGoodsInfoBean = bean;
        updateGoodsDetails();
    }

    /**
     * Branches are checked in order: an owner can only open the shop, and not even that in
     * preview. Off-sale goods allow shop and chat but not buying. Otherwise all three buttons
     * follow !isPreview.
     */
    private void updateGoodsEnable() {
        if (isBoss) {
            tvJumpShop.setEnabled(!isPreview);
            tvChatBoss.setEnabled(false);
            tvBuyNow.setEnabled(false);
        } else if (isBoss) {
            tvJumpShop.setEnabled(!isPreview);
            tvChatBoss.setEnabled(false);
            tvBuyNow.setEnabled(false);
        } else if (isDown) {
            tvJumpShop.setEnabled(true);
            tvChatBoss.setEnabled(true);
            tvBuyNow.setEnabled(false);
        } else {
            tvJumpShop.setEnabled(!isPreview);
            tvChatBoss.setEnabled(!isPreview);
            tvBuyNow.setEnabled(!isPreview);
        }
    }

    /**
     * The thumbnail view belongs to tikTokView, which setVideoCover later fills. tikTokView is
     * added to the controller as a control component.
     */
    private void initVideo() {
        ivThumb = tikTokView.getThumb();
        videoViewHead.setScreenScaleType(6);
        mController = new TikTokController(this);
        mController.addDefaultControlComponent("", false);
        mController.addControlComponent(tikTokView, true);
        videoViewHead.setVideoController(mController);
    }

    /**
     * The URL must be set before start, and each call restarts playback with the new URL.
     */
    private void startPlay(String videoUrl) {
        videoViewHead.setUrl(videoUrl);
        videoViewHead.start();
    }


    /**
     * The price comes from the first sku and is set before the goods null check, so a bean without
     * goods still shows a price.
     */
    private void updateGoodsDetails() {
        if (mGoodsInfoBean != null) {
            GoodsBean goodsBean = mGoodsInfoBean.getGoods();
            List<Sku> products = mGoodsInfoBean.getProducts();
            if (products != null && products.size() > 0) {
                Sku sku = products.get(0);
                if (sku != null) {
                    tvGoodsPrice.setText(BigDecimalUtils.formatPrice(sku.getPrice()));
                }
            }
            if (goodsBean == null) {
                return;
            }
            UserInfo userInfo = UserInfoDbManager.getUserInfo();
            if (userInfo != null) {
                isBoss = String.valueOf(userInfo.getUid()).equals(String.valueOf(mGoodsInfoBean.getBossUid()));
            }
            // Goods taken off sale are marked as such, except in preview
            if (!isPreview && !goodsBean.isOnSale()) {
                isDown = true;
                tvGoodsState.setText(R.string.goods_shelves);
                tvGoodsState.setVisibility(View.VISIBLE);
            }

            // Run again after isBoss and isDown are computed, so the buttons match the loaded
            // goods.
            updateGoodsEnable();
            tvGoodsName.setText(goodsBean.getName());
            double freight = goodsBean.getFreightPrice();
            // An exact zero freight shows a fixed string resource instead of a formatted amount.
            if (freight == 0) {
                tvGoodsFreight.setText(getString(R.string.goods_freight_by));
            } else {
                tvGoodsFreight.setText(BigDecimalUtils.formatPrice(freight));
            }
            List<GoodsBean.Video> videos = goodsBean.getVideos();
            List<GoodsBean.Image> images = goodsBean.getDetail();
            boolean hasVideo = false;
            // Only the first video is used, and hasVideo is set only when that entry is not null.
            if (videos != null && videos.size() > 0) {
                // The first video goes in the header
                GoodsBean.Video video = videos.get(0);
                if (video != null) {
                    hasVideo = true;
                    updateHeadLayout(video.getSize());
                    setVideoCover(Utils.swapUrl(video.getCover()), video.getSize());
                    tikTokView.setVisibility(View.VISIBLE);
                    startPlay(Utils.swapUrl(video.getUrl()));
                }
            }
            if (images != null) {
                boolean hasImage = false;
                if (!hasVideo && images.size() > 0) {
                    ivImageHead.setVisibility(View.VISIBLE);
                    GoodsBean.Image image = images.get(0);
                    updateHeadLayout(image.getSize());
                    hasImage = true;
                    // A local file, when one exists at the image's local path, is preferred over
                    // the remote URL.
                    String url = FileUtils.isFileExists(image.getLocalPath()) ? image.getLocalPath() : Utils.swapUrl(image.getUrl());
                    GlideUtils.setImage(this, ivImageHead, url, R.color.color_f5f);
                }
                // The description title is hidden when no image would appear below the header. For
                // example, with no video and one image, that image fills the header, the loop
                // below runs from 1 to 1 and adds nothing, so the title goes. When images is null,
                // the title stays.
                if (hasVideo && images.size() == 0) {
                    tvDescTitle.setVisibility(View.GONE);
                }
                if (hasImage && images.size() == 1) {
                    tvDescTitle.setVisibility(View.GONE);
                }
                // Without a video the first image is already shown in the header
                for (int i = hasVideo ? 0 : 1; i < images.size(); i++) {
                    loadDetailsImage(images.get(i));
                }
            }

        }
    }


    /**
     * Sizes the header from a "width*height" string: portrait media gets a 3:4 header, otherwise a square one.
     */
    private void updateHeadLayout(String sizeStr) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlGoodsHead.getLayoutParams();
        // Both sides default to the screen width. When sizeStr is empty the layout params are not
        // touched and the header keeps its layout size.
        int width = screenWidth;
        int height = screenWidth;
        if (!TextUtils.isEmpty(sizeStr)) {
            try {
                String[] split = sizeStr.split("\\*");
                float imageWidth = Float.parseFloat(split[0]);
                float imageHeight = Float.parseFloat(split[1]);
                if (imageWidth < imageHeight) {
                    // Integer division runs first. For example, a 1080 width gives 1080 / 3 * 4 =
                    // 1440, and 1081 also gives 360 * 4 = 1440.
                    height = screenWidth / 3 * 4;
                    // Portrait media also changes the video's scale type from the one set in
                    // initVideo. That value is not reset for later content.
                    videoViewHead.setScreenScaleType(5);
                    linearParams.width = width;
                    linearParams.height = height;

                    rlGoodsHead.setLayoutParams(linearParams);
                } else {
                    linearParams.width = width;
                    linearParams.height = height;
                    rlGoodsHead.setLayoutParams(linearParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the cover into the TikTokView thumbnail. An empty size string loads no cover at all.
     */
    private void setVideoCover(String videoCover, String sizeStr) {
        if (!TextUtils.isEmpty(sizeStr)) {
            try {
                String[] split = sizeStr.split("\\*");
                float imageWidth = Float.parseFloat(split[0]);
                float imageHeight = Float.parseFloat(split[1]);
                if (imageWidth > imageHeight) {
                    int screenWidth = ScreenUtils.getScreenWidth();
                    int width = screenWidth;
                    // Landscape covers are requested at screen width and a proportional height.
                    // For example, a 1920*1080 cover on a 1080-wide screen gives 1080 * 1080 /
                    // 1920 = 607.5, truncated to 607, and is then center-cropped.
                    int height = (int) (screenWidth * imageHeight / imageWidth);
                    Glide.with(this)
                            .load(videoCover)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.color_f5f)
                            .error(R.color.color_f5f)
                            .override(width, height)
                            .transform(new CenterCrop())
                            .into(ivThumb);
                } else {
                    GlideUtils.setImage(this, ivThumb, videoCover, R.color.color_f5f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Images without a size string are skipped. Every added image gets a square screenWidth ×
     * screenWidth slot, whatever its own size.
     */
    private void loadDetailsImage(GoodsBean.Image imageBean) {
        if (imageBean != null && !TextUtils.isEmpty(imageBean.getSize())) {
            try {
                // Inflated with no parent, so the params given to addView decide the view's size.
                View view = LayoutInflater.from(this).inflate(R.layout.view_goods_details_img, null);
                ImageView ivGoods = view.findViewById(R.id.iv_goods_details);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
                llGoodsDetails.addView(view, params);
                String image = FileUtils.isFileExists(imageBean.getLocalPath()) ? imageBean.getLocalPath() : Utils.swapUrl(imageBean.getUrl());
                GlideUtils.setImage(this, ivGoods, image, R.color.color_f5f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Receives the sku and quantity chosen in ProductSkuDialog and sends them to checkout.
     * getPresenter is only called when the dialog fires.
     */
    private ProductSkuDialog.ProductSkuListener skuListener = (sku, count) -> {
        getPresenter().orderCheckout(sku.getId(), count);
    };

    @Override
    public void loadOrderInfo(int skuId, int skuCount, OrderPreviewBean bean) {
        // Opens the order preview with the same sku id and count that were checked out.
        BuyerOrderPreviewActivity.actionStart(this, skuId, skuCount);
    }

    @Override
    public void loadOrderError(String errorMsg) {
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        showToast("" + errorMsg);
    }

    /**
     * The default EventBus thread mode delivers this on the posting thread. Type 1 shows the
     * success dialog, whose callback opens the order detail. Types 2 and 3 open the order detail
     * directly, and any other type is ignored.
     */
    @Subscribe
    public void handleEvent(OrderEvent event) {
        if (event != null) {
            switch (event.getOrderType()) {
                case 1:
                    DialogUtils.orderSuccessDialog(GoodsDetailsActivity.this, () -> {
                        BuyerOrderDetailActivity.actionStart(GoodsDetailsActivity.this, event.getOrderId());
                    });
                    break;
                case 2:
                case 3:
                    BuyerOrderDetailActivity.actionStart(GoodsDetailsActivity.this, event.getOrderId());
                    break;
            }
        }
    }


}
