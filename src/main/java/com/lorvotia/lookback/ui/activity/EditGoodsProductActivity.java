/*
 * Lets the user edit a list of product SKUs (price, stock, attribute values and one image each) on
 * copies of the shared manager's list, writing them back only when a save passes validation.
 * initData deep-copies the manager's Skus and template attributes, and initView binds them to the
 * adapter and seeds one empty row if there are none. Item clicks add rows (up to 10), delete rows,
 * clear an image, or preview or pick one. A picked image goes through CoverResultCallback to the
 * presenter's upload, and uploadImageSuccess writes the returned url into the Sku remembered at
 * tap time. Save runs checkProductInfo, which pushes error text to the adapter, and on success
 * replaces the manager's list contents and returns RESULT_OK.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.GoodsInfoAddManager;
import com.lorvotia.lookback.ui.adapter.GoodsProductEditAdapter;
import com.lorvotia.lookback.ui.mvp.contract.GoodsFormatContract;
import com.lorvotia.lookback.ui.mvp.presenter.GoodsFormatPresenter;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.lorvotia.lookback.weights.loaddialog.LoadingDialog;
import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName EditGoodsProductActivity
 * @Description 商品规格
 */
public class EditGoodsProductActivity extends BaseActivity<GoodsFormatPresenter> implements GoodsFormatContract.View, View.OnClickListener, GoodsProductEditAdapter.OnItemCLickListener {
    @BindView(R.id.rv_goods_product)
    RecyclerView rvGoodsFormat;
    @BindView(R.id.iv_product_back)
    ImageView ivFormatBack;
    @BindView(R.id.tv_product_cancel)
    TextView tvFormatCancel;
    @BindView(R.id.tv_product_save)
    TextView tvFormatSave;

    //适配器
    private GoodsProductEditAdapter mSkuAdapter;
    /**
     * Working list shown by the adapter. It holds copies of the manager's Sku objects, so in-place
     * edits such as setUrl reach the manager only on save.
     */
    private List<Sku> mProductList = new ArrayList<>();
    /**
     * Attribute template from the manager; each new row gets one attribute per entry here with the
     * same id and name and an empty value.
     */
    private List<SkuAttribute> mTemplateAttributeList;
    /**
     * Remembered when the image area is tapped so uploadImageSuccess, which arrives later, knows
     * which row to refresh.
     */
    private RecyclerView.ViewHolder selectViewHolder;
    /**
     * The Sku whose url uploadImageSuccess sets; it stays pointed at the last tapped row until
     * another image tap replaces it.
     */
    private Sku productSelectImageBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_product_edit;
    }

    /**
     * 需要开启的Activity
     *
     * @param activity activity
     * @param reqCode  requestCode
     */
    public static void actionStart(Activity activity, int reqCode) {
        // Started for a result, so the caller learns of a successful save through reqCode and
        // RESULT_OK; cancel and back finish without setting a result.
        Intent intent = new Intent(activity, EditGoodsProductActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @NonNull
    @Override
    public GoodsFormatPresenter createPresenter() {
        return new GoodsFormatPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Copy the shared Skus into the working list so every edit stays local until save.
        List<Sku> skuList = GoodsInfoAddManager.getInstance().getSkuList();
        if (skuList != null) {
            Gson gson = new Gson();
            for (Sku sku : skuList) {
                // A Gson round trip builds an independent Sku per entry, so edits and deletions
                // here cannot touch the manager's objects before save.
                mProductList.add(gson.fromJson(gson.toJson(sku), Sku.class));
            }
        }

        mTemplateAttributeList = GoodsInfoAddManager.getInstance().getAttributeList();
    }

    @Override
    public void initView() {
        super.initView();
        mSkuAdapter = new GoodsProductEditAdapter(this, mProductList);
        rvGoodsFormat.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsFormat.setAdapter(mSkuAdapter);
        mSkuAdapter.setOnItemClickListener(this);

        ivFormatBack.setOnClickListener(this);
        tvFormatCancel.setOnClickListener(this);
        tvFormatSave.setOnClickListener(this);

        // This runs after the adapter is created because insertEmptyItem does nothing while
        // mSkuAdapter is null.
        if (mProductList != null && mProductList.size() == 0) {
            //自动生成一个默认的规格列表
            insertEmptyItem();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the save button writes data; back, cancel and any other click fall through to
        // finish() and discard every edit.
        if (view.getId() == R.id.tv_product_save) {
            // On failure the adapter already holds the new error list, so a full refresh plus a
            // scroll to the top brings the error display into view and the screen stays open.
            if (!checkProductInfo()) {
                //有条目填写有错误
                mSkuAdapter.notifyDataSetChanged();
                rvGoodsFormat.smoothScrollToPosition(0);
                return;
            }
            List<Sku> skuList = GoodsInfoAddManager.getInstance().getSkuList();
            if (skuList != null && mProductList != null) {
                // The manager's list object is kept and its contents replaced, so other holders of
                // that same list see the saved Skus.
                skuList.clear();
                skuList.addAll(mProductList);
            }
            showToast(getString(R.string.edit_goods_product_save_success));
            // 设置返回结果
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, View v, int position) {
        Object tag = v.getTag();
        // The add button carries no Sku tag, so it is handled before the tag check; with 10 rows
        // already present a toast is shown instead of inserting.
        if (v.getId() == R.id.tv_product_add) {
            if (mProductList.size() >= 10) {
                //先校验再添加
                showToast(getString(R.string.edit_goods_product_full));
            } else {
                insertEmptyItem();
            }
            return;
        }

        if (tag == null) {
            return;
        }

        // Every other handled view is expected to carry the Sku of its row as its tag.
        Sku productBean = (Sku) tag;
        switch (v.getId()) {
            case R.id.iv_goods_product_delete:
                // Removing changes the numbering used in error messages, so any shown errors are
                // cleared, and their row at adapter position 0 is removed with them.
                if (mProductList.size() > 1) {
                    mProductList.remove(productBean);
                    mSkuAdapter.notifyItemRemoved(position);
                    //数据条目变化，需要修改
                    if (mSkuAdapter.isHaveError()) {
                        mSkuAdapter.cleanErrorInfo();
                        mSkuAdapter.notifyItemRemoved(0);
                    }
                } else {
                    // Deleting the only row leaves the list empty; errors are cleared and the
                    // whole list is redrawn.
                    mProductList.remove(productBean);
                    //当前只有一个条目，直接刷新并消除错误
                    mSkuAdapter.cleanErrorInfo();
                    mSkuAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_image_del:
                //删除图片
                showToast(getString(R.string.edit_goods_product_image_delete));
                // Clearing the url makes the next tap on this row's image area open the gallery
                // instead of the preview.
                productBean.setUrl("");
                mSkuAdapter.notifyItemChanged(position);
                break;
            case R.id.rl_goods_product_img:
                //主图，如果没有图片，就选
                //选择图片此产品的图片
                this.productSelectImageBean = productBean;
                this.selectViewHolder = viewHolder;
                // With no image yet, the tap picks one from the album; otherwise it previews the
                // current image as a one-item list starting at index 0.
                if (TextUtils.isEmpty(productBean.getUrl())) {
                    selectPotoFromAlbum();
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(productBean.getUrl());
                    MediaPreviewActivity.Companion.actionStart(this, images, 0, 1);
                }
                break;
        }
    }

    @Override
    public void uploadImageSuccess(String url) {
        // Nothing happens unless an image tap has first set both remembered fields.
        if (productSelectImageBean != null && selectViewHolder != null) {
            productSelectImageBean.setUrl(url);
            // The position is read when the upload finishes, so rows added or removed since the
            // tap are taken into account.
            mSkuAdapter.notifyItemChanged(selectViewHolder.getAdapterPosition());
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog is created on first use and shown only if it is not already showing, so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 自动插入一条默认的规格列表
     */
    private void insertEmptyItem() {
        // Does nothing until both the list and the adapter exist.
        if (mProductList != null && mSkuAdapter != null) {
            Sku temp = new Sku();
            if (mTemplateAttributeList != null) {
                //通过其他自动生成规格属性
                List<SkuAttribute> attributes = new ArrayList<>();
                for (SkuAttribute templateAttribute : mTemplateAttributeList) {
                    // Copies only id and name from the template and leaves the value empty, so
                    // checkProductInfo flags each attribute until the user fills it in.
                    attributes.add(new SkuAttribute(templateAttribute.getId(), templateAttribute.getSpecificationName(), ""));
                }
                temp.setSpecifications(attributes);
            }
            mProductList.add(temp);
            // When errors are shown they occupy the first adapter row, shifting every Sku down by
            // one; with 3 Skus after the add, the new row is notified at 2, or at 3 with errors.
            mSkuAdapter.notifyItemInserted(mSkuAdapter.isHaveError() ? mProductList.size() : mProductList.size() - 1);
            try {
                // Scrolls one position past the new Sku (size, or size + 1 with errors); the
                // try/catch keeps a scroll failure from undoing the insert.
                rvGoodsFormat.smoothScrollToPosition(mSkuAdapter.isHaveError() ? mProductList.size() + 1 : mProductList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从相册选择封面
     */
    private void selectPotoFromAlbum() {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.color.picture_color_white;
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.ic_back_arrow_white;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_num_selector;

        // Opens a single-choice image gallery without camera or crop that returns as soon as one
        // image is chosen, compresses to quality 80 while skipping images under 40 kb, and
        // delivers the result to CoverResultCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                .imageSpanCount(3)// 每行数量
                .isWeChatStyle(true)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .cutOutQuality(60)// 裁剪输出质量 默认100
                .minimumCompressSize(40)// 小于40kb的图片不压缩
                .forResult(new CoverResultCallback(EditGoodsProductActivity.this));
    }


    /**
     * 检查提交之前所有商品规格信息的填写，有任何为填写项目就返回false
     *
     * @return true =检查通过 false =检查未通过且更新UI
     */
    private boolean checkProductInfo() {
        List<String> errorInfoList = new ArrayList<>();

        // Row numbers in the messages start at 1; a null Sku is skipped but still counted, so
        // later rows keep their numbers.
        int index = 1;
        for (Sku sku : mProductList) {
            if (sku != null) {
                // A price below 0.01, such as 0 or 0.005, counts as missing.
                if (sku.getPrice() < 0.01) {
                    //没有输入金额
                    errorInfoList.add(String.format(getString(R.string.error_spec_price), index));
                }
                if (sku.getNumber() == 0) {
                    //数量未填写
                    errorInfoList.add(String.format(getString(R.string.error_spec_stock), index));
                }

                //规格属性中
                List<SkuAttribute> specifications = sku.getSpecifications();
                if (specifications != null) {
                    for (SkuAttribute attribute : specifications) {
                        // Example: if row 2 has price 0 and one blank attribute, two messages are
                        // added and both name row 2, the second also naming the attribute.
                        if (attribute != null && TextUtils.isEmpty(attribute.getValue())) {
                            //属性规格没有填写
                            errorInfoList.add(String.format(getString(R.string.error_spec_params), index, attribute.getSpecificationName()));
                        }
                    }
                }
            }

            index++;
        }

        // Called on success as well, with an empty list, which clears errors from an earlier
        // failed save.
        mSkuAdapter.updateErrorInfo(errorInfoList);
        return errorInfoList.size() == 0;
    }

    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<EditGoodsProductActivity> activityWeakReference;

        public CoverResultCallback(EditGoodsProductActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first result is used, and its compressed path is what the presenter
            // uploads; null or empty results are ignored.
            if (result != null && result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                if (localMedia != null) {
                    getPresenter().uploadImage(localMedia.getCompressPath());
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
