/*
 * A bottom sheet for choosing a product variant (SKU) and a quantity before ordering. After
 * construction, the caller passes data to setData. setData hands the SKU list to
 * SkuSelectScrollView, picks the main image, computes the price range over in-stock SKUs and
 * preselects the first SKU. Later selection changes arrive through skuListener, which keeps
 * selectedSku current and refreshes the price, image and quantity limit. The order button passes
 * the chosen SKU and count to ProductSkuListener and closes the sheet.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.ui.activity.MediaPreviewActivity;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.view.NumberPlusSubView;
import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;
import com.lorvotia.sku.view.OnSkuListener;
import com.lorvotia.sku.view.SkuSelectScrollView;
import com.ixrotec.common.util.ToastUtils;

import java.util.ArrayList;

/**
 * desc : 商品SKU选择弹框
 */
public class ProductSkuDialog extends AppCompatDialog implements View.OnClickListener {

    @BindView(R.id.iv_goods_spec_cover)
    ImageView ivGoodsSpecCover;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.number_plus_sub)
    NumberPlusSubView numberView;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView skuScrollView;
    @BindView(R.id.tv_goods_order)
    TextView tvGoodsOrder;
    @BindView(R.id.iv_goods_order_close)
    ImageView ivDialogClose;

    private Context mContext;
    private ProductSkuListener mSkuListener;
    /**
     * URL of the goods' first detail image. It is shown whenever a SKU has no image of its own.
     */
    private String mMainImage;
    /**
     * While this is null, the order button shows a toast instead of submitting.
     */
    private Sku selectedSku;//选中的商品sku
    //商品sku参考价格区间
    private double[] priceScop = new double[2];

    public ProductSkuDialog(Context context, ProductSkuListener skuListener) {
        super(context, R.style.dialog_operate_message);
        mContext = context;
        mSkuListener = skuListener;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_product_sku, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The price text uses the typeface held in XConf.
        tvGoodsPrice.setTypeface(XConf.baronNeueFont);
        // 监听事件
        ivDialogClose.setOnClickListener(this);
        ivGoodsSpecCover.setOnClickListener(this);
        tvGoodsOrder.setOnClickListener(this);
    }

    public void setData(GoodsAddInfoBean data) {
        // Without a product list nothing is set up, and selectedSku stays null.
        if (data == null || data.getProducts() == null) {
            return;
        }
        //设置sku数据
        skuScrollView.setSkuList(data.getProducts());
        skuScrollView.setListener(skuListener);
        //获取商品主图
        GoodsBean goodsBean = data.getGoods();
        // Only the first detail image is taken. A missing or empty detail list leaves mMainImage
        // null.
        if (goodsBean != null && goodsBean.getDetail() != null && goodsBean.getDetail().size() > 0) {
            GoodsBean.Image image = goodsBean.getDetail().get(0);
            if (image != null) {
                mMainImage = image.getUrl();
            }
        }
        //获取商品SKU参考价格区间
        for (Sku sku : data.getProducts()) {
            // SKUs with stock of 0 or less are left out of the price range.
            if (sku == null || sku.getNumber() <= 0) {
                continue;
            }
            // priceScop holds [min, max], and 0 means unset, so the first in-stock price fills
            // both ends. For example, in-stock prices 30, 12 and 45 give 30/30, then 12/30, then
            // 12/45.
            if (priceScop[0] <= 0 || sku.getPrice() < priceScop[0]) {
                priceScop[0] = sku.getPrice();
            }
            if (priceScop[1] <= 0 || sku.getPrice() > priceScop[1]) {
                priceScop[1] = sku.getPrice();
            }
        }
        // The first SKU is preselected whatever its stock, and the price, image and quantity limit
        // are updated to match it.
        if (data.getProducts() != null && !data.getProducts().isEmpty()) { // 默认选择第一个sku
            selectedSku = data.getProducts().get(0);
            updateSkuSelected();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goods_order_close:
                dismiss();
                break;
            case R.id.iv_goods_spec_cover: { // 点击预览图片
                if (selectedSku != null) {
                    ArrayList<String> list = new ArrayList<>();
                    // Previews the SKU's own image, or the main image when the SKU has none, as a
                    // one-item list starting at index 0.
                    list.add(TextUtils.isEmpty(selectedSku.getUrl()) ? mMainImage : selectedSku.getUrl());
                    MediaPreviewActivity.Companion.actionStart(mContext, list, 0, 1);
                }
            }
            break;
            case R.id.tv_goods_order: {
                if (mSkuListener != null && selectedSku != null) {
                    // The count comes from the quantity view, whose maximum follows the selected
                    // SKU's stock.
                    mSkuListener.onProductSubmit(selectedSku, numberView.getCurrentNumber());
                    dismiss();
                } else {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.goods_sku_empty));
                }
            }
            break;
        }
    }

    //商品SKU接口监听
    private OnSkuListener skuListener = new OnSkuListener() {
        @Override
        public void onSelect(SkuAttribute attribute) {
        }

        @Override
        public void onUnselected(SkuAttribute attribute) {
            // Deselecting an attribute clears the chosen SKU, which blocks ordering until a full
            // SKU is selected again. The display is not refreshed here.
            selectedSku = null;
        }

        @Override
        public void onSkuSelected(Sku sku) {
            selectedSku = sku;
            updateSkuSelected();
        }

        @Override
        public void onSkuUnSelected() {
            // Switches the header back to the price range and the main image.
            updateSkuUnSelected();
        }
    };

    //更新sku未选中状态，默认显示商品价格区间及商品主图
    private void updateSkuUnSelected() {
        // When min and max differ, both ends are shown to two decimals, for example 12.00 and
        // 45.00. When they are equal, a single price is shown. That covers one price, and also no
        // in-stock SKU, where both ends stay 0.
        if (priceScop[0] != priceScop[1]) {
            tvGoodsPrice.setText(String.format(mContext.getString(R.string.goods_price_scop), BigDecimalUtils.toDecimal(priceScop[0], 2), BigDecimalUtils.toDecimal(priceScop[1], 2)));
        } else {
            tvGoodsPrice.setText(BigDecimalUtils.formatPrice(priceScop[1]));
        }
        //显示商品主图
        GlideUtils.setRoundImage(mContext, ivGoodsSpecCover, Utils.swapUrl(mMainImage), 8, R.drawable.shape_rect_8_f5f);
    }

    //更新sku选中状态，默认显示选中后的商品价格及sku图片
    private void updateSkuSelected() {
        if (selectedSku == null) {
            return;
        }
        tvGoodsPrice.setText(BigDecimalUtils.formatPrice(selectedSku.getPrice()));
        //显示sku图片，无图时显示商品主图
        GlideUtils.setRoundImage(mContext, ivGoodsSpecCover, Utils.swapUrl(TextUtils.isEmpty(selectedSku.getUrl()) ? mMainImage : selectedSku.getUrl()), 8, R.drawable.shape_rect_8_f5f);
        // 最大购买数量，默认为sku库存数
        numberView.updateMaxNumber(selectedSku.getNumber());
    }

    public interface ProductSkuListener {
        void onProductSubmit(Sku sku, int count);
    }
}
